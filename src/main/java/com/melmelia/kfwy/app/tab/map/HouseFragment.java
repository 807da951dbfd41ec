/*
 * Shows houses in one of two modes chosen by newInstance: a Baidu map of count markers that narrow
 * from region to street to house level as the zoom grows, with a slide-up list for a tapped
 * street, or a paged pull-to-refresh list. Four filter labels share one PopupWindow that lists
 * regions, acreage, price or type terms, plus a second list of streets once a region is picked;
 * each pick writes into a HouseRequest and reloads. Every load goes through loadHouse, which takes
 * the request from MapFragment's getRequest, sends it to the presenter for counts or houses, and
 * passes it back through setCurRequest. Replies come back through onLoadArea, onHouseCount,
 * onHouseQuery and onComplete. The field level, set from the zoom or from a pick, decides whether
 * counts or houses are requested.
 */
package com.melmelia.kfwy.app.tab.map;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.SparseArray;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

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
import com.melmelia.kfwy.R;
import com.melmelia.kfwy.adapter.HouseAdapter;
import com.melmelia.kfwy.adapter.client.MapHouseAdapter;
import com.melmelia.kfwy.adapter.client.MapTermAdapter;
import com.melmelia.kfwy.app.entrust.EntrustActivity;
import com.melmelia.kfwy.app.house.detail.HouseDetailActivity;
import com.melmelia.kfwy.app.house.park.ParkDetailActivity;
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
import com.melmelia.kfwy.util.ActivityUtils;
import com.melmelia.kfwy.util.listener.SimpleOnMapStatusChangeListener;
import com.melmelia.kfwy.util.map.MapUtils;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

public class HouseFragment extends LazyLoadFragment implements HouseContract.View, View.OnClickListener {
    /**
     * Stored under "types" in the arguments; onCreate turns it into isMapShowing, which picks the
     * layout, the views and the adapter.
     */
    public static final int TYPE_MAP = 1;
    public static final int TYPE_LIST = 2;

    /**
     * curView is set from "view" in the arguments, which only the list instance carries, and
     * refreshData compares it with VIEW_LIST.
     */
    public static final int VIEW_MAP = 1;
    public static final int VIEW_LIST = 2;
    public static final int PAGE_SIZE = 20;
    /**
     * Modes for loadHouse: HOUSE_COUNT asks for per-area counts drawn as markers, HOUSE_QUERY asks
     * for a page of houses.
     */
    public static final int HOUSE_COUNT = 1;
    public static final int HOUSE_QUERY = 2;

    // 筛选窗口类型
    private static final int MAP_REGION = 1;
    /**
     * Held in curWindow so OnItemClickListener knows which term list the shared popup is showing
     * when a row is tapped.
     */
    private static final int MAP_ACREAGE = 2;
    private static final int MAP_PRICE = 3;
    private static final int MAP_TYPE = 4;

    // region 控件定义
    private MapTermAdapter regionAdapter;
    /**
     * Second list inside the popup, holding the streets of the chosen region; visible only while
     * isShowRegion is true.
     */
    private RecyclerView rvWindowRegion;
    private PopupWindow mapWindow;
    /**
     * Adapter of the popup's main list, refilled with regions or with a term list each time a
     * filter label is tapped.
     */
    private MapTermAdapter listAdapter;
    private TextView tvMapRegion;
    private TextView tvMapAcreage;
    private TextView tvMapPrice;
    private TextView tvMapType;

    // 地图视图
    private MapView mMapView;
    /**
     * Map-panel views are bound only on the map instance and stay null in list mode.
     */
    private RecyclerView mapHouseList;
    private TextView mapHeaderCount;
    private ImageView mapHeaderClose;
    private LinearLayout mapHouseLayout;

    // 列表视图
    private SwipeRefreshLayout srlRefreshLayout;
    /**
     * List-mode views, bound only when isMapShowing is false.
     */
    private RecyclerView rvContentList;
    private HouseAdapter mAdapter;
    private MapHouseAdapter mapAdapter;
    // endregion

    private LinearLayoutManager mLayoutManager;
    private OnFragmentInteractionListener mListener;
    private HouseContract.Presenter mPresenter;
    /**
     * One cached instance per type, returned by newInstance and cleared in onDestroy.
     */
    private static HouseFragment mapFragment;
    private static HouseFragment listFragment;

    /**
     * Read from the arguments in onCreate; stays null until then, which onTabSelect and onRefresh
     * check before loading.
     */
    private Integer mType;
    public int curView;// 当前视图
    public boolean isMapShowing;// 是否显示地图
    /**
     * Static, so it is shared by both cached instances; only the map instance assigns it, in
     * initMap, and clears it in onDestroy.
     */
    private static BaiduMap baiduMap;// 百度地图

    /**
     * Regions (area level 3) and streets (level 4) from onLoadArea, each with a "不限" entry put at
     * index 0, so popup positions index these lists directly.
     */
    private List<AreaEntity> mRegions;
    private List<AreaEntity> mTowns;
    /**
     * Code, name and street of the current region pick; an empty code means no region filter.
     */
    private String curRegion;
    private String curRegionName;
    private String curStreet;

    /**
     * Reassigned on every loadHouse call, so code that edits it before a load is editing whatever
     * getRequest returned last.
     */
    private HouseRequest mRequest;
    /**
     * Set to the latest counts reply; the drawing runnable in onHouseCount compares against it to
     * drop results that a newer reply replaced.
     */
    private List<HouseCountEntity> mHouseCounts = new ArrayList<>();
    /**
     * Rows shown by whichever adapter the mode uses; it is cleared and filled in place, and
     * adapter click positions index into it.
     */
    private List<HouseEntity> mHouses = new ArrayList<>();

    /**
     * Zoom used when moving to a picked area; refreshOnMapStatusChange records the latest zoom
     * here.
     */
    private float curZoom;
    private int curWindow;
    private boolean isShowRegion;
    /**
     * True while the map panel shows a street that was tapped as a marker; load-more then puts
     * that street back into the request, and mapHousesClose resets it.
     */
    private boolean isMarkerClicked;

    /**
     * Chosen per tab in initHouseType; decides which type term list the popup shows and which type
     * enum a pick maps to.
     */
    private int houseType = 1;

    /**
     * Filter labels chosen on each tab, keyed by defIndex, so initHouseType can restore the labels
     * when a tab is selected again.
     */
    private SparseArray<String> regions = new SparseArray<>();
    private SparseArray<String> acreages = new SparseArray<>();
    private SparseArray<String> prices = new SparseArray<>();
    private SparseArray<String> types = new SparseArray<>();

    /**
     * 3 is region level, 4 is street level and 5 is house level; only level 5 or the list makes
     * refreshData and onTabSelect load houses instead of counts.
     */
    private int level = 3;
    /**
     * List-mode paging offset, taken from the request and advanced by onHouseQuery.
     */
    private int start = 0;
    /**
     * Index of the selected tab, set by onTabSelect and used as the key into the label arrays.
     */
    public int defIndex = 0;
    /**
     * Name shown in the panel header and code of the street whose houses the panel lists.
     */
    private String mapListStreet;
    private String mapListStreetCode;
    /**
     * Total houses for the panel's street: from the tapped marker, or from the reply when null;
     * onHouseQuery stops appending once this many are held.
     */
    private Integer mapListCount;

    public Integer getType() {
        return mType;
    }

    /**
     * One instance is cached per type in static fields until it is destroyed with its activity,
     * so repeated calls return the same fragment. Any type other than TYPE_MAP or TYPE_LIST throws.
     */
    public static HouseFragment newInstance(int type) {
        // Each cached instance is built once, so later calls ignore changed arguments and return
        // the same object.
        HouseFragment fragment;
        Bundle args;
        switch (type) {
            case TYPE_MAP:
                if (mapFragment == null) {
                    fragment = new HouseFragment();
                    args = new Bundle();
                    args.putInt("types", TYPE_MAP);
                    fragment.setArguments(args);
                    mapFragment = fragment;
                }
                return mapFragment;
            case TYPE_LIST:
                if (listFragment == null) {
                    fragment = new HouseFragment();
                    args = new Bundle();
                    args.putInt("types", TYPE_LIST);
                    // Only the list instance gets "view", which makes curView equal VIEW_LIST
                    // there.
                    args.putInt("view", VIEW_LIST);
                    fragment.setArguments(args);
                    listFragment = fragment;
                }
                return listFragment;
            default:
                throw new RuntimeException("Invalid types:" + type);
        }
    }

    public HouseFragment() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            mType = getArguments().getInt("types");
            // isMapShowing decides the layout in onCreateView, the ids bound in initView and the
            // adapter setAdapter wires.
            isMapShowing = mType == TYPE_MAP;
            level = isMapShowing ? 3 : 5;
            // newInstance puts "view" on the list instance only, so the map instance reads 0.
            curView = getArguments().getInt("view");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Each mode inflates its own layout; initView binds the map ids only when isMapShowing is
        // true, so they need only exist in the map layout.
        root = inflater.inflate(isMapShowing ? R.layout.fragment_house_map : R.layout.fragment_house_list, container,
                false);
        return root;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // init runs once the view exists, so the bindings inside it can find their ids in root.
        init();
    }

    /**
     * The adapter for the active mode is built here before setAdapter attaches listeners to it;
     * setAdapter would fail on a null adapter, so the matching recycler views must be bound by
     * then.
     */
    @Override
    protected void initData() {
        if (isMapShowing) {
            initMap();
            initMapList();
        } else {
            mAdapter = new HouseAdapter(mHouses);
            mLayoutManager = new LinearLayoutManager(getInstance());
            rvContentList.setLayoutManager(mLayoutManager);
            rvContentList.setAdapter(mAdapter);
        }

        setAdapter(isMapShowing);
    }

    @Override
    protected void initListener() {
        // The close button exists only on the map panel, while the contact and entrust buttons are
        // bound in either mode.
        if (isMapShowing) {
            mapHeaderClose.setOnClickListener(this);
        }
        bind(R.id.contactUs).setOnClickListener(this);
        bind(R.id.actionEntrust).setOnClickListener(this);
    }

    /**
     * Both modes get the same handlers: an item tap opens details and a child tap opens the order
     * dialog, each reading mHouses at the adapter position; load-more sends the request whose
     * start offset onHouseQuery advanced after the previous page.
     */
    private void setAdapter(boolean isMap) {
        BaseQuickAdapter adapter = isMap ? mapAdapter : mAdapter;
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                getDetail(mHouses.get(position));
            }
        });
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                HouseEntity houseEntity = mHouses.get(position);
                // A house without a code cannot be ordered, so the child tap does nothing.
                if (TextUtils.isEmpty(houseEntity.getHouseCode())) {
                    return;
                }

                initOrderDialog(houseEntity.getHouseCode());
            }
        });

        // Load-more is tied to the recycler view of the active mode, the map panel list or the
        // content list.
        adapter.setEnableLoadMore(true);
        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // A tapped street's list pages within that street, cleared again as after its first page.
                if (isMarkerClicked) {
                    mRequest.street = mapListStreetCode;
                }
                mPresenter.loadHouse(mRequest);
                if (isMarkerClicked) {
                    mRequest.street = "";
                }
            }
        }, isMap ? mapHouseList : rvContentList);
    }

    @Override
    protected void initView() {
        tvMapRegion = bind(R.id.tv_map_region);
        tvMapAcreage = bind(R.id.tv_map_acreage);
        tvMapPrice = bind(R.id.tv_map_price);
        tvMapType = bind(R.id.tv_map_type);

        // The four filter labels exist in both layouts; each gets its own listener, which branches
        // on the view id.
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

            srlRefreshLayout.setOnRefreshListener(new OnRefreshListener());
        }
    }

    @Override
    protected void init() {
        // The presenter is created and started before anything that calls it, including the first
        // load below.
        mPresenter = new HousePresenter(this);
        mPresenter.start();

        super.init();

        initWindow();
        // The first load asks for area counts on the map instance and for a page of houses on the
        // list instance.
        loadHouse(mType != HouseFragment.TYPE_MAP ? HOUSE_QUERY : HOUSE_COUNT);
    }

    /**
     * 设置默认数据
     *
     * @param index 当前选中tab
     */
    private void initHouseType(int index) {
        // Tabs follow HouseTypeEnum: tab 0 gives house type 2 and tab 2 gives 5; every other tab
        // gives 1. The type filter is hidden on tabs 0 and 2, and the acreage filter on tab 3.
        houseType = index == 0 ? 2 : index == 2 ? 5 : 1;
        // Before the view exists only houseType is recorded, which is enough for the type popup to
        // use the right terms later.
        if (root == null) {
            return;
        }

        // 设置默认筛选器数据
        updateTitleRegion(regions.get(defIndex));

        // SparseArray.get returns null for a tab with no pick yet, so, for example, a tab where no
        // acreage was chosen shows the default "面积" label.
        String acreage = acreages.get(defIndex);
        tvMapAcreage.setText(TextUtils.isEmpty(acreage) ? "面积" : acreage);

        String price = prices.get(defIndex);
        tvMapPrice.setText(TextUtils.isEmpty(price) ? "价格" : price);

        String type = types.get(defIndex);
        tvMapType.setText(TextUtils.isEmpty(type) ? "类型" : type);

        int typeVisibility = (index == 2 || index == 0) ? View.GONE : View.VISIBLE;
        root.findViewById(R.id.tv_map_type).setVisibility(typeVisibility);
        root.findViewById(R.id.type_line).setVisibility(typeVisibility);

        int acreageVisibility = index == 3 ? View.GONE : View.VISIBLE;
        root.findViewById(R.id.tv_map_acreage).setVisibility(acreageVisibility);
        root.findViewById(R.id.acreage_line).setVisibility(acreageVisibility);
    }

    /**
     * 初始化地图信息
     */
    private void initMap() {
        baiduMap = mMapView.getMap();
        if (baiduMap != null) {
            // Zoom is limited to 11 to 20; 11 is the region-level zoom used by updateMapStatus,
            // seeMore and onButtonPressed.
            baiduMap.setMaxAndMinZoomLevel(20, 11);
            // 点击地图标记
            baiduMap.setOnMarkerClickListener(new OnMarkerClickListener());
            // 地图状态改变相关监听
            baiduMap.setOnMapStatusChangeListener(new OnMapStatusChangeListener());
        }

        // A location cached by the application is used at once; otherwise a location request is
        // started and the map is centred when a non-null fix arrives.
        BDLocation location = BaseApplication.mLocation;
        if (location != null) {
            updateMapStatus(location);
        } else {
            MapUtils.startLocation(new BDLocationListener() {
                @Override
                public void onReceiveLocation(BDLocation bdLocation) {
                    if (bdLocation == null) {
                        return;
                    }

                    updateMapStatus(bdLocation);
                }
            });
        }
    }

    /**
     * 根据当前定位更新地图显示位置
     *
     * @param location 定位信息
     */
    private void updateMapStatus(BDLocation location) {
        if (baiduMap != null) {
            LatLng latLng = new LatLng(location.getLatitude(), location.getLongitude());
            // Zoom 11 falls in the band below 13 that refreshOnMapStatusChange treats as region
            // level 3.
            MapStatus status = new MapStatus.Builder().target(latLng).zoom(11).build();
            MapStatusUpdate statusUpdate = MapStatusUpdateFactory.newMapStatus(status);
            baiduMap.setMapStatus(statusUpdate);
        }
    }

    /**
     * 初始化地图列表
     */
    private void initMapList() {
        // The map panel list shows mHouses, the same list onHouseQuery fills and clears.
        mapAdapter = new MapHouseAdapter();
        mapAdapter.setNewData(mHouses);

        mapHouseList.setLayoutManager(new LinearLayoutManager(getInstance()));
        mapHouseList.setAdapter(mapAdapter);
    }

    /**
     * 根据数据添加地图标记
     *
     * @param latLng 经纬度信息
     * @param data   标记点数据
     * @return 标记点配置信息
     */
    private MarkerOptions addMarker(LatLng latLng, HouseCountEntity data) {
        // 设置标记点的视图:region&address
        View view = View.inflate(getInstance(), R.layout.item_map_house, null);
        // This label belongs to the marker view inflated here; it shadows the filter-bar field of
        // the same name.
        TextView tvMapRegion = view.findViewById(R.id.tv_map_region);
        TextView tvMapSite = view.findViewById(R.id.tv_map_site);
        if (!TextUtils.isEmpty(data.getName())) {
            tvMapRegion.setText(data.getName());
        }
        if (data.getCount() != null) {
            // A count of 12, for example, shows as "12个选址"; a null count leaves the layout's own
            // text.
            tvMapSite.setText(String.format("%s个选址", data.getCount()));
        }

        // 设置标记点样式 & 位置 & Info
        BitmapDescriptor bitmap = BitmapDescriptorFactory.fromView(view);
        MarkerOptions options = new MarkerOptions().position(latLng).icon(bitmap).perspective(false).zIndex(0);
        // The entity is stored under "hce" so OnMarkerClickListener can read it back and tell
        // count markers from markers that carry a "house" entry.
        Bundle bundle = new Bundle();
        bundle.putParcelable("hce", data);
        return options.extraInfo(bundle);
    }

    /**
     * 跳转房源详情
     *
     * @param data 数据
     */
    private void getDetail(HouseEntity data) {
        // A null house, as from a marker without a parcel, is ignored.
        if (data == null) {
            return;
        }

        // Integer.parseInt throws if houseType is null or not numeric; parks open their detail by
        // code, every other type by whCode.
        if (HouseTypeEnum.getType(Integer.parseInt(data.getHouseType())) == HouseTypeEnum.PARK) {
            // 跳转产业园详情
            Intent intent = new Intent(getInstance(), ParkDetailActivity.class);
            intent.putExtra("park_detail", data.getCode());
            startActivity(intent);
        } else {
            // 跳转房源详情
            Intent intent = new Intent(getInstance(), HouseDetailActivity.class);
            intent.putExtra("house/detail", data.getWhCode());
            startActivity(intent);
        }
    }

    /**
     * 查看更多地域信息
     *
     * @param data 标记点数据
     */
    private void seeMore(HouseCountEntity data) {
        if (data == null) {
            return;
        }

        // 查看更多时则放大地图至label信息
        level++;
        // Each tap on a count marker goes one level deeper and writes the tapped marker's code
        // into the request's region filter; the zoom is 13 for level 4 and 16 for level 5.
        mRequest.region = data.getCode();
        curZoom = level == 3 ? 11 :
                level == 4 ? 13 : 16;

        // When the marker has coordinates the map is centred on it; otherwise only the zoom
        // changes and the map keeps its centre.
        if (isMapShowing) {
            if (data.getLatitude() != null && data.getLongitude() != null) {
                LatLng latLng = new LatLng(data.getLatitude(), data.getLongitude());
                // 移动地图至指定region/street
                MapStatus status = new MapStatus.Builder().zoom(curZoom).target(latLng).build();
                baiduMap.setMapStatus(MapStatusUpdateFactory.newMapStatus(status));

                // The status is applied through refreshOnMapStatusChange at once, which recomputes
                // level from the zoom (13 gives 4, 16 gives 5) and reloads; if the status has no
                // bound, the request keeps its earlier bounds.
                refreshOnMapStatusChange(status);
            } else {
                // 仅调整地图缩放级别
                MapStatus status = new MapStatus.Builder().zoom(curZoom).build();
                baiduMap.setMapStatus(MapStatusUpdateFactory.newMapStatus(status));

                refreshOnMapStatusChange(status);
            }
        }
    }

    /**
     * 初始化窗口
     */
    private void initWindow() {
        // A single popup view serves all four filters: its main list shows the current term list
        // and its region list shows streets.
        View windowView = LayoutInflater.from(getInstance()).inflate(R.layout.layout_map_window, null);
        RecyclerView rvWindowList = windowView.findViewById(R.id.rv_window_list);
        rvWindowList.setLayoutManager(new LinearLayoutManager(getInstance()));
        listAdapter = new MapTermAdapter(getInstance());
        listAdapter.setOnItemClickListener(new OnItemClickListener());
        rvWindowList.setAdapter(listAdapter);

        rvWindowRegion = windowView.findViewById(R.id.rv_window_region);
        rvWindowRegion.setLayoutManager(new LinearLayoutManager(getInstance()));
        regionAdapter = new MapTermAdapter(getInstance());
        regionAdapter.setOnItemClickListener(new MapTermAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // The position indexes mTowns, whose entry 0 is the "不限" entry added by
                // onLoadArea.
                final AreaEntity data = mTowns.get(position);
                if (data == null) {
                    return;
                }

                // Both the field and the request take the street code, and the street list stays
                // visible only while a real street is chosen.
                curStreet = data.code;
                mRequest.street = data.code;
                isShowRegion = !TextUtils.isEmpty(curStreet);

                tvMapRegion.setText(TextUtils.isEmpty(curStreet) ? "" + curRegionName : data.name);
                // The street name, or "不限", is remembered as this tab's region label.
                regions.put(defIndex, data.name);

                // The empty-code "不限" town goes back to street-level counts for the whole region
                // on the map, its houses from the first row in list mode. A real street switches
                // the request to level 5 and lists its houses from the first row.
                mRequest.setStart(0);
                if (TextUtils.isEmpty(curStreet)) {
                    level = 4;
                    mRequest.level = 4;
                    loadHouse(isMapShowing ? HOUSE_COUNT : HOUSE_QUERY);
                } else {
                    level = 5;
                    mRequest.level = 5;
                    // The panel takes this street's name, and its count from the reply.
                    mapListStreet = data.name;
                    mapListCount = null;
                    loadHouse(HOUSE_QUERY);
                }

                // A street pick gives level 5 and zoom 15, which refreshOnMapStatusChange also
                // maps to level 5, so the reload it triggers queries houses again from start 0;
                // "不限" gives level 4 and zoom 13.
                curZoom = level == 3 ? 11 :
                        level == 4 ? 13 : 15;

                if (isMapShowing) {
                    if (data.latitude != null && data.longitude != null) {
                        LatLng latLng = new LatLng(data.latitude, data.longitude);
                        // 移动地图至指定region/street
                        MapStatus status = new MapStatus.Builder().zoom(curZoom).target(latLng).build();
                        baiduMap.setMapStatus(MapStatusUpdateFactory.newMapStatus(status));

                        refreshOnMapStatusChange(status);
                    } else {
                        // 仅调整地图缩放级别
                        MapStatus status = new MapStatus.Builder().zoom(curZoom).build();
                        baiduMap.setMapStatus(MapStatusUpdateFactory.newMapStatus(status));

                        refreshOnMapStatusChange(status);
                    }
                }

                // A street pick completes the region filter, so the popup closes.
                mapWindow.dismiss();
            }
        });
        rvWindowRegion.setAdapter(regionAdapter);

        // The popup is not focusable; the empty background drawable is what lets
        // setOutsideTouchable dismiss it on taps outside.
        mapWindow = new PopupWindow(windowView, ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, false);
        mapWindow.setBackgroundDrawable(new BitmapDrawable());
        mapWindow.setOutsideTouchable(true);
    }

    /**
     * 显示筛选栏窗口
     */
    private void showWindow() {
        // Tapping a filter label while the popup is open closes it instead; the popup always drops
        // below the region label, 8 dp lower.
        if (mapWindow.isShowing()) {
            mapWindow.dismiss();
        } else {
            mapWindow.showAsDropDown(tvMapRegion, 0, ActivityUtils.dp2px(8), Gravity.BOTTOM);
        }
    }

    /**
     * 加载房源
     *
     * @param type {@link HouseFragment#HOUSE_COUNT}/{@link HouseFragment#HOUSE_QUERY}
     */
    public void loadHouse(int type) {
        // The request comes from MapFragment's getRequest on every call, and the same object is
        // passed back through setCurRequest after the presenter call.
        mRequest = MapFragment.newInstance().getRequest();
        // The list is not limited to the visible map area, so the map bounds are dropped from the
        // request in list mode.
        if (!isMapShowing) {
            mRequest.latitudeStart = null;
            mRequest.latitudeEnd = null;
            mRequest.longitudeStart = null;
            mRequest.longitudeEnd = null;
        }
        if (type == HOUSE_COUNT) {
            mPresenter.loadHouseCount(mRequest);
        } else if (type == HOUSE_QUERY) {
            mPresenter.loadHouse(mRequest);
        }

        MapFragment.newInstance().setCurRequest(mRequest);
    }

    /**
     * 恢复默认数据
     */
    private void setDefaults() {
        // Labels, level and paging start go back to their defaults and the presenter is started
        // again before region-level counts reload.
        tvMapRegion.setText("区域");
        tvMapAcreage.setText("面积");
        tvMapPrice.setText("价格");
        tvMapType.setText("类型");
        level = 3;
        start = 0;
        mPresenter.start();

        loadHouse(HOUSE_COUNT);
    }

    /**
     * 立即预约
     *
     * @param houseCode 房源编码
     */
    private void initOrderDialog(String houseCode) {
        // The order dialog collects a name and phone for the house code passed in.
        View view = getInstance().getLayoutInflater().inflate(R.layout.dialog_house_order, null);
        EditText tvName = view.findViewById(R.id.tv_order_name);
        EditText tvPhone = view.findViewById(R.id.tv_order_phone);
        TextView tvCancel = view.findViewById(R.id.tv_label_cancel);
        TextView tvConfirm = view.findViewById(R.id.tv_label_confirm);

        final Dialog dialog = new AlertDialog.Builder(getInstance()).setView(view).create();
        dialog.show();
        // The empty BitmapDrawable replaces the dialog window's default background once the dialog
        // is shown.
        if (dialog.getWindow() != null) {
            dialog.getWindow().setBackgroundDrawable(new BitmapDrawable());
        }
        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        tvConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String name = tvName.getText().toString();
                String phone = tvPhone.getText().toString();
                // An empty name or phone leaves the dialog open and sends nothing.
                if (TextUtils.isEmpty(name) || TextUtils.isEmpty(phone)) {
                    return;
                }

                // The request takes the house code, the name and the phone, using the field names
                // as they stand.
                OrderRequest request = new OrderRequest();
                request.hosCode = houseCode;
                request.cusName = name;
                request.phoneNumner = phone;
                /*----提交房源预约信息----*/
                mPresenter.loadOrder(request);

                // The dialog closes right after the order is sent, without waiting for the
                // presenter's reply.
                dialog.dismiss();
            }
        });
    }

    @Override
    public void onClick(View v) {
        // The close button hides the map panel, contact dials the number in the service_phone
        // string and entrust opens EntrustActivity.
        switch (v.getId()) {
            case R.id.mapHeaderClose://关闭楼盘列表
                mapHousesClose();
                break;
            case R.id.contactUs://联系我们
                getInstance().dial(getString(R.string.service_phone));
                break;
            case R.id.actionEntrust://委托租售
                getInstance().startActivity(EntrustActivity.class);
                break;
        }
    }

    /**
     * 关闭地图列表
     */
    private void mapHousesClose() {
        // The panel view exists only on the map instance, hence the null check.
        if (mapHouseLayout != null) {
            mapHouseLayout.setVisibility(View.GONE);
        }

        if (mRequest == null) {
            return;
        }

        // Paging restarts from 0; after a marker tap the region and street filters are also
        // emptied, so later count loads cover the whole area again.
        mRequest.setStart(0);
        if (isMarkerClicked) {
            mRequest.region = "";
            mRequest.street = "";
            isMarkerClicked = false;
        }
    }

    // region Button/TextWatcher/Listener Class
    private class OnActionListener implements View.OnClickListener {

        /**
         * Each label fills the popup's main list with its own terms and records which one is shown
         * before the popup toggles.
         */
        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.tv_map_region:
                    curWindow = MAP_REGION;
                    // When a region is already chosen, its street list is shown beside the
                    // regions.
                    isShowRegion = !TextUtils.isEmpty(curRegion);
                    listAdapter.setData(mRegions);
                    break;
                case R.id.tv_map_acreage:
                    curWindow = MAP_ACREAGE;
                    isShowRegion = false;
                    listAdapter.setData(Constants.Map.getMapAcreage());
                    break;
                case R.id.tv_map_price:
                    curWindow = MAP_PRICE;
                    isShowRegion = false;
                    listAdapter.setData(Constants.Map.getMapPrice());
                    break;
                case R.id.tv_map_type:
                    curWindow = MAP_TYPE;
                    isShowRegion = false;
                    // The type terms depend on houseType, so they change with the tab.
                    listAdapter.setData(Constants.Map.getMapType(houseType));
                    break;
            }

            // The region popup gets a fixed 300 dp height to fit both lists; the other filters
            // wrap their content.
            mapWindow.setHeight(curWindow == MAP_REGION ? ActivityUtils.dp2px(300) : ViewGroup.LayoutParams.WRAP_CONTENT);
            rvWindowRegion.setVisibility(isShowRegion ? View.VISIBLE : View.GONE);
            showWindow();

            // Opening any filter also closes the map panel and resets paging, clearing a tapped
            // street's filters.
            mapHousesClose();
        }
    }

    /**
     * Applies a tapped term to the request and reloads; the popup stays open only when a real
     * region was picked, so its streets can be chosen next.
     */
    private class OnItemClickListener implements MapTermAdapter.OnItemClickListener {

        @Override
        public void onItemClick(View view, int position) {
            isShowRegion = false;
            switch (curWindow) {
                case MAP_REGION:
                    // Position 0 is the "不限" entry onLoadArea put in front of the regions.
                    AreaEntity areaData = mRegions.get(position);
                    curRegion = areaData.code;
                    mRequest.region = areaData.code;
                    isShowRegion = !TextUtils.isEmpty(curRegion);

                    updateTitleRegion(areaData.name);
                    curRegionName = areaData.name;
                    regions.put(defIndex, curRegionName);

                    // An empty code, as on the "不限" entry, clears both the region and street
                    // filters and reloads counts on the map, the list from its first row in list
                    // mode. A real region fetches its streets and keeps the window open to show them;
                    // in list mode it also lists its houses, from the first row and of any street.
                    if (TextUtils.isEmpty(curRegion)) {
                        mRequest.region = null;
                        mRequest.street = null;
                        mRequest.setStart(0);
                        loadHouse(isMapShowing ? HOUSE_COUNT : HOUSE_QUERY);
                    } else {
                        // 获得指定region下所有street[乡镇]信息
                        AreaRequest request = new AreaRequest();
                        // Asking for level 4 children of the region makes onLoadArea receive
                        // streets and fill the street list.
                        request.setParentId(curRegion);
                        request.setLevel(4);
                        mPresenter.loadArea(request);
                        if (isMapShowing) {
                            if (areaData.latitude != null && areaData.longitude != null) {
                                LatLng latLng = new LatLng(areaData.latitude, areaData.longitude);
                                // 移动地图至指定region
                                MapStatus status = new MapStatus.Builder().zoom(curZoom).target(latLng).build();
                                // The map only moves to the region at the current zoom; the
                                // status-change listener then sets the level and reloads.
                                baiduMap.setMapStatus(MapStatusUpdateFactory.newMapStatus(status));
                            }
                        } else {
                            // In list mode the region's houses load at once, from the first row
                            // and for any street.
                            mRequest.street = null;
                            mRequest.setStart(0);
                            loadHouse(HOUSE_QUERY);
                        }
                    }
                    break;
                case MAP_ACREAGE:
                    // The position indexes the enum directly, so the popup's acreage list must be
                    // in MapAcreageEnum declaration order; the same holds for the price and type
                    // lists below.
                    MapAcreageEnum mapAcreage = MapAcreageEnum.values()[position];
                    mRequest.acreageStart = mapAcreage.getAcreageStart();
                    mRequest.acreageEnd = mapAcreage.getAcreageEnd();

                    String acreageName = mapAcreage.getName();
                    acreages.put(defIndex, acreageName);
                    if (!TextUtils.isEmpty(acreageName)) {
                        tvMapAcreage.setText(acreageName);
                    }

                    refreshData();
                    break;
                case MAP_PRICE:
                    // The price range of the picked entry goes into the request and its name
                    // becomes this tab's price label.
                    MapPriceEnum priceAdapter = MapPriceEnum.values()[position];
                    mRequest.priceStart = priceAdapter.getPriceStart();
                    mRequest.priceEnd = priceAdapter.getPriceEnd();

                    String priceName = priceAdapter.getName();
                    prices.put(defIndex, priceName);
                    if (!TextUtils.isEmpty(priceName)) {
                        tvMapPrice.setText(priceName);
                    }

                    refreshData();
                    break;
                case MAP_TYPE:
                    // houseType 2 is set by tab index 0 in initHouseType and uses workshop types.
                    // Every other house type uses warehouse types.
                    if (houseType == 2) {
                        WorkshopTypeEnum wsType = WorkshopTypeEnum.values()[position];
                        mRequest.workshopType = wsType.getCode();

                        String typeName = wsType.getName();
                        types.put(defIndex, typeName);
                        if (!TextUtils.isEmpty(typeName)) {
                            tvMapType.setText(typeName);
                        }

                        refreshData();
                    } else {
                        // The type code goes into warehouseType; the workshop branch above uses
                        // workshopType instead.
                        WarehouseTypeEnum whType = WarehouseTypeEnum.values()[position];
                        mRequest.warehouseType = whType.getCode();

                        String typeName = whType.getName();
                        types.put(defIndex, typeName);
                        if (!TextUtils.isEmpty(typeName)) {
                            tvMapType.setText(typeName);
                        }

                        refreshData();
                    }
                    break;
            }

            // Every pick except a real region leaves isShowRegion false, which hides the street
            // list and closes the popup.
            rvWindowRegion.setVisibility(isShowRegion ? View.VISIBLE : View.GONE);
            if (rvWindowRegion.getVisibility() == View.GONE) {
                mapWindow.dismiss();
            }
        }
    }

    private class OnMapStatusChangeListener extends SimpleOnMapStatusChangeListener {
        @Override
        public void onMapStatusChangeFinish(MapStatus mapStatus) {
            // Every pan or zoom that finishes recomputes the level, updates the bounds and
            // reloads.
            refreshOnMapStatusChange(mapStatus);
        }
    }

    private class OnMarkerClickListener implements BaiduMap.OnMarkerClickListener {
        @Override
        public boolean onMarkerClick(Marker marker) {
            // Markers without extras are left to the map's default handling.
            Bundle bundle = marker.getExtraInfo();
            if (bundle == null) {
                return false;
            }

            if (bundle.containsKey("hce")) {
                HouseCountEntity data = bundle.getParcelable("hce");
                // Markers above region level open the panel with that street's houses;
                // region-level markers zoom in through seeMore.
                if (data != null && data.getLevel() > 3) {
                    isMarkerClicked = true;

                    // 查看指定街道/乡镇房源详情
                    mapListCount = data.getCount();
                    // The marker's count caps how many houses onHouseQuery appends, and its name
                    // heads the panel.
                    mapListStreet = data.getName();

                    mapListStreetCode = data.getCode();
                    mRequest.street = mapListStreetCode;
                    // Level 5 makes the reply a page of houses for this street, starting at the
                    // first row.
                    mRequest.level = 5;
                    mRequest.setStart(0);
                    loadHouse(HOUSE_QUERY);

                    // The street is cleared once the request is sent so that later count reloads
                    // are not limited to it; load-more puts it back while isMarkerClicked is true.
                    mRequest.street = "";
                } else if (data != null) {
                    // 移动地图到指定region或street：使下一级marker显示
                    seeMore(data);
                }
            } else if (bundle.containsKey("house")) {
                // Markers that carry a "house" entry open that house's detail page.
                HouseEntity data = bundle.getParcelable("house");
                getDetail(data);
            }

            // Returning false does not mark the click as consumed.
            return false;
        }
    }

    private class OnRefreshListener implements SwipeRefreshLayout.OnRefreshListener {

        @Override
        public void onRefresh() {
            // A pull to refresh clears the rows and reloads from the first page.
            refreshData();
        }
    }
    // endregion

    // region MapStatus处理
    private void refreshOnMapStatusChange(MapStatus mapStatus) {
        // Zoom bands: below 13 is region level 3, 13 up to 15 is street level 4, 15 and above is
        // house level 5; a zoom of 14.2, for example, gives level 4.
        if (mapStatus.zoom < 13) {
            level = 3;
        } else if (mapStatus.zoom >= 13 && mapStatus.zoom < 15) {
            level = 4;
        } else if (mapStatus.zoom >= 15) {
            level = 5;
        }

        // Before the first loadHouse the request is null, so only the level is recorded.
        if (mRequest == null) {
            return;
        }

        mRequest.level = level;

        baiduMap.setMapStatus(MapStatusUpdateFactory.newMapStatus(mapStatus));
        if (mapStatus.bound != null) {
            // The southwest corner becomes the start of the latitude and longitude range and the
            // northeast corner its end.
            mRequest.latitudeStart = BigDecimal.valueOf(mapStatus.bound.southwest.latitude);
            mRequest.longitudeStart = BigDecimal.valueOf(mapStatus.bound.southwest.longitude);
            mRequest.latitudeEnd = BigDecimal.valueOf(mapStatus.bound.northeast.latitude);
            mRequest.longitudeEnd = BigDecimal.valueOf(mapStatus.bound.northeast.longitude);
        }
        refreshData();

        // The zoom is recorded after the reload so later region picks move the map at this zoom.
        curZoom = mapStatus.zoom;
    }
    // endregion

    // region HouseContract.View
    @Override
    public void onLoadArea(List<AreaEntity> data) {
        // An empty or null reply leaves the current regions and streets unchanged.
        if (data != null && !data.isEmpty()) {
            AreaEntity areaEntity = new AreaEntity("不限");

            // 将区域信息显示到PopupWindow上
            if (data.get(0).level == 3) {
                // The level of the first entry decides whether the reply holds regions or streets;
                // the reply list is changed in place, so it must accept add.
                mRegions = data;
                mRegions.add(0, areaEntity);
            } else if (data.get(0).level == 4) {
                mTowns = data;
                mTowns.add(0, areaEntity);

                // Only streets go to the street adapter here; regions reach the main list when the
                // region label is tapped.
                regionAdapter.setData(mTowns);
            }
        }
    }

    /**
     * 更新筛选栏上的地域信息
     *
     * @param region String
     */
    private void updateTitleRegion(String region) {
        // An empty name falls back to the default "区域" label.
        tvMapRegion.setText(TextUtils.isEmpty(region) ? "区域" : region);
    }

    /**
     * 刷新数据集合
     */
    private void refreshData() {
        // Old rows and counts are dropped before the reload, and the map panel is told at once so
        // it does not show stale rows.
        if (mHouses != null) {
            mHouses.clear();
            if (mapAdapter != null) {
                mapAdapter.notifyDataSetChanged();
            }
        }

        if (mHouseCounts != null) {
            mHouseCounts.clear();
        }

        mRequest.setStart(0);
        // Houses are queried at level 5 and always on the list instance; otherwise counts are
        // requested.
        loadHouse(level == 5 || curView == VIEW_LIST ? HOUSE_QUERY : HOUSE_COUNT);
    }

    @Override
    public void onHouseCount(final List<HouseCountEntity> data) {
        // After this line mHouseCounts is the reply list itself, so refreshData's clear empties
        // the reply; counts below is a copy so the worker thread does not see that change.
        mHouseCounts = data;
        if (mHouseCounts != null && !mHouseCounts.isEmpty()) {
            // Markers are built on a separate thread because each one inflates a view and renders
            // it to a bitmap; they are drawn on the main thread. A null or empty result takes the
            // else branch and just clears the map.
            final List<HouseCountEntity> counts = new ArrayList<>(data);
            // The marker build runs on its own thread while mHouseCounts can change on the main
            // thread.
            new Thread(new Runnable() {
                @Override
                public synchronized void run() {
                    final List<OverlayOptions> options = new ArrayList<>();
                    // Each entry that has coordinates becomes a marker and is then removed from
                    // the local copy counts; the i-- keeps the index on the element that moved into
                    // the freed slot. Entries without coordinates are skipped and stay in the copy,
                    // so after the loop counts holds only those.
                    for (int i = 0; i < counts.size(); i++) {
                        HouseCountEntity houseCount = counts.get(i);
                        if (houseCount == null ||
                                houseCount.getLatitude() == null ||
                                houseCount.getLongitude() == null) {
                            continue;
                        }

                        LatLng latLng = new LatLng(houseCount.getLatitude(), houseCount.getLongitude());
                        // 添加标记：用以点击区域
                        options.add(addMarker(latLng, houseCount));

                        counts.remove(houseCount);
                        i--;
                    }

                    // 绘制标记点
                    new Handler(Looper.getMainLooper()).post(new Runnable() {
                        @Override
                        public void run() {
                            // The markers are drawn only if no newer reply replaced mHouseCounts
                            // meanwhile: if reply A is still drawing when reply B arrives,
                            // mHouseCounts is B and A's markers are dropped.
                            if (baiduMap != null && mHouseCounts == data) {
                                // Old markers are removed before the new set is added.
                                baiduMap.clear();
                                baiduMap.addOverlays(options);
                            }
                        }
                    });
                }
            }).start();
        } else {
            if (baiduMap != null) {
                baiduMap.clear();
            }
        }
    }

    @Override
    public void onHouseQuery(List<HouseEntity> data, int pageStart, int totalCount) {
        // In map mode an empty page only ends load-more and leaves the panel as it is.
        boolean isEmpty = data == null || data.isEmpty();
        if (isMapShowing) {
            if (isEmpty) {
                mapAdapter.loadMoreEnd();
                return;
            }

            // While fewer than mapListCount houses are held, each page is appended and the next
            // start offset advances. Otherwise the list is replaced and load-more ends. A null
            // count (a street picked in the filter) takes the reply's total, and a first page
            // replaces what an earlier one brought.
            if (mapListCount == null) {
                mapListCount = totalCount;
            }
            if (pageStart == 0) {
                mHouses.clear();
            }
            // With mapListCount 45 and pages of 20: the first page gives 20 and start 20, the next
            // gives 40 and start 40, the last adds 5 to reach 45; a page that arrives after that
            // replaces the list.
            if (mHouses.size() < mapListCount) {
                mHouses.addAll(data);

                mRequest.setStart(mHouses.size());
                mapAdapter.loadMoreComplete();
            } else {
                mHouses.clear();
                mHouses.addAll(data);

                mapAdapter.loadMoreEnd();
            }
            mapAdapter.notifyDataSetChanged();

            // The header reads street name, count and "个选址"; with a 4-character name and count 45,
            // characters 4 to 6 take the warning colour.
            String content = (mapListStreet == null ? "" : mapListStreet) + mapListCount + "个选址";
            int start = TextUtils.isEmpty(mapListStreet) ? 0 : mapListStreet.length();
            // mapListCount is never null here, since a null value was replaced by totalCount
            // above.
            int end = start + mapListCount.toString().length();

            mapHeaderCount.setText(ActivityUtils.setTextColor(
                    content,
                    R.color.colorWarning,
                    start, end));
            // The panel shows only for requests deeper than region level.
            mapHouseLayout.setVisibility(mRequest.level > 3 ? View.VISIBLE : View.GONE);
        } else {
            boolean flag = data == null || data.isEmpty();
            // The offset the last request used decides whether a non-empty page replaces the rows
            // (offset 0) or is appended.
            start = mRequest.getStart();
            if (!flag) {
                if (start == 0) {
                    mHouses.clear();
                }

                mHouses.addAll(data);
                if (mHouses.size() > 0) {
                    // The next offset is the number of rows held, for example 20 after the first
                    // page of 20 and 40 after the second.
                    start = mHouses.size();

                    data.size();
                }
            }
            mRequest.setStart(start);
            // An empty page ends load-more; otherwise the adapter is told the page is done and
            // more may follow.
            if (flag) mAdapter.loadMoreEnd(); else mAdapter.loadMoreComplete();
            mAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onComplete() {
        // Only the list mode has a refresh layout whose spinner must be stopped.
        if (!isMapShowing) {
            srlRefreshLayout.setRefreshing(false);
        }
    }
    // endregion

    public void onTabSelect(int index, HouseRequest request) {
        // The tab index is stored first so initHouseType restores that tab's labels and type
        // filters.
        defIndex = index;
        initHouseType(defIndex);

        // Rows from the previous tab are dropped and paging restarts.
        if (mHouses != null && !mHouses.isEmpty()) {
            mHouses.clear();
            mRequest.setStart(0);
        }

        // Before onCreate reads the arguments mType is null and nothing loads.
        if (mType != null) {
            boolean flag = level == 5 || mType == TYPE_LIST;
            loadHouse(flag ? HOUSE_QUERY : HOUSE_COUNT);
        }
    }

    // region 刷新数据
    public void onRefresh() {
        // The request is null before the first load, so there is no offset to reset then.
        if (mRequest != null) {
            mRequest.setStart(0);
        }

        mHouses.clear();
        mHouseCounts.clear();

        // Houses are queried at level 5 or on the list instance; otherwise counts are requested.
        if (mType != null) {
            boolean flag = level == 5 || mType == TYPE_LIST;
            loadHouse(flag ? HOUSE_QUERY : HOUSE_COUNT);
        }
    }
    // endregion

    public void onButtonPressed(Uri uri) {
        // Runs only while a map exists: recentres on the cached location at zoom 11, if one is
        // known, then restores the default filters.
        if (baiduMap != null) {
            // 恢复至默认状态
            BDLocation location = BaseApplication.mLocation;
            if (location != null) {
                MapStatusUpdate update = MapStatusUpdateFactory.newLatLngZoom(new LatLng(location.getLatitude(),
                        location.getLongitude()), 11);
                baiduMap.setMapStatus(update);
            }

            setDefaults();
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The host activity must implement OnFragmentInteractionListener, otherwise attaching
        // throws.
        if (context instanceof OnFragmentInteractionListener) {
            mListener = (OnFragmentInteractionListener) context;
        } else {
            throw new RuntimeException(context.toString() + " must implement OnFragmentInteractionListener");
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        mListener = null;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The MapView is destroyed with the fragment and the static map cleared, so later
        // callbacks that check baiduMap skip drawing.
        if (mMapView != null) {
            mMapView.onDestroy();
            mMapView = null;
            baiduMap = null;
        }
        // Dropping the cached instance makes newInstance build a new fragment next time.
        if (mapFragment == this) mapFragment = null;
        if (listFragment == this) listFragment = null;
    }

    @Override
    public void setPresenter(HouseContract.Presenter presenter) {
        mPresenter = ActivityUtils.checkNotNull(presenter);
    }

    /**
     * This interface must be implemented by activities that contain this
     * fragment.
     */
    public interface OnFragmentInteractionListener {
        void onFragmentInteraction(Uri uri);
    }

    @Override
    public void onResume() {
        super.onResume();
        // The MapView follows the fragment's resume and pause.
        if (mMapView != null) {
            mMapView.onResume();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (mMapView != null) {
            mMapView.onPause();
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (mMapView != null) {
            // A hidden tab pauses the map and showing it again resumes it.
            if (hidden) {
                mMapView.onPause();
            } else {
                mMapView.onResume();
            }
        }
    }
}
