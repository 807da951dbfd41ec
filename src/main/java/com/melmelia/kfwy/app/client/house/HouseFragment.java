/*
 * Lets a user browse houses either as markers on a Baidu map or as a paged list, narrowed by
 * district and town, area, price and type picked from one drop-down popup. Every loadHouse call
 * fetches the shared HouseRequest from the host (HouseClientActivity or MapFragment), adjusts it,
 * sends it to the presenter and hands it back, so the filter state lives in the host rather than
 * here. The presenter answers through onHouseCount, which draws one count marker per district or
 * town, and onHouseQuery, which draws house markers or appends a list page. On the map, zoom is
 * turned into a level from 3 to 5 that decides whether counts or individual houses are requested.
 * onCreateView runs init, which creates the presenter and makes the first loadHouse call that
 * assigns mRequest; the click and refresh handlers depend on both.
 */
package com.melmelia.kfwy.app.client.house;

import android.annotation.TargetApi;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import androidx.annotation.Nullable;
import com.google.android.material.tabs.TabLayout;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.PopupWindow;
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
import com.baidu.mapapi.map.OverlayOptions;
import com.baidu.mapapi.model.LatLng;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.melmelia.kfwy.R;
import com.melmelia.kfwy.adapter.client.HouseAdapter;
import com.melmelia.kfwy.adapter.client.MapTermAdapter;
import com.melmelia.kfwy.app.client.house.detail.HouseDetailClientActivity;
import com.melmelia.kfwy.app.house.detail.HouseDetailActivity;
import com.melmelia.kfwy.app.tab.map.MapFragment;
import com.melmelia.kfwy.base.BaseApplication;
import com.melmelia.kfwy.base.LazyLoadFragment;
import com.melmelia.kfwy.data.Constants;
import com.melmelia.kfwy.data.entity.HouseEntity;
import com.melmelia.kfwy.data.entity.client.AreaEntity;
import com.melmelia.kfwy.data.entity.client.house.HouseCountEntity;
import com.melmelia.kfwy.data.enums.HouseTypeEnum;
import com.melmelia.kfwy.data.enums.MapAcreageEnum;
import com.melmelia.kfwy.data.enums.MapPriceEnum;
import com.melmelia.kfwy.data.enums.WarehouseTypeEnum;
import com.melmelia.kfwy.data.enums.WorkshopTypeEnum;
import com.melmelia.kfwy.data.request.client.AreaRequest;
import com.melmelia.kfwy.data.request.client.house.HouseRequest;
import com.melmelia.kfwy.data.request.client.house.OrderRequest;
import com.melmelia.kfwy.data.url.PageResult;
import com.melmelia.kfwy.util.ActivityUtils;
import com.melmelia.kfwy.util.Rotate3dAnimation;
import com.melmelia.kfwy.util.listener.SimpleOnMapStatusChangeListener;
import com.melmelia.kfwy.widget.NoScrollViewPager;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * 房源地图查找页
 */
@SuppressWarnings({"unused", "WeakerAccess"})
@Deprecated
public class HouseFragment extends LazyLoadFragment implements HouseContract.View {

    // One cached instance per type lives in these static fields until it is destroyed with its
    // activity, so every caller of newInstance with the same type shares the same fragment and its
    // filter state.
    private static HouseFragment listFragment, mapFragment;

    // Returns null until onCreate has read the "types" argument.
    public Integer getType() {
        return mType;
    }

    // TYPE_* names the fragment kind passed to newInstance; VIEW_* is the value kept in curView by
    // changeView.
    public static final int TYPE_MAP = 1;
    public static final int TYPE_LIST = 2;
    public static final int VIEW_MAP = 1;
    public static final int VIEW_LIST = 2;

    private Integer mType;

    private HouseRequest mRequest;

    public static final int PAGE_SIZE = 20;

    private TextView tvMapRegion, tvMapAcreage, tvMapPrice, tvMapType;
    private PopupWindow mapWindow;
    private MapTermAdapter listAdapter, regionAdapter;
    private RecyclerView rvWindowList, rvWindowRegion;

    // Zoom last applied by this class, reused as the zoom when centring on a chosen district.
    private float curZoom;
    // Which filter the popup's main list shows: 1 region, 2 area, 3 price, 4 type.
    private int curWindow;
    public int curView;
    private String curRegion, curRegionName, curAcreage, curPrice, curType, curStreet;
    private Integer mSource;

    // Caption chosen for each filter, keyed by the tab index defIndex, so switching tabs restores
    // that tab's own labels.
    private Map<Integer, String> regions = new HashMap<>(), acreages = new HashMap<>(),
            prices = new HashMap<>(), types = new HashMap<>();

    // Copy-on-write lists, so iterating them does not throw ConcurrentModificationException even
    // while another thread replaces or clears their contents.
    private List<HouseCountEntity> mHouseCounts = new CopyOnWriteArrayList<>();
    private List<HouseEntity> mHouses = new CopyOnWriteArrayList<>();
    // District (level 3) and town (level 4) lists filled by onLoadArea, each with an unrestricted
    // "不限" entry inserted at position 0.
    private List<AreaEntity> mRegions, mTowns;

    // Whether the town list is shown beside the main list in the popup.
    private boolean isShowRegion;
    private Float acreageStart, acreageEnd, priceStart, priceEnd;
    private BigDecimal latitudeStart, latitudeEnd, longitudeStart, longitudeEnd;
    private Boolean isShortRent;
    private boolean aBoolean;
    private Integer warehouseType;
    public Integer workshopType;

    private MapView mMapView;
    private NoScrollViewPager viewPager;
    private TabLayout tabLayout;
    private BaiduMap baiduMap;
    private LatLng mLatLng;


    // Returns the cached fragment for the type and only builds one, with a "types" argument, when
    // the cache is empty. Any type other than TYPE_MAP or TYPE_LIST throws RuntimeException.
    public static HouseFragment newInstance(int type) {
        switch (type) {
            case TYPE_MAP:
                if (mapFragment == null) {
                    mapFragment = new HouseFragment();
                    Bundle args = new Bundle();
                    args.putInt("types", TYPE_MAP);
                    mapFragment.setArguments(args);
                }
                return mapFragment;
            case TYPE_LIST:
                if (listFragment == null) {
                    listFragment = new HouseFragment();
                    Bundle args = new Bundle();
                    args.putInt("types", TYPE_LIST);
                    listFragment.setArguments(args);
                }
                return listFragment;
            default:
                throw new RuntimeException("Invalid types:" + type);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            // Map fragments start at level 3 (district counts) and list fragments at level 5
            // (individual houses). newInstance puts no "view" key, so getInt returns 0 for
            // fragments it created.
            mType = getArguments().getInt("types");
            isMapShowing = mType == TYPE_MAP;
            level = isMapShowing ? 3 : 5;
            curView = getArguments().getInt("view");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // root is assigned before init() because initView and initHouseType look views up through
        // it.
        root = isMapShowing ? inflater.inflate(R.layout.fragment_house_map, container, false) : inflater.inflate(R.layout.fragment_house_list, container, false);
        init();
        return root;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
    }

    @Override
    protected void initData() {
        if (isMapShowing) {
            initMap();
        } else {
            // The adapter wraps mHouses itself, so the in-place clear and addAll in onHouseQuery
            // followed by notifyDataSetChanged are what update the list.
            mAdapter = new HouseAdapter(mHouses);
            mLayoutManager = new LinearLayoutManager(getInstance());
            rvContentList.setLayoutManager(mLayoutManager);
            rvContentList.setAdapter(mAdapter);
        }
    }

    @Override
    protected void initListener() {
        if (!isMapShowing) {
            mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    // Rows map one-to-one to mHouses positions.
                    getDetail(mHouses.get(position));
                }
            });
            mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
                @Override
                public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                    HouseEntity houseEntity = mHouses.get(position);
                    // A house without a code cannot be ordered, so the tap is ignored.
                    if (TextUtils.isEmpty(houseEntity.getHouseCode())) {
                        return;
                    }
                    initOrderDialog(houseEntity.getHouseCode());
                }
            });
            // Load-more sends mRequest as it stands; onHouseQuery has already moved its start to
            // the number of rows held, so the next page follows on.
            mAdapter.setEnableLoadMore(true);
            mAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
                @Override
                public void onLoadMoreRequested() {
                    mPresenter.loadHouse(mRequest);
                }
            }, rvContentList);
        }
    }

    @Override
    protected void initView() {
        // The four filter labels exist in both layouts. Only the map view or the refresh layout
        // and list are looked up, so in map mode srlRefreshLayout and rvContentList stay null, and
        // in list mode mMapView does.
        tvMapRegion = root.findViewById(R.id.tv_map_region);
        tvMapAcreage = root.findViewById(R.id.tv_map_acreage);
        tvMapPrice = root.findViewById(R.id.tv_map_price);
        tvMapType = root.findViewById(R.id.tv_map_type);
        tvMapRegion.setOnClickListener(new OnActionListener());
        tvMapAcreage.setOnClickListener(new OnActionListener());
        tvMapPrice.setOnClickListener(new OnActionListener());
        tvMapType.setOnClickListener(new OnActionListener());

        if (isMapShowing) {
            mMapView = root.findViewById(R.id.mapView);
        } else {
            srlRefreshLayout = root.findViewById(R.id.srl_refresh_layout);
            rvContentList = root.findViewById(R.id.rv_content_list);
            srlRefreshLayout.setOnRefreshListener(new OnRefreshListener());
        }
    }

    @Override
    protected void init() {
        // The presenter is created and started before super.init() so code running there finds
        // mPresenter set. The closing loadHouse is the first assignment of mRequest.
        mPresenter = new HousePresenter(this);
        mPresenter.start();

        super.init();
        initWindow();
        loadHouse(mType == TYPE_MAP ? HOUSE_COUNT : HOUSE_QUERY);
    }

    private void initHouseType(int pos) {
        // Tab position to house type code: 1 gives 2, 2 gives 5, any other gives 1. Code 2 makes
        // the type filter offer workshop types, others warehouse types.
        houseType = pos == 1 ? 2 : pos == 2 ? 5 : 1;
        // houseType is updated even before the view exists, so a tab picked early still governs
        // the type list.
        if (root == null) return;
        // Missing entries in the per-tab maps fall back to the default captions.
        String region = regions.get(defIndex);
        tvMapRegion.setText(TextUtils.isEmpty(region) ? "区域" : region);
        String acreage = acreages.get(defIndex);
        tvMapAcreage.setText(TextUtils.isEmpty(acreage) ? "面积" : acreage);
        String price = prices.get(defIndex);
        tvMapPrice.setText(TextUtils.isEmpty(price) ? "价格" : price);
        String type = types.get(defIndex);
        tvMapType.setText(TextUtils.isEmpty(type) ? "类型" : type);
        // Tabs 1 and 2 hide the type filter and its divider; tab 4 hides the area filter.
        int visible = pos == 2 || pos == 1 ? View.GONE : View.VISIBLE;
        root.findViewById(R.id.tv_map_type).setVisibility(visible);
        root.findViewById(R.id.type_line).setVisibility(visible);
        int acreage_visible = pos == 4 ? View.GONE : View.VISIBLE;
        root.findViewById(R.id.tv_map_acreage).setVisibility(acreage_visible);
        root.findViewById(R.id.acreage_line).setVisibility(acreage_visible);
    }

    private void initMap() {
        BDLocation location = BaseApplication.mLocation;
        // Without a location the method returns before baiduMap is assigned, so it stays null and
        // no map listeners are registered; the baiduMap null checks elsewhere cover this case.
        if (location == null) return;

        LatLng center = new LatLng(location.getLatitude(), location.getLongitude());
        // Zoom 11 equals the minimum set below and falls in level 3 of refreshOnMapStatusChange.
        MapStatusUpdate update = MapStatusUpdateFactory.newMapStatus(new MapStatus.Builder()
                .target(center)
                .zoom(11.f)
                .build());

        baiduMap = mMapView.getMap();
        baiduMap.setOnMapStatusChangeListener(new OnMapStatusChangeListener());
        baiduMap.setMaxAndMinZoomLevel(20.f, 11.f);
        baiduMap.setMapStatus(update);
        baiduMap.setOnMarkerClickListener(new OnMarkerClickListener());
    }

    private MarkerOptions addMarker(LatLng position, HouseCountEntity houseEntity) {
        // The marker icon is a bitmap rendered from an inflated layout. A blank name keeps the
        // layout's own text, and a count of 7 is shown as "7个选址".
        View view = View.inflate(getInstance(), R.layout.item_map_house, null);

        TextView tvMapRegion = view.findViewById(R.id.tv_map_region);
        TextView tvMapSite = view.findViewById(R.id.tv_map_site);
        if (!TextUtils.isEmpty(houseEntity.getName())) {
            tvMapRegion.setText(houseEntity.getName());
        }
        if (houseEntity.getCount() != null) {
            tvMapSite.setText(String.format("%s个选址", houseEntity.getCount()));
        }
        BitmapDescriptor descriptor = BitmapDescriptorFactory.fromView(view);
        MarkerOptions options = new MarkerOptions()
                .position(position)
                .icon(descriptor)
                .perspective(false)
                .zIndex(0);
        // The "hce" key tells OnMarkerClickListener to drill in with seeMore instead of opening a
        // detail page.
        Bundle bundle = new Bundle();
        bundle.putParcelable("hce", houseEntity);
        return options.extraInfo(bundle);
    }

    private void getDetail(HouseEntity houseEntity) {
        if (houseEntity == null) return;
        // The house type string is parsed as an int, so a null or non-numeric value throws
        // NumberFormatException. Parks open a client page whose HTML comes from a string resource
        // filled with type and code; other types pass just the warehouse code.
        if (HouseTypeEnum.getType(Integer.parseInt(houseEntity.getHouseType())) == HouseTypeEnum.PARK) {
            String html = getString(R.string.label_park_detail, houseEntity.getHouseType(), houseEntity.getCode());

            Intent intent = new Intent(getInstance(), HouseDetailClientActivity.class);

            PageResult result = new PageResult();
            result.setHtml(html);
            result.setName(houseEntity.getName());

            intent.putExtra("house_detail", result);
            startActivity(intent);
        } else {
            Intent intent = new Intent(getInstance(), HouseDetailActivity.class);
            intent.putExtra("house/detail", houseEntity.getWhCode());
            startActivity(intent);
        }
    }

    private void seeMore(HouseCountEntity houseEntity) {
        if (houseEntity == null) return;

        // Drilling in raises the level by one, and the level picks the zoom: 3 gives 11, 4 gives
        // 13, anything else 16. A level 3 district marker becomes level 4 at zoom 13, which
        // refreshOnMapStatusChange maps back to level 4; zoom 16 maps to level 5.
        level++;
        mRequest.region = houseEntity.getCode();

        curZoom = level == 3 ? 11.f : (level == 4 ? 13.f : 16.f);

        if (isMapShowing) {
            if (houseEntity.getLatitude() != null && houseEntity.getLongitude() != null) {
                LatLng center = new LatLng(houseEntity.getLatitude(), houseEntity.getLongitude());
                MapStatus status = new MapStatus.Builder()
                        .zoom(curZoom)
                        .target(center)
                        .build();

                baiduMap.setMapStatus(MapStatusUpdateFactory.newMapStatus(status));
                // Calling refreshOnMapStatusChange directly reloads data for the new zoom at once
                // instead of waiting for a map callback.
                refreshOnMapStatusChange(status);
            } else {
                // Without coordinates the status carries only a zoom, no target.
                MapStatus status = new MapStatus.Builder()
                        .zoom(curZoom)
                        .build();
                baiduMap.setMapStatus(MapStatusUpdateFactory.newMapStatus(status));
                refreshOnMapStatusChange(status);
            }
        }
    }

    private SwipeRefreshLayout srlRefreshLayout;

    private RecyclerView rvContentList;

    public boolean isMapShowing;

    private LinearLayoutManager mLayoutManager;

    private HouseAdapter mAdapter;

    private boolean isOpen = false;
    private Rotate3dAnimation openAnimation;
    private Rotate3dAnimation closeAnimation;

    private boolean isVisible;
    private boolean isPrepared;

    private int depthZ = 400;
    private int duration = 600;
    private int centerX;
    private int centerY;


    // The popup holds two lists: rvWindowList shows whichever filter curWindow selected, and
    // rvWindowRegion shows the towns of the chosen district.
    private void initWindow() {
        View view = LayoutInflater.from(getInstance()).inflate(R.layout.layout_map_window, null);
        rvWindowList = view.findViewById(R.id.rv_window_list);
        rvWindowList.setLayoutManager(new LinearLayoutManager(getInstance()));
        listAdapter = new MapTermAdapter(getInstance());
        listAdapter.setOnItemClickListener(new OnItemClickListener());
        rvWindowList.setAdapter(listAdapter);

        rvWindowRegion = view.findViewById(R.id.rv_window_region);
        rvWindowRegion.setLayoutManager(new LinearLayoutManager(getInstance()));
        regionAdapter = new MapTermAdapter(getInstance());
        regionAdapter.setOnItemClickListener(new MapTermAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // Positions index mTowns, which onLoadArea fills with "不限" at position 0.
                AreaEntity area = mTowns.get(position);
                if (area == null) {
                    return;
                }
                curStreet = area.code;
                mRequest.street = area.code;
                isShowRegion = !TextUtils.isEmpty(curStreet);
                tvMapRegion.setText(TextUtils.isEmpty(curStreet) ? curRegionName + "" : area.name);
                regions.put(defIndex, area.name);

                // An empty street code keeps the district view at level 4 with counts; a town
                // moves to level 5 and queries houses.
                if (TextUtils.isEmpty(curStreet)) {
                    level = 4;
                    loadHouse(HOUSE_COUNT);
                } else {
                    level = 5;
                    loadHouse(HOUSE_QUERY);
                }

                // Town choices use zoom 15 rather than the 16 of seeMore; for example a town gives
                // level 5, zoom 15, which refreshOnMapStatusChange also reads as level 5.
                curZoom = level == 3 ? 11.f : (level == 4 ? 13.f : 15.f);

                if (isMapShowing) {
                    if (area.latitude != null && area.longitude != null) {
                        LatLng center = new LatLng(area.latitude, area.longitude);
                        MapStatus status = new MapStatus.Builder()
                                .zoom(curZoom)
                                .target(center)
                                .build();
                        if (baiduMap != null) {
                            baiduMap.setMapStatus(MapStatusUpdateFactory.newMapStatus(status));
                        }
                        refreshOnMapStatusChange(status);
                    } else {
                        MapStatus status = new MapStatus.Builder()
                                .zoom(curZoom)
                                .build();
                        if (baiduMap != null) {
                            baiduMap.setMapStatus(MapStatusUpdateFactory.newMapStatus(status));
                        }
                        refreshOnMapStatusChange(status);
                    }
                }
                // The popup closes after any town choice, map shown or not.
                mapWindow.dismiss();
            }
        });
        rvWindowRegion.setAdapter(regionAdapter);

        // Full width and non-focusable; the height is set per filter in OnActionListener. The
        // background drawable is what lets setOutsideTouchable dismiss the popup on outside taps
        // on older Android versions.
        mapWindow = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, false);
        mapWindow.setBackgroundDrawable(new BitmapDrawable());
        mapWindow.setOutsideTouchable(true);
    }

    // Toggles the popup, anchored 8dp under the region label whichever filter label opened it.
    private void showWindow() {
        if (mapWindow.isShowing()) {
            mapWindow.dismiss();
        } else {
            mapWindow.showAsDropDown(tvMapRegion, 0, ActivityUtils.dp2px(8), Gravity.BOTTOM);
        }
    }

    public int getCurWindow() {
        // Returns the view mode in curView, not the popup's curWindow.
        return curView;
    }

    public void changeView(int curView) {
        // curView is derived from isMapShowing after the branch: the map branch leaves it true and
        // yields VIEW_LIST, the other sets it false and yields VIEW_MAP.
        if (isMapShowing) {
            mMapView.setVisibility(View.GONE);
            srlRefreshLayout.setVisibility(View.VISIBLE);
            loadHouse(HOUSE_QUERY);
        } else {
            mMapView.setVisibility(View.VISIBLE);
            srlRefreshLayout.setVisibility(View.GONE);
            loadHouse(HOUSE_COUNT);
            isMapShowing = false;
        }
        this.curView = isMapShowing ? VIEW_LIST : VIEW_MAP;
    }

    public void loadHouse(int type) {
        // The request is fetched again on every call, so fields set on mRequest before this call
        // carry over only when the host hands back the same object.
        if (getInstance() instanceof HouseClientActivity) {
            mRequest = ((HouseClientActivity) getInstance()).getRequest();
        } else {
            mRequest = MapFragment.newInstance().getRequest();
        }

        // In list mode the viewport bounds are dropped so results are not limited to the last
        // visible map area.
        if (!isMapShowing) {
            mRequest.latitudeStart = null;
            mRequest.latitudeEnd = null;
            mRequest.longitudeStart = null;
            mRequest.longitudeEnd = null;
        }

        // A type other than HOUSE_COUNT or HOUSE_QUERY sends nothing, but the request is still
        // handed back below.
        if (type == HOUSE_COUNT) {
            mPresenter.loadHouseCount(mRequest);
        } else if (type == HOUSE_QUERY) {
            mPresenter.loadHouse(mRequest);
        }

        // Writing the request back leaves the host holding the request that was just sent.
        if (getInstance() instanceof HouseClientActivity) {
            ((HouseClientActivity) getInstance()).setCurRequest(mRequest);
        } else {
            MapFragment.newInstance().setCurRequest(mRequest);
        }
    }

    private void setDefaults() {
        // Captions, level and paging return to their starting values, the presenter is restarted
        // and district counts are reloaded.
        tvMapRegion.setText("区域");
        tvMapAcreage.setText("面积");
        tvMapPrice.setText("价格");
        tvMapType.setText("类型");

        level = 3;
        start = 0;
        mPresenter.start();

        loadHouse(HOUSE_COUNT);
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    private void initOrderDialog(String hosCode) {
        View view = getInstance().getLayoutInflater().inflate(R.layout.dialog_house_order, null);
        EditText tvName = view.findViewById(R.id.tv_order_name);
        EditText tvPhone = view.findViewById(R.id.tv_order_phone);
        TextView tvCancel = view.findViewById(R.id.tv_label_cancel);
        TextView tvConfirm = view.findViewById(R.id.tv_label_confirm);
        final Dialog dialog = new AlertDialog.Builder(getInstance())
                .setView(view)
                .create();
        // The dialog is shown before its window background is replaced; the null check covers a
        // dialog without a window.
        dialog.show();
        if (dialog.getWindow() != null) {
            dialog.getWindow().setBackgroundDrawable(new BitmapDrawable());
        }
        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
        tvConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String name = tvName.getText().toString();
                String phone = tvPhone.getText().toString();
                // A blank name or phone returns with the dialog still open; nothing else is
                // checked.
                if (TextUtils.isEmpty(name) || TextUtils.isEmpty(phone))
                    return;
                OrderRequest request = new OrderRequest();
                request.hosCode = hosCode;
                request.cusName = name;
                request.phoneNumner = phone;
                // The order goes to the presenter and the dialog closes without waiting for its
                // reply.
                mPresenter.loadOrder(request);
                dialog.dismiss();
            }
        });
    }

    // Rebuilds the query from the visible map. Zoom below 13 gives level 3, 13 up to 15 gives
    // level 4, and 15 or more gives level 5. For example, 12.5 gives 3, 14 gives 4, and 15 gives
    // 5. The viewport replaces any chosen district or town, so those are cleared and the label is
    // reset. The map itself is moved only once baiduMap has been configured.
    private void refreshOnMapStatusChange(MapStatus mapStatus) {

        curRegion = "";
        curStreet = "";
        tvMapRegion.setText("区域");
        if (mapStatus.zoom < 13) {
            level = 3;
        } else if (mapStatus.zoom >= 13 && mapStatus.zoom < 15) {
            level = 4;
        } else if (mapStatus.zoom >= 15) {
            level = 5;
            // At level 5 the district is dropped before loading, so house queries rely on the
            // viewport bounds instead of a district.
            mRequest.region = "";
        }
        mRequest.level = level;
        if (baiduMap != null) {
            baiduMap.setMapStatus(MapStatusUpdateFactory.newMapStatus(mapStatus));
        }
        // When the status has no bounds, the previous viewport values stay in the request.
        if (mapStatus.bound != null) {
            mRequest.latitudeStart = BigDecimal.valueOf(mapStatus.bound.southwest.latitude);
            mRequest.longitudeStart = BigDecimal.valueOf(mapStatus.bound.southwest.longitude);
            mRequest.latitudeEnd = BigDecimal.valueOf(mapStatus.bound.northeast.latitude);
            mRequest.longitudeEnd = BigDecimal.valueOf(mapStatus.bound.northeast.longitude);
        }

        refreshData();
        curZoom = mapStatus.zoom;
        // For levels 3 and 4 a district set by seeMore is cleared only after refreshData has sent
        // it, so it applies to this one load.
        mRequest.region = "";
    }

    private void refreshData() {
        // Local results are emptied and paging reset so the next reply replaces rather than
        // extends them.
        mHouses.clear();
        mHouseCounts.clear();
        mRequest.setStart(0);

        // Example: zoom 14 in map view gives level 4 and HOUSE_COUNT; level 5 or list view gives
        // HOUSE_QUERY.
        loadHouse(level == 5 || curView == VIEW_LIST ? HOUSE_QUERY : HOUSE_COUNT);
    }

    @Override
    public void onHouseQuery(List<HouseEntity> houses) {

        if (isMapShowing) {
            // A null or empty reply returns before the map is touched, so the markers already
            // shown stay.
            mHouses = houses == null ? null : new CopyOnWriteArrayList<>(houses);
            if (mHouses == null || mHouses.isEmpty()) return;
            // The worker iterates this captured list, so a later replacement of mHouses does not
            // change what it draws.
            final List<HouseEntity> markerHouses = mHouses;
            new Thread(new Runnable() {
                @Override
                public synchronized void run() {
                    BitmapDescriptor descriptor = BitmapDescriptorFactory.fromResource(R.drawable.icon_marker_house);
                    List<OverlayOptions> options = new ArrayList<>();
                    for (HouseEntity houseEntity : markerHouses) {
                        if (houseEntity == null || houseEntity.getLatitude() == null || houseEntity.getLongitude() == null)
                            continue;
                        LatLng position = new LatLng(houseEntity.getLatitude(), houseEntity.getLongitude());
                        MarkerOptions markerOptions = new MarkerOptions()
                                .position(position)
                                .icon(descriptor)
                                .perspective(false)
                                .zIndex(0);
                        Bundle bundle = new Bundle();
                        // The "house" key makes a marker tap open getDetail.
                        bundle.putParcelable("house", houseEntity);
                        markerOptions.extraInfo(bundle);

                        options.add(markerOptions);
                    }
                    if (baiduMap != null) {
                        // Clearing first makes each reply replace the overlays rather than add to
                        // them; with no baiduMap the markers are dropped.
                        baiduMap.clear();
                        baiduMap.addOverlays(options);
                    }
                }
            }).start();
        } else {
            boolean isEmpty = houses == null || houses.isEmpty();
            // Paging: start 0 with 20 houses gives start 20; a second page of 20 gives 40.
            start = mRequest.getStart();

            if (!isEmpty) {
                if (mHouses == null) {
                    mHouses = new ArrayList<>();
                }
                // start 0 marks a first page, which replaces the rows instead of appending.
                if (start == 0) {
                    mHouses.clear();
                }
                mHouses.addAll(houses);

                if (mHouses.size() > 0) {
                    start = mHouses.size();
                }
            }
            mRequest.setStart(start);
            // An empty reply ends load-more; otherwise the adapter is ready to ask for the next
            // page.
            if (isEmpty) mAdapter.loadMoreEnd(); else mAdapter.loadMoreComplete();
            mAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onHouseCount(final List<HouseCountEntity> houseCounts) {
        // An empty count result clears the markers: the map is cleared and none are added.
        // The markers are built from this reply's own list: refreshData clears mHouseCounts, a copy.
        if (houseCounts == null) return;
        mHouseCounts = new CopyOnWriteArrayList<>(houseCounts);
        new Thread(new Runnable() {
            @Override
            public void run() {
                List<OverlayOptions> options = new ArrayList<>();
                for (HouseCountEntity houseEntity : houseCounts) {
                    if (houseEntity == null || houseEntity.getLatitude() == null || houseEntity.getLongitude() == null)
                        continue;
                    LatLng position = new LatLng(houseEntity.getLatitude(), houseEntity.getLongitude());
                    MarkerOptions markerOptions = addMarker(position, houseEntity);

                    options.add(markerOptions);
                }

                // A null baiduMap, left so when initMap found no location, drops the built
                // markers.
                if (baiduMap != null) {
                    baiduMap.clear();
                    baiduMap.addOverlays(options);
                }
            }
        }).start();
    }

    @Override
    public void onLoadArea(List<AreaEntity> areaEntities) {
        // Null or empty replies are ignored and keep the lists already held.
        if (areaEntities == null || areaEntities.isEmpty()) return;
        AreaEntity allArea = new AreaEntity("不限");
        // The first entry's level decides the role: 3 means districts, 4 means towns; other levels
        // are ignored. "不限" is added to the passed list itself, so it must be mutable or add
        // throws UnsupportedOperationException.
        if (areaEntities.get(0).level == 3) {
            mRegions = areaEntities;
            // The district list is not pushed into an adapter here; OnActionListener loads it when
            // the region label is tapped.
            mRegions.add(0, allArea);
        } else if (areaEntities.get(0).level == 4) {
            mTowns = areaEntities;
            mTowns.add(0, allArea);

            regionAdapter.setData(mTowns);
        }
    }

    public void onRefresh() {
        // mType is null until onCreate has read the arguments, so earlier calls do nothing. Level
        // 5 or a list fragment gives a house query, otherwise counts.
        if (mType != null) {
            boolean isQuery = level == 5 || mType == TYPE_LIST;
            loadHouse(isQuery ? HOUSE_QUERY : HOUSE_COUNT);
        }
    }

    @Override
    public void onComplete() {
        // The refresh layout exists only in the list layout.
        if (!isMapShowing)
            srlRefreshLayout.setRefreshing(false);
    }

    // Request kinds accepted by loadHouse.
    public static final int HOUSE_COUNT = 1;
    public static final int HOUSE_QUERY = 2;

    // Index of the selected tab, used as key into the per-tab caption maps.
    public int defIndex = 0;
    private int houseType = 1;
    // Detail level: 3 district counts, 4 town counts, 5 individual houses.
    private int level = 3;
    // Paging offset copied into and out of mRequest by onHouseQuery.
    private int start = 0;

    public void onTabSelect(int position, HouseRequest request) {
        // The request argument is not read; the request comes from the host in loadHouse.
        defIndex = position;

        initHouseType(defIndex);
        // Paging is reset only when rows are held, so an empty list keeps the request's current
        // start.
        if (mHouses != null && !mHouses.isEmpty()) {
            mHouses.clear();
            mRequest.setStart(0);
        }

        if (mType != null) {
            boolean isQuery = level == 5 || mType == TYPE_LIST;
            loadHouse(isQuery ? HOUSE_QUERY : HOUSE_COUNT);
        }
    }

    public void onButtonPressed(Uri uri) {
        // baiduMap is set only after initMap found a location. The map returns to zoom 11 there,
        // then setDefaults resets captions, level and reloads counts.
        if (baiduMap != null) {
            BDLocation location = BaseApplication.mLocation;
            MapStatusUpdate update = MapStatusUpdateFactory.newLatLngZoom(new LatLng(location.getLatitude(), location.getLongitude()), 11.f);
            baiduMap.setMapStatus(update);
            setDefaults();
        }
    }

    private OnFragmentInteractionListener mListener;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The host must implement OnFragmentInteractionListener, or attaching throws
        // RuntimeException.
        if (context instanceof OnFragmentInteractionListener) {
            mListener = (OnFragmentInteractionListener) context;
        } else {
            throw new RuntimeException(context.toString()
                    + " must implement OnFragmentInteractionListener");
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        mListener = null;
    }

    private class OnActionListener implements View.OnClickListener {
        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.tv_map_region:
                    curWindow = 1;
                    // The town list is shown on opening the region filter only when a district is
                    // already chosen.
                    isShowRegion = !TextUtils.isEmpty(curRegion);
                    listAdapter.setData(mRegions);
                    break;
                case R.id.tv_map_acreage:
                    curWindow = 2;
                    isShowRegion = false;
                    listAdapter.setData(Constants.Map.getMapAcreage());
                    break;
                case R.id.tv_map_price:
                    curWindow = 3;
                    isShowRegion = false;
                    listAdapter.setData(Constants.Map.getMapPrice());
                    break;
                case R.id.tv_map_type:
                    curWindow = 4;
                    isShowRegion = false;
                    // The type choices depend on houseType, which initHouseType sets from the tab.
                    listAdapter.setData(Constants.Map.getMapType(houseType));
                    break;
            }
            // The region filter gets a fixed 300dp height; the others wrap their content.
            mapWindow.setHeight(curWindow == 1 ? ActivityUtils.dp2px(300) : ViewGroup.LayoutParams.WRAP_CONTENT);
            rvWindowRegion.setVisibility(isShowRegion ? View.VISIBLE : View.GONE);
            showWindow();
        }
    }

    private class OnItemClickListener implements MapTermAdapter.OnItemClickListener {
        @Override
        public void onItemClick(View view, int position) {
            // Reset first so area, price and type choices close the popup below.
            isShowRegion = false;
            switch (curWindow) {
                case 1:
                    // Positions index mRegions, with "不限" at position 0.
                    AreaEntity areaEntity = mRegions.get(position);
                    curRegion = areaEntity.code;
                    mRequest.region = areaEntity.code;
                    isShowRegion = !TextUtils.isEmpty(curRegion);
                    tvMapRegion.setText(TextUtils.isEmpty(curRegion) ? "不限" : areaEntity.name);
                    curRegionName = areaEntity.name;
                    regions.put(defIndex, curRegionName);

                    // An empty code means no district: the label reads "不限" and counts reload.
                    // Otherwise the district's towns are requested, their reply filling mTowns
                    // through onLoadArea, and the popup stays open because isShowRegion is true.
                    if (TextUtils.isEmpty(curRegion)) {
                        loadHouse(HOUSE_COUNT);
                    } else {
                        AreaRequest areaRequest = new AreaRequest();
                        areaRequest.setParentId(curRegion);
                        areaRequest.setLevel(4);
                        mPresenter.loadArea(areaRequest);

                        // The map is centred on the district at the current zoom only when the map
                        // is shown and the district has coordinates.
                        if (isMapShowing && baiduMap != null && areaEntity.latitude != null && areaEntity.longitude != null) {
                            LatLng center = new LatLng(areaEntity.latitude, areaEntity.longitude);
                            MapStatus status = new MapStatus.Builder()
                                    .zoom(curZoom)
                                    .target(center)
                                    .build();
                            baiduMap.setMapStatus(MapStatusUpdateFactory.newMapStatus(status));
                        }
                    }
                    break;
                case 2:
                    // The position indexes MapAcreageEnum.values() directly, so the list shown
                    // must follow the enum's declaration order; a position past its end throws
                    // ArrayIndexOutOfBoundsException.
                    MapAcreageEnum mapAcreage = MapAcreageEnum.values()[position];
                    mRequest.acreageStart = mapAcreage.getAcreageStart();
                    mRequest.acreageEnd = mapAcreage.getAcreageEnd();
                    curAcreage = mapAcreage.getName();
                    acreages.put(defIndex, curAcreage);
                    // A blank name leaves the previous caption on screen while the map entry still
                    // records the blank.
                    if (!TextUtils.isEmpty(curAcreage)) {
                        tvMapAcreage.setText(curAcreage);
                    }
                    refreshData();
                    break;
                case 3:
                    // Same rule as the area case: positions follow MapPriceEnum's declaration
                    // order.
                    MapPriceEnum mapPrice = MapPriceEnum.values()[position];
                    mRequest.priceStart = mapPrice.getPriceStart();
                    mRequest.priceEnd = mapPrice.getPriceEnd();
                    curPrice = mapPrice.getName();
                    prices.put(defIndex, curPrice);
                    if (!TextUtils.isEmpty(curPrice)) {
                        tvMapPrice.setText(curPrice);
                    }
                    refreshData();
                    break;
                case 4:
                    // houseType 2 reads the choice as a workshop type, any other as a warehouse
                    // type, matching the list built by Constants.Map.getMapType(houseType).
                    if (houseType == 2) {
                        WorkshopTypeEnum workshopType = WorkshopTypeEnum.values()[position];
                        mRequest.workshopType = workshopType.getCode();
                        curType = workshopType.getName();
                        types.put(defIndex, curType);
                        if (!TextUtils.isEmpty(curType)) {
                            tvMapType.setText(curType);
                        }
                    } else {
                        WarehouseTypeEnum warehouse = WarehouseTypeEnum.values()[position];
                        mRequest.warehouseType = warehouse.getCode();
                        curType = warehouse.getName();
                        types.put(defIndex, curType);
                        if (!TextUtils.isEmpty(curType)) {
                            tvMapType.setText(curType);
                        }
                    }
                    refreshData();
                    break;
            }
            // The popup closes unless the town list is to stay visible.
            rvWindowRegion.setVisibility(isShowRegion ? View.VISIBLE : View.GONE);
            if (rvWindowRegion.getVisibility() == View.GONE) {
                mapWindow.dismiss();
            }
        }
    }

    private class OnMarkerClickListener implements BaiduMap.OnMarkerClickListener {
        @Override
        public boolean onMarkerClick(Marker marker) {
            // "hce" markers come from addMarker and drill down; "house" markers come from
            // onHouseQuery and open details.
            Bundle bundle = marker.getExtraInfo();
            if (bundle != null) {
                if (bundle.containsKey("hce")) {
                    HouseCountEntity usageEntity = bundle.getParcelable("hce");
                    seeMore(usageEntity);
                } else if (bundle.containsKey("house")) {
                    HouseEntity houseEntity = bundle.getParcelable("house");
                    getDetail(houseEntity);
                }
            }
            return false;
        }
    }

    private class OnMapStatusChangeListener extends SimpleOnMapStatusChangeListener {
        @Override
        public void onMapStatusChangeFinish(MapStatus mapStatus) {
            // Only the end of a pan or zoom is handled, and each one rebuilds the query and
            // reloads.
            refreshOnMapStatusChange(mapStatus);
        }
    }

    private class OnRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
        @Override
        public void onRefresh() {
            // Pull-to-refresh reloads from the first page.
            refreshData();
        }
    }

    @Override
    public void setPresenter(HouseContract.Presenter presenter) {
        // checkNotNull rejects a null presenter.
        mPresenter = ActivityUtils.checkNotNull(presenter);
    }

    private HouseContract.Presenter mPresenter;

    public interface OnFragmentInteractionListener {
        void onFragmentInteraction(Uri uri);
    }

    @Override
    public void onResume() {
        super.onResume();
        // MapView needs the fragment's lifecycle forwarded; mMapView is null in list mode.
        if (mMapView != null)
            mMapView.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
        if (mMapView != null)
            mMapView.onPause();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (mMapView != null)
            mMapView.onDestroy();
        // Only the cached fragment that is this one is cleared, so the next newInstance for that
        // type builds a fresh instance.
        if (mapFragment == this) mapFragment = null;
        if (listFragment == this) listFragment = null;
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Hiding or showing a fragment does not call onPause or onResume, so the map is paused and
        // resumed here too.
        if (mMapView != null)
            if (hidden) {
                mMapView.onPause();
            } else {
                mMapView.onResume();
            }
    }
}
