/*
 * Hosts the app's five tab fragments in a view pager driven by a bottom navigation bar, and each
 * menu item's index is the page index. onCreate binds the layout, creates MainViewModel (which
 * starts the update check), shows a one-time recommendation popup, fills the pager and wires the
 * bar. Other screens steer tabs in two ways: an intent extra read in onResume, or a search result
 * in onActivityResult. Either way the code sets the bar's selected item, which fires the same
 * listener that moves the pager. Back must be pressed twice within two seconds to close every
 * activity.
 */
package com.melmelia.kfwy.app.home

import android.annotation.SuppressLint
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import android.widget.PopupWindow
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import com.melmelia.kfwy.R
import com.melmelia.kfwy.adapter.SimplePagerAdapter
import com.melmelia.kfwy.app.account.search.SearchActivity
import com.melmelia.kfwy.app.account.vas.VasFragment
import com.melmelia.kfwy.app.tab.home.HomeFragment
import com.melmelia.kfwy.app.tab.map.HouseFragment
import com.melmelia.kfwy.app.tab.map.MapFragment
import com.melmelia.kfwy.app.tab.mine.MineFragment
import com.melmelia.kfwy.app.tab.rec.RecFragment
import com.melmelia.kfwy.base.ActivityCollector
import com.melmelia.kfwy.base.AppContext
import com.melmelia.kfwy.base.BaseActivity
import com.melmelia.kfwy.databinding.ActivityMainBinding
import com.melmelia.kfwy.util.ActivityUtils
import com.melmelia.kfwy.util.ToastUtils
import com.melmelia.kfwy.widget.NoScrollViewPager
import com.google.android.material.bottomnavigation.BottomNavigationView
import kotlinx.android.synthetic.main.activity_main.*
import java.util.Calendar

class MainActivity : BaseActivity(),
    MainNavigator,
    HomeFragment.OnFragmentInteractionListener,
    MapFragment.OnFragmentInteractionListener,
    HouseFragment.OnFragmentInteractionListener {

    companion object {
        const val ARG_MAIN = "main"
    }

    /**
     * Time in ms of the last back press that did not exit; starting at 0 means the first press
     * always shows the toast.
     */
    private var backTime = 0L

    var binding: ActivityMainBinding? = null
    var mViewModel: MainViewModel? = null

    /**
     * Setting selectedItemId runs the listener installed in setupListener, so this switches the
     * pager page as if the user tapped the item.
     */
    override fun onItemSelected(itemId: Int) {
        navigationView.selectedItemId = itemId
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        // Replaces the stored intent so that onResume, which runs after this, reads the extras of
        // the newest launch rather than the first one.
        setIntent(intent)
    }

    override fun onResume() {
        super.onResume()
        when (intent.getStringExtra(ARG_MAIN)) {
            "rec_succeed" -> {
                navigationView.selectedItemId = R.id.navigation_personal
                // Removing the extra stops later resumes, such as returning from another screen,
                // from forcing the personal tab again.
                intent.removeExtra(ARG_MAIN)
            }
        }
    }

    override fun init() {

    }

    override fun initData() {

    }

    override fun initListener() {

    }

    override fun onFragmentInteraction(uri: Uri) {}

    /**
     * The home page's search (started by HomeViewModel.search) is shown on the map tab.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (data != null && resultCode == SearchActivity.KEY_SEARCH) {
            navigationView.selectedItemId = R.id.navigation_map
            // The type extra is parsed with toInt, so a missing or non-numeric value throws here.
            MapFragment.newInstance().search(data.getStringExtra(SearchActivity.NAME_SEARCH),
                    data.getStringExtra(SearchActivity.NAME_TYPE)!!.toInt())
        }
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The binding must exist before setupDialog and setupPage, which use its root and the
        // views of this layout.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_main)
        mViewModel = MainViewModel(mNavigator = this, mContext = this)
        binding!!.viewModel = mViewModel

        setupDialog()
        setupPage()
        setupListener()
        mViewModel!!.start()
    }

    @SuppressLint("InflateParams")
    private fun setupDialog() {
        // The popup appears at most once per process, because the flag is cleared at the end
        // whether or not it was shown.
        if (AppContext.showRecDialog) {
            val contentView = LayoutInflater.from(getInstance()).inflate(R.layout.dialog_rec, null)

            val metrics = ActivityUtils.getMetrics(getInstance())
            val width = metrics.widthPixels * 3 / 4
            // Height is also taken from the width, giving a square; on a 1080 px wide screen both
            // sides are 1080 * 3 / 4 = 810.
            val height = metrics.widthPixels * 3 / 4
            val popupWindow = PopupWindow(contentView, width, height)

            popupWindow.isOutsideTouchable = false

            contentView.findViewById<View>(R.id.actionClose)!!.setOnClickListener {
                popupWindow.dismiss()
            }
            contentView.findViewById<View>(R.id.actionRec)!!.setOnClickListener {
                navigationView.selectedItemId = R.id.navigation_recommend
                popupWindow.dismiss()
            }
            val lp = window.attributes
            // Restores full window opacity after any dismissal, whichever button closed the popup.
            popupWindow.setOnDismissListener {
                lp.alpha = 1.0f
                window.attributes = lp
            }
            // Posting defers dimming and showing until the root view is attached, since a
            // PopupWindow needs a window token before it can be shown.
            binding!!.root.post {
                lp.alpha = 0.4f
                window.attributes = lp
                popupWindow.showAtLocation(binding!!.root, Gravity.CENTER, 0, 0)
            }
        }
        AppContext.showRecDialog = false
    }

    private fun setupPage() {
        val adapter = SimplePagerAdapter(supportFragmentManager)
        adapter.addFragment(HomeFragment.newInstance())
        adapter.addFragment(MapFragment.newInstance())
        adapter.addFragment(VasFragment.newInstance())
        adapter.addFragment(RecFragment.newInstance())
        adapter.addFragment(MineFragment.newInstance())

        // A limit of 5 keeps all five fragments alive while switching tabs.
        viewPager.offscreenPageLimit = 5
        viewPager.adapter = adapter
    }

    private fun setupTranBar() {
        // On API 21 and above, makes the status bar transparent and lets content lay out behind
        // it.
        if (Build.VERSION.SDK_INT >= 21) {
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
            window.statusBarColor = ContextCompat.getColor(getInstance(), android.R.color.transparent)
            val decorView = window.decorView
            decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
        }
    }

    private fun setupListener() {
        navigationView
            .setOnNavigationItemSelectedListener { item ->
                item.isChecked = true
                val menuView = navigationView.menu
                // Finds the tapped item's position in the menu and shows the page at the same
                // index, so the menu order must match the order in which setupPage adds fragments.
                for (i in 0 until menuView.size()) {
                    val menuItem = menuView.getItem(i)
                    if (item == menuItem) {
                        viewPager.currentItem = i
                        return@setOnNavigationItemSelectedListener true
                    }
                }
                // Returning false leaves the item unselected when it is not found in the menu.
                return@setOnNavigationItemSelectedListener false
            }
    }

    override fun onBackPressed() {
        val current = Calendar.getInstance().timeInMillis
        // For example, presses at 0 and 1500 ms exit; with presses at 0 and 2500 ms, the second
        // press only shows the toast again and restarts the two-second window.
        if (current - backTime < 2000) {
            ActivityCollector.finishAll()
            return
        }
        ToastUtils.show(getString(R.string.double_click_exit))
        backTime = current
    }

}
