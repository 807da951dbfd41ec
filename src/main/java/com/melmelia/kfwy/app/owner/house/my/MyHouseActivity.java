/*
 * Lists the user's own house entries in pages and lets the user open one for update or open the
 * release screen from the menu. A forced refresh resets `start`, clears `mData` and requests the
 * first page. `setData` appends each page and moves `start` to the item count. A page of 10 or
 * more items leaves load-more open. The update screen is started for a result, and its result code
 * decides whether the list reloads.
 */
package com.melmelia.kfwy.app.owner.house.my;

import android.content.Intent;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.melmelia.kfwy.data.Constants;
import com.melmelia.kfwy.util.ActivityUtils;
import com.melmelia.kfwy.R;
import com.melmelia.kfwy.adapter.owner.MyHouseAdapter;
import com.melmelia.kfwy.app.owner.house.update.MyHouseUpdateActivity;
import com.melmelia.kfwy.app.owner.release.house.ReleaseHouseActivity;
import com.melmelia.kfwy.base.BaseAgentActivity;
import com.melmelia.kfwy.data.entity.owner.crowd.HouseCrowdEntity;
import com.melmelia.kfwy.data.request.owner.publish.HouseClueRequest;

import java.util.ArrayList;
import java.util.List;

public class MyHouseActivity extends BaseAgentActivity implements MyHouseContract.View, SwipeRefreshLayout.OnRefreshListener {

    private MyHouseContract.Presenter mPresenter;

    private SwipeRefreshLayout refreshLayout;
    private RecyclerView contentList;
    private MyHouseAdapter mAdapter;

    /**
     * Created on the first `setData` and given to the adapter, so row positions index it directly.
     */
    private List<HouseCrowdEntity> mData;

    @Override
    protected int getLayoutResID() {
        return R.layout.activity_my_house;
    }

    @Override
    protected void init() {
        // The presenter's constructor registers itself back through `setPresenter`; `refresh`
        // needs the views and adapter, so it runs after `super.init`.
        mPresenter = new MyHousePresenter(this);
        super.init();
        refresh(Boolean.TRUE);
    }

    @Override
    protected void initView() {
        super.initView();
        refreshLayout = bind(R.id.refreshLayout);
        contentList = bind(R.id.contentList);
    }

    @Override
    protected void initTitle() {
        super.initTitle(getString(R.string.title_my_house_recommend));
    }

    @Override
    protected void initData() {
        mAdapter = new MyHouseAdapter(contentList);
        contentList.setLayoutManager(new LinearLayoutManager(getInstance()));
        contentList.setAdapter(mAdapter);
        mAdapter.setEmptyView(R.layout.layout_data_empty);
    }

    @Override
    protected void initListener() {
        refreshLayout.setOnRefreshListener(this);

        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                houseDetail(mData.get(position));
            }
        });

        mAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                queryMyHouse();
            }
        }, contentList);
    }

    private void houseDetail(HouseCrowdEntity crowdHouse) {
        Intent intent = new Intent(getInstance(), MyHouseUpdateActivity.class);
        intent.putExtra("my_house_update", crowdHouse);
        // The answer arrives in `onActivityResult`, which decides whether to reload.
        startActivityForResult(intent, Constants.Extras.Code.my_house);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_added, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case R.id.actionAdded:
                startActivity(ReleaseHouseActivity.class);
                break;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onRefresh() {
        refresh(Boolean.TRUE);
    }

    /**
     * True shows the spinner, turns off load-more, resets `start` and clears the list before
     * querying. False only hides the spinner and turns load-more back on.
     */
    private void refresh(Boolean forcedUpdate) {
        isRefresh = forcedUpdate;
        refreshLayout.setRefreshing(isRefresh);
        mAdapter.setEnableLoadMore(!forcedUpdate);
        if (isRefresh) {
            start = 0;
            if (mData != null) {
                mData.clear();
                // Notifying right after `clear` empties the visible list while the new request
                // runs.
                mAdapter.notifyDataSetChanged();
            }
            queryMyHouse();
        }
    }

    private void queryMyHouse() {
        HouseClueRequest request = new HouseClueRequest();
        request.start = start;
        mPresenter.queryMyHouse(request);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Any `requestCode` lands here. Result code `my_house` gives `refresh(false)`, which hides
        // the spinner without reloading. Any other code, including a cancelled screen, reloads
        // from offset 0.
        refresh(resultCode != Constants.Extras.Code.my_house);
    }

    /**
     * Example: pages of 10 and then 3 move `start` to 10 and then 13, and the second page ends
     * load-more. An empty list leaves `start` unchanged and ends load-more, as null does.
     */
    @Override
    public void setData(List<HouseCrowdEntity> data) {
        if (mData == null) {
            mData = new ArrayList<>();
            mAdapter.setNewData(mData);
        }
        if (isRefresh) {
            refresh(Boolean.FALSE);
        }
        if (data != null) {
            mData.addAll(data);
            start = mData.size();
            if (data.size() >= 10) {
                mAdapter.loadMoreComplete();
            } else {
                mAdapter.loadMoreEnd();
            }
        } else {
            mAdapter.loadMoreEnd();
        }
        mAdapter.notifyDataSetChanged();
    }

    @Override
    public void setPresenter(MyHouseContract.Presenter presenter) {
        mPresenter = ActivityUtils.checkNotNull(presenter);
    }
}
