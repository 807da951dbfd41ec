/*
 * Owner home page: a scrolling notice ticker, a card for the assigned service specialist, and a
 * short action list for posting house leads or customers. init creates the presenter, which
 * registers itself with this view through setPresenter, and then calls start to fire the notice
 * and current-user queries. The user result arrives in setUser, and a specialist picked in
 * SelectDirectorActivity arrives in onActivityResult; both go through updateEmpInfo. That method
 * sets hasCommissioner, which gates the action list. The ticker is started and stopped as the
 * fragment starts, stops, shows and hides.
 */
package com.melmelia.kfwy.app.owner.tab.home;

import android.content.Intent;
import android.os.Bundle;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.melmelia.kfwy.data.Constants;
import com.melmelia.kfwy.data.entity.EmpEntity;
import com.melmelia.kfwy.util.ActivityUtils;
import com.melmelia.kfwy.util.ImageLoaderUtils;
import com.melmelia.kfwy.util.ToastUtils;
import com.melmelia.kfwy.R;
import com.melmelia.kfwy.adapter.owner.OwnerHomeAdapter;
import com.melmelia.kfwy.app.owner.director.SelectDirectorActivity;
import com.melmelia.kfwy.app.owner.release.clues_house.ReleaseHouseCluesActivity;
import com.melmelia.kfwy.app.owner.release.customer.ReleaseCustomerActivity;
import com.melmelia.kfwy.base.BaseOwnerFragment;
import com.melmelia.kfwy.widget.marquee.SimpleMarqueeFactory;
import com.gongwen.marqueen.MarqueeFactory;
import com.gongwen.marqueen.MarqueeView;

import java.util.List;

public class OwnerHomeFragment extends BaseOwnerFragment implements
        OwnerHomeContract.View, View.OnClickListener {

    private OwnerHomeContract.Presenter mPresenter;

    private MarqueeView marqueeView;
    private RecyclerView contextList;
    private TextView actionChoice;
    /**
     * True only after updateEmpInfo receives a non-null specialist; while false, tapping any
     * action opens the selection screen instead of the action.
     */
    private boolean hasCommissioner;
    private OwnerHomeAdapter mAdapter;

    private TextView getContact;

    private ImageView empImage;
    private TextView empName;
    private TextView empRegion;
    private TextView empDesc;
    /**
     * Set only when the specialist has a non-empty phone number, and null until then. An empty
     * number keeps the previous value.
     */
    private String empPhone;


    public static OwnerHomeFragment newInstance() {
        OwnerHomeFragment fragment = new OwnerHomeFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_owner_home;
    }

    @Override
    protected void init() {
        // The presenter must exist before start is called; its constructor also stores itself back
        // into mPresenter through setPresenter.
        this.mPresenter = new OwnerHomePresenter(this);
        super.init();
        mPresenter.start();
    }

    @Override
    protected void initView() {
        super.initView();

        marqueeView = bind(R.id.marqueeView);
        contextList = bind(R.id.contextList);
        empImage = bind(R.id.empImage);
        empName = bind(R.id.empName);
        empRegion = bind(R.id.empRegion);
        empDesc = bind(R.id.empDesc);
        getContact = bind(R.id.getContact);
        actionChoice = bind(R.id.actionChoice);
    }

    @Override
    protected void initTitle() {
        super.initTitle(getString(R.string.title_owner_home));
        setThemeStyleTitle(false);
    }

    @Override
    protected void initData() {
        mAdapter = new OwnerHomeAdapter();

        // Vertical scrolling is turned off on this list's own layout manager, so the list does not
        // scroll by itself.
        contextList.setLayoutManager(new LinearLayoutManager(getInstance()) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        contextList.setAdapter(mAdapter);

    }

    @Override
    protected void initListener() {

        getContact.setOnClickListener(this);
        actionChoice.setOnClickListener(this);
        bind(R.id.layoutAgent).setOnClickListener(this);

        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

                // With no specialist chosen, any action tap shows a toast and opens the selection
                // screen instead.
                if (!hasCommissioner) {
                    ToastUtils.show("请先选择服务专员", Gravity.CENTER);

                    jump2Select();
                    return;
                }

                // Only positions 0 and 1 open an activity; any other position does nothing.
                switch (position) {
                    case 0:
                        // 发布房屋线索
                        getInstance().startActivity(ReleaseHouseCluesActivity.class);
                        break;
                    case 1:
                        // 发布客户
                        getInstance().startActivity(ReleaseCustomerActivity.class);
                        break;
                }

            }
        });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {

            case R.id.actionChoice:
                jump2Select();
                break;
            case R.id.getContact:

                // empPhone is still null if no specialist with a phone number has been loaded yet.
                getInstance().dial(empPhone);
                break;
            case R.id.layoutAgent:

                // The agent card reopens selection only once a specialist exists; with none, the
                // actionChoice button does that job.
                if (hasCommissioner) {
                    jump2Select();
                }
                break;
        }
    }

    private void jump2Select() {
        Intent intent = new Intent(getInstance(), SelectDirectorActivity.class);
        startActivityForResult(intent, Constants.Extras.Code.selection);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // There is no extra to read without a result intent. resultCode is not looked at, so any
        // returned intent is handled.
        if (data == null) {
            return;
        }

        switch (requestCode) {

            case Constants.Extras.Code.selection:

                // getParcelableExtra returns null when "select_emp" is missing, and updateEmpInfo
                // treats null as having no specialist.
                EmpEntity emp = (EmpEntity) data.getParcelableExtra("select_emp");
                updateEmpInfo(emp);

                break;
        }
    }

    @Override
    public void onNotifyQuery(List<String> notifies) {

        // A null list and an empty list both hide the tips row and leave the ticker unchanged.
        boolean hasData = notifies != null && !notifies.isEmpty();
        bind(R.id.tips).setVisibility(hasData ? View.VISIBLE : View.GONE);

        if (hasData) {
            // Each call builds a new factory, so new notices replace the old ones in the ticker
            // instead of being added to them.
            MarqueeFactory<TextView, String> factory =
                    new SimpleMarqueeFactory(getInstance());
            factory.setData(notifies);
            marqueeView.setMarqueeFactory(factory);
            marqueeView.startFlipping();
        }

    }

    private void updateEmpInfo(EmpEntity emp) {
        // This is the only place hasCommissioner changes: null shows the no-agent layout and
        // returns early, and non-null shows the agent card.
        hasCommissioner = emp != null;
        bind(R.id.hasAgentLayout).setVisibility(hasCommissioner ? View.VISIBLE : View.GONE);
        bind(R.id.noAgentLayout).setVisibility(!hasCommissioner ? View.VISIBLE : View.GONE);

        if (!hasCommissioner) return;

        if (!TextUtils.isEmpty(emp.url)) {
            // The image address is built from the label_emp_image string resource with emp.url,
            // and the same placeholder is used while loading and on error.
            ImageLoaderUtils.display(getInstance(), empImage, getString(R.string.label_emp_image,
                    emp.url), R.drawable.ic_wo_onphotof, R.drawable.ic_wo_onphotof);
        }
        // Empty fields leave the old name or phone in place rather than clearing them.
        if (!TextUtils.isEmpty(emp.empName)) empName.setText(emp.empName);

        if (!TextUtils.isEmpty(emp.phoneNumber)) empPhone = emp.phoneNumber;

        String region = "";
        // Example: province "A" and region "B" give "负责区域：A-B"; if either one is empty, the label
        // has no value after the colon.
        if (!TextUtils.isEmpty(emp.provinceName) && !TextUtils.isEmpty(emp.regionName))
            region = String.format("%s-%s", emp.provinceName, emp.regionName);
        empRegion.setText(String.format("负责区域：%s", region));
        empDesc.setText(String.format("自我介绍：%s",
                TextUtils.isEmpty(emp.description) ? "" : emp.description));
    }
    @Override
    public void setUser(EmpEntity emp) {
        updateEmpInfo(emp);
    }

    @Override
    public void onStart() {
        super.onStart();
        // marqueeView is null until initView binds it, so this check guards any onStart call that
        // comes before that.
        if (marqueeView != null) {
            marqueeView.startFlipping();
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        if (marqueeView != null) {
            marqueeView.stopFlipping();
        }
    }

    @Override
    public void setPresenter(OwnerHomeContract.Presenter presenter) {
        mPresenter = ActivityUtils.checkNotNull(presenter);
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        // Pauses the ticker while the fragment is hidden by a show/hide transaction, and restarts
        // it when the fragment is shown again.
        super.onHiddenChanged(hidden);
        if (hidden) {
            marqueeView.stopFlipping();
        } else {
            marqueeView.startFlipping();
        }
    }

}
