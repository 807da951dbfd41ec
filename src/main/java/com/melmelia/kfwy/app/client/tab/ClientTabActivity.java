/*
 * Hosts the client's five main pages in a pager without swiping, driven by a bottom navigation
 * bar. initView binds the pager and the bar. initData fills the pager with the home, map,
 * value-added, recommend and mine fragments in that order. initListener turns the index of the
 * tapped menu item into the same pager index and picks a status bar color for it. A search result
 * returned through onActivityResult switches to the map tab and passes the query to MapFragment.
 */
package com.melmelia.kfwy.app.client.tab;

import android.content.Intent;
import android.net.Uri;
import androidx.annotation.NonNull;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import android.view.Menu;
import android.view.MenuItem;

import com.melmelia.kfwy.app.account.search.SearchActivity;
import com.melmelia.kfwy.util.ActivityUtils;
import com.melmelia.kfwy.widget.NoScrollViewPager;
import com.melmelia.kfwy.R;
import com.melmelia.kfwy.adapter.SimplePagerAdapter;
import com.melmelia.kfwy.app.account.vas.VasFragment;
import com.melmelia.kfwy.app.client.depart.entrust.DepartEntrustFragment;
import com.melmelia.kfwy.app.client.depart.house.DepartHouseFragment;
import com.melmelia.kfwy.app.client.tab.home.HomeFragment;
import com.melmelia.kfwy.app.client.tab.map.HouseFragment;
import com.melmelia.kfwy.app.client.tab.map.MapFragment;
import com.melmelia.kfwy.app.client.tab.mine.MineFragment;
import com.melmelia.kfwy.app.client.tab.recommend.RecommendFragment;
import com.melmelia.kfwy.base.BaseTabActivity;

public class ClientTabActivity extends BaseTabActivity implements
        HomeFragment.OnFragmentInteractionListener,
        MapFragment.OnFragmentInteractionListener,
        RecommendFragment.OnFragmentInteractionListener,
        DepartEntrustFragment.OnFragmentInteractionListener,
        DepartHouseFragment.OnFragmentInteractionListener,
        HouseFragment.OnFragmentInteractionListener {

    private NoScrollViewPager viewPager;
    /**
     * Public; calling setSelectedItemId on it moves the pager, because the listener below turns
     * each selection into a page change.
     */
    public BottomNavigationView navigationView;

    @Override
    protected int getLayoutResID() {
        return R.layout.activity_client_tab;
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Replaces the stored intent so later getIntent calls see the newest intent rather than
        // the one that first started the activity.
        setIntent(intent);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A result counts as a search only when data is present and the result code equals
        // SearchActivity.KEY_SEARCH. The "type" extra must hold decimal integer text, since it
        // goes through Integer.parseInt.
        if (data != null && resultCode == SearchActivity.KEY_SEARCH) {
            String houseType = data.getStringExtra("type");
            // Selecting the map item runs the navigation listener, so the map page is shown before
            // the search is forwarded.
            navigationView.setSelectedItemId(R.id.navigation_map);
            MapFragment.newInstance().search(data.getStringExtra("search"), Integer.parseInt(houseType));
        }
    }

    @Override
    protected void init() {
        super.init();
        setStatusBarColor(R.color.colorTranslucent);
        checkUpdate();
    }

    @Override
    protected void initData() {
        SimplePagerAdapter adapter = new SimplePagerAdapter(getSupportFragmentManager());
        adapter.addFragment(HomeFragment.newInstance());
        adapter.addFragment(MapFragment.newInstance());
        adapter.addFragment(VasFragment.newInstance());
        adapter.addFragment(RecommendFragment.newInstance());
        adapter.addFragment(MineFragment.newInstance());
        // With five pages, a limit of 5 covers all four neighbours of any page, so switching tabs
        // never drops a fragment from the pager.
        viewPager.setOffscreenPageLimit(5);
        viewPager.setAdapter(adapter);
        ActivityUtils.disableNavigationAnim(navigationView);
        // Starts on the home item, which is index 0 in the menu and page 0 in the pager.
        navigationView.setSelectedItemId(R.id.navigation_home);
    }

    @Override
    protected void initView() {
        viewPager = bind(R.id.viewPager);
        navigationView = bind(R.id.navigation_view);
    }

    @Override
    protected void initTitle() {
        super.initTitle();
    }

    @Override
    protected void initListener() {
        navigationView.setOnNavigationItemSelectedListener(new BottomNavigationView.OnNavigationItemSelectedListener() {
            @Override
            public boolean onNavigationItemSelected(@NonNull MenuItem item) {
                Menu menu = navigationView.getMenu();
                // Menu order must match the order fragments were added in initData, because the
                // item's index is used directly as the pager position.
                for (int i = 0; i < menu.size(); i++) {
                    MenuItem actionItem = menu.getItem(i);
                    if (item.equals(actionItem)) {
                        // Example: index 0 (home) gets the translucent bar, index 4 (mine) gets
                        // the primary color, and indices 1 to 3 get white.
                        if (i == 0)
                            setStatusBarColor(R.color.colorTranslucent);
                        else if (i == 4)
                            setStatusBarColor(R.color.colorPrimary);
                        else setStatusBarColor(android.R.color.white);
                        viewPager.setCurrentItem(i);
                        return true;
                    }
                }
                // Returning false leaves the selection unchanged when the item is not found in the
                // menu.
                return false;
            }
        });
    }

    @Override
    public void onFragmentInteraction(Uri uri) {

    }

    @Override
    protected void onDestroy() {
        MapFragment.newInstance().onDestroy();
        super.onDestroy();
    }
}
