/*
 * A form for submitting a recommendation, either of a house with its landlord or of a client,
 * along with the recommender's contact, payment account and commission ratio. init creates a
 * RecommendPresenter, whose start() requests the level-1 area list. setData fills the matching
 * spinner, and each spinner selection stores its AreaEntity and asks the presenter for the next
 * level using that entity's code as parentId. One shared radio listener keeps the sex, payment and
 * type fields in step with the UI. The submit button validates the inputs in a fixed order and
 * hands a RecommendRequest to the presenter, which calls onRecommendCreated on success.
 */
package com.melmelia.kfwy.app.client.tab.recommend;

import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.RadioButton;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;

import com.melmelia.kfwy.util.ActivityUtils;
import com.melmelia.basic.widget.SuitListView;
import com.melmelia.kfwy.R;
import com.melmelia.kfwy.adapter.client.StringAdapter;
import com.melmelia.kfwy.base.AppContext;
import com.melmelia.kfwy.base.LazyLoadFragment;
import com.melmelia.kfwy.data.Constants;
import com.melmelia.kfwy.data.entity.client.AreaEntity;
import com.melmelia.kfwy.data.entity.client.RecommendEntity;
import com.melmelia.kfwy.data.request.client.AreaRequest;
import com.melmelia.kfwy.data.request.client.recommend.RecommendRequest;
import com.melmelia.kfwy.widget.popup.CommonPopupWindow;

import java.util.List;
import java.util.regex.Pattern;

public class RecommendFragment extends LazyLoadFragment implements RecommendContract.View  {

    /**
     * Shared by newInstance and onDestroy; holds at most one fragment at a time.
     */
    private static RecommendFragment mInstance;
    private OnFragmentInteractionListener mListener;
    private RecommendContract.Presenter mPresenter;

    public RecommendFragment() {
    }

    /**
     * The instance is held in a static field, so every call after the first returns the same
     * fragment object until that fragment is destroyed.
     */
    public static RecommendFragment newInstance() {
        if (mInstance == null) {
            mInstance = new RecommendFragment();
        }
        return mInstance;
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
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The identity check means that destroying some other RecommendFragment, for example one
        // built with the public constructor, leaves the cached instance in place.
        if (mInstance == this) {
            mInstance = null;
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_recommend;
    }

    /**
     * Commission value sent as recommend.divided. The initial 20 is replaced in initData by the
     * first entry of Constants.getDivided().
     */
    private Integer divided = 20;
    /**
     * Keeps the numeric value and the label shown in labelDivided in step. It needs labelDivided
     * to be bound, so it only works after initView has run.
     */
    private void setDefaultDivided(Constants constant) {
        divided = constant.getIndex();
        labelDivided.setText(constant.getName());
    }

    @Override
    protected void initTitle() {
        super.initTitle(getString(R.string.tab_recommend));
    }

    @Override
    protected void init() {
        // The presenter constructor calls setPresenter(this), so mPresenter ends up referring to
        // this same object. start() sends its request asynchronously, and the reply reaches
        // setData, which uses the spinner fields bound in initView.
        mPresenter = new RecommendPresenter(this);
        mPresenter.start();
        super.init();
    }

    @Override
    protected void initView() {
        super.initView();

        // Every lookup goes through root. The fields being filled are declared further down in the
        // class.
        scrollView = root.findViewById(R.id.scrollView);
        etRecmderName = root.findViewById(R.id.etRecmderName);
        etRecmderPhone = root.findViewById(R.id.etRecmderPhone);
        etRecmderReceipt = root.findViewById(R.id.etRecmderReceipt);

        etLandlordName = root.findViewById(R.id.etLandlordName);
        etLandlordPhone = root.findViewById(R.id.etLandlordPhone);
        etLocationAddress = root.findViewById(R.id.etLocationAddress);
        inputDescription = root.findViewById(R.id.inputDescription);

        rbRecmderMister = root.findViewById(R.id.rbRecmderMister);
        rbRecmderLady = root.findViewById(R.id.rbRecmderLady);
        rbRecmdHouse = root.findViewById(R.id.rbRecmdHouse);
        rbRecmdClient = root.findViewById(R.id.rbRecmdClient);
        rbLandlordMister = root.findViewById(R.id.rbLandlordMister);
        rbLandlordLady = root.findViewById(R.id.rbLandlordLady);
        recmderWechat = root.findViewById(R.id.recmderWechat);
        recmderAlipay = root.findViewById(R.id.recmderAlipay);

        spLocationProvince = root.findViewById(R.id.spLocationProvince);
        spLocationCity = root.findViewById(R.id.spLocationCity);
        spLocationRegion = root.findViewById(R.id.spLocationRegion);
        spLocationTown = root.findViewById(R.id.spLocationTown);

        labelDivided = root.findViewById(R.id.labelDivided);
        labelAccount = root.findViewById(R.id.labelAccount);
        tvSourceLabel = root.findViewById(R.id.tvSourceLabel);

        tvLandlordName = root.findViewById(R.id.tvLandlordName);
        tvLandlordPhone = root.findViewById(R.id.tvLandlordPhone);
        tvLocation = root.findViewById(R.id.tvLocation);

        layoutDivided = root.findViewById(R.id.layoutDivided);
        addressLayout = root.findViewById(R.id.addressLayout);
        actionRec = root.findViewById(R.id.actionRecmd);

        // Each button gets its own instance of the same listener class. That listener dispatches
        // on the view id, so one class serves all eight buttons.
        rbRecmderMister.setOnCheckedChangeListener(new OnCheckedChangeListener());
        rbRecmderLady.setOnCheckedChangeListener(new OnCheckedChangeListener());
        recmderWechat.setOnCheckedChangeListener(new OnCheckedChangeListener());
        recmderAlipay.setOnCheckedChangeListener(new OnCheckedChangeListener());
        rbRecmdHouse.setOnCheckedChangeListener(new OnCheckedChangeListener());
        rbRecmdClient.setOnCheckedChangeListener(new OnCheckedChangeListener());
        rbLandlordMister.setOnCheckedChangeListener(new OnCheckedChangeListener());
        rbLandlordLady.setOnCheckedChangeListener(new OnCheckedChangeListener());

        // The divided row and the submit button share one click handler, which also dispatches on
        // the view id.
        layoutDivided.setOnClickListener(new OnActionListener());
        actionRec.setOnClickListener(new OnActionListener());
    }

    @Override
    protected void initData() {
        mAccount = AppContext.getAccount();
        // The recommender's name and phone are prefilled from the stored account only when
        // non-empty, so an empty value leaves the layout's own text as it is.
        if (!TextUtils.isEmpty(mAccount.userName)) {
            etRecmderName.setText(mAccount.userName);
        }
        if (!TextUtils.isEmpty(mAccount.userPhone)) {
            etRecmderPhone.setText(mAccount.userPhone);
        }
        // get(0) requires the commission list to be non-empty. Its first entry becomes the default
        // value and label.
        setDefaultDivided(Constants.getDivided().get(0));
        switchRecType(REC_HOUSE);
        // These are set directly, without switchPayment. So the account label and hint keep what
        // the layout defines until a payment radio button reports a check.
        userSex = SEX_MALE; payment = PAYMENT_WECHAT; recSex = SEX_MALE;
        // 佣金比例
        mAdapter = new StringAdapter(getInstance());
        mAdapter.setData(Constants.getDivided());
    }

    @Override
    protected void initListener() {

    }

    // 佣金选择
    private PopupWindow dividedWindow;
    /**
     * Each call inflates a fresh list and builds a new full-screen popup with the background
     * dimmed to 0.5, shown at the origin of root. The clicked position is looked up again in
     * Constants.getDivided(), so the adapter's rows and that list must stay in the same order. For
     * example, tapping row 2 applies the entry at index 2.
     */
    private void showDivided() {
        View contentView = LayoutInflater.from(getInstance()).inflate(R.layout.dialog_divided_layout, null);
        SuitListView contentList = contentView.findViewById(R.id.recommendList);
        contentList.setAdapter(mAdapter);
        contentList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                setDefaultDivided(Constants.getDivided().get(position));
                // dividedWindow is assigned below, before any row can be tapped, so the field
                // already refers to this popup when the click arrives.
                dividedWindow.dismiss();
            }
        });
        dividedWindow = new CommonPopupWindow.Builder(getInstance()).setView(contentView).setWidthAndHeight(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT).setBackGroundLevel(0.5f).create();
        dividedWindow.showAtLocation(root, Gravity.NO_GRAVITY, 0, 0);
    }
    /**
     * Builds the same popup as showDivided and assigns dividedWindow, but does not show it.
     */
    private void initWindow() {
        View contentView = LayoutInflater.from(getInstance()).inflate(R.layout.dialog_divided_layout, null);
        SuitListView contentList = contentView.findViewById(R.id.recommendList);
        contentList.setAdapter(mAdapter);
        contentList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                setDefaultDivided(Constants.getDivided().get(position));
                dividedWindow.dismiss();
            }
        });
        dividedWindow = new CommonPopupWindow.Builder(getInstance()).setView(contentView).setWidthAndHeight(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT).setBackGroundLevel(0.5f).create();
    }

    // 推荐用户
    private void createRecommend() {
        // 1.推荐人信息是否齐全
        userName = etRecmderName.getText().toString();
        userPhone = etRecmderPhone.getText().toString();
        payAccount = etRecmderReceipt.getText().toString();
        // 2.被推荐人信息
        recName = etLandlordName.getText().toString();
        recPhone = etLandlordPhone.getText().toString();
        // 3.房源信息
        address = etLocationAddress.getText().toString();
        description = inputDescription.getText().toString();

        // Only the first failing check shows its message, and nothing is sent. The order is:
        // recommender name, recommender phone (matched against the pattern in check_phone_number),
        // payment account, referred name, referred phone, description, and the address only in
        // house mode. For example, in client mode an empty address passes, because addressLayout
        // is hidden there.
        if (TextUtils.isEmpty(userName)) {
            getInstance().showMessage(getString(R.string.hint_recmder_name), null);
        } else if (TextUtils.isEmpty(userPhone) || !Pattern.compile(getString(R.string.check_phone_number)).matcher(userPhone).matches()) {
            getInstance().showMessage(getString(R.string.hint_input_phone), null);
        } else if (TextUtils.isEmpty(payAccount)) {
            // This local variable shadows the field, so this.payment is what picks the hint. The
            // hint matches the account type currently selected.
            int payment = this.payment == PAYMENT_WECHAT ? R.string.hint_payment_wechat : R.string.hint_payment_alipay;
            getInstance().showMessage(getString(payment), null);
        } else if (TextUtils.isEmpty(recName)) {
            // The message follows the current mode: the landlord name in house mode and the client
            // name in client mode.
            int name = recType == REC_HOUSE ? R.string.hint_landlord_name : R.string.hint_client_name;
            getInstance().showMessage(getString(name), null);
        } else if (TextUtils.isEmpty(recPhone) || !Pattern.compile(getString(R.string.check_phone_number)).matcher(recPhone).matches()) {
            getInstance().showMessage(getString(R.string.hint_input_phone), null);
        } else if (TextUtils.isEmpty(description)) {
            getInstance().showMessage(getString(R.string.hint_house_info), null);
        } else if (recType == REC_HOUSE && TextUtils.isEmpty(address)) {
            getInstance().showMessage(getString(R.string.hint_address), null);
        } else {
            RecommendRequest request = new RecommendRequest();
            RecommendEntity recommend = new RecommendEntity();

            recommend.userPhone = userPhone;
            recommend.userName = userName;
            // The int codes become fixed text labels. Any value other than SEX_MALE maps to the
            // second label, and the same holds for payment.
            recommend.userSex = userSex == SEX_MALE ? "先生" : "女士";
            recommend.payWay = payment == PAYMENT_WECHAT ? "微信" : "支付宝";
            recommend.payAccount = payAccount;
            recommend.divided = divided;

            recommend.recPhone = recPhone;
            recommend.recName = recName;
            recommend.recSex = recSex == SEX_MALE ? "先生" : "女士";

            recommend.description = description;
            // recType is sent as is: 1 for a house and 2 for a client.
            recommend.recommendType = recType;
            recommend.status = 1;

            // The area codes and names come from the latest selection in each of the four
            // spinners. A level that has reported no selection is sent as null.
            recommend.province = province == null ? null : province.code;
            recommend.city = city == null ? null : city.code;
            recommend.region = region == null ? null : region.code;
            recommend.street = town == null ? null : town.code;

            recommend.provinceName = province == null ? null : province.name;
            recommend.cityName = city == null ? null : city.name;
            recommend.regionName = region == null ? null : region.name;
            recommend.streetName = town == null ? null : town.name;

            recommend.address = address;
            request.recommend = recommend;
            // The request completes asynchronously. On success the presenter calls
            // onRecommendCreated, and on failure it may show the server's message.
            mPresenter.loadData(request);
        }
    }

    // 切换用户
    private TextView labelAccount;
    private RadioButton rbRecmderMister, rbRecmderLady;
    private RadioButton recmderWechat, recmderAlipay;
    private String userPhone, userName, payAccount, description;
    private int userSex, payment;

    /**
     * Instance constants that code the choices stored in userSex, recSex, payment and recType.
     */
    private final int SEX_MALE = 1;
    private final int SEX_FEMALE = 2;
    private final int PAYMENT_WECHAT = 1;
    private final int PAYMENT_ALIPAY = 2;
    private final int REC_HOUSE = 1;
    private final int REC_CLIENT = 2;

    /**
     * recType is assigned before the switch, so validation and the request follow the new value
     * even for a type with no case here. Such a type leaves the labels unchanged. Client mode
     * hides the address row, but etLocationAddress is still read on submit.
     */
    private void switchRecType(int type) {
        recType = type;
        switch(type) {
            case REC_HOUSE:
                tvSourceLabel.setText(getString(R.string.label_house_info));
                tvLandlordName.setText(getString(R.string.landlord_name));
                tvLandlordPhone.setText(getString(R.string.landlord_phone));
                tvLocation.setText(getString(R.string.your_region));
                etLandlordName.setHint(getString(R.string.hint_landlord_name));
                etLandlordPhone.setHint(getString(R.string.hint_landlord_phone));
                inputDescription.setHint(getString(R.string.hint_house_info));
                addressLayout.setVisibility(View.VISIBLE);
                break;
            case REC_CLIENT:
                tvSourceLabel.setText(getString(R.string.label_client_info));
                tvLandlordName.setText(getString(R.string.client_name));
                tvLandlordPhone.setText(getString(R.string.client_phone));
                tvLocation.setText(getString(R.string.desired_region));
                etLandlordName.setHint(getString(R.string.hint_client_name));
                etLandlordPhone.setHint(getString(R.string.hint_client_phone));
                inputDescription.setHint(getString(R.string.hint_client_demand));
                addressLayout.setVisibility(View.GONE);
                break;
        }
    }
    /**
     * Stores the payment code and relabels the account field and its hint. An unknown code only
     * changes payment.
     */
    private void switchPayment(int type) {
        payment = type;
        switch(type) {
            case PAYMENT_WECHAT:
                labelAccount.setText(getString(R.string.label_wechat_account));
                etRecmderReceipt.setHint(getString(R.string.hint_payment_wechat));
                break;
            case PAYMENT_ALIPAY:
                labelAccount.setText(getString(R.string.label_alipay_account));
                etRecmderReceipt.setHint(getString(R.string.hint_payment_alipay));
                break;
        }
    }

    private RadioButton rbRecmdHouse, rbRecmdClient;
    private RadioButton rbLandlordMister, rbLandlordLady;
    private String recName, recPhone, address;
    private int recSex, recType;

    /**
     * The latest entity chosen in each spinner. All four stay null until their spinner first
     * reports a selection.
     */
    private AreaEntity province, city, region, town;

    // 区域选择
    private Spinner spLocationProvince, spLocationCity, spLocationRegion, spLocationTown;
    private List<AreaEntity> provinces, cities, regions, towns;

    /**
     * Built by the spinner listener. They describe the next area request: the chosen entity's code
     * and the level below it.
     */
    private String parentId;
    private int level = 1;
    @Override
    public void setData(List<AreaEntity> data, Integer level) {
        if (data != null) {
            StringAdapter adapter = new StringAdapter(getInstance());
            adapter.setGravity(Gravity.START | Gravity.CENTER_VERTICAL);
            switch (level) {
                case 1:
                    provinces = data;
                    adapter.setData(provinces);
                    spLocationProvince.setAdapter(adapter);
                    spLocationProvince.setOnItemSelectedListener(new OnItemSelectedListener());
                    break;
                case 2:
                    cities = data;
                    adapter.setData(cities);
                    spLocationCity.setAdapter(adapter);
                    spLocationCity.setOnItemSelectedListener(new OnItemSelectedListener());
                    break;
                case 3:
                    regions = data;
                    adapter.setData(regions);
                    spLocationRegion.setAdapter(adapter);
                    spLocationRegion.setOnItemSelectedListener(new OnItemSelectedListener());
                    break;
                case 4:
                    towns = data;
                    adapter.setData(towns);
                    spLocationTown.setAdapter(adapter);
                    spLocationTown.setOnItemSelectedListener(new OnItemSelectedListener());
                    break;
            }
        }
    }

    @Override
    public void onRecommendCreated() {
        getInstance().showMessage("操作成功，你可以继续发起推荐！", null);
        scrollView.fullScroll(ScrollView.FOCUS_UP);
        switchRecType(REC_HOUSE);
        rbRecmdHouse.setChecked(true);
        etLandlordName.setText("");
        etLandlordPhone.setText("");
        etLocationAddress.setText("");
        inputDescription.setText("");
    }

    private StringAdapter mAdapter;
    private EditText etRecmderName, etRecmderPhone, etRecmderReceipt;
    private EditText etLandlordName, etLandlordPhone, etLocationAddress, inputDescription;
    private TextView tvSourceLabel, labelDivided, tvLocation, tvLandlordName, tvLandlordPhone;
    private ScrollView scrollView;
    private WindowManager.LayoutParams wlBackground;
    private View layoutDivided, addressLayout;
    private Button actionRec;

    /**
     * Forwards to the host only while it is attached; otherwise the call does nothing.
     */
    public void onButtonPressed(Uri uri) {
        if (mListener != null) {
            mListener.onFragmentInteraction(uri);
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The host activity must implement the interface, or attaching throws a RuntimeException
        // naming the context.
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
    public void setPresenter(RecommendContract.Presenter presenter) {
        // Called from the RecommendPresenter constructor. It stores the same object that init also
        // assigns.
        mPresenter = ActivityUtils.checkNotNull(presenter);
    }

    public interface OnFragmentInteractionListener {
        void onFragmentInteraction(Uri uri);
    }

    private class OnItemSelectedListener implements AdapterView.OnItemSelectedListener {
        @Override
        public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
            // Each selection stores its entity and prepares a request for the level below. For
            // example, choosing a city whose code is C sends parentId C with level 3, and the
            // reply fills the region spinner. The town is the last level, so it returns before any
            // request is built.
            switch (parent.getId()) {
                case R.id.spLocationProvince:
                    province = provinces.get(position);
                    parentId = province.code;
                    level = 2;
                    break;
                case R.id.spLocationCity:
                    city = cities.get(position);
                    parentId = city.code;
                    level = 3;
                    break;
                case R.id.spLocationRegion:
                    region = regions.get(position);
                    parentId = region.code;
                    level = 4;
                    break;
                case R.id.spLocationTown:
                    town = towns.get(position);
                    return;
            }
            AreaRequest request = new AreaRequest();
            request.parentId = parentId;
            request.level = level;
            mPresenter.loadData(request);
        }

        @Override
        public void onNothingSelected(AdapterView<?> parent) {

        }
    }

    private class OnCheckedChangeListener implements RadioButton.OnCheckedChangeListener {
        @Override
        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
            // Only check events act. The uncheck that its partner button reports within a group is
            // ignored, so each change is applied once.
            if (isChecked) {
                switch (buttonView.getId()) {
                    case R.id.rbLandlordLady:
                        recSex = SEX_FEMALE;
                        break;
                    case R.id.rbLandlordMister:
                        recSex = SEX_MALE;
                        break;
                    case R.id.recmderAlipay:
                        switchPayment(PAYMENT_ALIPAY);
                        break;
                    case R.id.recmderWechat:
                        switchPayment(PAYMENT_WECHAT);
                        break;
                    case R.id.rbRecmdClient:
                        switchRecType(REC_CLIENT);
                        break;
                    case R.id.rbRecmdHouse:
                        switchRecType(REC_HOUSE);
                        break;
                    case R.id.rbRecmderLady:
                        userSex = SEX_FEMALE;
                        break;
                    case R.id.rbRecmderMister:
                        userSex = SEX_MALE;
                        break;
                }
            }
        }
    }


    private class OnActionListener implements View.OnClickListener {
        @Override
        public void onClick(View v) {
            // Dispatches on the view id: the divided row opens the commission popup, and the
            // submit button runs the validation.
            switch (v.getId()) {
                case R.id.layoutDivided:
                    showDivided();
                    break;
                case R.id.actionRecmd:
                    createRecommend();
                    break;
            }
        }
    }
}
