/*
 * Lets the user fix a map position for an address and returns it to the caller. The map can be
 * moved by intent extras (through a city keyword search), a device location fix, a picked street,
 * or by dragging the marker. A bottom dialog holds four lists for province, city, region and
 * street. Each pick stores the entity, sets the shared fields level and code, and asks the
 * presenter for the next tier; the reply comes back through onRegion, which fills that list and
 * defaults the tier below. Confirming the screen returns only the latest lat and lng.
 */
package com.melmelia.kfwy.app.account.region;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.EditText;
import android.widget.TextView;

import com.baidu.location.BDLocation;
import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.BitmapDescriptor;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.map.MapStatus;
import com.baidu.mapapi.map.MapStatusUpdate;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.Marker;
import com.baidu.mapapi.map.MarkerOptions;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.core.PoiInfo;
import com.baidu.mapapi.search.poi.OnGetPoiSearchResultListener;
import com.baidu.mapapi.search.poi.PoiCitySearchOption;
import com.baidu.mapapi.search.poi.PoiDetailResult;
import com.baidu.mapapi.search.poi.PoiIndoorResult;
import com.baidu.mapapi.search.poi.PoiResult;
import com.baidu.mapapi.search.poi.PoiSearch;
import com.bigkoo.pickerview.adapter.WheelAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.melmelia.kfwy.R;
import com.melmelia.kfwy.adapter.agent.RegionSelectAdapter;
import com.melmelia.kfwy.base.BaseActivity;
import com.melmelia.kfwy.data.entity.client.AreaEntity;
import com.melmelia.kfwy.data.enums.AreaLevelEnum;
import com.melmelia.kfwy.data.request.client.AreaRequest;
import com.melmelia.kfwy.util.ActivityUtils;
import com.melmelia.kfwy.util.ToastUtils;
import com.melmelia.kfwy.util.map.MapUtils;
import com.melmelia.kfwy.util.map.SimpleBDLocationListener;

import java.util.List;

import pub.devrel.easypermissions.EasyPermissions;

public class RegionSelectActivity extends BaseActivity implements RegionSelectContract.View, EasyPermissions.PermissionCallbacks {
    /**
     * Extra keys under which onSelect returns the coordinates; either value may be null when
     * nothing ever set a position.
     */
    public static final String LAT = "lat";
    public static final String LNG = "lng";
    /**
     * Passed to setResult as the result code, in place of RESULT_OK, so a caller has to compare
     * against this value.
     */
    public static final int REGION_SELECT = 121;
    private RegionSelectContract.Presenter mPresenter;
    private MapView mapView;
    private TextView contentRegion;
    private EditText inputSearch;
    private TextView actionConfirm;

    /**
     * One request object is reused for every tier fetch; getRegion overwrites its level and parent
     * id before each call.
     */
    private AreaRequest request;
    /**
     * The dialog, its four lists and their adapters are built together by initRegionWindow on
     * first use.
     */
    private Dialog regionDialog;
    private RecyclerView provinceList;
    private RecyclerView cityList;
    private RecyclerView regionList;
    private RecyclerView streetList;
    private RegionSelectAdapter provinceAdapter;
    private RegionSelectAdapter cityAdapter;
    private RegionSelectAdapter regionAdapter;
    private RegionSelectAdapter streetAdapter;

    private List<AreaEntity> provinces;
    private List<AreaEntity> cities;
    private List<AreaEntity> regions;
    private List<AreaEntity> streets;

    /**
     * Tier asked for by the next getRegion; onRegion reads it when the reply lands to decide which
     * list the reply fills, matching it against the literals 1 to 4.
     */
    private int level = 1;
    /**
     * Parent area code for the next fetch. It starts empty, then holds the code of the item just
     * picked or defaulted one tier up.
     */
    private String code = "";

    /**
     * Current selection at each tier. These come from intent extras at first, then from dialog
     * taps or from the entry-0 defaults set in onRegion.
     */
    private AreaEntity province;
    private AreaEntity city;
    private AreaEntity region;
    private AreaEntity street;
    private String address;
    /**
     * Boxed so that "nothing chosen yet" stays null. A search hit, a location fix, a picked street
     * or a marker drag fills them in.
     */
    private Double lat;
    private Double lng;
    private BaiduMap baiduMap;
    private MarkerOptions markerOptions;
    private PoiSearch mPoiSearch;
    /**
     * Only city searches are made, so only onGetPoiResult acts. It takes the first hit, moves the
     * map there and stores its coordinates for onSelect.
     */
    private OnGetPoiSearchResultListener poiSearchResultListener = new OnGetPoiSearchResultListener() {

        @Override
        public void onGetPoiResult(PoiResult poiResult) {
            // A null result, a null hit list and an empty hit list all end in the same hint toast,
            // and lat and lng are left unchanged.
            if (poiResult == null || poiResult.getAllPoi() == null || poiResult.getAllPoi().isEmpty()) {
                ToastUtils.show("没有找到相关地址，换个关键字试试", Integer.valueOf(17));
            } else {
                PoiInfo poiInfo = poiResult.getAllPoi().get(0);
                LatLng latLng = poiInfo.location;
                updateMap(latLng);

                lat = latLng.latitude;
                lng = latLng.longitude;
            }
        }

        @Override
        public void onGetPoiDetailResult(PoiDetailResult poiDetailResult) {

        }

        @Override
        public void onGetPoiIndoorResult(PoiIndoorResult poiIndoorResult) {

        }
    };

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_region_select);
    }

    @Override
    protected void init() {
        // Created before super.init runs. The presenter's constructor also hands itself back
        // through setPresenter, so mPresenter receives the same object twice.
        mPresenter = new RegionSelectPresenter(this);
        super.init();

        // Reads city, region, street and address as initData set them from the intent extras. The
        // search is skipped when those areas are missing.
        searchByPoi();
    }

    @Override
    protected void initView() {
        super.initView();

        mapView = bind(R.id.mapView);
        contentRegion = bind(R.id.contentRegion);
        inputSearch = bind(R.id.inputSearch);
        actionConfirm = bind(R.id.actionConfirm);
    }

    @Override
    protected void initTitle() {
        super.initTitle(getString(R.string.title_region_select));
    }

    @Override
    protected void initData() {
        // All five extras are optional; the screen is prefilled only when all four areas and a
        // non-empty address arrive.
        province = getIntent().getParcelableExtra("area_province");
        city = getIntent().getParcelableExtra("area_city");
        region = getIntent().getParcelableExtra("area_region");
        street = getIntent().getParcelableExtra("area_street");
        address = getIntent().getStringExtra("area_address");
        if (province != null && city != null && region != null && street != null && !TextUtils.isEmpty(address)) {
            // For example, names P, C, R and S with address "12 Road" show "P-C-R-S-12 Road".
            String str = String.format("%s-%s-%s-%s-%s", province.name, city.name, region.name, street.name, address);
            contentRegion.setText(str);
            // The map centres on the region's coordinates, not the street's, and lat and lng stay
            // unset until a search hit or another source fills them.
            if (region.latitude != null && region.longitude != null) {
                updateMap(new LatLng(region.latitude, region.longitude));
            }
        }
    }

    @Override
    protected void initListener() {
        // Only the screen's confirm button is wired here, so the switch has a single case.
        View.OnClickListener clickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                switch (v.getId()) {
                    case R.id.actionConfirm:
                        onSelect();
                        break;
                }
            }
        };

        actionConfirm.setOnClickListener(clickListener);
    }

    private void searchByPoi(){
        // Created before the early return, so mPoiSearch exists for onDestroy even when no search
        // runs.
        mPoiSearch = PoiSearch.newInstance();
        mPoiSearch.setOnGetPoiSearchResultListener(poiSearchResultListener);
        if (city == null || region == null || street == null) {
            return;
        }
        // For example, region "R", street "S" and address "12 Road" in city "C" search for "RS12
        // Road" within C.
        String keyword = region.name + street.name + address;
        mPoiSearch.searchInCity(new PoiCitySearchOption().city(city.name).keyword(keyword));
    }

    /**
     * Builds the dialog on first use. Each opening restarts the cascade at the province tier, so
     * all four lists are fetched again.
     */
    private void showRegionDialog() {
        if (regionDialog == null) {
            initRegionWindow();
        }

        if (!regionDialog.isShowing()) {
            regionDialog.show();

            if (request == null) {
                request = new AreaRequest();
            }
            level = AreaLevelEnum.PROVINCE.code;
            getRegion();
        }
    }

    private void initRegionWindow() {
        View view = View.inflate(this, R.layout.layout_region_select, null);
        TextView actionCancel = view.findViewById(R.id.actionCancel);
        // This is the dialog's own confirm button, separate from the screen's field of the same
        // name.
        TextView actionConfirm = view.findViewById(R.id.actionConfirm);

        provinceAdapter = new RegionSelectAdapter();
        provinceList = view.findViewById(R.id.w1);
        provinceList.setLayoutManager(new LinearLayoutManager(this));
        provinceList.setAdapter(provinceAdapter);

        cityAdapter = new RegionSelectAdapter();
        cityList = view.findViewById(R.id.w2);
        cityList.setLayoutManager(new LinearLayoutManager(this));
        cityList.setAdapter(cityAdapter);

        regionAdapter = new RegionSelectAdapter();
        regionList = view.findViewById(R.id.w3);
        regionList.setLayoutManager(new LinearLayoutManager(this));
        regionList.setAdapter(regionAdapter);

        streetAdapter = new RegionSelectAdapter();
        streetList = view.findViewById(R.id.w4);
        streetList.setLayoutManager(new LinearLayoutManager(this));
        streetList.setAdapter(streetAdapter);

        regionDialog = new Dialog(this, R.style.Dialog_Fullscreen);
        regionDialog.setCanceledOnTouchOutside(true);
        Window window = regionDialog.getWindow();
        assert window != null;
        window.setGravity(Gravity.BOTTOM);
        window.setWindowAnimations(R.style.CityWindowStyle);
        window.setContentView(view);
        // Full width and only as tall as its content, with the window anchored to the bottom.
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);

        // Both buttons close the dialog; only confirm first copies the selection to the screen
        // through selectRegion.
        View.OnClickListener clickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                switch (v.getId()) {
                    case R.id.actionConfirm:
                        selectRegion();
                        break;
                }

                if (regionDialog != null && regionDialog.isShowing()) {
                    regionDialog.dismiss();
                }
            }
        };

        actionCancel.setOnClickListener(clickListener);
        actionConfirm.setOnClickListener(clickListener);

        // The tiers are told apart by adapter identity. A tap sets that tier's entity and code,
        // resets the highlight of every lower list to row 0, then fetches the next tier. onRegion
        // then defaults each lower tier to entry 0, which matches those highlights. For example,
        // tapping city row 3 highlights row 3, resets region and street to row 0, and requests
        // regions under that city's code.
        BaseQuickAdapter.OnItemClickListener onItemClickListener = new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                if (adapter == provinceAdapter) {
                    province = provinces.get(position);
                    level = AreaLevelEnum.CITY.code;
                    code = province.code;

                    provinceAdapter.setSelection(position);
                    cityAdapter.setSelection(0);
                    regionAdapter.setSelection(0);
                    streetAdapter.setSelection(0);
                } else if (adapter == cityAdapter) {
                    // A lower tier ignores taps until the tier above has a selection.
                    if (province == null) {
                        return;
                    }
                    city = cities.get(position);
                    level = AreaLevelEnum.REGION.code;
                    code = city.code;

                    cityAdapter.setSelection(position);
                    regionAdapter.setSelection(0);
                    streetAdapter.setSelection(0);
                } else if (adapter == regionAdapter) {
                    if (city == null) {
                        return;
                    }
                    region = regions.get(position);
                    level = AreaLevelEnum.STREET.code;
                    code = region.code;

                    regionAdapter.setSelection(position);
                    streetAdapter.setSelection(0);
                } else if (adapter == streetAdapter) {
                    // Street is the last tier, so a tap only records it and returns without a
                    // fetch.
                    if (region != null) {
                        street = streets.get(position);
                        streetAdapter.setSelection(position);
                    }
                    return;
                }

                getRegion();
            }
        };
        provinceAdapter.setOnItemClickListener(onItemClickListener);
        cityAdapter.setOnItemClickListener(onItemClickListener);
        regionAdapter.setOnItemClickListener(onItemClickListener);
        streetAdapter.setOnItemClickListener(onItemClickListener);
    }

    /**
     * Updates the screen only when all four tiers are set. The text leaves out the free-form
     * address, and lat and lng change only when the street carries both coordinates.
     */
    private void selectRegion() {
        if (province != null && city != null && region != null && street != null) {
            String str = String.format("%s-%s-%s-%s", province.name, city.name, region.name, street.name);
            contentRegion.setText(str);

            if (street.latitude != null && street.longitude != null) {
                LatLng latLng = new LatLng(street.latitude, street.longitude);
                updateMap(latLng);

                lat = latLng.latitude;
                lng = latLng.longitude;
            }
        }
    }

    private void getLocation() {
        // Request location
        MapUtils.startLocation(new SimpleBDLocationListener() {
            @Override
            public void onReceiveLocation(BDLocation location) {
                super.onReceiveLocation(location);

                if (location != null) {
                    MapUtils.stopLocation(this);

                    lat = location.getLatitude();
                    lng = location.getLongitude();

                    LatLng latLng = new LatLng(lat, lng);
                    updateMap(latLng);
                }
            }
        });
    }

    /**
     * Each call clears every overlay, so the map shows one marker at a fixed zoom of 17. The drag
     * listener is registered again on each call.
     */
    private void updateMap(LatLng latLng){
        MapStatus mapStatus = new MapStatus.Builder().target(latLng).zoom(17).build();
        MapStatusUpdate mapStatusUpdate = MapStatusUpdateFactory.newMapStatus(mapStatus);
        baiduMap = mapView.getMap();
        baiduMap.clear();
        baiduMap.setMapStatus(mapStatusUpdate);

        BitmapDescriptor bd = BitmapDescriptorFactory.fromResource(R.drawable.icon_marker_house);

        markerOptions = new MarkerOptions()
                .icon(bd)
                .position(latLng)
                .zIndex(9)
                .draggable(true);
        baiduMap.addOverlay(markerOptions);

        baiduMap.setOnMarkerDragListener(new BaiduMap.OnMarkerDragListener() {
            @Override
            public void onMarkerDrag(Marker marker) {
                // 拖拽过程中
            }
            @Override
            public void onMarkerDragEnd(Marker marker) {
                // 拖拽结束时
                LatLng latLng = marker.getPosition();

                lat = latLng.latitude;
                lng = latLng.longitude;
            }
            @Override
            public void onMarkerDragStart(Marker marker) {
                // 开始拖拽
            }
        });
    }

    /**
     * Only coordinates go back. The chosen areas and the region text stay on this screen, and the
     * boxed values are sent as null when no source ever set them.
     */
    private void onSelect() {
        Intent intent = new Intent();
        intent.putExtra(RegionSelectActivity.LAT, lat);
        intent.putExtra(RegionSelectActivity.LNG, lng);
        setResult(RegionSelectActivity.REGION_SELECT, intent);

        finish();
    }

    /**
     * Callers set level and code first; the reply reaches onRegion through the presenter's
     * callback.
     */
    private void getRegion() {
        if (request == null) {
            request = new AreaRequest();
        }
        request.setLevel(level);
        request.setParentId(code);
        mPresenter.getRegion(request);
    }

	/**
	 * Walks down the tiers: each list is stored, its entry 0 becomes the default, and the next
	 * tier is requested until streets arrive. level is read when the response arrives, not carried
	 * with it; the presenter drops a reply whose request has changed since. Each non-null list is
	 * assumed to have at least one entry. A null list stops the chain.
	 */
	@Override
    public void onRegion(List<AreaEntity> data) {
        if (data != null) {
            switch (level) {
                // Opening the dialog fires four requests in turn: provinces, cities of the first
                // province, regions of the first city, and streets of the first region.
                case 1:
                    provinces = data;
                    provinceAdapter.setNewData(provinces);

                    level = AreaLevelEnum.CITY.code;
                    province = provinces.get(0);
                    code = province.code;
                    getRegion();
                    break;
                case 2:
                    cities = data;
                    cityAdapter.setNewData(cities);

                    level = AreaLevelEnum.REGION.code;
                    city = cities.get(0);
                    code = city.code;
                    getRegion();
                    break;
                case 3:
                    regions = data;
                    regionAdapter.setNewData(regions);

                    level = AreaLevelEnum.STREET.code;
                    region = regions.get(0);
                    code = region.code;
                    getRegion();
                    break;
                case 4:
                    streets = data;
                    // Street is defaulted before the adapter gets the list, and no further fetch
                    // follows.
                    street = streets.get(0);
                    streetAdapter.setNewData(streets);
                    break;
            }
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // For request code 1001, the fix is fetched only if ACCESS_FINE_LOCATION is held once the
        // result arrives.
        switch (requestCode) {
            case 1001:
                if (EasyPermissions.hasPermissions(this, Manifest.permission.ACCESS_FINE_LOCATION)) {
                    // Get location
                    getLocation();
                }
                break;
        }
    }

    @Override
    public void onPermissionsGranted(int requestCode, List<String> perms) {
        // Get location
        getLocation();
    }

    @Override
    public void onPermissionsDenied(int requestCode, List<String> perms) {
        showMessage("无法获取定位权限", null);
    }

    @Override
    public void setPresenter(RegionSelectContract.Presenter presenter) {
        mPresenter = ActivityUtils.checkNotNull(presenter);
    }

    @Override
    protected void onResume() {
        super.onResume();
        mapView.onResume();
    }

    @Override
    protected void onPause() {
        // The map view is paused before the activity's own pause and resumed after it, and the
        // search is released before the map view is destroyed.
        mapView.onPause();
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        mPoiSearch.destroy();
        mapView.onDestroy();
        super.onDestroy();
    }

    /**
     * Wheel adapter over a list of strings; getItemsCount treats a null list as zero items.
     */
    private class MyAdapter implements WheelAdapter<String> {

        private List<String> data;
        public MyAdapter(List<String> data) {
            this.data = data;
        }

        @Override
        public int getItemsCount() {
            return data == null ? 0 : data.size();
        }

        @Override
        public String getItem(int index) {
            return data.get(index);
        }

        @Override
        public int indexOf(String o) {
            return 0;
        }
    }
}
