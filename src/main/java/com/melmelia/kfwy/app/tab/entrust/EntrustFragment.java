/*
 * Runs an entrust form: the user picks customer or owner, a house type, a province-city-region
 * chain and contact details, then submits them as an EntrustRequest. init creates the
 * EntrustPresenter, which registers itself back through setPresenter and starts loading level-1
 * areas. Each province or city selection records the choice and asks the presenter for the next
 * level, using the chosen code as parent id; onRegion then fills the matching spinner. The
 * listener classes, onCreateEntrust and onEntrustInsert all read and write the shared mEntrust and
 * the selected AreaEntity fields.
 */
package com.melmelia.kfwy.app.tab.entrust;

import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import androidx.fragment.app.FragmentTransaction;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.Spinner;
import android.widget.TextView;

import com.melmelia.kfwy.R;
import com.melmelia.kfwy.adapter.client.StringAdapter;
import com.melmelia.kfwy.app.client.depart.entrust.DepartEntrustFragment;
import com.melmelia.kfwy.app.client.depart.house.DepartHouseFragment;
import com.melmelia.kfwy.base.BaseFragment;
import com.melmelia.kfwy.base.BaseWebFragment;
import com.melmelia.kfwy.data.Constants;
import com.melmelia.kfwy.data.entity.client.AreaEntity;
import com.melmelia.kfwy.data.entity.client.EntrustEntity;
import com.melmelia.kfwy.data.request.client.AreaRequest;
import com.melmelia.kfwy.data.request.client.EntrustRequest;
import com.melmelia.kfwy.util.ActivityUtils;

import java.util.List;

public class EntrustFragment extends BaseFragment implements EntrustContract.View,
        DepartEntrustFragment.OnFragmentInteractionListener, DepartHouseFragment.OnFragmentInteractionListener {

    public static EntrustFragment newInstance() {
        return new EntrustFragment();
    }

    private EntrustContract.Presenter mPresenter;

    /**
     * Host activity callback, set in onAttach and cleared in onDetach; onButtonPressed does
     * nothing while it is null.
     */
    private OnFragmentInteractionListener mListener;
    private MenuItem actionMap;
    private MenuItem actionList;
    private BaseWebFragment mFragment;
    private FragmentTransaction mTransaction;

    public EntrustFragment() {
        // Required empty public constructor
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setHasOptionsMenu(true);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        root = inflater.inflate(R.layout.fragment_entrust, container, false);
        init();
        return root;
    }

    @Override
    protected void init() {
        // The presenter is created and the province request sent before super.init(); the answer
        // comes back asynchronously through onRegion, which writes to the spinners bound in
        // initView.
        mPresenter = new EntrustPresenter(this);
        mPresenter.start();
        super.init();
        initData();
    }

    @Override
    protected void initView() {
        super.initView();

        // 信息
        inputName = (EditText) bind(R.id.inputName);
        inputPhone = (EditText) bind(R.id.inputPhone);
        inputDescription = (EditText) bind(R.id.inputDescription);

        // 期望区域 选择
        selectionCustomer = (RadioButton) bind(R.id.selectionCustomer);

        // 房源位置 选择
        selectionOwner = (RadioButton) bind(R.id.selectionOwner);

        // 受托类型
        labelEntrust = (TextView) bind(R.id.labelEntrust);
        selectionType = (Spinner) bind(R.id.selectionType);

        // 省
        selectionProvince = (Spinner) bind(R.id.selectionProvince);

        // 市
        selectionCity = (Spinner) bind(R.id.selectionCity);

        // 县
        selectionRegion = (Spinner) bind(R.id.selectionRegion);

        // 提交
        actionSubmit = (Button) bind(R.id.actionApply);
    }

    @Override
    protected void initTitle() {
        // Nothing to do
    }

    @Override
    protected void initData() {
        // mEntrust must exist before any listener fires, since the type, check-change and submit
        // paths all write into it.
        mEntrust = new EntrustEntity();
        selectionCustomer.setChecked(true);
        switchEntrustType(DEPART_TYPE_ENTRUST);
    }

    @Override
    protected void initListener() {
        selectionCustomer.setOnCheckedChangeListener(new OnCheckedChangeListener());
        selectionOwner.setOnCheckedChangeListener(new OnCheckedChangeListener());
        selectionType.setOnItemSelectedListener(new OnItemSelectedListener());
        selectionProvince.setOnItemSelectedListener(new OnItemSelectedListener());
        selectionCity.setOnItemSelectedListener(new OnItemSelectedListener());
        selectionRegion.setOnItemSelectedListener(new OnItemSelectedListener());
        actionSubmit.setOnClickListener(new OnActionClickListener());
    }


    /**
     * Sets the entrust type and rebuilds the type spinner: type 1 (DEPART_TYPE_ENTRUST) shows the
     * customer's expected-area options and type 2 (DEPART_TYPE_HOUSE) the owner's house-location
     * options, each from Constants. A new StringAdapter is built on each call, so switching modes
     * replaces the list rather than appending to it.
     */
    private void switchEntrustType(int type) {
        mEntrust.entrustType = type;

        mAdapter = new StringAdapter(getInstance());
        mAdapter.setGravity(Gravity.START | Gravity.CENTER_VERTICAL);
        switch (type) {
            case DEPART_TYPE_ENTRUST:
                labelEntrust.setText("期望区域");
                mAdapter.setData(Constants.getEntrustCustomer());
                break;
            case DEPART_TYPE_HOUSE:
                labelEntrust.setText("房源位置");
                mAdapter.setData(Constants.getEntrustOwner());
                break;
        }

        selectionType.setAdapter(mAdapter);
        // A selection on this spinner only records the house type in OnItemSelectedListener.
        selectionType.setOnItemSelectedListener(new OnItemSelectedListener());
    }

    /**
     * Reads the three text inputs and validates in order: empty name, then empty phone, then any
     * of province, city or region still null; the first failure shows its hint and returns without
     * a request. Name and phone are copied into mEntrust before the region check, so a stopped
     * submit leaves them there until the next attempt overwrites them. Description may be empty.
     */
    private void onCreateEntrust() {
        name = inputName.getText().toString();
        phone = inputPhone.getText().toString();
        description = inputDescription.getText().toString();

        if (TextUtils.isEmpty(name)) {
            getInstance().showMessage(getInstance().getString(R.string.hint_recmder_name), null);
            return;
        }

        if (TextUtils.isEmpty(phone)) {
            getInstance().showMessage(getInstance().getString(R.string.hint_recmder_phone), null);
            return;
        }
        mEntrust.linkman = name;
        mEntrust.linkmanPhone = phone;
        if (province == null || city == null || region == null) {
            getInstance().showMessage(getInstance().getString(R.string.title_region_select), null);
            return;
        }
        // Both the code and the display name of each level are sent, taken from the AreaEntity
        // objects last picked in the spinners.
        mEntrust.province = province.code;
        mEntrust.city = city.code;
        mEntrust.region = region.code;
        mEntrust.provinceName = province.name;
        mEntrust.cityName = city.name;
        mEntrust.regionName = region.name;
        mEntrust.description = description;
        EntrustRequest request = new EntrustRequest();
        request.entrustEntity = mEntrust;
        mPresenter.insertEntrust(request);
    }

    /**
     * Fills the spinner for the given level and keeps the list so the selection listener can map a
     * position back to an AreaEntity. A null list is ignored, leaving the previous spinner
     * contents; an unknown level does nothing.
     */
    @Override
    public void onRegion(List<AreaEntity> results, Integer level) {
        if (results == null) return;

        StringAdapter adapter = new StringAdapter(getInstance());
        adapter.setGravity(Gravity.START | Gravity.CENTER_VERTICAL);
        switch (level) {
            case 1:
                provinces = results;
                adapter.setData(provinces);
                selectionProvince.setAdapter(adapter);
                selectionProvince.setOnItemSelectedListener(new OnItemSelectedListener());
                break;
            case 2:
                cities = results;
                adapter.setData(cities);
                selectionCity.setAdapter(adapter);
                selectionCity.setOnItemSelectedListener(new OnItemSelectedListener());
                break;
            case 3:
                // Clearing region when a new region list arrives stops a region from the previous
                // city from being submitted.
                region = null;
                regions = results;
                adapter.setData(regions);
                selectionRegion.setAdapter(adapter);
                selectionRegion.setOnItemSelectedListener(new OnItemSelectedListener());
                break;
            default:
                break;
        }
    }

    /**
     * On failure nothing changes, so the user can resubmit the same form. On success the spinners
     * return to their first items and the inputs are cleared before mEntrust is replaced.
     */
    @Override
    public void onEntrustInsert(boolean hasSucceeded) {
        if (hasSucceeded) {
            selectionType.setSelection(0);
            selectionProvince.setSelection(0);
            selectionCity.setSelection(0);
            selectionRegion.setSelection(0);
            inputName.setText("");
            inputPhone.setText("");
            inputDescription.setText("");
            // Start a fresh entrust that keeps the current type choices
            EntrustEntity entrust = new EntrustEntity();
            entrust.entrustType = mEntrust.entrustType;
            entrust.houseType = mEntrust.houseType;
            mEntrust = entrust;
        }
    }

    @Override
    public void setPresenter(EntrustContract.Presenter presenter) {
        mPresenter = ActivityUtils.checkNotNull(presenter);
    }

    @Override
    public void onFragmentInteraction(Uri uri) {

    }

    public void onButtonPressed(Uri uri) {
        if (mListener != null) {
            mListener.onFragmentInteraction(uri);
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // A host that does not implement OnFragmentInteractionListener fails at attach time with a
        // RuntimeException rather than later in onButtonPressed.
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

    /**
     * Entrust modes passed to switchEntrustType and stored in mEntrust.entrustType: 1 for the
     * customer button, 2 for the owner button.
     */
    public static final int DEPART_TYPE_ENTRUST = 1;
    public static final int DEPART_TYPE_HOUSE = 2;
    private final int ENTRUST_CUSTOMER = 1;
    private final int ENTRUST_OWNER = 2;
    /**
     * Stored in mEntrust.houseType: the type spinner's first position maps to 1 and any other
     * position to 2.
     */
    private final int HOUSE_WAREHOUSE = 1;
    private final int HOUSE_WORKSHOP = 2;

    private EntrustEntity mEntrust;

    private EditText inputName;
    private EditText inputPhone;
    private EditText inputDescription;
    private Spinner selectionType;
    private TextView labelEntrust;
    private RadioButton selectionCustomer;
    private RadioButton selectionOwner;
    private Spinner selectionProvince;
    private Spinner selectionCity;
    private Spinner selectionRegion;
    private Button actionSubmit;

    private List<AreaEntity> provinces;
    private List<AreaEntity> cities;
    private List<AreaEntity> regions;

    /**
     * Last area picked at each level; onCreateEntrust refuses to submit while any of them is null.
     */
    private AreaEntity province;
    private AreaEntity city;
    private AreaEntity region;

    private String name;
    private String phone;
    private String description;
    /**
     * Parent code and level for the next area request, written by the province and city cases of
     * the item listener just before the request is built.
     */
    private String parentId;
    /**
     * Starts at 1, but the listener always sets it to 2 or 3 before it is used; the level-1
     * request is built separately in the presenter's start.
     */
    private int level = 1;
    private StringAdapter mAdapter;


    /**
     * Only a button becoming checked acts; an uncheck event is ignored.
     */
    private class OnCheckedChangeListener implements CompoundButton.OnCheckedChangeListener {

        @Override
        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
            if (isChecked) {
                switch (buttonView.getId()) {
                    case R.id.selectionCustomer:
                        switchEntrustType(DEPART_TYPE_ENTRUST);
                        break;
                    case R.id.selectionOwner:
                        switchEntrustType(DEPART_TYPE_HOUSE);
                        break;
                }
            }
        }

    }

    /**
     * One class serves all four spinners, dispatching on the spinner id. The type and region cases
     * only record the choice and return; the province and city cases break out to send an
     * AreaRequest for the next level.
     */
    private class OnItemSelectedListener implements AdapterView.OnItemSelectedListener {
        @Override
        public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
            switch (parent.getId()) {
                // 受托方式
                case R.id.selectionType:
                    // For example, position 0 gives HOUSE_WAREHOUSE (1) and position 3 gives
                    // HOUSE_WORKSHOP (2).
                    mEntrust.houseType = (position == 0) ? HOUSE_WAREHOUSE : HOUSE_WORKSHOP;
                    return;
                case R.id.selectionProvince:
                    // Picking a province sets parentId to its code and level to 2, so the
                    // presenter loads its cities; Android spinners report their first item once an
                    // adapter is set, so the city and region lists load down the chain without
                    // further taps.
                    province = provinces.get(position);
                    parentId = province.code;
                    level = 2;
                    break;
                case R.id.selectionCity:
                    city = cities.get(position);
                    parentId = city.code;
                    level = 3;
                    break;
                // 县
                case R.id.selectionRegion:
                    // Region is the last level, so no further request is sent.
                    region = regions.get(position);
                    return;
            }

            AreaRequest request = new AreaRequest();
            request.setParentId(parentId);
            request.setLevel(level);
            mPresenter.loadRegion(request);
        }

        @Override
        public void onNothingSelected(AdapterView<?> parent) {
            // Nothing to do
        }
    }

    /**
     * Only actionApply is handled; it runs validation and, if that passes, the submit through the
     * presenter.
     */
    private class OnActionClickListener implements View.OnClickListener {
        @Override
        public void onClick(View view) {
            switch (view.getId()) {
                case R.id.actionApply:
                    onCreateEntrust();
                    break;
            }
        }
    }

    public interface OnFragmentInteractionListener {

        void onFragmentInteraction(Uri uri);
    }
}
