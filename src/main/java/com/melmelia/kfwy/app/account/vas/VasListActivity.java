/*
 * Paged list of the logged-in user's service applications, with pull-to-refresh and load-more.
 * refreshData resets the inherited start offset and clears the list, and then loadData asks
 * VasPresenter for the page that begins at start. onVasResult appends each page, advances start
 * and tells the adapter whether more pages remain. The inherited isRefresh flag marks a reload in
 * progress, so the first result can switch the spinner off and turn load-more back on.
 */
package com.melmelia.kfwy.app.account.vas;

import android.content.DialogInterface;
import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.melmelia.kfwy.R;
import com.melmelia.kfwy.adapter.VasAdapter;
import com.melmelia.kfwy.base.AppContext;
import com.melmelia.kfwy.base.BaseActivity;
import com.melmelia.kfwy.data.entity.BaseVasEntity;
import com.melmelia.kfwy.data.request.agent.vas.BaseVasRequest;
import com.melmelia.kfwy.util.ActivityUtils;

import java.util.ArrayList;
import java.util.List;

public class VasListActivity extends BaseActivity implements VasContract.View, SwipeRefreshLayout.OnRefreshListener {

    private VasContract.Presenter mPresenter;

    private SwipeRefreshLayout refreshLayout;
    private RecyclerView contentList;

    private List<BaseVasEntity> mData;
    private VasAdapter mAdapter;

    @Override
    protected void init() {
        // A logged-out user only sees a prompt that closes the screen; no presenter is made and
        // super.init() is skipped.
        if (!AppContext.isLogin()) {
            showMessage("请先登录！", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    finish();
                }
            });
        } else {
            mPresenter = new VasPresenter(this);
            super.init();
            // refreshData uses refreshLayout and mAdapter, which initView and initData assign, so
            // the first load has to come after them.
            refreshData(Boolean.TRUE);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_vas_list);
    }

    @Override
    protected void initView() {
        super.initView();
        refreshLayout = bind(R.id.refresh_layout);
        contentList = bind(R.id.contentList);
    }

    @Override
    protected void initTitle() {
        super.initTitle(getString(R.string.title_vas_list));
    }

    @Override
    protected void initData() {
        contentList.setLayoutManager(new LinearLayoutManager(this));

        mAdapter = new VasAdapter(contentList);
        contentList.setAdapter(mAdapter);
        mAdapter.setEmptyView(R.layout.layout_data_empty);
        mAdapter.setEnableLoadMore(true);
    }

    @Override
    protected void initListener() {
        refreshLayout.setOnRefreshListener(this);
        mAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                loadData();
            }
        }, contentList);
    }

    @Override
    public void onRefresh() {
        refreshData(Boolean.TRUE);
    }

    private void refreshData(Boolean refresh) {
        isRefresh = refresh;
        refreshLayout.setRefreshing(isRefresh);
        // Load-more is switched off during a reload so that scrolling cannot request the next page
        // while start is being reset.
        mAdapter.setEnableLoadMore(!refresh);

        if (isRefresh) {
            start = 0;

            if (mData != null) {
                mData.clear();
                mAdapter.notifyDataSetChanged();
            }

            loadData();
        }
    }

    private void loadData() {
        BaseVasRequest request = new BaseVasRequest();
        request.setStart(start);

        BaseVasEntity entity = new BaseVasEntity();
        entity.userCode = AppContext.getAccount().userCode;
        request.entity = entity;

        mPresenter.queryVas(request);
    }

    @Override
    public void onVasResult(List<BaseVasEntity> data, int total) {
        // The list is created lazily and handed to the adapter once; later pages are appended to
        // that same list and shown by notifyDataSetChanged.
        if (mData == null) {
            mData = new ArrayList<>();
            mAdapter.setNewData(mData);
        }

        // refreshData(FALSE) only stops the spinner and turns load-more back on; it does not load
        // again.
        if (isRefresh)
            refreshData(Boolean.FALSE);

        if (data != null) {
            mData.addAll(data);
            // Example: with a total of 25 and pages of 10, start goes 10, 20, 25. The first two
            // pages call loadMoreComplete, and the third reaches 25 and calls loadMoreEnd. A null
            // page also ends loading.
            start = mData.size();

            if (mData.size() < total)
                mAdapter.loadMoreComplete();
            else
                mAdapter.loadMoreEnd();
        } else
            mAdapter.loadMoreEnd();

        mAdapter.notifyDataSetChanged();
    }

    @Override
    public void onNotifyQuery(List<String> items) {

    }

    @Override
    public void setPresenter(VasContract.Presenter presenter) {
        mPresenter = ActivityUtils.checkNotNull(presenter);
    }
}
