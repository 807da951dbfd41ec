/*
 * Hosts three news tabs in a ViewPager linked to a TabLayout, binds a NewsViewModel with this
 * activity as its navigator, and asks it to load the banner. The navigator and fragment listener
 * callbacks are implemented with empty bodies. Each tab is a NewsFragment, which needs its host to
 * implement OnFragmentInteractionListener.
 */
package com.melmelia.kfwy.app.news

import android.net.Uri
import android.os.Bundle
import androidx.databinding.DataBindingUtil
import com.melmelia.kfwy.R
import com.melmelia.kfwy.adapter.SimplePagerAdapter
import com.melmelia.kfwy.base.BaseActivity
import com.melmelia.kfwy.databinding.ActivityNewsBinding
import kotlinx.android.synthetic.main.activity_news.*

class NewsActivity : BaseActivity(), NewsNavigator, NewsFragment.OnFragmentInteractionListener {
    lateinit var binding: ActivityNewsBinding
    lateinit var mViewModel: NewsViewModel

    override fun initData() {
    }

    override fun initListener() {
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(instance, R.layout.activity_news)
        // The view model reports back through this activity, whose setRefreshStatus ignores the
        // page size.
        mViewModel = NewsViewModel(instance, this)
        binding.viewModel = mViewModel

        setupToolbar()
        setupPage()

        // Runs after the pager and toolbar are set up.
        mViewModel.loadBanner()
    }

    override fun onFragmentInteraction(uri: Uri) {

    }

    override fun setRefreshStatus(size: Int) {
    }

    private fun setupPage() {
        val adapter = SimplePagerAdapter(supportFragmentManager)
        // The home tab passes TYPE_HOME, which is null, so that fragment gets no type argument.
        adapter.addFragment(fragment = NewsFragment.newInstance(NewsFragment.TYPE_HOME),
                title = getString(R.string.label_news_home))
        adapter.addFragment(fragment = NewsFragment.newInstance(NewsFragment.TYPE_TRADE),
                title = getString(R.string.label_news_trade))
        adapter.addFragment(fragment = NewsFragment.newInstance(NewsFragment.TYPE_HOT),
                title = getString(R.string.label_news_hot))
        viewPager.adapter = adapter
        // With three pages, a limit of 3 keeps every tab's fragment alive while the user switches
        // tabs.
        viewPager.offscreenPageLimit = 3

        // Tabs are built from the adapter's pages, so the adapter must be set before this call.
        tabLayout.setupWithViewPager(viewPager)
    }

    private fun setupToolbar() {
        toolbar.setNavigationOnClickListener {
            onBackPressed()
        }
    }
}
