/*
 * Lists the user's customers page by page, with pull-to-refresh and load-more. A refresh resets
 * the shared start offset and clears the list, then asks MyCustomerPresenter to query; the
 * presenter answers through setData, which appends the page and moves start to the new list size.
 * A tap opens MyCustomerDetailActivity with the tapped entity, and the menu action opens
 * ReleaseCustomerActivity.
 */
package com.melmelia.kfwy.app.owner.customer.my;

import android.content.Intent;
import android.os.Parcelable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.melmelia.kfwy.util.ActivityUtils;
import com.melmelia.kfwy.R;
import com.melmelia.kfwy.adapter.owner.MyCustomerAdapter;
import com.melmelia.kfwy.app.owner.customer.detail.MyCustomerDetailActivity;
import com.melmelia.kfwy.app.owner.release.customer.ReleaseCustomerActivity;
import com.melmelia.kfwy.base.BaseAgentActivity;
import com.melmelia.kfwy.data.entity.owner.crowd.CustomerCrowdEntity;
import com.melmelia.kfwy.data.request.owner.publish.CustomerClueRequest;

import java.util.ArrayList;
import java.util.List;

public class MyCustomerActivity extends BaseAgentActivity implements MyCustomerContract.View, SwipeRefreshLayout.OnRefreshListener {

    private SwipeRefreshLayout refreshLayout;
    private RecyclerView contentList;

    private MyCustomerAdapter mAdapter;
    /**
     * Created in setData on the first answer and handed to the adapter once, so later pages reach
     * the adapter by adding to this same list.
     */
    private List<CustomerCrowdEntity> mData;
    private MyCustomerContract.Presenter mPresenter;

    @Override
    protected int getLayoutResID() {
        return R.layout.activity_my_customer;
    }

    @Override
    protected void init() {
        // The presenter's constructor calls setPresenter, which assigns mPresenter again with the
        // same object.
        mPresenter = new MyCustomerPresenter(this);
        super.init();
        // updateData(true) uses refreshLayout and mAdapter, so both must already be bound when it
        // runs.
        updateData(true);
    }

    @Override
    protected void initView() {
        super.initView();

        refreshLayout = bind(R.id.refreshLayout);

        contentList = bind(R.id.contentList);
    }

    @Override
    protected void initTitle() {
        super.initTitle(getString(R.string.title_my_customer));
    }

    @Override
    protected void initData() {
        mAdapter = new MyCustomerAdapter(contentList);
        contentList.setLayoutManager(new LinearLayoutManager(getInstance()));
        contentList.setAdapter(mAdapter);
        mAdapter.setEmptyView(R.layout.layout_data_empty);
    }

    @Override
    protected void initListener() {
        refreshLayout.setOnRefreshListener(this);

        mAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // Asks for the next page at the current start offset.
                updateData();
            }
        }, contentList);

        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent = new Intent(getInstance(), MyCustomerDetailActivity.class);
                // The entity is cast to Parcelable and sent under the key that
                // MyCustomerDetailActivity reads.
                intent.putExtra("customer_detail", (Parcelable) mData.get(position));
                startActivity(intent);
            }
        });
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_added, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case (R.id.actionAdded) :
                startActivity(ReleaseCustomerActivity.class);
                break;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onRefresh() {
        updateData(true);
    }

    /**
     * With true, this starts a refresh: the spinner shows, load-more is turned off, start goes
     * back to 0, any list is emptied and the first page is requested. With false, it only hides
     * the spinner and turns load-more back on; setData uses this to close a refresh.
     */
    private void updateData(boolean forcedUpdate) {
        isRefresh = forcedUpdate;

        refreshLayout.setRefreshing(isRefresh);
        mAdapter.setEnableLoadMore(!forcedUpdate);

        if (forcedUpdate) {
            start = 0;
            if (mData != null) {
                mData.clear();
                // The adapter must be told about the cleared list, or it would still show the old
                // rows until the next page arrives.
                mAdapter.notifyDataSetChanged();
            }

            updateData();
        }
    }

    private void updateData() {
        CustomerClueRequest request = new CustomerClueRequest();
        request.start = start;
        // The presenter is always asked with the current start offset, 0 after a refresh or the
        // list size after earlier pages.
        mPresenter.queryMyCustomer(request);
    }

    @Override
    public void setData(List<CustomerCrowdEntity> data) {
        // The first answer, even a null one from a failed request, creates the list and gives it
        // to the adapter.
        if (mData == null) {
            mData = new ArrayList<>();
            mAdapter.setNewData(mData);
        }
        // An answer during a refresh ends that refresh before the page is added.
        if (isRefresh) {
            updateData(false);
        }
        if (data != null && !data.isEmpty()) {
            mData.addAll(data);
            // The next offset equals the rows held so far. For example, a first page of 10 sets
            // start to 10 and keeps load-more open, and a second page of 4 sets start to 14 and
            // marks the end.
            start = mData.size();
            if (data.size() >= 10) {
                mAdapter.loadMoreComplete();
            } else {
                mAdapter.loadMoreEnd();
            }
        } else {
            // A null or empty page, which includes a failed request, marks the end so load-more
            // stops.
            mAdapter.loadMoreEnd();
        }
        mAdapter.notifyDataSetChanged();
    }

    @Override
    public void setPresenter(MyCustomerContract.Presenter presenter) {
        mPresenter = ActivityUtils.checkNotNull(presenter);
    }
}
