/*
 * Shows a paged list of emp entries and a province, city and region picker, acting as the
 * navigator its view model calls back into. onCreate binds the layout, creates the view model with
 * this activity as navigator, sets up the list, and only then calls start, so the adapter exists
 * before any page result comes back. The view model calls setPicker once all three area levels are
 * loaded, and only after that does showDialog open anything. A picker choice is written into the
 * view model's three selection fields before updateRegion runs.
 */
package com.melmelia.kfwy.app.rec.succeed

import android.os.Bundle
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import com.bigkoo.pickerview.OptionsPickerView
import com.melmelia.kfwy.R
import com.melmelia.kfwy.adapter.EmpAdapter
import com.melmelia.kfwy.app.emp.my.EmpItemNavigator
import com.melmelia.kfwy.base.AppContext
import com.melmelia.kfwy.base.BaseActivity
import com.melmelia.kfwy.data.entity.EmpEntity
import com.melmelia.kfwy.databinding.ActivityRecSucceedBinding
import kotlinx.android.synthetic.main.activity_rec_succeed.*

class RecSucceedActivity : BaseActivity(), RecSucceedNavigator, EmpItemNavigator {
    var binding: ActivityRecSucceedBinding? = null
    var mViewModel: RecSucceedViewModel? = null
    var mAdapter: EmpAdapter? = null

    private var pickerView: OptionsPickerView<*>? = null

    // A page of exactly 10 items keeps load-more enabled; any other size, for example 7 or 0, ends
    // it for good.
    override fun setRefreshStatus(size: Int) {
        when (size) {
            10 -> mAdapter!!.loadMoreComplete()
            else -> mAdapter!!.loadMoreEnd()
        }
    }

    override fun showDialog() {
        // The picker stays null until setPicker has run, so a tap before the area data has loaded
        // does nothing.
        if (pickerView != null) {
            pickerView!!.show()
        }
    }

    override fun setPicker() {
        // 省市区三级联动选择器
        pickerView = OptionsPickerView.Builder(instance) { i: Int, i1: Int, i2: Int, _: View? ->
            if (AppContext.options1Items != null && !AppContext.options1Items.isEmpty()) {
                val p = AppContext.options1Items[i]
                // A province with no cities, or a city with no regions, drops the selection and
                // leaves the view model unchanged.
                if (p.cities.isEmpty() || p.cities[i1].regions.isEmpty()) return@Builder
                // The province must be set first because the city is read back from selPro, and
                // the region from selCity.
                mViewModel!!.selPro.set(p)

                //返回的分别是三个级别的选中位置
                mViewModel!!.selCity.set(mViewModel!!.selPro.get()!!.cities[i1])

                //返回的分别是三个级别的选中位置
                mViewModel!!.selReg.set(mViewModel!!.selCity.get()!!.regions[i2])

                // 选择区域之后
                mViewModel!!.updateRegion()
            }
        }.build<Any>()

        // These option lists are filled by AppContext.formatData in the view model before it calls
        // setPicker.
        pickerView?.setPicker(AppContext.options1Items as MutableList<*>?, AppContext.options2Items, AppContext.options3Items)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStatusBarColor(R.color.colorPrimary)
        binding = DataBindingUtil.setContentView(instance, R.layout.activity_rec_succeed)
        mViewModel = RecSucceedViewModel(instance, this)
        binding!!.viewModel = mViewModel
        setupList()
        mViewModel!!.start()
    }

    override fun initData() {

    }

    override fun initListener() {

    }

    private fun setupList() {
        mAdapter = EmpAdapter(this)
        // Load-more asks the view model for the next page, which appends to the same list the
        // adapter shows.
        mAdapter!!.setOnLoadMoreListener({ mViewModel!!.loadData() }, findViewById(R.id.contentList))
        contentList!!.adapter = mAdapter
        contentList!!.layoutManager = LinearLayoutManager(instance)
    }

    override fun onEmpBind(emp: EmpEntity) {
    }

    companion object {
        const val VAL_REC_SUCCEED = "rec_succeed"
    }
}
