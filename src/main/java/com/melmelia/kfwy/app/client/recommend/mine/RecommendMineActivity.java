/*
 * Lists the signed-in user's recommendations on three swipeable tabs: all, housing and client.
 * Each tab is a RecommendMineFragment built with one of the type constants, which it sends as the
 * request's recommendType. initView must find the TabLayout and ViewPager before initData wires
 * the adapter, the pager and the tabs together. The activity implements the fragment listener
 * because the fragment requires its host to.
 */
package com.melmelia.kfwy.app.client.recommend.mine;

import android.net.Uri;
import com.google.android.material.tabs.TabLayout;
import androidx.viewpager.widget.ViewPager;

import com.melmelia.kfwy.adapter.SimplePagerAdapter;
import com.melmelia.kfwy.R;
import com.melmelia.kfwy.base.AppContext;
import com.melmelia.kfwy.base.BaseClientActivity;

public class RecommendMineActivity extends BaseClientActivity implements RecommendMineFragment.OnFragmentInteractionListener {

    /**
     * Type values passed to RecommendMineFragment.newInstance and forwarded unchanged as
     * recommendType in the query.
     */
    public static final int RECOMMEND_ALL = -1;
    public static final int RECOMMEND_HOUSE = 1;
    public static final int RECOMMEND_CLIENT = 2;
    private TabLayout tabLayout;
    private ViewPager viewPager;
    private RecommendMineContract.Presenter mPresenter;

    public RecommendMineActivity() {
    }

    @Override
    protected int getLayoutResID() {
        return R.layout.activity_recommend_mine;
    }

    @Override
    protected void init() {
        super.init();
        AppContext.checkLogin(getInstance());
    }

    @Override
    protected void initData() {
        SimplePagerAdapter adapter = new SimplePagerAdapter(getSupportFragmentManager());
        adapter.addFragment(RecommendMineFragment.newInstance(RECOMMEND_ALL), getString(R.string.recommend_all));
        adapter.addFragment(RecommendMineFragment.newInstance(RECOMMEND_HOUSE), getString(R.string.recommend_house));
        adapter.addFragment(RecommendMineFragment.newInstance(RECOMMEND_CLIENT), getString(R.string.recommend_client));
        // With three pages and a limit of 3, every tab's fragment stays alive, so switching tabs
        // does not reload a list.
        viewPager.setOffscreenPageLimit(3);
        viewPager.setAdapter(adapter);
        viewPager.addOnPageChangeListener(new OnPageChangeListener());
        tabLayout.addTab(tabLayout.newTab().setText(getString(R.string.recommend_all)));
        tabLayout.addTab(tabLayout.newTab().setText(getString(R.string.recommend_house)));
        tabLayout.addTab(tabLayout.newTab().setText(getString(R.string.recommend_client)));
        // Keeps the selected tab and the shown pager page in step in both directions.
        tabLayout.setupWithViewPager(viewPager);
    }

    @Override
    protected void initTitle() {
        setStatusBarColor(android.R.color.white);
        super.initTitle("我的推荐");
    }

    @Override
    protected void initView() {
        super.initView();
        tabLayout = findViewById(R.id.tabLayout);
        // initData uses both fields, so they must be assigned before it runs.
        viewPager = findViewById(R.id.viewPager);
    }

    @Override
    protected void initListener() {

    }

    @Override
    public void onFragmentInteraction(Uri uri) {

    }

    /**
     * Registered on the pager in initData; onPageSelected gets the index, from 0 to 2, of the
     * newly shown page in adapter order.
     */
    private class OnPageChangeListener extends ViewPager.SimpleOnPageChangeListener {

        @Override
        public void onPageSelected(int position) {
        }
    }
}
