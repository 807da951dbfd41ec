/*
 * Hosts the recommendation form: it binds the layout to a RecViewModel, passes itself in as the
 * RecNavigator, switches the form mode from the tabs, opens the area picker and sends its result
 * back, and replaces itself with the success screen after submitting.
 */
package com.melmelia.kfwy.app.rec

import android.content.Intent
import android.os.Bundle

import androidx.databinding.DataBindingUtil

import com.melmelia.kfwy.R
import com.melmelia.kfwy.app.area.AreaSelectActivity
import com.melmelia.kfwy.app.rec.succeed.RecSucceedActivity
import com.melmelia.kfwy.base.BaseActivity
import com.melmelia.kfwy.databinding.ActivityRecommendCentsBinding
import com.melmelia.kfwy.util.listener.SimpleOnTabSelectedListener
import com.google.android.material.tabs.TabLayout

import org.jetbrains.anko.startActivity

class RecommendCentsActivity : BaseActivity(), RecNavigator {

    private lateinit var viewModel: RecViewModel
    private lateinit var binding: ActivityRecommendCentsBinding

    override fun initData() {

    }

    override fun initListener() {

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_recommend_cents)
        viewModel = RecViewModel(instance, this)
        binding.viewModel = viewModel
    }

    override fun initView() {
        super.initView()
        // Tab 0 selects customer mode and tab 1 landlord mode, and updateTxt runs afterwards so
        // the labels follow the mode. Any other position keeps the current mode but still
        // refreshes the labels.
        findViewById<TabLayout>(R.id.tabLayout)?.addOnTabSelectedListener(object : SimpleOnTabSelectedListener() {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                when (tab?.position) {
                    0 -> viewModel.isRecCus.set(true)
                    1 -> viewModel.isRecCus.set(false)
                }
                viewModel.updateTxt()
            }
        })
    }

    override fun areaSelect() {
        val intent = Intent(instance, AreaSelectActivity::class.java)
        // The extra is added only in customer mode; landlord mode starts the picker with no extra.
        if (viewModel.isRecCus.get()) {
            intent.putExtra("rec_area", "rec_cus")
        }
        startActivityForResult(intent, AreaSelectActivity.CODE_AREA_SELECT)
    }

    override fun onRecSucceed() {
        startActivity<RecSucceedActivity>()
        // Finishing here means going back from the success screen does not return to the form that
        // was already submitted.
        finish()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Every result is forwarded, and the view model decides which ones to act on.
        viewModel.handleActivityResult(requestCode, resultCode, data)
    }
}
