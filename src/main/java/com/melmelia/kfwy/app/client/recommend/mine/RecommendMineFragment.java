/*
 * Shows one paged, refreshable list of the user's recommendations, filtered by the type read from
 * its arguments. loadData builds a request from the account phone, the offset in start, a page
 * size of 20 and the type, and passes it to the presenter; the presenter answers through setData,
 * which merges the page into mData, moves start and updates the adapter's load-more state. A swipe
 * refresh resets start to 0, and reaching the end of the list loads the next page. Tapping a row
 * opens RecommendDetailClientActivity with that entity, and a tap on a row's child view dials the
 * employee.
 */
package com.melmelia.kfwy.app.client.recommend.mine;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.melmelia.kfwy.base.BaseFragment;
import com.melmelia.kfwy.util.ActivityUtils;
import com.melmelia.kfwy.R;
import com.melmelia.kfwy.adapter.client.RecommendAdapter;
import com.melmelia.kfwy.app.client.recommend.detail.RecommendDetailClientActivity;
import com.melmelia.kfwy.base.AppContext;
import com.melmelia.kfwy.data.entity.client.RecommendEntity;
import com.melmelia.kfwy.data.request.client.recommend.RecommendRequest;

import java.util.ArrayList;
import java.util.List;

/**
 * 我的推荐
 * A simple {@link Fragment} subclass.
 * Use the {@link RecommendMineFragment#newInstance} factory method to
 * create an instance of this fragment.
 */
public class RecommendMineFragment extends BaseFragment implements RecommendMineContract.View, SwipeRefreshLayout.OnRefreshListener {

    /**
     * Recommendation type sent with each query; stays -1 when no arguments are set.
     */
    private int mType = -1;
    private static int PAGE_SIZE = 20;
    private RecommendMineContract.Presenter mPresenter;
    private OnFragmentInteractionListener mListener;
    private SwipeRefreshLayout refreshLayout;
    private RecyclerView contentList;
    private LinearLayoutManager mLayoutManager;
    private List<RecommendEntity> mData;
    private RecommendAdapter mAdapter;
    /**
     * Row offset of the next page to request; 0 means the first page.
     */
    private int start = 0;

    public RecommendMineFragment() {
    }

    public static RecommendMineFragment newInstance(int type) {
        RecommendMineFragment fragment = new RecommendMineFragment();
        Bundle args = new Bundle();
        args.putInt("types", type);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            // The key must match the one newInstance writes.
            mType = getArguments().getInt("types");
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_recommend_mine;
    }

    @Override
    protected void init() {
        mPresenter = new RecommendMinePresenter(this);
        super.init();
    }

    @Override
    protected void initView() {
        refreshLayout = bind(R.id.refreshLayout);
        contentList = bind(R.id.recommendList);
    }

    @Override
    protected void initData() {
        // loadData reads the phone from this account, so it must be set before the first load
        // below.
        mAccount = AppContext.getAccount();
        contentList.setLayoutManager(new LinearLayoutManager(getInstance()));
        mAdapter = new RecommendAdapter(contentList);
        mAdapter.setEmptyView(R.layout.layout_data_empty);
        contentList.setAdapter(mAdapter);
        // The first load runs with start at 0.
        loadData();
    }

    @Override
    protected void initListener() {
        refreshLayout.setOnRefreshListener(this);
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent = new Intent(getInstance(), RecommendDetailClientActivity.class);
                // mData is the same list the adapter shows, so the position indexes it directly;
                // the detail activity reads the entity under the key "recommend".
                intent.putExtra("recommend", mData.get(position));
                startActivity(intent);
            }
        });
        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                RecommendEntity re = mData.get(position);
                if (re != null) {
                    getInstance().dial(re.empPhone);
                }
            }
        });
        // When the list reaches its end, loadData asks for the page at the current offset held in
        // start.
        mAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                loadData();
            }
        }, contentList);
    }

    @Override
    public void onRefresh() {
        // Going back to offset 0 makes setData clear the list before adding the new first page.
        start = 0;
        loadData();
    }

    private void loadData() {
        RecommendRequest request = new RecommendRequest();
        request.userPhone = mAccount.userPhone;
        request.start = start;
        request.pageSize = PAGE_SIZE;
        request.recommendType = mType;// -1-所有 1-房源 2-客源
        mPresenter.queryRecommend(request);
    }

    @Override
    public void setData(List<RecommendEntity> data) {
        // Created once and given to the adapter as its data, so later clear and addAll calls on
        // mData show after notifyDataSetChanged.
        if (mData == null) {
            mData = new ArrayList<>();
            mAdapter.setNewData(mData);
        }
        // The first page (after a refresh too) replaces the rows shown.
        if (start == 0) mData.clear();
        if (data != null) mData.addAll(data);
        // The next page starts after the rows already shown.
        start = mData.size();
        // A null or empty page ends loading more, and any other page readies the next request;
        // e.g. 20 rows give start 20, then 5 more give start 25 with loading still on, and an
        // empty page then ends it.
        if (data == null || data.isEmpty()) mAdapter.loadMoreEnd(); else mAdapter.loadMoreComplete();
        // Stops the swipe-refresh spinner for both refreshes and load-more responses.
        refreshLayout.setRefreshing(false);
        mAdapter.notifyDataSetChanged();
    }

    @Override
    public void setPresenter(RecommendMineContract.Presenter presenter) {
        mPresenter = ActivityUtils.checkNotNull(presenter);
    }

    /**
     * Forwards to the host only while attached, since onDetach clears the listener.
     */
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
        mListener = null;
    }

    public interface OnFragmentInteractionListener {
        void onFragmentInteraction(Uri uri);
    }
}
