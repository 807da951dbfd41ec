/*
 * Shows one customer follow-up record. It reads the record from the launch intent, gives it to
 * both the view model and the binding, sets up the toolbar and a LookHouseAdapter list, then
 * starts the view model, which fills the list's data from the record.
 */
package com.melmelia.kfwy.app.follow.detail

import android.os.Bundle

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.melmelia.kfwy.R
import com.melmelia.kfwy.adapter.LookHouseAdapter
import com.melmelia.kfwy.base.BaseActivity
import com.melmelia.kfwy.data.entity.CusFollowEntity
import com.melmelia.kfwy.databinding.ActivityCusLookDetailBinding
import com.melmelia.kfwy.widget.CenterToolbar

class CusLookDetailActivity : BaseActivity(), CusLookDetailNavigator, CusLookItemNavigator {
    companion object {
        /**
         * Intent extra key. The value must be a parcelable CusFollowEntity.
         */
        const val ARG_FOLLOW_DETAIL = "follow_detail"
    }

    var binding: ActivityCusLookDetailBinding? = null
    var mViewModel: CusLookDetailViewModel? = null
    var follow: CusFollowEntity? = null
    var mAdapter: LookHouseAdapter? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(instance, R.layout.activity_cus_look_detail)
        mViewModel = CusLookDetailViewModel(instance, this)
        binding!!.viewModel = mViewModel
        // The record must be set on the view model before start(), because loadData dereferences
        // it with !!, and a missing extra throws there.
        follow = getIntent().getParcelableExtra<CusFollowEntity>(ARG_FOLLOW_DETAIL)
        mViewModel!!.follow.set(follow)
        binding!!.follow = follow
        setupToolbar()
        setupList()
        mViewModel!!.start()
    }

    override fun initListener() {

    }

    override fun initData() {

    }

    private fun setupList() {
        // The activity itself is passed as the adapter's argument.
        mAdapter = LookHouseAdapter(this)
        findViewById<RecyclerView>(R.id.contentList)!!.adapter = mAdapter
        findViewById<RecyclerView>(R.id.contentList)!!.layoutManager = LinearLayoutManager(instance)
    }

    private fun setupToolbar() {
        // The toolbar's navigation icon acts as the back button.
        findViewById<CenterToolbar>(R.id.toolbar)!!.setNavigationOnClickListener {
            onBackPressed()
        }
    }

}
