/*
 * Lets the user pick a city from a list passed in by the caller and hands the choice back as the
 * activity result. The list arrives as a parcelable extra and fills a three-column grid. A tap on
 * an item writes that city's coordinates into the shared AppContext.mLocation before finishing.
 */
package com.melmelia.kfwy.app.account.location;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.baidu.location.BDLocation;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.melmelia.kfwy.R;
import com.melmelia.kfwy.adapter.CityAdapter;
import com.melmelia.kfwy.base.AppContext;
import com.melmelia.kfwy.base.BaseActivity;
import com.melmelia.kfwy.data.entity.client.CityEntity;

import java.util.List;

public class LocationActivity extends BaseActivity {

    public static final String ARG_CITY_SELECT = "city_select";

    /**
     * Passed to setResult when a city is chosen; no other result code is set in this activity.
     */
    public static final int CODE_CITY_SELECT = 0x6d;

    private RecyclerView citiesList;

    private List<CityEntity> mData;
    private CityAdapter mAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_location);
    }

    @Override
    protected void initView() {
        super.initView();
        citiesList = bind(R.id.citiesList);
    }

    @Override
    protected void initTitle() {
        super.initTitle(getString(R.string.title_location_choose));
        setStatusBarColor(android.R.color.white);
    }

    @Override
    protected void initData() {
        // The same list backs both the adapter and the click handler, so a clicked position
        // indexes straight into mData; the empty layout is registered before the data so an empty
        // list shows it.
        mData = getIntent().getParcelableArrayListExtra(ARG_CITY_SELECT);
        mAdapter = new CityAdapter(citiesList);
        citiesList.setLayoutManager(new GridLayoutManager(this, 3));
        citiesList.setAdapter(mAdapter);
        mAdapter.setEmptyView(R.layout.layout_data_empty);
        mAdapter.setNewData(mData);
    }

    @Override
    protected void initListener() {
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                onLocationChoose(mData.get(position));
            }
        });
    }

    // 用户选择地址
    private void onLocationChoose(CityEntity cityEntity) {

        if (null != cityEntity) {

            // The shared location is created on demand so the chosen city's latitude and longitude
            // can be written even when none was set before; other readers of AppContext.mLocation
            // then see the chosen city.
            if (null == AppContext.mLocation) {
                AppContext.mLocation = new BDLocation();
            }

            AppContext.mLocation.setLatitude(cityEntity.latitude.doubleValue());
            AppContext.mLocation.setLongitude(cityEntity.longitude.doubleValue());

            // The launching intent is reused as the result, so the caller gets its own extras back
            // plus the chosen city under "city_choose".
            Intent data = getIntent();
            data.putExtra("city_choose", cityEntity);
            setResult(CODE_CITY_SELECT, data);
            finish();
        }
    }
}
