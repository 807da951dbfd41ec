/*
 * Home tab of the client app: it shows recommended houses, counters, a two-line price chart, a
 * banner and vertical news tickers, and it manages the current city. A HomePresenter created in
 * init loads the data, and its results come back through the HomeContract.View callbacks, which
 * fill the fields below. setCity keeps the city list and starts a one-shot location fix, and
 * updateLocation either confirms the checked city or offers to switch to the located one. A city
 * picked in LocationActivity (request 109) goes through onCityChanged, which saves the area id,
 * restarts the presenter and refreshes any MapFragment. The chart point lists pile up across
 * onReport calls and are emptied by clearLineChart on each city change.
 */
package com.melmelia.kfwy.app.client.tab.home;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.location.Location;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import androidx.fragment.app.Fragment;
import androidx.core.content.ContextCompat;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.ScrollView;
import android.widget.TextView;

import com.baidu.location.BDLocation;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.melmelia.kfwy.base.BaseApplication;
import com.melmelia.basic.data.entity.location.GpsResult;
import com.melmelia.kfwy.util.ActivityUtils;
import com.melmelia.kfwy.util.JsonUtils;
import com.melmelia.kfwy.util.map.MapUtils;
import com.melmelia.kfwy.util.map.SimpleBDLocationListener;
import com.melmelia.kfwy.widget.SuitGridView;
import com.melmelia.kfwy.widget.VerticalTextView;
import com.youth.banner.Banner;
import com.melmelia.kfwy.widget.banner.GlideImageLoader;
import com.melmelia.kfwy.R;
import com.melmelia.kfwy.adapter.client.CityAdapter;
import com.melmelia.kfwy.adapter.client.HomeMenuAdapter;
import com.melmelia.kfwy.adapter.client.HouseAdapter;
import com.melmelia.kfwy.app.account.location.LocationActivity;
import com.melmelia.kfwy.app.account.search.SearchActivity;
import com.melmelia.kfwy.app.client.entrust.EntrustActivity;
import com.melmelia.kfwy.app.client.house.detail.HouseDetailClientActivity;
import com.melmelia.kfwy.app.client.tab.ClientTabActivity;
import com.melmelia.kfwy.app.client.tab.map.MapFragment;
import com.melmelia.kfwy.base.AppContext;
import com.melmelia.kfwy.base.LazyLoadFragment;
import com.melmelia.kfwy.data.Constants;
import com.melmelia.kfwy.data.entity.HouseEntity;
import com.melmelia.kfwy.data.entity.client.BannerEntity;
import com.melmelia.kfwy.data.entity.client.CityEntity;
import com.melmelia.kfwy.data.entity.client.NotifyEntity;
import com.melmelia.kfwy.data.enums.HouseTypeEnum;
import com.melmelia.kfwy.data.request.CountResponse;
import com.melmelia.kfwy.data.request.ReportResponse;
import com.melmelia.kfwy.data.request.client.home.HomeRequest;
import com.melmelia.kfwy.data.request.client.house.OrderRequest;
import com.melmelia.kfwy.data.url.PageResult;
import com.melmelia.kfwy.util.SharedPreferencesUtils;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.ArrayList;
import java.util.List;

import lecho.lib.hellocharts.gesture.ContainerScrollType;
import lecho.lib.hellocharts.model.Axis;
import lecho.lib.hellocharts.model.AxisValue;
import lecho.lib.hellocharts.model.Line;
import lecho.lib.hellocharts.model.LineChartData;
import lecho.lib.hellocharts.model.PointValue;
import lecho.lib.hellocharts.model.ValueShape;
import lecho.lib.hellocharts.model.Viewport;
import lecho.lib.hellocharts.view.LineChartView;

import okhttp3.Call;

@SuppressLint("SetJavaScriptEnabled")
public class HomeFragment extends LazyLoadFragment implements HomeContract.View, View.OnClickListener {

    // Lines array
    private List<Line> lines = new ArrayList<>();
    // Weight Points array
    private List<PointValue> mWeightValues = new ArrayList<>();
    // Fat Points array
    private List<PointValue> mFatValues = new ArrayList<>();
    // content Axis
    private List<AxisValue> mAxisValues = new ArrayList<>();
    // request data.
    private List<HouseEntity> mData = new ArrayList<>();

    private SwipeRefreshLayout refreshLayout;
    private SuitGridView homeMenu;
    private LinearLayoutManager mLayoutManager;
    private RecyclerView contentList;
    private VerticalTextView contentOwnEntrust;
    private VerticalTextView contentCusEntrust;
    private VerticalTextView homeRecommend;
    private HouseAdapter rAdapter;
    private CityAdapter adapter;
    private LineChartView lineChart;
    private PopupWindow cityWindow;
    private ScrollView scrollView;
    private Banner banner;
    private Dialog dialog;
    private TextView titleCity;
    /**
     * City marked checked in the last city list, or the located city once the user accepts a
     * switch; the no-argument onCityChange reads it and expects it to be set.
     */
    private CityEntity curCity;
    private ArrayList<CityEntity> mCities;
    // REQUEST CITY
    private String curCityName = "";
    private String curCityCode = "";
    /**
     * Becomes true once the switch-city dialog has been shown, and from then on setCity no longer
     * starts location requests.
     */
    private boolean isFirst = false;
    private OnFragmentInteractionListener mListener;
    private HomeContract.Presenter mPresenter;

    public HomeFragment() {
        // Required empty public constructor
    }

    /**
     * Attaches an empty argument bundle; the fragment reads no arguments.
     */
    public static HomeFragment newInstance() {
        HomeFragment fragment = new HomeFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_client_home;
    }

    @Override
    protected void onVisible() {
        super.onVisible();
    }


    @Override
    protected void init() {
        // The presenter is assigned before the base setup runs, and start() comes only after it,
        // so the first load begins with the views already in place.
        mPresenter = new HomePresenter(this);
        super.init();
        mPresenter.start();
    }

    @Override
    protected void initView() {
        super.initView();
        scrollView = bind(R.id.scrollView);
        refreshLayout = bind(R.id.refreshLayout);
        banner = bind(R.id.banner);
        homeRecommend = bind(R.id.homeRecommend);
        contentCusEntrust = bind(R.id.contentCusEntrust);
        homeMenu = bind(R.id.homeMenu);
        contentList = bind(R.id.recommendList);
        // The spinner cycles between the theme color and the space color.
        refreshLayout.setColorSchemeColors(
                ContextCompat.getColor(getInstance(), R.color.colorClientTheme),
                ContextCompat.getColor(getInstance(), R.color.colorSpace));
        // This listener only hides the spinner after a delay and does not reload any data.
        refreshLayout.setOnRefreshListener(new OnRefreshListener());
        lineChart = bind(R.id.lineChart);
    }

    @Override
    protected void initTitle() {
        toolbar = bind(R.id.toolbar);
        titleCity = bind(R.id.titleCity);
        // setCompoundDrawables uses the drawable's own bounds, so they are set by hand to a 24dp
        // square first.
        Drawable drawable = ContextCompat.getDrawable(getInstance(), R.drawable.ic_arrow_drop_down_black_24dp);
        int bound = ActivityUtils.dp2px(24);
        drawable.setBounds(0, 0, bound, bound);
        titleCity.setCompoundDrawables(null, null, drawable, null);
        titleCity.setOnClickListener(new OnActionClickListener());
    }

    @Override
    protected void initData() {
        setMenu();
        setAdapter();
        setCarouselStyle(homeRecommend);
        setCarouselStyle(contentCusEntrust);
        contentList.setLayoutManager(new LinearLayoutManager(getInstance()));
        contentList.setNestedScrollingEnabled(false);
        // Config
        setupLineChart();
    }

    private void setupLineChart() {
        // LineChart param
        lineChart.setInteractive(true);
        // Zoom is off and the chart pans horizontally inside its scrolling parent, so swipes move
        // the time range.
        lineChart.setZoomEnabled(Boolean.FALSE);
        lineChart.setContainerScrollEnabled(Boolean.TRUE, ContainerScrollType.HORIZONTAL);
        // Show
        lineChart.setVisibility(View.VISIBLE);
        // Line
        setupLine("#13ae67");
        setupLine("#4a89dc");
    }

    private void setupLine(String color) {
        Line line = new Line().setColor(Color.parseColor(color));
        //shape
        line.setShape(ValueShape.CIRCLE);
        //line
        line.setCubic(false);
        line.setFilled(false);
        line.setHasLines(true);
        // drawPoint
        line.setHasPoints(true);
        // width
        line.setStrokeWidth(2);
        // Each call appends a line, so calling setupLineChart again would add more than two.
        line.setPointRadius(3);
        lines.add(line);
    }


    @Override
    protected void initListener() {
        bind(R.id.contactUs).setOnClickListener(this);
        bind(R.id.actionEntrust).setOnClickListener(this);
        bind(R.id.searchLayout).setOnClickListener(this);
        scrollView.getViewTreeObserver().addOnScrollChangedListener(
                new ViewTreeObserver.OnScrollChangedListener() {
                    @Override
                    public void onScrollChanged() {
                        // The toolbar is transparent only at scroll position 0 and translucent
                        // everywhere else.
                        if (toolbar != null) {
                            // 获取ScrollView滚动的Y坐标
                            int i = scrollView.getScrollY() == 0 ? android.R.color.transparent : R.color.colorTranslucent;
                            toolbar.setBackgroundColor(ContextCompat.getColor(getInstance(), i));
                        }
                        if (refreshLayout != null) {
                            // Pull-to-refresh is allowed only at the top, so scrolling back up
                            // from mid-page does not start a refresh.
                            refreshLayout.setEnabled(scrollView.getScrollY() == 0);
                        }
                    }
                }
        );
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    private void initOrderDialog(final String code) {
        View view = getInstance().getLayoutInflater().inflate(R.layout.dialog_house_order, null);
        final EditText tvName = view.findViewById(R.id.tv_order_name);
        final EditText tvPhone = view.findViewById(R.id.tv_order_phone);
        TextView tvLabelCancel = view.findViewById(R.id.tv_label_cancel);
        TextView tvLabelConfirm = view.findViewById(R.id.tv_label_confirm);
        final Dialog dialog = new AlertDialog.Builder(getInstance()).setView(view).create();
        dialog.show();
        if (dialog.getWindow() != null) {
            // Replaces the dialog window background with an empty drawable so that only the
            // inflated layout is drawn.
            dialog.getWindow().setBackgroundDrawable(new BitmapDrawable());
        }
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
                // If either field is empty, the click does nothing and the dialog stays open.
                if (!TextUtils.isEmpty(name) && !TextUtils.isEmpty(phone)) {
                    OrderRequest request = new OrderRequest();
                    request.hosCode = code;
                    request.cusName = name;
                    request.phoneNumner = phone;
                    mPresenter.loadOrder(request);
                    dialog.dismiss();
                }
            }
        });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.contactUs:
                getInstance().dial(getString(R.string.service_phone));
                break;
            case R.id.actionEntrust:
                getInstance().startActivity(EntrustActivity.class);
                break;
            case R.id.searchLayout:
                // Search results come back with code 100, but onActivityResult acts only on 109.
                startActivityForResult(new Intent(getInstance(), SearchActivity.class), 100);
                break;
        }
    }

    /**
     * Builds the detail page URL from the house fields and opens it in HouseDetailClientActivity,
     * wrapped in a PageResult.
     */
    private void getDetail(HouseEntity he) {
        if (he != null) {
            String url;
            // houseType is a numeric string; a value that is not numeric throws
            // NumberFormatException here.
            HouseTypeEnum houseTypeEnum = HouseTypeEnum.getType(Integer.parseInt(he.getHouseType()));
            if (houseTypeEnum == HouseTypeEnum.PARK) {
                // Park listings use the park page with only type and id; for example type "3" and
                // code "H1" give ...?type=3&id=H1.
                url = String.format("http://m.house-portal.example/app/appParkDetail.html?type=%s&id=%s",
                        he.getHouseType(), he.getCode());
            } else
                url = String.format("http://m.house-portal.example/app/appDetail.html?type=%s&id=%s&decorationType=%s",
                        he.getHouseType(), he.getCode(), he.getDecorationType());
            Intent intent = new Intent(getInstance(), HouseDetailClientActivity.class);
            PageResult result = new PageResult();
            result.setHtml(url);
            result.setName(he.getName());
            intent.putExtra(HouseDetailClientActivity.ARG_HOUSE_DETAIL, result);
            startActivity(intent);
        }
    }

    /**
     * Runs only when a fix exists and a city list has been loaded, and it stores the fix in
     * AppContext.mLocation before matching.
     */
    private void updateLocation(BDLocation bdLocation) {
        if (bdLocation != null && mCities != null && !mCities.isEmpty()) {
            AppContext.mLocation = bdLocation;
            CityEntity locCity = null;
            // If several cities are checked or match, the last one in the list wins; curCity is
            // not reset first, so it keeps its old value when none is checked.
            for (CityEntity city : mCities) {
                // 获取当前城市
                if (city.checked) {
                    curCity = city;
                }
                // 获取定位城市
                if (AppContext.mLocation.getCity() != null && AppContext.mLocation.getCity().contains(city.shortName)) {
                    locCity = city;
                }
            }
            // If either city is missing, the stored fix is left with its raw coordinates and no
            // title is set.
            if (curCity != null && locCity != null) {
                // 当前城市和定位城市是否一致
                if (locCity.areaId.equals(curCity.areaId)) {
                    updateTitleCity(curCity.shortName);
                    // 设置为共用地址
                    if (curCity.latitude != null)
                        AppContext.mLocation.setLatitude(curCity.latitude.doubleValue());
                    if (curCity.longitude != null)
                        AppContext.mLocation.setLongitude(curCity.longitude.doubleValue());
                    // loc save
                    SharedPreferencesUtils.save("name_city_code", "key_city_code", curCity.areaId);
                } else {
                    // 提示用户
                    final CityEntity finalLocCity = locCity;
                    AlertDialog.Builder builder = new AlertDialog.Builder(getInstance());
                    builder.setTitle(locCity.shortName);
                    builder.setMessage("是否切换到当前定位城市？");
                    builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            // Accepting makes the located city current and asks the presenter to
                            // load it.
                            curCity = finalLocCity;
                            onCityChange(curCity);
                        }
                    });
                    builder.setNeutralButton("取消", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            // Declining puts the shared location back on the current city's
                            // coordinates, which must be non-null here.
                            AppContext.mLocation.setLatitude(curCity.latitude.doubleValue());
                            AppContext.mLocation.setLongitude(curCity.longitude.doubleValue());
                        }
                    });
                    builder.show();
                    // Set as soon as the dialog is shown, so later setCity calls do not prompt
                    // again.
                    isFirst = true;
                }
            }
        }
    }

    /**
     * Sends the area id to the presenter's changeCity; the title and saved code are updated later
     * in the no-argument onCityChange.
     */
    private void onCityChange(CityEntity city) {
        if (city != null) {
            // 重新请求
            HomeRequest request = new HomeRequest();
            request.city = city.areaId;
            mPresenter.changeCity(request);
        }
    }

    private void updateTitleCity(final String cityName) {
        boolean isEmpty = TextUtils.isEmpty(cityName);
        // An empty name hides the title view.
        titleCity.setVisibility(isEmpty ? View.GONE : View.VISIBLE);
        if (!isEmpty) {
            // Posted so the text and the white arrow are applied on the view's message queue; the
            // white arrow replaces the black one set in initTitle.
            titleCity.post(new Runnable() {
                @Override
                public void run() {
                    titleCity.setText(cityName);
                    Drawable drawable = ContextCompat.getDrawable(getInstance(), R.drawable.ic_arrow_drop_down_white_24dp);
                    int bound = ActivityUtils.dp2px(24);
                    drawable.setBounds(0, 0, bound, bound);
                    titleCity.setCompoundDrawables(null, null, drawable, null);
                }
            });
        }
    }

    private class OnActionClickListener implements View.OnClickListener {
        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.titleCity:
                    Intent intent = new Intent(getInstance(), LocationActivity.class);
                    // Passes the current city list, which is null until setCity has received a
                    // non-empty one; the result comes back with code 109.
                    intent.putParcelableArrayListExtra(LocationActivity.ARG_CITY_SELECT, mCities);
                    startActivityForResult(intent, 109);
                    break;
            }
        }
    }

    private void setCarouselStyle(VerticalTextView textView) {
        int resColor;
        int color;
        // The recommend ticker uses white text, and every other ticker uses the content text
        // color.
        switch (textView.getId()) {
            case R.id.homeRecommend:
                resColor = android.R.color.white;
                break;
            default:
                resColor = R.color.colorContentText;
        }
        color = ContextCompat.getColor(getInstance(), resColor);
        textView.setText(14, 10, color);
        // 自动滚动时间间隔和动画时间
        textView.setTextStillTime(3000L);
        textView.setAnimTime(300L);
        textView.startAutoScroll();
    }

    /**
     * Reverse-geocodes a platform Location through the web geocoding API whose URL, key and mcode
     * come from string resources.
     */
    public void onLocated(Location location) {
        if (location != null) {
            String link = "%s?ak=%s&mcode=%s&location=%s,%s&output=json";
            String key = BaseApplication.getRString(R.string.baidu_geo_api_key);
            String mcode = BaseApplication.getRString(R.string.baidu_geo_api_mcode);
            String url = BaseApplication.getRString(R.string.url_baidu_geocoding_api);
            // Coordinates go in latitude first, as location=lat,lng, with JSON output requested.
            String lbs_url = String.format(link, url, key, mcode, location.getLatitude(), location.getLongitude());
            OkHttpUtils.get().url(lbs_url).build().execute(
                    new StringCallback() {
                        @Override
                        public void onError(Call call, Exception e, int id) {

                        }

                        @Override
                        public void onResponse(String response, int id) {
                            GpsResult br = JsonUtils.deserialize(response, GpsResult.class);
                            String city = br.getResult().getAddressComponent().getCity();
                            PageResult result = new PageResult();
                            result.setHtml("javascript:cityCoordinate('" + city + "')");
                        }
                    }
            );
        }
    }

    /**
     * Binds mData to the list: a row tap opens its detail page, and a child-view tap opens the
     * booking dialog.
     */
    private void setAdapter() {
        rAdapter = new HouseAdapter(mData);
        rAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                HouseEntity he = mData.get(position);
                getDetail(he);
            }
        });
        rAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                HouseEntity he = mData.get(position);
                // Rows without a house code open no dialog.
                if (!TextUtils.isEmpty(he.getHouseCode()))
                    initOrderDialog(he.getHouseCode());
            }
        });
        contentList.setAdapter(rAdapter);
    }

    private void setMenu() {
        homeMenu.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Positions below the HouseTypeEnum count are house types and switch the bottom
                // navigation to the map tab with that type selected; any later position opens the
                // VAS tab.
                if (position < HouseTypeEnum.values().length) {
                    MapFragment.newInstance().setSelected(position);
                    ((ClientTabActivity) getInstance()).navigationView.setSelectedItemId(R.id.navigation_map);
                } else {
                    ((ClientTabActivity) getInstance()).navigationView.setSelectedItemId(R.id.navigation_vas);
                }
            }
        });
        HomeMenuAdapter adapter = new HomeMenuAdapter(getInstance());
        adapter.setData(Constants.getHomeMenu());
        homeMenu.setAdapter(adapter);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only the city picker (request 109) with a returned intent is handled, and the chosen
        // city is read from the "city_choose" extra.
        if (data != null && requestCode == 109) {
            CityEntity ce = (CityEntity) data.getExtras().get("city_choose");
            if (ce != null) {
                curCityName = ce.shortName;
                curCityCode = ce.areaId;
                onCityChanged();
            }
        }
    }

    /**
     * Replaces the list with this load's rows.
     */
    @Override
    public void onHomeRecommend(List<HouseEntity> data) {
        // A null result keeps the rows from the previous load.
        if (data != null) {
            mData.clear();
            mData.addAll(data);
            rAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onCityChange() {
        // change toolbar title city
        updateTitleCity(curCity.shortName);
        // loc save
        SharedPreferencesUtils.save("name_city_code", "key_city_code", curCity.areaId);
        // 清除图表数据
        clearLineChart();
        // 重新请求
        mPresenter.start();
    }

    /**
     * 刷新
     */
    private class OnRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
        @Override
        public void onRefresh() {
            //刷新动画开始后回调到此方法
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    // 延时后设置为不刷新状态，将下拉进度收起来
                    refreshLayout.setRefreshing(false);
                }
            }, 2000);
        }
    }

    @Override
    public void onCount(CountResponse data) {
        // Views are looked up again on every call, and each counter shows the response value
        // as-is.
        TextView houseCount = bind(R.id.houseCount);
        houseCount.setText(data.houseCount);
        TextView cusCount = bind(R.id.cusCount);
        cusCount.setText(data.cusCount);
        TextView orderCount = bind(R.id.orderCount);
        orderCount.setText(data.orderCount);
    }

    @Override
    public void onReport(ReportResponse response) {
        // Draws nothing unless both result lists are present.
        if (response != null && response.whResult != null && response.wsResult != null) {
            // content
            for (int i = 0; i < response.whResult.size(); i++) {
                mAxisValues.add(new AxisValue(i).setLabel(response.whResult.get(i).yearMonth));
            }
            for (int i = 0; i < response.whResult.size(); i++) {
                // Point x is the row index and y the average price cast to float.
                mWeightValues.add(new PointValue(i, (float) response.whResult.get(i).averagePrice));
            }
            lines.get(0).setValues(mWeightValues);

            for (int i = 0; i < response.wsResult.size(); i++) {
                mFatValues.add(new PointValue(i, (float) response.wsResult.get(i).averagePrice));
            }
            lines.get(1).setValues(mFatValues);

            //LineChart data
            LineChartData data = new LineChartData(lines);
            // Axis
            Axis axisX = new Axis();
            axisX.setTextColor(Color.parseColor("#212121"));
            axisX.setTextSize(8);
            axisX.setValues(mAxisValues);
            axisX.setHasLines(true);
            data.setAxisXBottom(axisX);

            Axis axisY = new Axis();
            axisY.setTextColor(Color.parseColor("#212121"));
            axisY.setTextSize(8);
            axisY.setHasLines(true);
            data.setAxisYLeft(axisY);

            lineChart.setLineChartData(data);

            // 最大范围
            Viewport v1 = new Viewport(lineChart.getMaximumViewport());
            v1.bottom = (float) response.resultMin;
            v1.top = (float) response.resultMax;
            v1.right = mWeightValues.size();
            lineChart.setMaximumViewport(v1);
            // 当前显示范围
            Viewport v = new Viewport(lineChart.getMaximumViewport());
            // Shows a 7-unit window that ends half a unit after the last point; with 12 points
            // left is 4.5 and right is 11.5, so indices 5 to 11 are visible. With fewer than 8
            // points, left goes below zero.
            v.left = (float) (mWeightValues.size() - 7.5);
            v.right = (float) (mWeightValues.size() - 0.5);
            lineChart.setCurrentViewport(v);
        }
    }

    @Override
    public void setCity(ArrayList<CityEntity> cities) {
        if (cities != null && !cities.isEmpty()) {
            mCities = cities;
            for (CityEntity city : mCities) {
                if (city.checked) {
                    // 展示
                    updateTitleCity(city.shortName);
                    if (AppContext.mLocation == null)
                        AppContext.mLocation = new BDLocation();
                    // 设置为共用地址
                    AppContext.mLocation.setLatitude(city.latitude.doubleValue());
                    AppContext.mLocation.setLongitude(city.longitude.doubleValue());
                }
            }
        }
        // 获取经纬度
        if (!isFirst) {
            MapUtils.startLocation(new SimpleBDLocationListener() {
                @Override
                public void onReceiveLocation(BDLocation bdLocation) {
                    if (bdLocation != null) {
                        // The listener removes itself at the first non-null fix, so each request
                        // gives at most one update.
                        MapUtils.stopLocation(this);
                        updateLocation(bdLocation);
                    }
                }
            });
        }
    }

    @Override
    public void setOwnerNotify(List<NotifyEntity> owners) {
        if (owners != null) {
            ArrayList<String> titleList = new ArrayList<>();
            for (int i = 0; i < owners.size(); i++) {
                titleList.add(owners.get(i).content);
            }
            contentOwnEntrust.setTextList(titleList);
            contentOwnEntrust.startAutoScroll();
        }
    }

    @Override
    public void setCustomNotify(List<NotifyEntity> customers) {
        if (customers != null) {
            // Ticker lines follow the notice order, one content string each; the list is replaced
            // and auto-scroll is restarted.
            ArrayList<String> titleList = new ArrayList<>();
            for (int i = 0; i < customers.size(); i++) {
                titleList.add(customers.get(i).content);
            }
            contentCusEntrust.setTextList(titleList);
            contentCusEntrust.startAutoScroll();
        }
    }

    @Override
    public void setEntrustNotify(Integer notifyType, List<NotifyEntity> data) {
        // Null notices are skipped, only type 1 updates the customer ticker and other types are
        // ignored; auto-scroll is not restarted here.
        if (data != null && !data.isEmpty()) {
            ArrayList<String> titles = new ArrayList<>();
            for (NotifyEntity notify : data) {
                if (notify != null) {
                    titles.add(notify.content);
                }
            }
            switch (notifyType) {
                case 1:
                    contentCusEntrust.setTextList(titles);
                    break;
                default:
                    break;
            }
        }
    }

    @Override
    public void setRecommendNotify(List<String> data) {
        if (data != null && !data.isEmpty()) {
            // The cast requires the presenter to pass an ArrayList; any other List type throws
            // ClassCastException.
            homeRecommend.setTextList((ArrayList<String>) data);
        }
    }

    @Override
    public void setBanner(List<BannerEntity> banners) {
        // Each banner's url becomes one image, in list order; a null or empty list removes the
        // banner's child views.
        if (banners != null && !banners.isEmpty()) {
            List<String> urls = new ArrayList<>();
            for (int i = 0; i < banners.size(); i++) {
                urls.add(banners.get(i).url);
            }
            banner.setImageLoader(new GlideImageLoader());
            banner.setImages(urls).start();
        } else banner.removeAllViews();
    }

    @Override
    public void onCityChanged() {
        // Returns to the top so the toolbar and refresh state match scroll position 0.
        scrollView.scrollTo(0, 0);
        if (!TextUtils.isEmpty(curCityName))
            titleCity.setText(curCityName);
        // Writes the same preferences key as updateLocation and onCityChange, so every path that
        // changes the city stores the current area id in one place.
        SharedPreferencesUtils.save("name_city_code", "key_city_code", curCityCode);
        mPresenter.start();

        // Only MapFragments held by this fragment's manager are refreshed.
        List<Fragment> fragments = getFragmentManager().getFragments();
        for (Fragment fragment : fragments) {
            if (fragment instanceof MapFragment) {
                ((MapFragment) fragment).onRefresh();
            }
        }
        // 清除图表数据
        clearLineChart();
    }

    /**
     * Empties only the point and label lists; the chart keeps showing its last data until the next
     * onReport sets new data.
     */
    private void clearLineChart() {
        mAxisValues.clear();
        mWeightValues.clear();
        mFatValues.clear();
    }

    /**
     * 更新城市编码
     */
    private void updateCityCode() {
        // Writes the name and code under their own keys in the application preferences; apply()
        // commits in the background.
        SharedPreferences.Editor editor = BaseApplication.mSharedPreferences.edit();
        editor.putString("sp_kfwy_city_name", curCityName);
        editor.putString("x-kfwy-visit-city-code", curCityCode);
        editor.apply();
    }


    @Override
    public void setPresenter(HomeContract.Presenter presenter) {
        mPresenter = ActivityUtils.checkNotNull(presenter);
    }

    /**
     * 停止滚动
     */
    public void stopScroll() {
        // Stops the tickers only when all three are bound; otherwise none of them is stopped.
        if (homeRecommend != null && contentCusEntrust != null && contentOwnEntrust != null) {
            homeRecommend.stopAutoScroll();
            contentCusEntrust.stopAutoScroll();
            contentOwnEntrust.stopAutoScroll();
        }
    }

    public void onButtonPressed(Uri uri) {
        if (mListener != null) {
            mListener.onFragmentInteraction(uri);
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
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
        // Dropped on detach, so onButtonPressed does nothing until the next attach.
        mListener = null;
    }

    public interface OnFragmentInteractionListener {
        void onFragmentInteraction(Uri uri);
    }
}
