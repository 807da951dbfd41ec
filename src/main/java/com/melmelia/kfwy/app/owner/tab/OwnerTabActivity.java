/*
 * Shows three pages in a ViewPager (owner home, VAS, owner personal, in that order) behind a
 * bottom navigation bar, and also runs checkUpdate after the base init. Setup is split across the
 * overridden hooks: initView binds the pager and the bar, initData fills the pager, and
 * initListener links bar taps to pages. initListener uses navigationView, so it only works after
 * initView has bound it. The bar's menu positions double as pager page numbers, so the menu items
 * must stay in the same order as the fragments added in initData.
 */
package com.melmelia.kfwy.app.owner.tab;

import androidx.annotation.NonNull;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import androidx.viewpager.widget.ViewPager;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import com.melmelia.kfwy.util.ActivityUtils;
import com.melmelia.kfwy.R;
import com.melmelia.kfwy.adapter.SimplePagerAdapter;
import com.melmelia.kfwy.app.account.vas.VasFragment;
import com.melmelia.kfwy.app.owner.tab.home.OwnerHomeFragment;
import com.melmelia.kfwy.app.owner.tab.personal.OwnerPersonalFragment;
import com.melmelia.kfwy.base.BaseTabActivity;
import com.melmelia.kfwy.widget.popup.CommonPopupWindow;

/**
 * <p>业主切换 Activity</p>
 */
@Deprecated
public class OwnerTabActivity extends BaseTabActivity
        implements CommonPopupWindow.ViewInterface {

    private ViewPager viewPager;
    public BottomNavigationView navigationView;

    @Override
    protected int getLayoutResID() {
        return R.layout.activity_owner_tab;
    }

    @Override
    protected void init() {
        super.init();
        checkUpdate();
    }

    @Override
    protected void initView() {
        viewPager = bind(R.id.viewPager);
        navigationView = bind(R.id.navigation_view);
    }

    @Override
    protected void initData() {
        // Fragments are added in page order: index 0 home, 1 VAS, 2 personal, matching the menu
        // item order.
        SimplePagerAdapter adapter = new SimplePagerAdapter(getSupportFragmentManager());
        adapter.addFragment(OwnerHomeFragment.newInstance());
        adapter.addFragment(VasFragment.newInstance());
        adapter.addFragment(OwnerPersonalFragment.newInstance());

        // With only three pages, a limit of 3 keeps every page loaded instead of letting the pager
        // drop pages that are off screen.
        viewPager.setOffscreenPageLimit(3);
        viewPager.setAdapter(adapter);

        // disable navigation animation.
        ActivityUtils.disableNavigationAnim(navigationView);
    }

    @Override
    protected void initListener() {
        navigationView.setOnNavigationItemSelectedListener(new BottomNavigationView.OnNavigationItemSelectedListener() {
            @Override
            public boolean onNavigationItemSelected(@NonNull MenuItem item) {
                Menu menu = navigationView.getMenu();
                int size = menu.size();
                // Finds the tapped item's index in the menu and uses that index as the page
                // number, e.g. the third item selects page 2.
                for (int i = 0; i < size; i++) {
                    if (item.equals(menu.getItem(i))) {
                        viewPager.setCurrentItem(i);
                        // Returning true lets the bar mark the item as selected; an item not found
                        // in the menu returns false and the selection stays as it was.
                        return true;
                    }
                }
                return false;
            }
        });
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
    }
}
