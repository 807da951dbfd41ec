/*
 * Hosts the map tab: a TabLayout with one tab per HouseTypeEnum value, a keyword box, and a child
 * HouseFragment that the list/map button swaps between types 1 and 2. Each tab position owns a
 * HouseRequest cached in parms, so a tab's filters and keyword survive switching away and back.
 * Tab selection, search input and external search calls all edit curRequest and then tell
 * curFragment to reload. A single shared instance lives in a static field until onDestroy.
 */
package com.melmelia.kfwy.app.client.tab.map;

import android.annotation.SuppressLint;
import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import com.google.android.material.tabs.TabLayout;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import com.melmelia.kfwy.base.BaseFragment;
import com.melmelia.kfwy.R;
import com.melmelia.kfwy.data.enums.HouseTypeEnum;
import com.melmelia.kfwy.data.enums.MapAcreageEnum;
import com.melmelia.kfwy.data.request.client.house.HouseRequest;
import com.melmelia.kfwy.util.SharedPreferencesUtils;
import com.melmelia.kfwy.util.listener.SimpleOnTabSelectedListener;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MapFragment extends BaseFragment implements HouseFragment.OnFragmentInteractionListener {

    private OnFragmentInteractionListener mListener;
    /**
     * Handed out by newInstance and reset in onDestroy, so the next call builds a fresh fragment.
     */
    public static MapFragment fragment;

    private boolean isNeedRefresh = false;
    private TextView inputKeyword;
    private TabLayout tabLayout;

    private HouseFragment curFragment;
    private TextView tvMapList;
    public List<HouseFragment> fragments;
    /**
     * Maps a tab position to that tab's request. refreshData fills it lazily, and setCurRequest
     * overwrites entries.
     */
    private Map<Integer, HouseRequest> parms;
    /**
     * The tab to restore when the fragment is shown again. Only setSelected changes it; a user
     * tapping a tab does not.
     */
    private int index = 0;
    private boolean isNotReady = true;
    private HouseRequest curRequest;


    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The host activity must implement the listener; any other host fails with a
        // RuntimeException.
        if (context instanceof OnFragmentInteractionListener) {
            mListener = (OnFragmentInteractionListener) context;
        } else {
            throw new RuntimeException(context.toString()
                    + " must implement OnFragmentInteractionListener");
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        mListener = null;
    }

    public void setNeedRefresh(boolean needRefresh) {
        isNeedRefresh = needRefresh;
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // If the remembered tab is not already selected, selecting it runs the tab listener and so
        // refreshData.
        if (!hidden) {
            TabLayout.Tab tab = tabLayout.getTabAt(index);
            if (tab != null) {
                tab.select();
            }
        }

        if (isNeedRefresh) {
            isNeedRefresh = false;
        }
    }

    public HouseRequest getRequest() {
        return curRequest;
    }

    public static MapFragment newInstance() {
        if (fragment == null) {
            fragment = new MapFragment();
        }
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_map;
    }

    @SuppressLint("UseSparseArrays")
    @Override
    protected void initData() {
        // Tabs are added in enum order, and initRequest maps a tab position back through
        // getTypeByCode.
        for (HouseTypeEnum type : HouseTypeEnum.values()) {
            tabLayout.addTab(tabLayout.newTab().setText(type.getName()));
        }
        // parms must exist before setDefSelect runs, because setCurRequest stores into it only
        // when it is non-null.
        parms = new HashMap<>();
        setDefSelect();
        setSelected(0);
    }

    @Override
    protected void initListener() {
        tabLayout.addOnTabSelectedListener(new SimpleOnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                super.onTabSelected(tab);
                refreshData(tab.getPosition());
            }
        });
        inputKeyword.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the keyboard search action is handled. It writes the typed text into the
                // active tab's request, reloads the child and returns true to consume the action.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    curRequest.keyWord = inputKeyword.getText().toString();
                    curFragment.onRefresh();
                    return true;
                }
                return false;
            }
        });
    }

    private void refreshData(int position) {
        // The first visit to a tab builds its request. Later visits reuse the cached one, keeping
        // its keyword and filters.
        if (parms.get(position) == null) {
            curRequest = initRequest(position);
            parms.put(position, curRequest);
        } else {
            curRequest = parms.get(position);
        }

        // Tab 3 is forced to short-rent even when its cached request came from setCurRequest.
        if (position == 3) {
            parms.get(position).isShortRent = true;
        }
        curFragment.onTabSelect(position, curRequest);
    }

    @Override
    protected void initView() {
        tabLayout = root.findViewById(R.id.tabLayout);
        tvMapList = root.findViewById(R.id.tv_map_list);
        inputKeyword = bind(R.id.inputKeyword);
        tvMapList.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A type 1 child is replaced by a type 2 child and vice versa, and the button text
                // is switched to match.
                boolean isMap = curFragment.getType() == 1;
                HouseFragment fragment = HouseFragment.newInstance(isMap ? 2 : 1);
                tvMapList.setText(isMap ? "地图" : "列表");
                showFragment(fragment);
            }
        });
    }

    private void showFragment(HouseFragment fragment) {
        if (fragment != null) {
            FragmentManager fm = getFragmentManager();
            FragmentTransaction ft = fm.beginTransaction();

            // A child not yet added is added, and an added one is just shown. In both cases the
            // previous child is hidden unless it is the same fragment, which also covers the first
            // call.
            if (!fragment.isAdded()) {    // 先判断是否被add过
                ft.add(R.id.contentFrame, fragment);
                if (fragment != curFragment) {
                    ft.hide(curFragment);
                }
            } else {
                ft.show(fragment);
                if (fragment != curFragment) {
                    ft.hide(curFragment);
                }
            }
            ft.commit();  // 隐藏当前的fragment，add下一个到Activity中
            curFragment = fragment;
            // The new child becomes current and reloads right after the transaction is committed.
            curFragment.onRefresh();
        }
    }

    private void setDefSelect() {
        if (tabLayout != null) {
            TabLayout.Tab tab = tabLayout.getTabAt(index);
            if (tab != null) {
                tab.select();
            }
        }

        // Builds a fresh request for the remembered tab, discarding any keyword or filter it held.
        curRequest = initRequest(index);
        HouseFragment houseFragment = HouseFragment.newInstance(1);
        // On the first call curFragment is still null, so the new child becomes current before
        // showFragment runs.
        if (curFragment == null) {
            curFragment = houseFragment;
        }
        tvMapList.setText("列表");
        showFragment(houseFragment);

        setCurRequest(curRequest);
        curFragment.onTabSelect(index, curRequest);
    }

    public void setSelected(int type) {
        this.index = type;
        if (tabLayout != null) {
            TabLayout.Tab tab = tabLayout.getTabAt(type);
            if (tab != null) {
                tab.select();
            }
        }
    }

    /**
     * For example, index 3 yields the stored city, level 3, start 0, pageSize 20 and isShortRent
     * true, while index 4 instead gets the UNDER_1000 acreage bounds. houseType stays unset when
     * no enum matches.
     */
    private HouseRequest initRequest(int index) {
        HouseRequest request = new HouseRequest();
        request.city = SharedPreferencesUtils.read("name_city_code",
                "key_city_code");
        request.level = 3;
        request.start = 0;
        request.pageSize = 20;

        if (index == 3) {
            request.isShortRent = true;
        }
        if (index == 4) {
            MapAcreageEnum acreage = MapAcreageEnum.UNDER_1000;
            request.acreageStart = acreage.getAcreageStart();
            request.acreageEnd = acreage.getAcreageEnd();
        }

        HouseTypeEnum houseTypeEnum = HouseTypeEnum.getTypeByCode(index);
        if (houseTypeEnum != null) {
            request.houseType = houseTypeEnum.getHouseType();
        }
        return request;
    }

    /**
     * houseType is used as a tab position. Selecting that tab may swap curRequest through
     * refreshData before the keyword is written into it.
     */
    public void search(String keyword, int houseType) {
        setSelected(houseType);

        inputKeyword.setText(keyword);
        curRequest.keyWord = keyword;
        curFragment.onRefresh();
    }

    public void onRefresh() {
        // Resets to the default selection with a new request, then signals the host through the
        // child's onButtonPressed with an empty Uri.
        setDefSelect();
        if (curFragment != null) {
            curFragment.onButtonPressed(Uri.EMPTY);
        }
    }

    public void setCurRequest(HouseRequest curRequest) {
        this.curRequest = curRequest;
        if (parms != null) {
            parms.put(curFragment.defIndex, this.curRequest);
        }
    }

    /**
     * Does nothing once detached, because onDetach clears the listener.
     */
    public void onButtonPressed(Uri uri) {
        if (mListener != null) {
            mListener.onFragmentInteraction(uri);
        }
    }

    /**
     * Messages from child HouseFragments are accepted and ignored.
     */
    @Override
    public void onFragmentInteraction(Uri uri) {
    }

    /**
     * This interface must be implemented by activities that contain this
     * fragment to allow an interaction in this fragment to be communicated
     * to the activity.
     */
    public interface OnFragmentInteractionListener {
        void onFragmentInteraction(Uri uri);
    }

    @Override
    public void onDestroy() {
        fragment = null;
        super.onDestroy();
    }

}
