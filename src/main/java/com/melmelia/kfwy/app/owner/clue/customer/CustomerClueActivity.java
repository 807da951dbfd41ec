/*
 * Lists customer clues page by page. Tapping a row opens a read-only detail screen, and the menu
 * opens the release screen. updateData sends the current start offset through
 * CustomerCluePresenter, and onCustomerClueQuery appends the returned page, advances start and
 * decides whether load-more stays open. mData is created on the first response and handed to the
 * adapter, so both share one list. Every onResume and every pull-to-refresh rewinds the offset to
 * 0 and reloads the first page.
 */
package com.melmelia.kfwy.app.owner.clue.customer;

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
import com.melmelia.kfwy.adapter.owner.CustomerClueAdapter;
import com.melmelia.kfwy.app.owner.release.clues_customer.ReleaseCustomerCluesActivity;
import com.melmelia.kfwy.base.BaseAgentActivity;
import com.melmelia.kfwy.data.entity.owner.clue.CustomerClueEntity;
import com.melmelia.kfwy.data.request.owner.publish.CustomerClueRequest;

import java.util.ArrayList;
import java.util.List;

/**
 * 客户线索
 */
public class CustomerClueActivity extends BaseAgentActivity implements CustomerClueContract.View, SwipeRefreshLayout.OnRefreshListener {

    private SwipeRefreshLayout refreshLayout;

    private RecyclerView contentList;

    private CustomerClueAdapter mAdapter;

    private List<CustomerClueEntity> mData;

    private CustomerClueContract.Presenter mPresenter;

    @Override
    protected int getLayoutResID() {
        return R.layout.activity_customer_clue;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloading on each resume means a clue added on the release screen appears when the user
        // comes back.
        refresh(true);
    }

    @Override
    protected void init() {
        // The presenter's constructor calls setPresenter on this activity, so mPresenter is also
        // assigned there, to the same object, before super.init() runs.
        mPresenter = new CustomerCluePresenter(this);
        super.init();
    }

    /**
     * 初始化View
     */
    @Override
    protected void initView() {
        super.initView();
        contentList = bind(R.id.contentList);
        refreshLayout = bind(R.id.refreshLayout);

    }

    /**
     * 初始化title
     */
    @Override
    protected void initTitle() {
        super.initTitle(getString(R.string.title_customer_clue));
    }

    /**
     * 初始化数据
     */
    @Override
    protected void initData() {
        mAdapter = new CustomerClueAdapter(contentList);
        contentList.setLayoutManager(new LinearLayoutManager(getInstance()));
        contentList.setAdapter(mAdapter);
        mAdapter.setEmptyView(R.layout.layout_data_empty);
    }

    /**
     * 初始化事件
     */
    @Override
    protected void initListener() {
        refreshLayout.setOnRefreshListener(this);

        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // position indexes mData, the same list the adapter displays.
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

    private void clueDetail(CustomerClueEntity clue) {
        Intent intent = new Intent(getInstance(), CustomClueDetailActivity.class);
        // The key "custom_clue" must match the one CustomClueDetailActivity reads.
        intent.putExtra("custom_clue", clue);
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
                startActivity(ReleaseCustomerCluesActivity.class);
                break;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onRefresh() {
        mAdapter.setEnableLoadMore(false);
        refresh(true);
    }

    /**
     * With true, this shows the spinner, blocks load-more, rewinds start to 0, empties the shared
     * list and requests the first page. With false, it only hides the spinner and reopens
     * load-more; this is how onCustomerClueQuery ends a refresh.
     */
    private void refresh(Boolean forcedUpdate) {
        isRefresh = forcedUpdate;

        refreshLayout.setRefreshing(isRefresh);
        mAdapter.setEnableLoadMore(!forcedUpdate);
        if (isRefresh) {
            start = 0;
            if (mData != null) {
                mData.clear();
                mAdapter.notifyDataSetChanged();
            }
            updateData();
        }
    }

    /**
     * Only the start offset is set on the request; the page arrives later through
     * onCustomerClueQuery.
     */
    private void updateData() {
        CustomerClueRequest request = new CustomerClueRequest();
        request.start = start;
        mPresenter.queryCustomerClue(request);
    }

    @Override
    public void onCustomerClueQuery(List<CustomerClueEntity> data) {
        if (mData == null) {
            mData = new ArrayList<>();
            mAdapter.setNewData(mData);
        }

        // Ending the refresh here, before the page is added, turns off the spinner and re-enables
        // load-more, so the loadMoreComplete or loadMoreEnd call below applies.
        if (isRefresh) {
            refresh(false);     //数据更新
        }

        if (data != null) {
            mData.addAll(data);
            // start becomes the count of rows held. For example, a first page of 10 gives 10 and a
            // following page of 4 gives 14, which is the offset the next request sends.
            start = mData.size();

            // Load-more stays open only while the page came back full (10 rows). A shorter page,
            // or a null one, marks the list finished. An empty page also comes through here and
            // leaves start unchanged.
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
    public void setPresenter(CustomerClueContract.Presenter presenter) {
        mPresenter = ActivityUtils.checkNotNull(presenter);
    }

}
