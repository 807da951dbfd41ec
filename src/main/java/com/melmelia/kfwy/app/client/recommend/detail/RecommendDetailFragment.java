/*
 * Displays the fields of a single RecommendEntity and lets the user call the attending employee.
 * The host passes the entity in through onButtonPressed, and initData copies it into the views
 * each time the fragment resumes. init creates a RecommendDetailPresenter, whose constructor calls
 * setPresenter back on this view. The host must implement OnFragmentInteractionListener, or
 * attaching fails.
 */
package com.melmelia.kfwy.app.client.recommend.detail;

import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.melmelia.kfwy.base.BaseApplication;
import com.melmelia.kfwy.base.BaseFragment;
import com.melmelia.kfwy.util.ActivityUtils;
import com.melmelia.kfwy.util.ImageLoaderUtils;
import com.melmelia.kfwy.widget.RoundImageView;
import com.melmelia.kfwy.R;
import com.melmelia.kfwy.data.entity.client.RecommendEntity;
import com.melmelia.kfwy.data.enums.RecommendStatus;

/**
 * 推荐详情(通用)
 * A simple {@link Fragment} subclass.
 * Use the {@link RecommendDetailFragment#newInstance} factory method to
 * create an instance of this fragment.
 */
public class RecommendDetailFragment extends BaseFragment implements RecommendDetailContract.View {

    /**
     * Set in init and again through setPresenter when the presenter's constructor registers
     * itself.
     */
    private RecommendDetailContract.Presenter mPresenter;
    private OnFragmentInteractionListener mListener;
    private RoundImageView labelImage;
    private TextView labelAttendant, labelStatus, labelStatusDesc, labelName,
            labelPhone, labelLocation, labelDescription;
    private TextView actionContact;
    /**
     * Null until the host calls onButtonPressed; initData draws nothing while it is null.
     */
    private RecommendEntity re;

    public RecommendDetailFragment() {
    }

    public static RecommendDetailFragment newInstance() {
        RecommendDetailFragment fragment = new RecommendDetailFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {

        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Running initData on every resume repaints the views from whatever entity is current at
        // that moment.
        initData();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_recommend_detail;
    }

    @Override
    protected void init() {
        mPresenter = new RecommendDetailPresenter(this);
        super.init();
    }

    @Override
    protected void initView() {
        labelImage = root.findViewById(R.id.labelImage);
        labelAttendant = root.findViewById(R.id.labelAttendant);
        labelStatus = root.findViewById(R.id.labelStatus);
        labelStatusDesc = root.findViewById(R.id.labelStatusDesc);
        labelName = root.findViewById(R.id.labelName);
        labelPhone = root.findViewById(R.id.labelPhone);
        labelLocation = root.findViewById(R.id.labelLocation);
        labelDescription = root.findViewById(R.id.labelDescription);
        actionContact = root.findViewById(R.id.actionContact);
        actionContact.setOnClickListener(new OnClickListener());
    }

    @Override
    protected void initData() {
        mAccount = BaseApplication.getAccount();
        // Each view is written only when its value is present, so a missing field leaves the
        // layout's own text in place.
        if (re != null) {
            if (!TextUtils.isEmpty(re.empUrl)) {
                ImageLoaderUtils.display(getInstance(), labelImage, re.empUrl);
            }
            if (!TextUtils.isEmpty(re.empName))
                labelAttendant.setText(re.empName);
            if (re.status != null)
                labelStatus.setText(RecommendStatus.getType(re.status).getName());
            // Runs after the status lookup, so a non-empty result text replaces the status name in
            // the same label.
            if (!TextUtils.isEmpty(re.result))
                labelStatus.setText(re.result);
            if (!TextUtils.isEmpty(re.recName))
                labelName.setText(re.recName);
            if (!TextUtils.isEmpty(re.recPhone))
                labelPhone.setText(re.recPhone);
            // The location is shown only when all three parts exist, joined with em dashes, e.g.
            // province A, city B, region C gives "A—B—C".
            if (!TextUtils.isEmpty(re.provinceName) && !TextUtils.isEmpty(re.cityName) && !TextUtils.isEmpty(re.regionName))
                labelLocation.setText(String.format("%s—%s—%s", re.provinceName, re.cityName, re.regionName));
            if (!TextUtils.isEmpty(re.description))
                labelDescription.setText(re.description);
        }
    }

    @Override
    protected void initListener() {
    }

    /**
     * Only stores the entity; the views change on the next initData, which onResume triggers.
     */
    public void onButtonPressed(RecommendEntity re) {
        this.re = re;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The host context must implement the listener; any other host makes attach throw a
        // RuntimeException.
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

    @Override
    public void setPresenter(RecommendDetailContract.Presenter presenter) {
        mPresenter = ActivityUtils.checkNotNull(presenter);
    }

    /**
     * Dispatches clicks by view id; only actionContact is registered with it in initView.
     */
    private class OnClickListener implements View.OnClickListener {

        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.actionContact:
                    // Dials the employee phone of the entity current at click time, through the
                    // host's dial method.
                    getInstance().dial(re.empPhone);
                    break;
                default:
                    break;
            }
        }
    }

    public interface OnFragmentInteractionListener {
        void onFragmentInteraction(Uri uri);
    }
}
