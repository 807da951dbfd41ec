/*
 * Lists house clues page by page. Tapping a row opens a read-only detail screen, and the menu
 * opens the house clue release screen. updateData sends the current start offset through
 * HouseCluePresenter, and onHouseClueQuery appends the returned page to mData. mData is created on
 * the first response and shared with the adapter. Each onResume and each pull-to-refresh rewinds
 * to offset 0 and reloads the first page.
 */
package com.melmelia.kfwy.app.owner.clue.house;

import android.content.Intent;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.melmelia.kfwy.util.ActivityUtils;
import com.melmelia.kfwy.R;
import com.melmelia.kfwy.adapter.owner.HouseClueAdapter;
import com.melmelia.kfwy.app.owner.release.clues_house.ReleaseHouseCluesActivity;
import com.melmelia.kfwy.base.BaseAgentActivity;
import com.melmelia.kfwy.data.entity.owner.clue.HouseClueEntity;
import com.melmelia.kfwy.data.request.owner.publish.HouseClueRequest;

import java.util.ArrayList;
import java.util.List;

/**
 * 房源线索
 */
public class HouseClueActivity extends BaseAgentActivity implements HouseClueContract.View, SwipeRefreshLayout.OnRefreshListener {

    private SwipeRefreshLayout refreshLayout;

    private RecyclerView contentList;

    private HouseClueAdapter mAdapter;

    private List<HouseClueEntity> mData;

    private HouseClueContract.Presenter mPresenter;

    @Override
    protected int getLayoutResID() {
        return R.layout.activity_house_clue;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloading on resume shows any clue added on the release screen once the user returns.
        refresh(true);
    }

    @Override
    protected void init() {
        // The presenter's constructor also calls setPresenter on this activity, so mPresenter is
        // set twice to the same presenter, before super.init() runs.
        mPresenter = new HouseCluePresenter(this);
        super.init();
    }

    @Override
    protected void initView() {
        super.initView();
        refreshLayout = bind(R.id.refreshLayout);
        contentList = bind(R.id.contentList);
    }

    @Override
    protected void initTitle() {
        super.initTitle(getString(R.string.title_house_clue));
    }

    @Override
    protected void initData() {
        mAdapter = new HouseClueAdapter(contentList);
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
                // position indexes mData, the list the adapter shows.
                clueDetail(mData.get(position));
            }
        });
        mAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                updateData();
            }
        }, contentList);
    }

    private void clueDetail(HouseClueEntity houseClue) {
        Intent intent = new Intent(getInstance(), HouseClueDetailActivity.class);
        // The key "house_clue" must match the one HouseClueDetailActivity reads.
        intent.putExtra("house_clue", houseClue);
        startActivity(intent);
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
                startActivity(ReleaseHouseCluesActivity.class);
                break;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onRefresh() {
        refresh(true);
    }

    /**
     * With true, this shows the spinner, blocks load-more, rewinds start, clears the shared list
     * and requests the first page. With false, it only hides the spinner and reopens load-more,
     * without a request.
     */
    private void refresh(Boolean forcedUpdate) {
        isRefresh = forcedUpdate;

        refreshLayout.setRefreshing(forcedUpdate);
        mAdapter.setEnableLoadMore(!forcedUpdate);
        if (forcedUpdate) {
            start = 0;
            if (mData != null) {
                mData.clear();
                mAdapter.notifyDataSetChanged();
            }
            updateData();
        }
    }

    /**
     * Only start is set on the request; the reply arrives through onHouseClueQuery.
     */
    private void updateData() {
        HouseClueRequest request = new HouseClueRequest();
        request.start = start;
        mPresenter.queryHouseClue(request);
    }

    @Override
    public void onHouseClueQuery(List<HouseClueEntity> data) {
        if (mData == null) {
            mData = new ArrayList<>();
            mAdapter.setNewData(mData);
        }

        // Closing the refresh before the page is handled re-enables load-more, so the completion
        // or end call below takes effect.
        if (isRefresh) {
            refresh(false);
        }

        // A null or empty page ends loading and keeps start as it was. Otherwise load-more stays
        // open only while the page came back full (10 rows).
        if (data != null && !data.isEmpty()) {
            mData.addAll(data);
            // start tracks the rows held. Pages of 10, 10 and 3 give 10, 20 and 23, and the third
            // page, being short, ends loading.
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
    public void setPresenter(HouseClueContract.Presenter presenter) {
        mPresenter = ActivityUtils.checkNotNull(presenter);
    }

}
