/*
 * Client-side house search screen with one tab per HouseTypeEnum value, a single visible
 * HouseFragment in map or list mode, and one HouseRequest per tab holding the query filters.
 * Selecting a tab fetches or builds that tab's request, makes it current and passes it to the
 * visible fragment through onTabSelect. The map/list button swaps in a new fragment of the other
 * mode. The parms cache and curRequest are shared by the tab listener, setDefSelect and
 * setCurRequest, and initData relies on initView having already looked up tabLayout.
 */
package com.melmelia.kfwy.app.client.house;

import android.net.Uri;
import android.os.Bundle;
import androidx.annotation.Nullable;
import com.google.android.material.tabs.TabLayout;
import androidx.fragment.app.FragmentTransaction;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.baidu.location.BDLocation;
import com.melmelia.kfwy.R;
import com.melmelia.kfwy.base.BaseActivity;
import com.melmelia.kfwy.base.BaseApplication;
import com.melmelia.kfwy.data.enums.HouseTypeEnum;
import com.melmelia.kfwy.data.enums.MapAcreageEnum;
import com.melmelia.kfwy.data.request.client.house.HouseRequest;
import com.melmelia.kfwy.util.SharedPreferencesUtils;
import com.melmelia.kfwy.util.listener.SimpleOnTabSelectedListener;
import com.melmelia.kfwy.util.map.MapUtils;
import com.melmelia.kfwy.util.map.SimpleBDLocationListener;

import java.util.HashMap;
import java.util.Map;

/**
 * Descriptions：C 端找房
 */
public class HouseClientActivity extends BaseActivity implements HouseFragment.OnFragmentInteractionListener {
    /**
     * Mode codes passed to HouseFragment.newInstance and compared with the fragment's getType() to
     * decide which mode to switch to.
     */
    private static final int VIEW_MAP = 1;
    private static final int VIEW_LIST = 2;
    public int defView = 0;
    private HouseFragment curFragment;
    private TabLayout tabLayout;
    /**
     * Cache of query requests keyed by tab position, so a tab keeps its own filters when the user
     * leaves it and comes back.
     */
    private Map<Integer, HouseRequest> parms;
    private HouseRequest curRequest;
    /**
     * Tab position requested by the launching Intent under "index"; 0 when the extra is absent.
     */
    private int index;
    private TextView tvMapList;

    public HouseRequest getRequest() {
        return curRequest;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_house);
    }

    @Override
    protected void initData() {
        // 获取参数
        index = getIntent().getIntExtra("index", 0);

        HouseTypeEnum[] htes = HouseTypeEnum.values();
        for (HouseTypeEnum hte : htes) {
            tabLayout.addTab(tabLayout.newTab().setText(hte.getName()));
        }

        // Attached only after the tabs are added, so building the tab strip fires no selection
        // callbacks into this listener.
        tabLayout.addOnTabSelectedListener(new OnTabSelectedListener());
        parms = new HashMap<>();
        // setDefSelect needs parms to exist first, since setCurRequest writes into it.
        setDefSelect();
    }

    @Override
    protected void initTitle() {
        ((ImageView) findViewById(R.id.actionBack)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
    }

    @Override
    protected void initView() {
        super.initView();
        tabLayout = findViewById(R.id.tabLayout);
        tvMapList = findViewById(R.id.tv_map_list);
        tvMapList.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each click builds a new fragment of the opposite mode, and the label names the
                // mode the next click will switch to; from map it creates a VIEW_LIST fragment and
                // shows 地图.
                boolean isMap = curFragment.getType() == VIEW_MAP;
                HouseFragment fragment = HouseFragment.newInstance(isMap ? VIEW_LIST : VIEW_MAP);
                tvMapList.setText(isMap ? "地图" : "列表");
                // The new fragment is not yet added, so showFragment adds it and hides the
                // previous one.
                showFragment(fragment);
            }
        });
    }

    @Override
    protected void init() {
        super.init();
    }

    @Override
    protected void initListener() {

    }

    @Override
    public void onFragmentInteraction(Uri uri) {

    }

    /**
     * 开始百度定位
     */
    private void initLocation() {
        // Listens until the first non-null fix, then unregisters itself and stores that fix in
        // BaseApplication.mLocation.
        MapUtils.startLocation(new SimpleBDLocationListener() {
            @Override
            public void onReceiveLocation(BDLocation mLocation) {
                if (mLocation != null) {
                    MapUtils.stopLocation(this);
                    BaseApplication.mLocation = mLocation;
                }
            }
        });
    }

    /**
     * 展示fragment
     *
     * @param curFragment
     */
    private void showFragment(HouseFragment curFragment) {
        if (curFragment == null) {
            return;
        }

        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        // A fragment not yet in the manager is added to contentFrame, and one already added is
        // only shown again. In both branches the previous fragment is hidden unless it is the same
        // instance, as on the first call from setDefSelect.
        if (!curFragment.isAdded()) {
            transaction.add(R.id.contentFrame, curFragment);
            if (curFragment != this.curFragment) {
                transaction.hide(this.curFragment);
            }
        } else {
            transaction.show(curFragment);
            if (curFragment != this.curFragment) {
                transaction.hide(this.curFragment);
            }
        }
        transaction.commit();
        // The field changes only after the commit, so the hide above still targets the old
        // fragment; onRefresh is then called on the new current one.
        this.curFragment = curFragment;
        this.curFragment.onRefresh();
    }

    /**
     * tab select listener
     */
    private class OnTabSelectedListener extends SimpleOnTabSelectedListener {
        @Override
        public void onTabSelected(TabLayout.Tab tab) {
            super.onTabSelected(tab);
            int position = tab.getPosition();
            // The first visit to a tab builds its request and caches it; later visits reuse the
            // cached one with whatever filters were set on it.
            if (parms.get(position) == null) {
                // 初始化请求parms
                curRequest = initRequest(position);
                parms.put(position, curRequest);
            } else {
                curRequest = parms.get(position);
            }

            // Position 3 is the short-rent tab, and the flag is forced on for cached requests too,
            // matching initRequest.
            if (position == 3) {
                parms.get(position).isShortRent = true;
            }

            // Hands the tab's request to whichever fragment, map or list, is currently shown.
            curFragment.onTabSelect(position, curRequest);
        }
    }

    /**
     * 默认选中
     */
    private void setDefSelect() {
        if (tabLayout != null) {
            TabLayout.Tab curTab = tabLayout.getTabAt(0);
            if (curTab != null) {
                curTab.select();
            }
        }

        curRequest = initRequest(0);
        // Replaces whatever houseType initRequest derived for position 0 with 2.
        curRequest.houseType = 2;
        // The screen starts in map mode. curFragment must be assigned before setCurRequest, which
        // reads its defIndex as the parms key.
        curFragment = HouseFragment.newInstance(VIEW_MAP);
        setCurRequest(curRequest);
        // Tab 0's request is handed to the fragment directly rather than through the tab listener.
        curFragment.onTabSelect(0, curRequest);
        // curFragment already equals the argument, so showFragment adds it without hiding
        // anything.
        showFragment(curFragment);

        // Applies the Intent's index last. For any index other than 0, the selection goes through
        // OnTabSelectedListener, which builds or reuses that tab's request and passes it to the
        // map fragment. For index 0 the tab is already selected, so the direct setup above stands.
        TabLayout.Tab tab = tabLayout.getTabAt(index);
        if (tab != null) {
            tab.select();
        }
    }

    /**
     * 初始化查询房源defReaquests
     *
     * @param position
     */
    private HouseRequest initRequest(int position) {
        HouseRequest request = new HouseRequest();
        // City comes from the same stored preference that HousePresenter.start uses as the area
        // parent id. Every request starts at offset 0 with pages of 20 at level 3.
        request.city = SharedPreferencesUtils.read("name_city_code", "key_city_code");
        request.level = 3;
        request.setStart(0);
        request.setPageSize(20);
        // 设置isShortRent，houseType
        if (position == 3) {
            request.isShortRent = true;
        }

        // Position 4 starts with the UNDER_1000 acreage bracket as its size range.
        if (position == 4) {
            MapAcreageEnum acreageEnum = MapAcreageEnum.UNDER_1000;
            request.acreageStart = acreageEnum.getAcreageStart();
            request.acreageEnd = acreageEnum.getAcreageEnd();
        }

        // houseType follows the enum entry for the tab position; if getTypeByCode finds none,
        // houseType keeps HouseRequest's default.
        HouseTypeEnum houseTypeEnum = HouseTypeEnum.getTypeByCode(position);
        if (houseTypeEnum != null)
            request.houseType = houseTypeEnum.getHouseType();
        return request;
    }

    /**
     * 设置当前请求参数
     */
    public void setCurRequest(HouseRequest curRequest) {
        this.curRequest = curRequest;
        // Caches under the current fragment's defIndex rather than a tab position, so curFragment
        // must be set before this is called.
        parms.put(this.curFragment.defIndex, this.curRequest);
    }
}
