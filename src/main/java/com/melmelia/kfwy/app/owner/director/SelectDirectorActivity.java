/*
 * Shows a paged list of employees fetched through the presenter and lets the user mark one row and
 * confirm it. Each query sends `start`, the number of items already loaded. `setData` appends each
 * page to `mData` and moves `start` forward. A page of 10 or more items keeps load-more open, and
 * a smaller page ends it. Confirming sends the chosen `empCode` to the presenter. On success the
 * chosen entity goes back to the caller and the screen closes.
 */
package com.melmelia.kfwy.app.owner.director;

import android.content.Intent;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.loadmore.LoadMoreView;
import com.chad.library.adapter.base.loadmore.SimpleLoadMoreView;
import com.melmelia.kfwy.data.Constants;
import com.melmelia.kfwy.data.entity.EmpEntity;
import com.melmelia.kfwy.util.ActivityUtils;
import com.melmelia.kfwy.util.ToastUtils;
import com.melmelia.kfwy.R;
import com.melmelia.kfwy.adapter.owner.EmpRelateAdapter;
import com.melmelia.kfwy.base.BaseAgentActivity;
import com.melmelia.kfwy.data.request.owner.emp.EmpRequest;

import java.util.ArrayList;
import java.util.List;

public class SelectDirectorActivity extends BaseAgentActivity implements SelectDirectorContract.View {

    private SelectDirectorContract.Presenter mPresenter;

    private boolean mLoadMoreEndGone = false;
    /**
     * Paging offset: 0 after a refresh, then set to `mData.size()` after each non-empty page.
     */
    private int start = 0;

    private SwipeRefreshLayout refreshLayout;
    private RecyclerView contentList;
    private EmpRelateAdapter mAdapter;
    private TextView actionConfirm;

    /**
     * Index into `mData` of the marked row, -1 when none; reset on every forced refresh.
     */
    private int mSelection = -1;
    /**
     * Created on the first `setData` and handed to the adapter, so later `clear` and `addAll`
     * change the list the adapter shows.
     */
    private List<EmpEntity> mData;
    private LoadMoreView loadMoreView;

    @Override
    protected int getLayoutResID() {
        return R.layout.activity_select_commissioner;
    }

    @Override
    protected void init() {
        // The presenter's constructor calls `setPresenter` on this view, which stores the same
        // instance again.
        mPresenter = new SelectDirectorPresenter(this);
        super.init();
        // `refresh` uses `refreshLayout` and `mAdapter`, so it must run after `initView` and
        // `initData` have assigned them.
        refresh(Boolean.TRUE);
    }

    @Override
    protected void initView() {
        super.initView();
        refreshLayout = bind(R.id.refreshLayout);
        contentList = bind(R.id.contentList);
        actionConfirm = bind(R.id.actionConfirm);
    }

    @Override
    protected void initTitle() {
        super.initTitle(getString(R.string.title_select_commissioner));
    }

    @Override
    protected void initData() {
        mAdapter = new EmpRelateAdapter(contentList);
        loadMoreView = new SimpleLoadMoreView();
        loadMoreView.setLoadMoreStatus(1);
        mAdapter.setLoadMoreView(loadMoreView);
        contentList.setLayoutManager(new LinearLayoutManager(getInstance()));
        contentList.setAdapter(mAdapter);
        mAdapter.setEmptyView(R.layout.layout_data_empty);
        mAdapter.disableLoadMoreIfNotFullPage();
        mAdapter.setEnableLoadMore(true);
    }

    @Override
    protected void initListener() {
        actionConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selection();
            }
        });

        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // The index is kept so that confirming can read the entity from `mData`; the
                // adapter only uses it to mark the row.
                mSelection = position;
                mAdapter.setSelection(mSelection);
            }
        });

        mAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                queryEmp();
            }
        }, contentList);

        refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                refresh(Boolean.TRUE);
            }
        });
    }

    private void selection() {
        // Nothing to confirm when the list holds no item at the selected position
        if (mData == null || mSelection < 0 || mSelection >= mData.size()) {
            return;
        }
        // Only `empCode` is filled in; the server relates the current user to that employee.
        EmpRequest request = new EmpRequest();
        request.empCode = mData.get(mSelection).empCode;
        mPresenter.relateEmp(request);
    }

    /**
     * With true it shows the spinner, turns off load-more so paging cannot run during the reload,
     * and resets the offset, data and selection before querying. With false, as called from
     * `setData`, it only hides the spinner and turns load-more back on.
     */
    private void refresh(boolean forcedUpdate) {
        isRefresh = forcedUpdate;
        refreshLayout.setRefreshing(isRefresh);
        mAdapter.setEnableLoadMore(!forcedUpdate);
        if (isRefresh) {
            start = 0;
            if (mData != null) {
                mData.clear();
            }
            // The assignment clears both the field and the adapter's mark in one step.
            mAdapter.setSelection(mSelection = -1);
            queryEmp();
        }
    }

    private void queryEmp() {
        EmpRequest request = new EmpRequest();
        request.start = start;
        mPresenter.queryEmp(request);
    }

    /**
     * Example: a first page of 10 gives `start` 10 and `loadMoreComplete`. A second page of 4
     * gives `start` 14 and `loadMoreEnd`. Null or empty data adds nothing.
     */
    @Override
    public void setData(List<EmpEntity> data) {
        if (mData == null) {
            mData = new ArrayList<>();
            mAdapter.setNewData(mData);
        }
        // The first answer after a forced refresh closes the refresh state before the data is
        // applied.
        if (isRefresh) {
            refresh(Boolean.FALSE);
        }
        if (data == null || data.isEmpty()) {
            // `start` is 0 only when nothing has been loaded, so this shows the toast and the
            // empty view. Otherwise an empty page just ends paging.
            if (start == 0) {
                ToastUtils.show("当前区域没有找到服务专员！可前往个人信息修改区域信息。");
                mAdapter.isUseEmpty(Boolean.TRUE);
            } else {
                mAdapter.loadMoreEnd();
            }
        } else {
            mData.addAll(data);
            start = mData.size();
            if (data.size() >= 10) {
                mAdapter.loadMoreComplete();
            } else {
                mAdapter.loadMoreEnd();
            }
        }
        mAdapter.notifyDataSetChanged();
    }

    @Override
    public void onEmpRelate(boolean isSuccess) {
        if (isSuccess) {
            Intent intent = getIntent();
            // The entity at `mSelection` is returned under `select_emp` on the intent that started
            // this screen, with result code `selection`.
            intent.putExtra("select_emp", mData.get(mSelection));
            this.setResult(Constants.Extras.Code.selection, intent);
            finish();
        }
    }

    @Override
    public void setPresenter(SelectDirectorContract.Presenter presenter) {
        mPresenter = ActivityUtils.checkNotNull(presenter);
    }
}
