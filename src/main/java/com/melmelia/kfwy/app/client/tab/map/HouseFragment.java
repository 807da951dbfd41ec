/*
 * Shows property listings in one of two modes: a map whose markers carry per-area listing counts,
 * or a paged list with pull-to-refresh. A popup menu sets filters for region, street, area, price
 * and type. Each filter pick writes into a request object that loadHouse takes from the host and
 * hands back to it. Presenter replies come back through onHouseCount, which rebuilds the markers,
 * onHouseQuery, which fills the shared mHouses list behind both adapters, and onLoadArea, which
 * fills the region and street menus. In map mode, zoom level sets how fine the counts are and
 * whether rows are queried instead.
 */
package com.melmelia.kfwy.app.client.tab.map;

import android.annotation.TargetApi;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.baidu.location.BDLocation;
import com.baidu.location.BDLocationListener;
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
import com.melmelia.kfwy.base.BaseApplication;
import com.melmelia.kfwy.util.ActivityUtils;
import com.melmelia.kfwy.util.map.MapUtils;
import com.melmelia.kfwy.R;
import com.melmelia.kfwy.adapter.client.HouseAdapter;
import com.melmelia.kfwy.adapter.client.MapHouseAdapter;
import com.melmelia.kfwy.adapter.client.MapTermAdapter;
import com.melmelia.kfwy.app.client.entrust.EntrustActivity;
import com.melmelia.kfwy.app.client.house.HouseClientActivity;
import com.melmelia.kfwy.app.client.house.HouseContract;
import com.melmelia.kfwy.app.client.house.HousePresenter;
import com.melmelia.kfwy.app.client.house.detail.HouseDetailClientActivity;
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
import com.melmelia.kfwy.util.listener.SimpleOnMapStatusChangeListener;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class HouseFragment extends LazyLoadFragment implements HouseContract.View, View.OnClickListener {

    /**
     * Chooses the mode and layout. TYPE_MAP also selects map-level start values in onCreate.
     */
    public static final int TYPE_MAP = 1;
    public static final int TYPE_LIST = 2;

    /**
     * Flags passed to loadHouse: HOUSE_COUNT requests per-area counts for markers, HOUSE_QUERY
     * requests listing rows. Any other value sends nothing.
     */
    public static final int HOUSE_COUNT = 1;
    public static final int HOUSE_QUERY = 2;

    /**
     * Values for curView. Only VIEW_LIST is checked, in refreshData, where it forces a row query.
     */
    public static final int VIEW_MAP = 1;
    public static final int VIEW_LIST = 2;

    /**
     * In list mode, a reply with fewer rows than this is taken as the last page.
     */
    public static final int PAGE_SIZE = 20;

    private HouseAdapter mAdapter;
    private MapHouseAdapter mapAdapter;

    private MapTermAdapter listAdapter;
    private MapTermAdapter regionAdapter;

    private OnFragmentInteractionListener mListener;

    private TextView tvMapRegion;
    private TextView tvMapAcreage;
    private TextView tvMapPrice;
    private TextView tvMapType;
    private LinearLayout mapHouseLayout;
    private ImageView mapHeaderClose;
    private TextView mapHeaderCount;

    private MapView mMapView;
    /**
     * Static, so it outlives the view that created it. onDestroy clears it only when it still
     * belongs to that fragment's MapView, and a newer instance's map is left in place.
     */
    private static BaiduMap baiduMap;

    private RecyclerView rvWindowList;
    private RecyclerView rvWindowRegion;
    private PopupWindow mapWindow;

    private SwipeRefreshLayout srlRefreshLayout;
    private RecyclerView rvContentList;

    /**
     * Set once in onCreate from the "types" argument. Nearly every method branches on it.
     */
    public boolean isMapShowing;
    private Integer mType;

    private LinearLayoutManager mLayoutManager;

    /**
     * Area granularity sent as mRequest.level: 3 for districts, 4 for streets, 5 for single
     * listings. In map mode refreshOnMapStatusChange recomputes it from the zoom.
     */
    private int level = 3;

    /**
     * Paging offset for list mode, copied back into mRequest.start after each reply.
     */
    private int start = 0;

    /**
     * Reassigned from the host on every loadHouse call. Changes made to it between calls take
     * effect only if the host returns the same object.
     */
    private HouseRequest mRequest;

    /**
     * Category code taken from the tab index in initHouseType. A value of 2 makes the type menu
     * show workshop types; any other value shows warehouse types.
     */
    private int houseType = 1;

    /**
     * Labels last chosen for each filter, keyed by tab index (defIndex), so switching tabs brings
     * back each tab's own labels.
     */
    private Map<Integer, String> regions = new HashMap<>();
    private Map<Integer, String> acreages = new HashMap<>();
    private Map<Integer, String> prices = new HashMap<>();
    private Map<Integer, String> types = new HashMap<>();

    private String curRegionName;
    private String curRegion;

    private String curAcreage;
    private String curPrice;
    private String curType;
    private String curStreet;

    /**
     * Which menu the popup holds: 1 region, 2 area, 3 price, 4 type. OnActionListener sets it and
     * OnItemClickListener reads it.
     */
    private int curWindow;

    private List<AreaEntity> mRegions;

    private List<AreaEntity> mTowns;

    /**
     * Snapshot of the latest count reply. onHouseCount compares against it so that markers built
     * from an older reply are dropped.
     */
    private List<HouseCountEntity> mHouseCounts = new ArrayList<>();

    /**
     * Backing list for both the list adapter and the map-side adapter. Click positions index into
     * it directly.
     */
    private List<HouseEntity> mHouses = new ArrayList<>();

    /**
     * Count, name and code of the street whose marker was last clicked. They build the map list
     * header and limit load-more to that street.
     */
    private Integer mapListCount;

    private String mapListStreet;

    private String mapListStreetCode;

    private HouseContract.Presenter mPresenter;

    private RecyclerView mapHouseList;

    /**
     * True from a street marker click until mapHousesClose, while the map-side list shows that
     * street's listings.
     */
    private boolean isMarkerClicked;

    /**
     * Whether the popup's second column, holding streets, is shown. It is shown only for a region
     * that has a code.
     */
    private boolean isShowRegion;

    /**
     * Never VIEW_LIST for the map instance, because only the list instance gets a "view" argument.
     */
    public int curView;

    /**
     * Zoom to apply when moving the map. seeMore and street picks set it from level, and every
     * finished map change saves the real zoom.
     */
    private float curZoom;

    public Integer getType() {
        return mType;
    }

    /**
     * Cache for newInstance, one per mode.
     */
    private static HouseFragment listFragment;
    private static HouseFragment mapFragment;

    public static HouseFragment newInstance(int type) {
        HouseFragment fragment;
        switch (type) {
            case TYPE_MAP:
                // Exactly one cached instance per type is kept in static fields until it is
                // destroyed with its activity, so repeated calls return the same fragment. Any
                // other type throws.
                if (mapFragment == null) {
                    mapFragment = new HouseFragment();
                    Bundle args = new Bundle();
                    args.putInt("types", TYPE_MAP);
                    mapFragment.setArguments(args);
                }
                fragment = mapFragment;
                break;
            case TYPE_LIST:
                if (listFragment == null) {
                    listFragment = new HouseFragment();
                    Bundle args = new Bundle();
                    args.putInt("types", TYPE_LIST);
                    // The map instance has no "view" argument, so onCreate reads 0 there.
                    args.putInt("view", VIEW_LIST);
                    listFragment.setArguments(args);
                }
                fragment = listFragment;
                break;
            default:
                throw new RuntimeException("Invalid types:" + type);
        }
        return fragment;
    }

    public HouseFragment() {
        // Required empty public constructor
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            mType = getArguments().getInt("types");
            // In list mode, level 5 makes every refresh a row query, never a count query.
            isMapShowing = mType == TYPE_MAP;
            level = isMapShowing ? 3 : 5;
            curView = getArguments().getInt("view");
        }
    }

    @Override
    protected int getLayoutId() {
        // isMapShowing is already set here, because onCreate runs before the layout is requested.
        return isMapShowing ? R.layout.fragment_house_map : R.layout.fragment_house_list;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        // Runs setup once the view exists, so the bind calls in initView can find their widgets.
        init();
    }

    @Override
    protected void initData() {
        if (isMapShowing) {
            initMap();
            initMapList();
        } else {
            // Given the same mHouses instance, so clearing or filling that list in onHouseQuery is
            // what the adapter shows.
            mAdapter = new HouseAdapter(mHouses);
            mLayoutManager = new LinearLayoutManager(getInstance());
            rvContentList.setLayoutManager(mLayoutManager);
            rvContentList.setAdapter(mAdapter);
        }
        // Both modes need the matching adapter to exist already, since this dereferences it.
        setAdapter(isMapShowing);
    }

    @Override
    protected void initListener() {
        if (isMapShowing) {
            mapHeaderClose.setOnClickListener(this);
        }
        bind(R.id.contactUs).setOnClickListener(this);
        bind(R.id.actionEntrust).setOnClickListener(this);
    }

    /**
     * Wires row clicks, child clicks and paging on whichever adapter the mode uses. Positions are
     * looked up in mHouses, so the adapter must be backed by that list.
     */
    private void setAdapter(boolean isMapShowing) {
        BaseQuickAdapter adapter;
        if (isMapShowing) adapter = mapAdapter;
        else adapter = mAdapter;
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // A row click opens the detail page for that listing.
                getDetail(mHouses.get(position));
            }
        });
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                HouseEntity he = mHouses.get(position);
                // A child click opens the order dialog, but only for a listing that has a house
                // code.
                if (!TextUtils.isEmpty(he.getHouseCode())) {
                    initOrderDialog(he.getHouseCode());
                }
            }
        });
        adapter.setEnableLoadMore(true);
        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // Load-more reuses mRequest, whose start offset is advanced in onHouseQuery. A list
                // opened from a marker is paged with that marker's street again.
                if (isMarkerClicked) {
                    String street = mRequest.street;
                    mRequest.street = mapListStreetCode;
                    mPresenter.loadHouse(mRequest);
                    mRequest.street = street;
                } else mPresenter.loadHouse(mRequest);
            }
        }, isMapShowing ? mapHouseList : rvContentList);
    }

    @Override
    protected void initView() {
        tvMapRegion = bind(R.id.tv_map_region);
        tvMapAcreage = bind(R.id.tv_map_acreage);
        tvMapPrice = bind(R.id.tv_map_price);
        tvMapType = bind(R.id.tv_map_type);

        // The four filter labels are bound in both modes. Each opens the popup with its own menu.
        tvMapRegion.setOnClickListener(new OnActionListener());
        tvMapAcreage.setOnClickListener(new OnActionListener());
        tvMapPrice.setOnClickListener(new OnActionListener());
        tvMapType.setOnClickListener(new OnActionListener());

        if (isMapShowing) {
            mMapView = bind(R.id.mapView);
            mapHouseList = bind(R.id.mapHouseList);
            mapHeaderCount = bind(R.id.mapHeaderCount);
            mapHeaderClose = bind(R.id.mapHeaderClose);
            mapHouseLayout = bind(R.id.mapHouseLayout);
        } else {
            srlRefreshLayout = bind(R.id.srl_refresh_layout);
            rvContentList = bind(R.id.rv_content_list);
            // A pull to refresh clears the lists and reloads from offset 0 through refreshData.
            srlRefreshLayout.setOnRefreshListener(new OnRefreshListener());
        }
    }

    @Override
    protected void init() {
        // The presenter must exist before loadHouse at the end, which sends the first request
        // through it.
        mPresenter = new HousePresenter(this);
        mPresenter.start();

        super.init();

        initWindow();

        // The map starts with counts for markers and the list starts with rows.
        loadHouse(mType != TYPE_MAP ? HOUSE_QUERY : HOUSE_COUNT);
    }

    private void initHouseType(int index) {
        // Maps tab index to category code: index 1 gives 2, index 2 gives 5, and any other index
        // gives 1. This is set even when the view does not exist yet.
        houseType = index == 1 ? 2 : index == 2 ? 5 : 1;

        // With no inflated view there are no labels to update, so only houseType changes.
        if (root == null) return;

        // Restores the labels this tab last chose. A tab with no choice yet shows the default
        // label text.
        String region = regions.get(defIndex);
        updateTitleRegion(region);

        String acreage = acreages.get(defIndex);
        tvMapAcreage.setText(TextUtils.isEmpty(acreage) ? "面积" : acreage);

        String price = prices.get(defIndex);
        tvMapPrice.setText(TextUtils.isEmpty(price) ? "价格" : price);

        String type = types.get(defIndex);
        tvMapType.setText(TextUtils.isEmpty(type) ? "类型" : type);

        // The type filter and its divider are hidden for tabs 1 and 2. The area filter and its
        // divider are hidden for tab 4.
        int typeVisibility = index == 2 || index == 1 ? View.GONE : View.VISIBLE;
        root.findViewById(R.id.tv_map_type).setVisibility(typeVisibility);
        root.findViewById(R.id.type_line).setVisibility(typeVisibility);

        int acreageVisibility = index == 4 ?
                View.GONE : View.VISIBLE;
        root.findViewById(R.id.tv_map_acreage).setVisibility(acreageVisibility);
        root.findViewById(R.id.acreage_line).setVisibility(acreageVisibility);
    }

    private void initMap() {
        baiduMap = mMapView.getMap();

        if (baiduMap != null) {
            // Limits zoom to 11–20. Zoom 11 is also the starting and reset zoom, so the map opens
            // at its widest level.
            baiduMap.setMaxAndMinZoomLevel(20.0f, 11.0f);
            baiduMap.setOnMarkerClickListener(new OnMarkerClickListener());
            baiduMap.setOnMapStatusChangeListener(new OnMapStatusChangeListener());
        }

        // Uses the location already stored by the application if there is one. Otherwise it starts
        // a location request and centres the map when a fix comes in.
        BDLocation bdl = BaseApplication.mLocation;
        if (bdl != null) updateMapStatus(bdl);
        else MapUtils.startLocation(new BDLocationListener() {
            @Override
            public void onReceiveLocation(BDLocation bdLocation) {
                if (bdLocation != null) updateMapStatus(bdLocation);
            }
        });
    }

    private void updateMapStatus(BDLocation bdLocation) {
        if (baiduMap != null) {
            LatLng latLng = new LatLng(bdLocation.getLatitude(),
                    bdLocation.getLongitude());
            // Centres on the device location at zoom 11, which refreshOnMapStatusChange maps to
            // level 3, the district level.
            MapStatus ms = new MapStatus.Builder().target(latLng)
                    .zoom(11.0f)
                    .build();
            MapStatusUpdate msu = MapStatusUpdateFactory.newMapStatus(ms);
            baiduMap.setMapStatus(msu);
        }
    }

    private void initMapList() {
        mapAdapter = new MapHouseAdapter();
        mapAdapter.setNewData(mHouses);
        mapHouseList.setLayoutManager(new LinearLayoutManager(getInstance()));
        mapHouseList.setAdapter(mapAdapter);
    }

    private MarkerOptions addMarker(LatLng latLng, HouseCountEntity hce) {
        // Builds a count marker by inflating a small view with the area name and "N" sites, then
        // rendering it to a bitmap. The entity rides along as extra info under "hce" for
        // onMarkerClick to read.
        View view = View.inflate(getInstance(), R.layout.item_map_house, null);

        TextView tvMapRegion = view.findViewById(R.id.tv_map_region);
        TextView tvMapSite = view.findViewById(R.id.tv_map_site);

        if (!TextUtils.isEmpty(hce.getName())) tvMapRegion.setText(hce.getName());
        if (hce.getCount() != null) tvMapSite.setText(String.format("%s个选址", hce.getCount()));

        BitmapDescriptor bd = BitmapDescriptorFactory.fromView(view);

        MarkerOptions mo = new MarkerOptions().position(latLng).icon(bd)
                .perspective(false).zIndex(0);

        Bundle bundle = new Bundle();
        bundle.putParcelable("hce", hce);

        return mo.extraInfo(bundle);
    }

    private void getDetail(HouseEntity he) {
        if (he != null) {
            String url;

            // Park listings open a separate detail page that takes only type and id. Other types
            // also pass the decoration type. houseType must hold a decimal integer for parseInt.
            if (HouseTypeEnum.getType(Integer.parseInt(he.getHouseType())) == HouseTypeEnum.PARK) {
                url = String.format("http://m.house-listings.example/app/appParkDetail.html?type=%s&id=%s",
                        he.getHouseType(), he.getCode());
            } else {
                url = String.format("http://m.house-listings.example/app/appDetail.html?type=%s&id=%s&decorationType=%s",
                        he.getHouseType(), he.getCode(), he.getDecorationType());
            }

            // The page address and the listing name go to the detail screen inside a PageResult.
            Intent intent = new Intent(getInstance(), HouseDetailClientActivity.class);
            PageResult result = new PageResult();
            result.setHtml(url);
            result.setName(he.getName());
            intent.putExtra(HouseDetailClientActivity.ARG_HOUSE_DETAIL, result);
            startActivity(intent);
        }
    }

    private void seeMore(HouseCountEntity hce) {
        if (hce != null) {
            // Drills one level down from a clicked count marker. Example: at level 3, level
            // becomes 4 and the zoom becomes 13. At level 4, level becomes 5 and the zoom becomes
            // 16. refreshOnMapStatusChange then derives the level again from that zoom, so both
            // stay in step.
            level++;
            mRequest.region = hce.getCode();
            curZoom = level == 3 ? 11.0f : level == 4 ? 13.0f : 16.0f;
            if (isMapShowing) {
                if (hce.getLatitude() != null && hce.getLongitude() != null) {
                    LatLng ll = new LatLng(hce.getLatitude(), hce.getLongitude());
                    MapStatus mapStatus = new MapStatus.Builder().zoom(curZoom).target(ll)
                            .build();
                    baiduMap.setMapStatus(MapStatusUpdateFactory.newMapStatus(mapStatus));
                    // Applies the new status and reloads at once, instead of relying on the map's
                    // change callback alone. A built status carries no bounds, so the previous
                    // bounding box stays in the request.
                    refreshOnMapStatusChange(mapStatus);
                } else {
                    MapStatus mapStatus = new MapStatus.Builder().zoom(curZoom)
                            .build();
                    baiduMap.setMapStatus(MapStatusUpdateFactory.newMapStatus(mapStatus));
                    refreshOnMapStatusChange(mapStatus);
                }
            }
        }
    }

    private void initWindow() {
        // Builds the filter popup once. The left list holds the current menu; the right list holds
        // streets of the chosen region and is shown only when isShowRegion is true.
        View view = LayoutInflater.from(getInstance()).inflate(R.layout.layout_map_window, null);

        rvWindowList = view.findViewById(R.id.rv_window_list);

        rvWindowList.setLayoutManager(new LinearLayoutManager(getInstance()));

        listAdapter = new MapTermAdapter(getInstance());
        listAdapter.setOnItemClickListener(new OnItemClickListener());

        rvWindowList.setAdapter(listAdapter);

        rvWindowRegion = view.findViewById(R.id.rv_window_region);

        rvWindowRegion.setLayoutManager(new LinearLayoutManager(getInstance()));

        regionAdapter = new MapTermAdapter(getInstance());

        // A street pick applies a street filter. Picking the entry without a code keeps only the
        // region and drops the map back to level 4.
        regionAdapter.setOnItemClickListener(new MapTermAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                AreaEntity ae = mTowns.get(position);
                if (ae != null) {
                    curStreet = ae.code;
                    mRequest.street = ae.code;
                    // The popup stays open only while a real street is chosen, which matters only
                    // if a later update does not dismiss it first.
                    isShowRegion = !TextUtils.isEmpty(curStreet);
                    tvMapRegion.setText(TextUtils.isEmpty(curStreet) ? ""+curRegionName : ae.name);
                    regions.put(defIndex, ae.name);
                    //如果只选择区，那么地图上仍然显示区域级别
                    // In list mode any pick lists its houses from the first row.
                    mRequest.start = 0;
                    // Level 4 shows street counts when the map is showing. When a street was
                    // chosen on the map, the map move below triggers the reload, so no separate
                    // request is sent.
                    if (TextUtils.isEmpty(curStreet)) {
                        level = 4;
                        mRequest.level = level;
                        loadHouse(isMapShowing ? HOUSE_COUNT : HOUSE_QUERY);
                    } else if (!isMapShowing) loadHouse(HOUSE_QUERY);

                    // Example: choosing the entry without a code sets level 4, so the zoom is 13.
                    // A street chosen at level 5 gives 15, which still maps to level 5.
                    curZoom = level == 3 ? 11.0f : level == 4 ? 13.0f : 15.0f;

                    if (isMapShowing) {
                        if (ae.latitude != null && ae.longitude != null) {
                            LatLng ll = new LatLng(ae.latitude, ae.longitude);
                            MapStatus mapStatus = new MapStatus.Builder()
                                    .zoom(curZoom).target(ll)
                                    .build();

                            baiduMap.setMapStatus(MapStatusUpdateFactory.newMapStatus(mapStatus));

                            refreshOnMapStatusChange(mapStatus);
                        } else {
                            MapStatus mapStatus = new MapStatus.Builder().zoom(curZoom)
                                    .build();
                            baiduMap.setMapStatus(MapStatusUpdateFactory.newMapStatus(mapStatus));
                            refreshOnMapStatusChange(mapStatus);
                        }
                    }
                    mapWindow.dismiss();
                }
            }
        });

        rvWindowRegion.setAdapter(regionAdapter);

        // Not focusable, so the fragment underneath keeps input focus. A background drawable is
        // set so that outside touches can dismiss the popup.
        mapWindow = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, false);

        mapWindow.setBackgroundDrawable(new BitmapDrawable());
        mapWindow.setOutsideTouchable(true);
    }

    /**
     * Handles a pick in the left column. curWindow selects the menu, and each case writes its
     * filter fields into mRequest and stores the label for the current tab.
     */
    private class OnItemClickListener implements MapTermAdapter.OnItemClickListener {

        @Override
        public void onItemClick(View view, int position) {
            // Reset first so that every non-region menu closes the popup at the end.
            isShowRegion = false;
            switch (curWindow) {
                case 1:
                    // Index 0 is the extra entry that onLoadArea puts in front of the regions.
                    AreaEntity ae = mRegions.get(position);
                    curRegion = ae.code;
                    mRequest.region = ae.code;
                    isShowRegion = !TextUtils.isEmpty(curRegion);
                    updateTitleRegion(ae.name);

                    curRegionName = ae.name;
                    regions.put(defIndex, curRegionName);
                    // Any pick removes the street from the request. An entry with no code removes
                    // the region too and reloads the counts on the map. Otherwise the towns under
                    // the region are requested as level 4, and their result fills the town list in
                    // onLoadArea. In list mode both list the houses from the first row.
                    mRequest.street = null;
                    mRequest.start = 0;
                    if (TextUtils.isEmpty(curRegion)) {
                        mRequest.region = null;
                        loadHouse(isMapShowing ? HOUSE_COUNT : HOUSE_QUERY);
                    } else {
                        AreaRequest request = new AreaRequest();
                        request.parentId = curRegion;
                        request.level = 4;
                        mPresenter.loadArea(request);
                        // The map only moves, at the current zoom. The move's change callback is
                        // what reloads the counts. The list reloads directly.
                        if (isMapShowing) {
                            if (ae.latitude != null && ae.longitude != null) {
                                LatLng ll = new LatLng(ae.latitude, ae.longitude);
                                MapStatus mapStatus = new MapStatus.Builder()
                                        .zoom(curZoom).target(ll)
                                        .build();

                                baiduMap.setMapStatus(MapStatusUpdateFactory.newMapStatus(mapStatus));
                            }
                        } else loadHouse(HOUSE_QUERY);
                    }
                    break;
                case 2:
                    // Position is used as the enum ordinal, so the menu must list the enum's
                    // values in declaration order, as the getMapAcreage data does. The same holds
                    // for price and type below.
                    MapAcreageEnum mae = MapAcreageEnum.values()[position];
                    mRequest.acreageStart = mae.getAcreageStart();
                    mRequest.acreageEnd = mae.getAcreageEnd();
                    curAcreage = mae.getName();
                    acreages.put(defIndex, curAcreage);
                    if (!TextUtils.isEmpty(curAcreage))
                        tvMapAcreage.setText(curAcreage);
                    refreshData();
                    break;
                case 3:
                    MapPriceEnum mpe = MapPriceEnum.values()[position];
                    mRequest.priceStart = mpe.getPriceStart();
                    mRequest.priceEnd = mpe.getPriceEnd();
                    curPrice = mpe.getName();
                    prices.put(defIndex, curPrice);
                    if (!TextUtils.isEmpty(curPrice))
                        tvMapPrice.setText(curPrice);
                    refreshData();
                    break;
                case 4:
                    // houseType 2 picks workshop types, and the type menu was filled for that same
                    // houseType.
                    if (houseType == 2) {
                        WorkshopTypeEnum wte = WorkshopTypeEnum.values()[position];
                        mRequest.workshopType = wte.getCode();
                        curType = wte.getName();
                        types.put(defIndex, curType);
                        if (!TextUtils.isEmpty(curType)) {
                            tvMapType.setText(curType);
                        }
                    } else {
                        WarehouseTypeEnum wte = WarehouseTypeEnum.values()[position];
                        mRequest.warehouseType = wte.getCode();
                        curType = wte.getName();
                        types.put(defIndex, curType);
                        if (!TextUtils.isEmpty(curType)) {
                            tvMapType.setText(curType);
                        }
                    }
                    refreshData();
                    break;
            }

            rvWindowRegion.setVisibility(isShowRegion ? View.VISIBLE : View.GONE);

            // The popup closes unless a region with a code was chosen, in which case the street
            // column stays open for a second pick.
            if (rvWindowRegion.getVisibility() == View.GONE) mapWindow.dismiss();
        }
    }

    private void showWindow() {
        // Tapping a filter label while the popup is open closes it instead of reopening it.
        if (mapWindow.isShowing()) {
            mapWindow.dismiss();
        } else {
            mapWindow.showAsDropDown(tvMapRegion, 0, ActivityUtils.dp2px(8), Gravity.BOTTOM);
        }
    }

    public void loadHouse(int flag) {
        // The request object belongs to the host: HouseClientActivity when that is the host
        // activity, otherwise the MapFragment singleton. Both paths use the same get-then-set
        // pair.
        if (getInstance() instanceof HouseClientActivity) {
            mRequest = ((HouseClientActivity) getInstance()).getRequest();
        } else {
            mRequest = MapFragment.newInstance().getRequest();
        }
        // The list is not bounded by the visible map, so any bounding box left over from the map
        // is removed.
        if (!isMapShowing) {
            mRequest.latitudeStart = null;
            mRequest.latitudeEnd = null;
            mRequest.longitudeStart = null;
            mRequest.longitudeEnd = null;
        }
        if (flag == HOUSE_COUNT) mPresenter.loadHouseCount(mRequest);
        else if (flag == HOUSE_QUERY) {
            mPresenter.loadHouse(mRequest);
        }
        // Hands the request back so that the host's current request matches what was just sent.
        if (getInstance() instanceof HouseClientActivity) {
            ((HouseClientActivity) getInstance()).setCurRequest(mRequest);
        } else {
            MapFragment.newInstance().setCurRequest(mRequest);
        }
    }

    private void setDefaults() {
        // Resets labels, level and offset to their starting state, then requests district counts
        // again. The per-tab label maps keep their entries.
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
    private void initOrderDialog(final String code) {
        View view = getInstance().getLayoutInflater().inflate(R.layout.dialog_house_order, null);

        final EditText tvName = view.findViewById(R.id.tv_order_name);
        final EditText tvPhone = view.findViewById(R.id.tv_order_phone);

        TextView tvLabelCancel = view.findViewById(R.id.tv_label_cancel);
        TextView tvLabelConfirm = view.findViewById(R.id.tv_label_confirm);

        final Dialog dialog = new AlertDialog.Builder(getInstance())
                .setView(view)
                .create();

        dialog.show();

        if (dialog.getWindow() != null)
            dialog.getWindow().setBackgroundDrawable(new BitmapDrawable());

        tvLabelCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        tvLabelConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String name = tvName.getText().toString();
                String phone = tvPhone.getText().toString();
                // Both fields are required. If either is empty the tap does nothing and the dialog
                // stays open.
                if (TextUtils.isEmpty(name) || TextUtils.isEmpty(phone)) return;

                OrderRequest request = new OrderRequest();
                request.hosCode = code;
                request.cusName = name;
                request.phoneNumner = phone;

                // The order carries the listing's house code and the entered contact details. The
                // dialog closes as soon as it is sent.
                mPresenter.loadOrder(request);

                dialog.dismiss();
            }
        });


    }

    @Override
    public void onClick(View v) {
        // Handles the list-header close button, the call button, which dials the service number,
        // and the entrust button.
        switch (v.getId()) {
            case R.id.mapHeaderClose:
                mapHousesClose();
                break;
            case R.id.contactUs:
                getInstance().dial(getString(R.string.service_phone));
                break;
            case R.id.actionEntrust:
                getInstance().startActivity(EntrustActivity.class);
                break;
            default:
        }
    }

    private void mapHousesClose() {
        // Hides the map-side list and resets paging. A list opened from a marker also drops its
        // region and street filters.
        if (mapHouseLayout != null) mapHouseLayout.setVisibility(View.GONE);
        mRequest.start = 0;
        if (isMarkerClicked) {
            mRequest.region = "";
            mRequest.street = "";
            isMarkerClicked = false;
        }
    }

    private class OnMarkerClickListener implements BaiduMap.OnMarkerClickListener {

        @Override
        public boolean onMarkerClick(Marker marker) {
            Bundle bundle = marker.getExtraInfo();
            if (bundle != null) {
                if (bundle.containsKey("hce")) {
                    HouseCountEntity hce = bundle.getParcelable("hce");
                    // Marker levels above 3 are streets. Clicking one opens a paged list of its
                    // listings at level 5. District markers drill down through seeMore.
                    if (hce != null && hce.getLevel() > 3) {
                        isMarkerClicked = true;
                        mapListCount = hce.getCount();
                        mapListStreet = hce.getName();
                        mapListStreetCode = hce.getCode();
                        mRequest.street = hce.getCode();
                        // Level 5 makes the query return rows. The list is cleared so that
                        // onHouseQuery fills it from an empty state.
                        mRequest.level = 5;
                        mRequest.start = 0;
                        mHouses.clear();
                        loadHouse(HOUSE_QUERY);
                        // The street filter is cleared right after the query is sent, so later
                        // requests other than load-more are not limited to this marker.
                        mRequest.street = "";
                    } else {
                        seeMore(hce);
                    }
                } else if (bundle.containsKey("house")) {
                    HouseEntity he = bundle.getParcelable("house");
                    getDetail(he);
                }
            }
            return false;
        }
    }

    private void refreshOnMapStatusChange(MapStatus mapStatus) {
        // Zoom below 13 gives level 3, zoom from 13 up to 15 gives level 4, and zoom 15 or more
        // gives level 5. Example: zoom 14.2 gives level 4, so street counts are requested.
        if (mapStatus.zoom < 13) {
            level = 3;
        } else if (mapStatus.zoom >= 13 && mapStatus.zoom < 15) {
            level = 4;
        } else if (mapStatus.zoom >= 15) {
            level = 5;
        }

        mRequest.level = level;

        // Applies the status to the map again before reloading, so a status built in code is
        // actually shown.
        baiduMap.setMapStatus(MapStatusUpdateFactory.newMapStatus(mapStatus));

        // The visible box goes into the request: southwest corner as the start values, northeast
        // corner as the end values. The query is then limited to what is on screen.
        if (mapStatus.bound != null) {
            mRequest.latitudeStart = BigDecimal.valueOf(mapStatus.bound.southwest.latitude);
            mRequest.longitudeStart = BigDecimal.valueOf(mapStatus.bound.southwest.longitude);
            mRequest.latitudeEnd = BigDecimal.valueOf(mapStatus.bound.northeast.latitude);
            mRequest.longitudeEnd = BigDecimal.valueOf(mapStatus.bound.northeast.longitude);
        }

        refreshData();

        // Stored after the reload, so the next street or region pick moves the map at this zoom.
        curZoom = mapStatus.zoom;
    }

    private class OnMapStatusChangeListener extends SimpleOnMapStatusChangeListener {

        @Override
        public void onMapStatusChangeFinish(MapStatus mapStatus) {
            // Each finished pan or zoom reloads the data for the new view.
            refreshOnMapStatusChange(mapStatus);
        }
    }

    private void updateTitleRegion(String title) {
        tvMapRegion.setText(TextUtils.isEmpty(title) ? "区域" : title);
    }

    private void refreshData() {
        if (mHouses != null) mHouses.clear();
        if (mHouseCounts != null) mHouseCounts.clear();
        mRequest.start = 0;
        // Row query at level 5 or in list view, otherwise a count query. The map instance never
        // has VIEW_LIST, so there only the level decides.
        loadHouse(level != 5 && curView != VIEW_LIST ? HOUSE_COUNT : HOUSE_QUERY);
    }

    @Override
    public void onHouseQuery(List<HouseEntity> data) {
        if (isMapShowing) {
            if (data != null && !data.isEmpty()) {
                // Appends while fewer rows are held than the marker's count. Example: count 45,
                // pages of 20 give 20, then 40, then 45. A reply after that, with 45 already held,
                // replaces the list and ends paging. A null count always replaces.
                if (mHouses.size() < (mapListCount == null ? 0 : mapListCount)) {
                    mHouses.addAll(data);
                    // The next load-more asks for the rows after those already held.
                    mRequest.start = mHouses.size();
                    mapAdapter.loadMoreComplete();
                } else {
                    mHouses.clear();
                    mHouses.addAll(data);
                    mapAdapter.loadMoreEnd();
                }

                mapAdapter.notifyDataSetChanged();

                // Only the count digits are coloured. With a street name of 3 characters and a
                // count of 45, the range is 3 to 5. A null street is shown as empty text, and its
                // length is counted as 0.
                String title = (mapListStreet == null ? "" : mapListStreet) + mapListCount + "个选址";
                int start = TextUtils.isEmpty(mapListStreet) ? 0 : mapListStreet.length();
                int end = start + (mapListCount == null ? 0 : mapListCount.toString().length());

                CharSequence cs = ActivityUtils
                        .setTextColor(title, R.color.colorWarning, start, end);

                mapHeaderCount.setText(cs);
                // The list panel appears only when the request is finer than district level.
                mapHouseLayout.setVisibility(mRequest.level <= 3 ? View.GONE : View.VISIBLE);
            } else {
                mapAdapter.loadMoreEnd();
            }
        } else {
            // A reply starting at offset 0 replaces the list, and later offsets append. Example:
            // 20 rows at 0 set start to 20 and allow more. 7 rows then set it to 27 and end
            // paging. An empty reply ends paging and leaves the offset as it was.
            int isEmpty = data == null || data.isEmpty() ? 1 : 0;
            start = mRequest.start;
            if (start == 0) mHouses.clear();
            if (isEmpty == 0) {
                mHouses.addAll(data);
                if (mHouses.size() > 0) {
                    start = mHouses.size();
                    if(data.size() < PAGE_SIZE) {
                        mAdapter.loadMoreEnd();
                    } else mAdapter.loadMoreComplete();
                }
            } else mAdapter.loadMoreEnd();
            // Written back so the next load-more reads the advanced offset.
            mRequest.start = start;
            mAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onHouseCount(final List<HouseCountEntity> data) {
        // Copying the reply keeps the snapshot separate from the list the worker thread removes
        // items from.
        mHouseCounts = data == null ? null : new ArrayList<>(data);
        if (mHouseCounts != null && !mHouseCounts.isEmpty()) {
            // Captured so the main-thread step can tell whether a newer reply arrived while the
            // markers were being built.
            final List<HouseCountEntity> counts = mHouseCounts;
            new Thread(new Runnable() {
                @Override
                public synchronized void run() {
                    final List<OverlayOptions> oos = new ArrayList<>();

                    // Markers are built on a background thread. Each entry that has coordinates
                    // becomes a marker and is removed from this reply's list (a later reply
                    // replaces mHouseCounts meanwhile). The i-- keeps the index on the element that
                    // slid into the removed slot. Afterwards the list holds only null entries or
                    // entries without coordinates.
                    for (int i = 0; i < data.size(); i++) {
                        HouseCountEntity hce = data.get(i);
                        if (hce != null) {
                            if (hce.getLatitude() != null && hce.getLongitude() != null) {
                                LatLng latLng = new LatLng(hce.getLatitude(), hce.getLongitude());
                                oos.add(addMarker(latLng, hce));
                                data.remove(hce);
                                i--;
                            }
                        }
                    }

                    new Handler(Looper.getMainLooper()).post(new Runnable() {
                        @Override
                        public void run() {
                            // Map changes must run on the main thread. If a newer reply has
                            // replaced mHouseCounts, these markers are dropped and that reply
                            // draws its own.
                            if (baiduMap != null && mHouseCounts == counts) {
                                baiduMap.clear();
                                baiduMap.addOverlays(oos);
                            }
                        }
                    });
                }
            }).start();
        } else {
            // With no counts, the old markers are removed and nothing is drawn.
            if (baiduMap != null) baiduMap.clear();
        }
    }

    @Override
    public void onLoadArea(List<AreaEntity> data) {
        if (data != null && !data.isEmpty()) {
            AreaEntity ae = new AreaEntity("不限");
            // The first element's level decides which menu the reply fills. Replies at any other
            // level are ignored.
            if (data.get(0).level == 3) {
                mRegions = data;
                // An extra entry made from a name alone is placed at index 0 of the reply's own
                // list.
                mRegions.add(0, ae);
            } else if (data.get(0).level == 4) {
                mTowns = data;
                mTowns.add(0, ae);
                // Streets go to the right column at once. Regions are shown only when the region
                // label is next tapped.
                regionAdapter.setData(mTowns);
            }
        }
    }

    private class OnActionListener implements View.OnClickListener {

        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.tv_map_region:
                    // The region menu shows the street column again if a region is already chosen.
                    curWindow = 1;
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
                    listAdapter.setData(Constants.Map.getMapType(houseType));
                    break;
            }
            // The region menu gets a fixed 300dp height. The other menus wrap their content.
            mapWindow.setHeight(curWindow == 1 ?
                    ActivityUtils.dp2px(300) : ViewGroup.LayoutParams.WRAP_CONTENT);

            rvWindowRegion.setVisibility(isShowRegion ? View.VISIBLE : View.GONE);

            showWindow();

            // Opening any filter menu also closes the map-side listing panel and resets its
            // paging.
            mapHousesClose();
        }
    }

    @Override
    public void onComplete() {
        // Only the list layout has the refresh spinner, so only list mode stops it.
        if (!isMapShowing) srlRefreshLayout.setRefreshing(false);
    }

    @Override
    public void onDestroy() {
        if (mMapView != null) {
            // Clears the shared static map only if it is this view's map, so another live instance
            // keeps its map.
            if (baiduMap == mMapView.getMap()) baiduMap = null;
            mMapView.onDestroy();
        }
        super.onDestroy();
        // Frees the cache slot so the next newInstance builds a new fragment.
        if (mapFragment == this) mapFragment = null;
        if (listFragment == this) listFragment = null;
    }

    private class OnRefreshListener implements SwipeRefreshLayout.OnRefreshListener {

        @Override
        public void onRefresh() {
            refreshData();
        }
    }

    public void onRefresh() {
        // Reloads from the first row, with rows when at level 5 or in list mode, otherwise counts.
        // Nothing is sent before onCreate has set mType.
        if (mRequest != null) mRequest.start = 0;
        mHouses.clear();
        mHouseCounts.clear();
        if (mType != null)
            loadHouse(level == 5 || mType == TYPE_LIST ? HOUSE_QUERY : HOUSE_COUNT);
    }

    public int defIndex = 0;

    public void onTabSelect(int index, HouseRequest request) {
        // Sets the tab index before initHouseType, which reads the tab's labels using it.
        defIndex = index;
        initHouseType(defIndex);
        // Old rows are dropped and the offset reset only when there were rows to drop.
        if (mHouses != null && !mHouses.isEmpty()) {
            mHouses.clear();
            mRequest.start = 0;
        }
        if (mType != null)
            loadHouse(level == 5 || mType == TYPE_LIST ? HOUSE_QUERY : HOUSE_COUNT);
    }

    public void onButtonPressed(Uri uri) {
        if (baiduMap != null) {
            // Without a stored location the map is not moved, but the filters are still reset.
            BDLocation bdl = BaseApplication.mLocation;
            if (bdl != null) {
                MapStatusUpdate msu = MapStatusUpdateFactory.newLatLngZoom(
                        new LatLng(bdl.getLatitude(), bdl.getLongitude()), 11.0f);
                baiduMap.setMapStatus(msu);
            }
            setDefaults();
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The host context must implement the listener interface, or attaching throws.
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

    /**
     * Must be implemented by the context this fragment is attached to.
     */
    public interface OnFragmentInteractionListener {
        void onFragmentInteraction(Uri uri);
    }

    @Override
    public void setPresenter(HouseContract.Presenter presenter) {
        mPresenter = ActivityUtils.checkNotNull(presenter);
    }

    @Override
    public void onResume() {
        super.onResume();

        // The map view must follow the fragment's resume and pause so that it stops and starts
        // rendering with it.
        if (mMapView != null) mMapView.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();

        if (mMapView != null) mMapView.onPause();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);

        if (mMapView != null) {
            // Showing or hiding a fragment does not pause or resume it, so the map is paused and
            // resumed here as well.
            if (hidden) mMapView.onPause();
            else mMapView.onResume();
        }
    }
}
