/*
 * Map tab fragment with a TabLayout of house types, a keyword box and one child HouseFragment of
 * type 1 or 2 shown in contentFrame. Each tab position keeps its own HouseRequest in parms,
 * created on first use by initRequest. Selecting a tab hands that request to the current child
 * through onTabSelect. setDefSelect needs the views from initView and rebuilds the default tab
 * with a new type-1 child. newInstance hands out one shared instance until onDestroy clears it.
 */
package com.melmelia.kfwy.app.tab.map;

import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentTransaction;

import com.melmelia.kfwy.R;
import com.melmelia.kfwy.base.BaseFragment;
import com.melmelia.kfwy.data.enums.HouseTypeEnum;
import com.melmelia.kfwy.data.enums.MapAcreageEnum;
import com.melmelia.kfwy.data.request.client.house.HouseRequest;
import com.melmelia.kfwy.util.ActivityUtils;
import com.melmelia.kfwy.util.SharedPreferencesUtils;
import com.melmelia.kfwy.util.listener.SimpleOnTabSelectedListener;
import com.google.android.material.tabs.TabLayout;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 地图页面
 */
public class MapFragment extends BaseFragment implements HouseFragment.OnFragmentInteractionListener{

    /**
     * The host activity, which onAttach requires to implement OnFragmentInteractionListener.
     */
    private OnFragmentInteractionListener mListener;
    public static MapFragment fragment;
    private TabLayout tabLayout;
    private TextView tvMapList, inputKeyword;
    private boolean isNeedRefresh = false;

    /**
     * Maps tab position to its request, so keyword and filters survive switching tabs. It stays
     * null until initData.
     */
    private Map<Integer, HouseRequest> parms;
    /**
     * Tab position that is selected again when the fragment is shown.
     */
    private int index = 0;
    /**
     * Child fragment currently shown. Search, tab selection and the list button all dereference
     * it, so setDefSelect must run first.
     */
    private HouseFragment curFragment;
    public List<HouseFragment> fragments;  // fragment集合
    /**
     * Request of the selected tab. Keyword searches write straight into it.
     */
    private HouseRequest curRequest;

    public MapFragment() {

    }

    private boolean isNotReady = true;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (context instanceof OnFragmentInteractionListener) {
            mListener = (OnFragmentInteractionListener) context;
        } else {
            // A host that does not implement the listener fails fast at attach time.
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
        this.isNeedRefresh = needRefresh;
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden){
            // Selecting the already selected tab goes to onTabReselected rather than
            // onTabSelected, so refreshData does not run in that case.
            TabLayout.Tab tab = tabLayout.getTabAt(index);
            if (tab != null){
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

    /**
     * Returns the same static instance until onDestroy sets it back to null.
     */
    public static MapFragment newInstance() {

        if (fragment == null) {
            fragment = new MapFragment();
        }
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        root = inflater.inflate(R.layout.fragment_map, container, false);
        init();
        return root;
    }

    @Override
    protected void initData() {

        // One tab per HouseTypeEnum value, in declaration order. initRequest later uses the tab
        // position as the enum code.
        for (HouseTypeEnum hte : HouseTypeEnum.values()) {
            tabLayout.addTab(tabLayout.newTab().setText(hte.getName()));
        }

        // Created before setDefSelect so that setCurRequest stores the default request in it.
        parms = new HashMap<>();

        setDefSelect();

        // Resets the remembered tab to 0 and selects the first tab.
        setSelected(0);

    }

    @Override
    protected void initListener() {

        tabLayout.addOnTabSelectedListener(new SimpleOnTabSelectedListener(){
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                super.onTabSelected(tab);
                refreshData(tab.getPosition());
            }
        });

        inputKeyword.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_SEARCH){

                    // The keyword goes into the shared request object, which parms also holds, so
                    // that tab remembers the keyword.
                    curRequest.keyWord = inputKeyword.getText().toString();

                    curFragment.onRefresh();

                    return true;
                }
                // Other editor actions return false and keep their default handling.
                return false;
            }
        });
    }

    /**
     * On the first visit to position 2, this builds initRequest(2) and stores it. Later visits
     * reuse that same object, with any keyword set on it.
     */
    private void refreshData(int position){

        if (parms.get(position) == null){
            curRequest = initRequest(position);
            parms.put(position, curRequest);
        }else{
            curRequest = parms.get(position);
        }

        curFragment.onTabSelect(position, curRequest);
    }

    @Override
    protected void initView() {
        tabLayout = root.findViewById(R.id.tabLayout);
        tvMapList = root.findViewById(R.id.tv_map_list);
        inputKeyword = bind(R.id.inputKeyword);

        // Each tap builds a fresh child of the other type. A type-1 child is replaced by type 2
        // and the label becomes "地图"; otherwise the new child is type 1 and the label is "列表". The
        // old child is only hidden, not removed.
        tvMapList.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int type = curFragment.getType();
                HouseFragment fragment = HouseFragment.newInstance(type==1?2:1);
                tvMapList.setText(type==1?"地图":"列表");
                showFragment(fragment);
            }
        });

        LinearLayout layout = root.findViewById(R.id.contentLayout);
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams)layout.getLayoutParams();
        // Pushes the content down by the height from ActivityUtils.getStatusHeight.
        params.topMargin = ActivityUtils.getStatusHeight(getInstance());
        layout.setLayoutParams(params);
    }

    private void showFragment(HouseFragment fragment){

        if (fragment == null){
            return ;
        }

        FragmentTransaction transaction = getChildFragmentManager().beginTransaction();

        // A new child is added and an existing one is shown; in both cases the previous child is
        // hidden unless it is the same fragment.
        if (!fragment.isAdded()){
            transaction.add(R.id.contentFrame, fragment);

            if (fragment != curFragment){
                transaction.hide(curFragment);
            }

        }else{
            transaction.show(fragment);

            if (fragment != curFragment){
                transaction.hide(curFragment);
            }
        }

        transaction.commit();

        // The child becomes current only after the transaction is committed, and is then
        // refreshed.
        curFragment = fragment;
        curFragment.onRefresh();

    }

    private void setDefSelect() {

        if (tabLayout != null){
            TabLayout.Tab tab = tabLayout.getTabAt(index);
            if (tab != null){
                tab.select();
            }
        }


        // Resets the stored tab with a fresh request and a new type-1 fragment. curFragment is
        // set before showFragment only when there is none yet, so a previous one gets hidden.
        curRequest = initRequest(index);
        HouseFragment houseFragment = HouseFragment.newInstance(1);
        if (curFragment == null){
            curFragment = houseFragment;
        }
        tvMapList.setText("列表");

        showFragment(houseFragment);

        // Stores the fresh request under the new child's defIndex, replacing any request saved
        // there, including its keyword.
        setCurRequest(curRequest);
        // Passes the stored tab position and fresh request straight to the new child, without
        // going through the tab listener.
        curFragment.onTabSelect(index, curRequest);
    }

    public void setSelected(int index) {
        // If the tab position changes, selecting the tab fires onTabSelected and so refreshData.
        this.index = index;
        if (tabLayout != null){
            TabLayout.Tab tab = tabLayout.getTabAt(index);
            if (tab != null){
                tab.select();
            }
        }
    }

    /**
     * Every tab starts at offset 0 with 20 rows per page for the stored city. Tab 3 (small
     * warehouses) also sets the UNDER_1000 acreage range.
     */
    private HouseRequest initRequest(int index){
        HouseRequest rq = new HouseRequest();
        //初始化城市
        rq.city = SharedPreferencesUtils.read("name_city_code", "key_city_code");
        // Fixed at 3 for every tab.
        rq.level= 3;
        rq.setStart(0);
        rq.setPageSize(20);

        if (index == 3){
            MapAcreageEnum mae = MapAcreageEnum.UNDER_1000;
            rq.acreageStart = mae.getAcreageStart();
            rq.acreageEnd = mae.getAcreageEnd();
        }

        // The house type comes from the enum whose code equals the tab position. An unknown code
        // leaves houseType unset.
        HouseTypeEnum hte = HouseTypeEnum.getTypeByCode(index);
        if (hte != null){
            rq.houseType = hte.getHouseType();
        }
        return rq;
    }



    public void search(String keyWord, int position){

        // Switching to a different tab first loads that tab's stored or new request through
        // refreshData, so the keyword below lands on the right request.
        setSelected(position);
        inputKeyword.setText(keyWord);
        curRequest.keyWord = keyWord;

        // setText does not fire the editor's search action, so the refresh is triggered here.
        curFragment.onRefresh();

    }


    public void onRefresh(){
        // A full reset: a fresh request for the remembered tab and a new type-1 child, after which
        // curFragment.onButtonPressed is called with Uri.EMPTY.
        setDefSelect();

        if (curFragment != null){
            curFragment.onButtonPressed(Uri.EMPTY);
        }

    }


    public void setCurRequest(HouseRequest rq){
        curRequest = rq;

        // Before initData creates parms, only curRequest is set.
        if (parms !=  null){
            parms.put(curFragment.defIndex, curRequest);
        }
    }

    public void onButtonPressed(Uri uri) {
        if (mListener != null) {
            mListener.onFragmentInteraction(uri);
        }
    }

    @Override
    public void onDestroy() {
        // Clears the shared instance so the next newInstance builds a new fragment.
        fragment = null;
        super.onDestroy();
    }

    @Override
    public void onFragmentInteraction(Uri uri) {

    }

    public interface OnFragmentInteractionListener {
        void onFragmentInteraction(Uri uri);
    }
}
