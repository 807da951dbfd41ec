/*
 * Runs the my-employee screen through data binding, with MyEmpViewModel holding its state. If no
 * user is logged in, onCreate shows a login prompt and stops there. Otherwise it builds the view
 * model, toolbar and paged list in that order, then starts the view model. The view model calls
 * back through MyEmpNavigator for paging status and the region picker, and onEmpBind takes an
 * employee reported as bound and makes it the current one.
 */
package com.melmelia.kfwy.app.emp.my

import android.os.Bundle
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bigkoo.pickerview.OptionsPickerView
import com.melmelia.kfwy.R
import com.melmelia.kfwy.adapter.EmpAdapter
import com.melmelia.kfwy.app.account.login.LoginActivity
import com.melmelia.kfwy.base.AppContext
import com.melmelia.kfwy.base.BaseActivity
import com.melmelia.kfwy.data.entity.EmpEntity
import com.melmelia.kfwy.data.entity.SimpleAreaEntity
import com.melmelia.kfwy.databinding.ActivityMyEmpBinding
import com.melmelia.kfwy.widget.CenterToolbar
import org.jetbrains.anko.alert
import org.jetbrains.anko.startActivity

class MyEmpActivity : BaseActivity(), MyEmpNavigator, EmpItemNavigator {
    lateinit var binding: ActivityMyEmpBinding
    lateinit var mAdapter: EmpAdapter
    lateinit var mViewModel: MyEmpViewModel
    private var pickerView: OptionsPickerView<*>? = null;

    override fun setRefreshStatus(size: Int) {
        // a full page means more data may follow
        if (size == 10) {
            mAdapter.loadMoreComplete()
        } else {
            mAdapter.loadMoreEnd()
        }
    }

    /**
     * This does nothing until setPicker has built the picker, because pickerView starts as null.
     */
    override fun showDialog() {
        pickerView?.show()
    }

    /**
     * The three picker wheels index into AppContext's province, city and region lists.
     */
    override fun setPicker() {
        pickerView = OptionsPickerView.Builder(getInstance(), OptionsPickerView.OnOptionsSelectListener { options1, option2, options3, v ->
            if (AppContext.options1Items.isNullOrEmpty()) return@OnOptionsSelectListener

            val p = AppContext.options1Items[options1] as SimpleAreaEntity
            // If the chosen province has no cities, or the chosen city has no regions, the current
            // selection stays as it was.
            if (p.cities.isEmpty() || p.cities[option2].regions.isEmpty()) return@OnOptionsSelectListener
            mViewModel.selPro.set(p)
            mViewModel.selCity.set(mViewModel.selPro.get()!!.cities[option2])
            mViewModel.selReg.set(mViewModel.selCity.get()!!.regions[options3])
            mViewModel.updateRegion()
        }).build<Any>()
        // Each wheel gets one of the three AppContext option lists.
        pickerView?.setPicker(AppContext.options1Items, AppContext.options2Items, AppContext.options3Items)
    }

    override fun onEmpBind(emp: EmpEntity) {
        mViewModel.curEmp.set(emp)
        mViewModel.hasEmp.set(true)
        // Running the pending bindings now refreshes the layout at once with the new employee.
        binding.executePendingBindings()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = DataBindingUtil.setContentView(getInstance(), R.layout.activity_my_emp)
        // On this path the lateinit view model and adapter are never set, so nothing after the
        // return may use them.
        if(!AppContext.isLogin()) {
            alert("请先登录！") {
                negativeButton(android.R.string.cancel){
                    finish()
                }
                positiveButton("去登录") {
                    startActivity<LoginActivity>()
                    finish()
                }
            }.show()
            return
        }

        mViewModel = MyEmpViewModel(getInstance(), this)
        binding.viewModel = mViewModel
        setupToolbar()
        // The adapter is created here, before start, because setRefreshStatus relies on it.
        setupList()
        mViewModel.start()
    }

    private fun setupList() {
        mAdapter = EmpAdapter(this)
        val contentList = findViewById<RecyclerView>(R.id.contentList)!!
        // Each load-more calls loadEmps, which uses the current item count as the request offset.
        mAdapter.setOnLoadMoreListener({ mViewModel.loadEmps() }, contentList)
        contentList.adapter = mAdapter

        contentList.layoutManager = LinearLayoutManager(getInstance())
    }

    private fun setupToolbar() {
        findViewById<CenterToolbar>(R.id.toolbar)!!.setNavigationOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View) {
                onBackPressed()
            }
        })
    }
}
