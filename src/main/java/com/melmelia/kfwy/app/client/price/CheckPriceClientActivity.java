/*
 * Price lookup screen: the city and region spinners build a PriceRequest, and the presenter's
 * replies come back through setCity, which fills the spinner lists, and setPrice, which fills a
 * headline price and a list. mPresenter is assigned before super.init(), and start() runs after
 * it, loading areas and prices for the city code stored in SharedPreferences. Each spinner
 * selection ends in checkPrice, so picking a city sends both a region load and a price query.
 * setPrice switches between contentLayout and coverLayout depending on whether any data came back.
 */
package com.melmelia.kfwy.app.client.price;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Spinner;
import android.widget.TextView;

import com.melmelia.kfwy.util.SharedPreferencesUtils;
import com.melmelia.kfwy.util.ActivityUtils;
import com.melmelia.kfwy.R;
import com.melmelia.kfwy.adapter.client.StringAdapter;
import com.melmelia.kfwy.adapter.client.PriceAdapter;
import com.melmelia.kfwy.base.BaseClientActivity;
import com.melmelia.kfwy.data.entity.client.AreaEntity;
import com.melmelia.kfwy.data.entity.client.PriceEntity;
import com.melmelia.kfwy.data.request.client.AreaRequest;
import com.melmelia.kfwy.data.request.client.price.PriceRequest;
import com.melmelia.kfwy.util.listener.SimpleOnItemSelectedListener;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;
import java.util.Random;

public class CheckPriceClientActivity extends BaseClientActivity implements CheckPriceContract.View {

    private View contentLayout;
    private View coverLayout;
    private Spinner selectionProvince;
    private Spinner selectionCity;
    private Spinner selectionRegion;

    static int provincePosition = 3;

    private RecyclerView contentList;

    private StringAdapter pAdapter;
    private StringAdapter cAdapter;
    private StringAdapter rAdapter;

    private List<AreaEntity> provinces;
    private List<AreaEntity> cities;
    private List<AreaEntity> regions;

    private AreaEntity curProvince;
    private AreaEntity curCity;
    private AreaEntity curRegion;

    private CheckPriceContract.Presenter mPresenter;

    /**
     * Code of the most recently selected province or city.
     */
    private String code;
    /**
     * Sent with a price request once a city is chosen: 3 when the region spinner is on its
     * placeholder, 4 when a real region is chosen.
     */
    private int level;
    private List<PriceEntity> mData;
    private PriceAdapter mAdapter;
    private LinearLayoutManager mLayoutManager;
    /**
     * True when setPrice got neither a headline entry nor any list rows; this decides whether the
     * cover is shown instead of the content.
     */
    private boolean isLoading;


    @Override
    protected int getLayoutResID() {
        return R.layout.activity_check_price;
    }

    @Override
    protected void initData() {

        pAdapter = new StringAdapter(getInstance());
        selectionProvince.setAdapter(pAdapter);

        cAdapter = new StringAdapter(getInstance());
        // Both lists start with a single "请选择" placeholder at index 0. setCity and the
        // city-selection branch keep it there, so spinner position 0 always means no choice.
        cities = new ArrayList<>();
        cities.add(new AreaEntity("请选择"));
        cAdapter.setData(cities);
        selectionCity.setAdapter(cAdapter);

        rAdapter = new StringAdapter(getInstance());
        regions = new ArrayList<>();
        regions.add(new AreaEntity("请选择"));
        rAdapter.setData(regions);
        selectionRegion.setAdapter(rAdapter);

        mAdapter = new PriceAdapter(getInstance());
        // Footer and loading rows are turned off, so the list shows only price rows.
        mAdapter.setShowFooter(false);
        mAdapter.setShowLoading(false);
        mLayoutManager = new LinearLayoutManager(getInstance());
        contentList.setLayoutManager(mLayoutManager);
        contentList.setAdapter(mAdapter);
    }

    private void testView() {
        Random ran = new Random();
        int nextInt = ran.nextInt(2);
        if (nextInt == 0) {
            contentLayout.setVisibility(View.GONE);
            coverLayout.setVisibility(View.VISIBLE);
            coverLayout.setOnClickListener(null);
        }
    }

    @Override
    protected void initTitle() {
        super.initTitle("价格查询");
    }

    @Override
    protected void initView() {
        super.initView();
        contentLayout = findViewById(R.id.contentLayout);
        coverLayout = findViewById(R.id.coverLayout);
        selectionProvince = findViewById(R.id.selectionProvince);
        selectionCity = findViewById(R.id.selectionCity);
        selectionRegion = findViewById(R.id.selectionRegion);
        contentList = findViewById(R.id.recommendList);
        selectionProvince.setOnItemSelectedListener(new OnItemSelectedListener());
        selectionCity.setOnItemSelectedListener(new OnItemSelectedListener());
        selectionRegion.setOnItemSelectedListener(new OnItemSelectedListener());
        // The province spinner is hidden; area choices start at city level, below the stored city
        // code.
        selectionProvince.setVisibility(View.GONE);
    }

    @Override
    protected void init() {
        mPresenter = new CheckPricePresenter(this);
        super.init();
        mPresenter.start();
    }

    @Override
    protected void initListener() {

    }

    /**
     * With no city code chosen, the query falls back to the stored city code, the same one start()
     * uses. Otherwise the city code goes in region and a region code in street. For example, a
     * city picked with the region on its placeholder sends level 3 and no street; a region at
     * position 2 sends level 4 and that region's code.
     */
    private void checkPrice() {
        PriceRequest request = new PriceRequest();
        if (curCity == null || curCity.code == null) {
            request.city = SharedPreferencesUtils.read("name_city_code", "key_city_code");
        } else {
            request.region = curCity.code;
            if (curRegion != null && curRegion.code != null) {
                request.street = curRegion.code;
            }
            request.level = level;
        }
        mPresenter.loadPrice(request);
    }

    @Override
    public void setPrice(PriceEntity datum, List<PriceEntity> data) {
        // A null headline skips the header update, but the list below is still processed.
        if (datum != null) {
            // A headline with no name and no prices means there is no price for the area: the
            // cover is shown and the method returns before the list is touched.
            if (TextUtils.isEmpty(datum.name) && datum.whPrice == null && datum.wsPrice == null) {
                coverLayout.setVisibility(View.VISIBLE);
                contentLayout.setVisibility(View.GONE);
                return;
            } else {


                final TextView tvName = findViewById(R.id.itemName);
                final TextView tvWhPrice = findViewById(R.id.itemWHPrice);
                final TextView tvWsPrice = findViewById(R.id.itemWSPrice);

                int textColor = ContextCompat.getColor(getInstance(), R.color.colorPriceRegion);

                tvName.setText(!TextUtils.isEmpty(datum.name) ? datum.name : "");
                tvName.setBackgroundResource(android.R.color.white);
                tvName.setTextColor(textColor);

                // compareTo returns 1 only for values above zero, so null, zero and negative
                // prices are hidden; INVISIBLE keeps their space. A price of 12.345 shows as 12.35
                // (HALF_UP rounding at scale 2).
                if(datum.whPrice == null || datum.whPrice.compareTo(BigDecimal.ZERO) != 1){
                    tvWhPrice.setVisibility(View.INVISIBLE);
                }else{
                    tvWhPrice.setVisibility(View.VISIBLE);
                    tvWhPrice.setText(String.format("%s", datum.whPrice.setScale(2, BigDecimal.ROUND_HALF_UP)));
                    tvWhPrice.setTextColor(textColor);
                    tvWhPrice.setBackgroundResource(android.R.color.white);
                }

                if(datum.wsPrice == null || datum.wsPrice.compareTo(BigDecimal.ZERO) != 1){
                    tvWsPrice.setVisibility(View.INVISIBLE);
                }else{
                    tvWsPrice.setVisibility(View.VISIBLE);
                    tvWsPrice.setText(String.format("%s", datum.wsPrice.setScale(2, BigDecimal.ROUND_HALF_UP)));
                    tvWsPrice.setTextColor(textColor);
                    tvWsPrice.setBackgroundResource(android.R.color.white);
                }

            }
        }

        mData = data;
        // A null list is treated as empty.
        if (mData == null) mData = new ArrayList<>();
        if (mData.size() > 0) {
            contentList.setVisibility(View.VISIBLE);
            isLoading = false;
            mAdapter.setData(mData);
        } else {
            contentList.setVisibility(View.GONE);
            // The cover replaces the content only when the headline is null and the list is empty.
            // A headline with an empty list still shows the content, with the list hidden.
            isLoading = datum == null ? true : false;
        }

        contentLayout.setVisibility(!isLoading ? View.VISIBLE : View.GONE);
        coverLayout.setVisibility(!isLoading ? View.GONE : View.VISIBLE);
    }

    /**
     * The level of the first entry picks the target: 3 fills cities, 4 fills regions, other levels
     * are ignored. The new entries replace the earlier ones after the placeholder, which stays
     * first.
     */
    @Override
    public void setCity(List<AreaEntity> data) {
        if (data == null || data.isEmpty()) {
            return;
        }
        switch (data.get(0).level) {
            case 3:
                // Clearing from index 1 keeps the placeholder; when only the placeholder is
                // present, the range is empty and nothing is removed.
                cities.subList(1, cities.size()).clear();
                cities.addAll(data);
                cAdapter.setData(cities);
                break;
            case 4:
                regions.subList(1, regions.size()).clear();
                regions.addAll(data);
                rAdapter.setData(regions);
                break;

        }
    }

    @Override
    public void setPresenter(CheckPriceContract.Presenter presenter) {
        // The presenter's constructor calls this, so mPresenter is already set during new
        // CheckPricePresenter(this), and init then assigns the same object again.
        mPresenter = ActivityUtils.checkNotNull(presenter);
    }

    private class OnItemSelectedListener extends SimpleOnItemSelectedListener {
        @Override
        public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
            // The spinner's view id decides which selection fields are updated before the shared
            // price query.
            switch (parent.getId()) {
                case R.id.selectionProvince:
                    curProvince = provinces.get(position);
                    code = curProvince.code;
                    level = 3;
                    break;
                case R.id.selectionCity:
                    // A city pick resets the chosen region and its spinner. A real city loads its
                    // regions; the placeholder cuts the regions back to the placeholder.
                    curCity = cities.get(position);
                    curRegion = null;
                    selectionRegion.setSelection(0);
                    code = curCity.code;
                    level = 3;
                    AreaRequest request = new AreaRequest();
                    request.parentId = code;
                    if (request.parentId != null) {
                        mPresenter.loadCity(request);
                    } else {
                        regions = regions.subList(0, 1);
                        rAdapter.setData(regions);
                    }
                    break;
                case R.id.selectionRegion:
                    curRegion = regions.get(position);
                    // The placeholder keeps the city-level query (3); any real region narrows it
                    // to 4.
                    level = position == 0 ? 3 : 4;
                    break;
            }
            // Every selection ends in a price query built from the fields updated above.
            checkPrice();
        }
    }
}
