/*
 * Shows one house passed in the launching intent. The house goes into a view model that the
 * data-bound layout reads, and a two-tab pager of HouseFollowFragment pages is built below it.
 * onCreate must set the content view before setupToolbar and setupPage look up views, and it must
 * store the house before calling start.
 */
package com.melmelia.kfwy.app.rec.house.detail

import android.os.Bundle
import androidx.databinding.DataBindingUtil
import androidx.viewpager.widget.ViewPager
import com.melmelia.kfwy.R
import com.melmelia.kfwy.adapter.SimplePagerAdapter
import com.melmelia.kfwy.base.BaseActivity
import com.melmelia.kfwy.data.entity.HouseEntity
import com.melmelia.kfwy.databinding.ActivityRecHouseDetailBinding
import com.melmelia.kfwy.widget.CenterToolbar
import com.google.android.material.tabs.TabLayout

class RecHouseDetailActivity : BaseActivity(), RecHouseDetailNavigator,
    HouseFollowFragment.OnFragmentInteractionListener {


    companion object {
        /**
         * The launching intent must carry a parcelable HouseEntity under this key, or the non-null
         * assertion in onCreate throws.
         */
        const val ARG_HOUSE_DETAIL = "house_detail"
    }

    lateinit var mViewModel: RecHouseDetailViewModel

    lateinit var binding: ActivityRecHouseDetailBinding

    var house: HouseEntity = HouseEntity()

    /**
     * Gives an empty string when the house has no code.
     */
    override val houseCode: String
        get() = house.houseCode ?: ""

    override fun initData() {
    }

    override fun initListener() {
    }

    override fun initView() {
    }

    override fun onCreate(savedInstanceState: Bundle?) {

        super.onCreate(savedInstanceState)

        // The layout is inflated first, because the findViewById calls in setupToolbar and
        // setupPage only find views after the content view is set.
        binding = DataBindingUtil.setContentView(getInstance()!!, R.layout.activity_rec_house_detail)

        mViewModel = RecHouseDetailViewModel(getInstance()!!, this)

        binding.viewModel = mViewModel

        // This replaces the default empty HouseEntity before the view model or the binding sees
        // any house.
        house = intent.getParcelableExtra(ARG_HOUSE_DETAIL)!!

        mViewModel.house.set(house)

        // The binding gets the entity itself, so a later set on the view model's field does not
        // reach this binding variable.
        binding.house = mViewModel.house.get()

        setupToolbar()

        setupPage()

        mViewModel.start()
    }


    private fun setupPage() {

        val pagerAdapter = SimplePagerAdapter(supportFragmentManager)

        // Tabs follow the order pages are added: the "follow" page is first and the "look" page
        // second.
        pagerAdapter.addFragment(
            HouseFollowFragment.newInstance("follow"),
            getString(R.string.label_house_follow)
        )

        pagerAdapter.addFragment(
            HouseFollowFragment.newInstance("look"),
            getString(R.string.label_house_see)
        )

        val viewPager = findViewById<ViewPager>(R.id.viewPager)!!
        // With only two pages, a limit of 2 keeps both fragments alive instead of recreating them
        // on swipes.
        viewPager.offscreenPageLimit = 2
        viewPager.adapter = pagerAdapter
        // This is called after the adapter is set, so the tabs are built from the pages already
        // present.
        findViewById<TabLayout>(R.id.tabLayout)!!.setupWithViewPager(viewPager)
    }


    private fun setupToolbar() {
        val toolbar = findViewById<CenterToolbar>(R.id.toolbar)!!
        setSupportActionBar(toolbar)
        // The navigation icon behaves like the system back button.
        toolbar.setNavigationOnClickListener { onBackPressed() }
    }
}
