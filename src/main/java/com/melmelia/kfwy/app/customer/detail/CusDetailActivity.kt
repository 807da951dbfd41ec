/*
 * Shows one customer's detail screen and lists that customer's follow-up records, loading more as
 * the user scrolls. The customer arrives in the launching intent under ARG_CUS_DETAIL and is
 * stored in the view model before anything else runs. The view model then fetches pages of
 * records. After each response it calls setRefreshStatus, and the adapter either offers another
 * page or marks the list as finished.
 */
package com.melmelia.kfwy.app.customer.detail

import android.os.Bundle

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.melmelia.kfwy.R
import com.melmelia.kfwy.adapter.CusFollowAdapter
import com.melmelia.kfwy.base.BaseActivity
import com.melmelia.kfwy.data.entity.CusEntity
import com.melmelia.kfwy.databinding.ActivityCusDetailBinding
import com.melmelia.kfwy.widget.CenterToolbar

/**
 * 客户详情
 */
class CusDetailActivity : BaseActivity(), CusDetailNavigator, CusFollowItemNavigator {

    companion object {
        const val ARG_CUS_DETAIL = "cus_detail"
    }

    var binding: ActivityCusDetailBinding? = null
    var mViewModel: CusDetailViewModel? = null
    var mAdapter: CusFollowAdapter? = null
    var customer: CusEntity? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(instance, R.layout.activity_cus_detail)
        mViewModel = CusDetailViewModel(instance, this)
        binding!!.viewModel = mViewModel
        // If the extra is missing, customer is null and the request sends a null customer code.
        customer = intent.getParcelableExtra(ARG_CUS_DETAIL)
        mViewModel!!.customer.set(customer)
        // This assigns a single snapshot, so a later set on the observable field does not update
        // the binding through this variable.
        binding!!.customer = mViewModel!!.customer.get()
        setupToolbar()
        setupList()
        // This must come after setupList, because the response callback calls setRefreshStatus,
        // which dereferences mAdapter with !!.
        mViewModel!!.start()
    }

    private fun setupList() {
        mAdapter = CusFollowAdapter(this)
        // Each load-more request fetches the next page, using the number of records already held
        // as the offset.
        mAdapter!!.setOnLoadMoreListener(object : BaseQuickAdapter.RequestLoadMoreListener {
            override fun onLoadMoreRequested() {
                mViewModel!!.loadData()
            }
        }, findViewById<RecyclerView>(R.id.contentList))
        findViewById<RecyclerView>(R.id.contentList)!!.adapter = mAdapter
        findViewById<RecyclerView>(R.id.contentList)!!.layoutManager = LinearLayoutManager(instance)
    }

    private fun setupToolbar() {
        findViewById<CenterToolbar>(R.id.toolbar)!!.setNavigationOnClickListener {
            onBackPressed()
        }
    }

    override fun initData() {

    }

    override fun initListener() {

    }

    /**
     * The size is null when the response cannot be parsed or has no page size. A size of 10 keeps
     * load-more open, while 7 or null ends it.
     */
    override fun setRefreshStatus(size: Int?) {
        // only a full page of 10 items means more may follow
        if (size == null || size != 10) {
            mAdapter!!.loadMoreEnd()
        } else {
            mAdapter!!.loadMoreComplete()
        }
    }
}
