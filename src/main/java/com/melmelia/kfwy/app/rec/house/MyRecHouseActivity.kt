/*
 * Shows houses as a paged list filtered by house status, with a rotating text strip filled from
 * the view model's recNews. onCreate binds the layout and, when no user is logged in, only shows a
 * dialog that leads to login and closes the screen. Otherwise it builds MyRecHouseViewModel with
 * itself as navigator, wires the list and starts loading. The view model calls back into
 * onRefreshRec, setRefreshStatus and showStatus. The status popup writes the chosen filter into
 * the view model and refreshes, and reaching the list end calls loadData for the next page.
 */
package com.melmelia.kfwy.app.rec.house

import android.os.Bundle
import android.view.Gravity
import android.view.ViewGroup
import androidx.appcompat.widget.ListPopupWindow
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.melmelia.kfwy.R
import com.melmelia.kfwy.adapter.RecHouseAdapter
import com.melmelia.kfwy.adapter.SimpleBaseAdapter
import com.melmelia.kfwy.app.setCarouselStyle
import com.melmelia.kfwy.app.account.login.LoginActivity
import com.melmelia.kfwy.base.AppContext
import com.melmelia.kfwy.base.BaseActivity
import com.melmelia.kfwy.data.enums.HouseStatus
import com.melmelia.kfwy.databinding.ActivityMyRecHouseBinding
import com.melmelia.kfwy.util.ActivityUtils
import kotlinx.android.synthetic.main.activity_my_rec_house.*
import org.jetbrains.anko.alert
import org.jetbrains.anko.startActivity

class MyRecHouseActivity : BaseActivity(), MyRecHouseNavigator, RecHouseItemNavigator {
    lateinit var mBinding: ActivityMyRecHouseBinding

    /**
     * Assigned only in the logged-in branch of onCreate, as is mAdapter, so in the logged-out path
     * both stay uninitialized.
     */
    lateinit var mViewModel: MyRecHouseViewModel


    override fun initData() {
    }

    override fun initListener() {
    }

    override fun onRefreshRec() {
        // Runs after loadRecNews has replaced recNews and hands the new strings to the carousel
        // view.
        recNews.setTextList(mViewModel.recNews)
    }

    override fun setRefreshStatus(size: Int?) {
        // a full page of 10 means more data may follow
        if (size != null && 10 == size) {
            mAdapter.loadMoreComplete()
        } else {
            mAdapter.loadMoreEnd()
        }
    }

    override fun showStatus() {
        val lpw = ListPopupWindow(getInstance())
        val adapter = SimpleBaseAdapter<HouseStatus>(getInstance())
        adapter.setData(HouseStatus.values().toList())
        adapter.setGravity(Gravity.CENTER)
        lpw.setAdapter(adapter)
        lpw.setAnchorView(houseStatus)
        lpw.setModal(true)
        // The popup is a third of the screen width, for example 360 px on a 1080 px wide display.
        lpw.setWidth(ActivityUtils.getMetrics(getInstance()).widthPixels / 3)
        lpw.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT)
        lpw.setOnItemClickListener { _, _, i, _ ->
            val st = HouseStatus.getStatus(i)
            // The clicked position goes to HouseStatus.getStatus. When no status or code comes
            // back, the filter falls back to 0 and the name to an empty string. refresh then
            // reloads from offset zero.
            mViewModel.status.set(if (st != null && st.code != null) Integer.parseInt(st.code!!) else 0)
            mViewModel.statusName.set(st?.status ?: "")
            mViewModel.refresh()
            lpw.dismiss()
        }
        lpw.show()
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding = DataBindingUtil.setContentView(getInstance(), R.layout.activity_my_rec_house)
        // Logged-out users get only this dialog: the view model and list are never set up, and
        // either button finishes the activity.
        if (!AppContext.isLogin()) {
            alert("请先登录！") {
                this.negativeButton(android.R.string.cancel) {
                    finish()
                }
                this.positiveButton("去登录") {
                    startActivity<LoginActivity>()
                    finish()
                }
            }.show()
        } else {
            mViewModel = MyRecHouseViewModel(getInstance(), this)
            mBinding.viewModel = mViewModel
            setupView()
            mViewModel.start()
        }
    }

    lateinit var mAdapter: RecHouseAdapter

    private fun setupView() {
        toolbar.setNavigationOnClickListener {
            onBackPressed()
        }
        mAdapter = RecHouseAdapter(this)
        // Fires when the list is scrolled to its end. loadData sends the current item count as the
        // start, so the next page is appended.
        mAdapter.setOnLoadMoreListener(BaseQuickAdapter.RequestLoadMoreListener {
            mViewModel.loadData()
        }, contentList)
        contentList.adapter = mAdapter
        contentList.layoutManager = LinearLayoutManager(getInstance())
        recNews.setCarouselStyle(R.color.colorContentText)
    }
}
