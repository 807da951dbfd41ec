/*
 * Hosts the recommended-customer list: after a login check it binds a MyRecCusViewModel, wires a
 * paging RecCusAdapter and a news ticker, then starts the first load. The view model calls back
 * through MyRecCusNavigator when the news lines change and with the row count of each page, which
 * decides whether load-more stays on.
 */
package com.melmelia.kfwy.app.rec.customer

import android.os.Bundle
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import com.melmelia.kfwy.R
import com.melmelia.kfwy.app.account.login.LoginActivity
import com.melmelia.kfwy.adapter.RecCusAdapter
import com.melmelia.kfwy.app.setCarouselStyle
import com.melmelia.kfwy.base.AppContext
import com.melmelia.kfwy.base.BaseActivity
import com.melmelia.kfwy.databinding.ActivityMyRecCusBinding
import com.melmelia.kfwy.widget.CenterToolbar
import com.melmelia.kfwy.widget.VerticalTextView
import kotlinx.android.synthetic.main.activity_my_rec_cus.*
import org.jetbrains.anko.alert
import org.jetbrains.anko.startActivity

class MyRecCusActivity : BaseActivity(), MyRecCusNavigator, RecCusItemNavigator {

    lateinit var mBinding: ActivityMyRecCusBinding
    lateinit var mViewModel: MyRecCusViewModel
    var mAdapter: RecCusAdapter? = null

    override fun onRefreshRec() {
        // Passes the view model's own recNews list to the ticker, which is called only after that
        // list has been refilled.
        val timer = findViewById<VerticalTextView>(R.id.recNews)!!
        timer.setTextList(mViewModel.recNews)
    }

    override fun setRefreshStatus(size: Int?) {
        // A page of exactly 10 rows counts as full, so more may follow; any other count (7, 0 or
        // null) ends paging.
        if (null != size
            && 10 == size
        ) {
            mAdapter!!.loadMoreComplete()
        } else {
            mAdapter!!.loadMoreEnd()
        }
    }

    override fun initData() {

    }

    override fun initListener() {

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding = DataBindingUtil.setContentView(getInstance(), R.layout.activity_my_rec_cus)
        if (!AppContext.isLogin()) {
            alert("请先登录！") {
                negativeButton(android.R.string.cancel) {
                    finish()
                }

                positiveButton("去登录") {
                    startActivity<LoginActivity>()
                    finish()
                }
            }.show()
            // On this path mViewModel stays unassigned and setupView never runs, so nothing may
            // touch them afterwards.
            return
        }
        mViewModel = MyRecCusViewModel(getInstance(), this)
        mBinding.viewModel = mViewModel
        // The adapter must exist before start, because the first response calls setRefreshStatus,
        // which dereferences mAdapter.
        setupView()
        mViewModel.start()
    }

    private fun setupView() {
        val mToolbar = findViewById<CenterToolbar>(R.id.toolbar)!!
        //初始化ToolBar
        mToolbar.setNavigationOnClickListener { onBackPressed() }
        mAdapter = RecCusAdapter(this)
        // Reaching the end of the list asks the view model for the next page.
        mAdapter!!.setOnLoadMoreListener({ mViewModel.loadData() }, contentList)
        contentList.adapter = mAdapter
        contentList.layoutManager = LinearLayoutManager(getInstance())
        recNews.setCarouselStyle(R.color.colorContentText)
    }
}
