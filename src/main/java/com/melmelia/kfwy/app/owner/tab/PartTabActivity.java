/*
 * Same three-page layout as the owner tab screen (owner home, VAS, owner personal in a ViewPager
 * under a bottom bar), plus a status bar color that follows the selected tab. initView must bind
 * navigationView and viewPager before initListener uses them. Menu item positions double as page
 * numbers, so menu order and fragment order must match. The status bar color only changes on a bar
 * tap, so the color shown before the first tap is whatever was set elsewhere.
 */
package com.melmelia.kfwy.app.owner.tab;

import androidx.annotation.NonNull;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import androidx.viewpager.widget.ViewPager;
import android.view.Menu;
import android.view.MenuItem;

import com.melmelia.kfwy.util.ActivityUtils;
import com.melmelia.kfwy.R;
import com.melmelia.kfwy.adapter.SimplePagerAdapter;
import com.melmelia.kfwy.app.account.vas.VasFragment;
import com.melmelia.kfwy.app.owner.tab.home.OwnerHomeFragment;
import com.melmelia.kfwy.app.owner.tab.personal.OwnerPersonalFragment;
import com.melmelia.kfwy.base.BaseTabActivity;

/**
 * <p>C端业主</p>
 */
public class PartTabActivity extends BaseTabActivity {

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
        SimplePagerAdapter adapter = new SimplePagerAdapter(getSupportFragmentManager());
        adapter.addFragment(OwnerHomeFragment.newInstance());
        adapter.addFragment(VasFragment.newInstance());
        adapter.addFragment(OwnerPersonalFragment.newInstance());

        // Three pages with a limit of 3 keeps all of them loaded while off screen.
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
                // The loop index is both the menu position and the pager page, e.g. the second
                // item gives i = 1.
                for (int i = 0; i < size; i++) {
                    if (item.equals(menu.getItem(i))) {
                        // status bar color
                        int color = R.color.colorPrimary;
                        // Example: i = 1 (the VAS page) turns the status bar white; i = 0 or 2
                        // uses colorPrimary.
                        if (i == 1) color = android.R.color.white;
                        setStatusBarColor(color);

                        viewPager.setCurrentItem(i);
                        // True marks the item as selected; an unmatched item returns false and
                        // leaves the selection unchanged.
                        return true;
                    }
                }
                return false;
            }
        });
    }

}
