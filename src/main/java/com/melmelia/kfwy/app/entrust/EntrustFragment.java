/*
 * Collects a customer or property entrust (contact name, phone, house type, a province/city/region
 * location and a description) and submits it through EntrustContract.Presenter. The location
 * spinners cascade: the presenter loads provinces at start, picking a province loads its cities,
 * and picking a city loads its regions, with each list coming back through onRegion keyed by
 * level. The fields province, city and region hold the current picks, while mEntrust accumulates
 * entrust and house type until submit copies the form into it. After a successful insert the form
 * is cleared and a fresh entity keeps both type choices.
 */
package com.melmelia.kfwy.app.entrust;

import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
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
import com.melmelia.kfwy.base.BaseFragment;
import com.melmelia.kfwy.data.Constants;
import com.melmelia.kfwy.data.entity.client.AreaEntity;
import com.melmelia.kfwy.data.entity.client.EntrustEntity;
import com.melmelia.kfwy.data.request.client.AreaRequest;
import com.melmelia.kfwy.data.request.client.EntrustRequest;
import com.melmelia.kfwy.util.ActivityUtils;

import java.util.List;

public class EntrustFragment extends BaseFragment implements  EntrustContract.View {

    public static final int DEPART_TYPE_ENTRUST = 1;
    public static final int DEPART_TYPE_HOUSE = 2;

    private EntrustContract.Presenter mPresenter;

    /**
     * Values written to mEntrust.entrustType by the two radio buttons.
     */
    private final int ENTRUST_CUSTOMER = 1;// 客户
    private final int ENTRUST_OWNER = 2;// 房源
    /**
     * Values written to mEntrust.houseType. The type spinner maps position 0 to HOUSE_WAREHOUSE
     * and any other position to HOUSE_WORKSHOP.
     */
    private final int HOUSE_WAREHOUSE = 1;// 仓库
    private final int HOUSE_WORKSHOP = 2;// 厂房

    private StringAdapter mAdapter;

    /**
     * Lists currently shown in the three location spinners. The item listener indexes them by
     * spinner position, so each must match the adapter set on its spinner.
     */
    private List<AreaEntity> provinces;
    private List<AreaEntity> cities;
    private List<AreaEntity> regions;

    /**
     * Current location picks. region is reset to null whenever a new region list arrives, so
     * submit can tell whether a region was picked from the current list.
     */
    private AreaEntity province;
    private AreaEntity city;
    private AreaEntity region;

    /**
     * Entity being built for submission. entrustType and houseType are set as the user picks them;
     * the remaining fields are set only in onCreateEntrust.
     */
    private EntrustEntity mEntrust;

    private EditText inputName;
    private EditText inputPhone;
    private EditText inputDescription;

    private String name;
    private String phone;
    private String description;

    private RadioButton selectionCustomer;
    private RadioButton selectionOwner;

    private TextView labelEntrust;

    private Spinner selectionType;
    private Spinner selectionProvince;
    private Spinner selectionCity;
    private Spinner selectionRegion;

    private Button actionSubmit;

    /**
     * Level and parent code of the next region request: level 2 with a province code fetches
     * cities, and level 3 with a city code fetches regions.
     */
    private int level = 1;
    private String parentId;

    private EntrustFragment.OnFragmentInteractionListener mListener;

    public static EntrustFragment newInstance() {
        return new EntrustFragment();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setHasOptionsMenu(true);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        root = inflater.inflate(R.layout.fragment_entrust, container, false);
        init();
        return root;
    }

    @Override
    protected void init() {
        // Constructing the presenter also calls setPresenter, which assigns mPresenter again with
        // the same object. start then requests the province list at level 1.
        mPresenter = new EntrustPresenter(this);
        mPresenter.start();
        super.init();
        // initData uses the radio button, label and type spinner fields assigned in initView.
        initData();
    }

    @Override
    protected void initTitle() {

    }

    @Override
    protected void initView() {
        super.initView();

        inputName = bind(R.id.inputName);
        inputPhone = bind(R.id.inputPhone);
        inputDescription = bind(R.id.inputDescription);

        selectionCustomer = bind(R.id.selectionCustomer);
        selectionOwner = bind(R.id.selectionOwner);

        labelEntrust = bind(R.id.labelEntrust);

        selectionType = bind(R.id.selectionType);
        selectionProvince = bind(R.id.selectionProvince);
        selectionCity = bind(R.id.selectionCity);
        selectionRegion = bind(R.id.selectionRegion);

        actionSubmit = bind(R.id.actionApply);
    }

    @Override
    protected void initData() {
        mEntrust = new EntrustEntity();
        // Customer is the default type. Checking the button and switching explicitly sets the
        // label, type list and entrustType before any user input.
        selectionCustomer.setChecked(true);
        switchEntrustType(ENTRUST_CUSTOMER);
    }

    @Override
    protected void initListener() {
        // One listener class serves several views and tells them apart by view id.
        selectionCustomer.setOnCheckedChangeListener(new OnCheckedChangeListener());
        selectionOwner.setOnCheckedChangeListener(new OnCheckedChangeListener());

        selectionType.setOnItemSelectedListener(new OnItemSelectedListener());
        selectionProvince.setOnItemSelectedListener(new OnItemSelectedListener());
        selectionCity.setOnItemSelectedListener(new OnItemSelectedListener());
        selectionRegion.setOnItemSelectedListener(new OnItemSelectedListener());

        actionSubmit.setOnClickListener(new OnActionClickListener());
    }

    private void switchEntrustType(int type) {
        mEntrust.entrustType = type;
        // A new adapter is built on each switch because the type list differs: the customer list
        // comes from Constants.getEntrustCustomer and the owner list from getEntrustOwner. Any
        // other type sets neither data nor label.
        mAdapter = new StringAdapter(getInstance());
        mAdapter.setGravity(Gravity.START | Gravity.CENTER_VERTICAL);
        switch (type) {
            case ENTRUST_CUSTOMER:
                labelEntrust.setText("期望区域");
                mAdapter.setData(Constants.getEntrustCustomer());
                break;
            case ENTRUST_OWNER:
                labelEntrust.setText("房源位置");
                mAdapter.setData(Constants.getEntrustOwner());
                break;
        }
        selectionType.setAdapter(mAdapter);
        selectionType.setOnItemSelectedListener(new OnItemSelectedListener());
    }

    private void onCreateEntrust() {

        // Validation stops at the first failure and shows one message, checking empty name, then
        // empty phone, then a missing region.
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
        // region is chosen only after its province and city.
        if (region == null) {
            getInstance().showMessage(getInstance().getString(R.string.title_region_select), null);
            return;
        }
        // province and city are read without null checks. The spinner listener sets both before
        // any region list can load, since regions are requested only from a city pick.
        mEntrust.linkman = name;
        mEntrust.linkmanPhone = phone;
        mEntrust.province = province.code;
        mEntrust.city = city.code;
        mEntrust.region = region.code;
        mEntrust.provinceName = province.name;
        mEntrust.cityName = city.name;
        mEntrust.regionName = region.name;
        mEntrust.description = description;

        EntrustRequest request = new EntrustRequest();
        request.entrustEntity = mEntrust;
        // The presenter reports the outcome through onEntrustInsert, and mEntrust keeps these
        // values until a successful reply replaces it.
        mPresenter.insertEntrust(request);
    }

    // On Load Region: 1 province, 2 city, 3 region
    @Override
    public void onRegion(List<AreaEntity> areas, Integer level) {
        // A null list leaves the spinners and stored lists as they were.
        if (areas == null)
            return;
        StringAdapter adapter = new StringAdapter(getInstance());
        adapter.setGravity(Gravity.START | Gravity.CENTER_VERTICAL);
        // level is the one sent with the request, so the list lands in the spinner one step below
        // the pick that requested it. For example, a province pick sends level 2, and its cities
        // fill selectionCity.
        switch (level) {
            case 1:
                provinces = areas;
                adapter.setData(provinces);
                selectionProvince.setAdapter(adapter);
                selectionProvince.setOnItemSelectedListener(new OnItemSelectedListener());
                break;
            case 2:
                cities = areas;
                adapter.setData(cities);
                selectionCity.setAdapter(adapter);
                selectionCity.setOnItemSelectedListener(new OnItemSelectedListener());
                break;
            case 3:
                // Clearing region forces a new pick from this list before submit, so a region of
                // the previous city is not sent.
                region = null;
                regions = areas;
                adapter.setData(regions);
                selectionRegion.setAdapter(adapter);
                selectionRegion.setOnItemSelectedListener(new OnItemSelectedListener());
                break;
        }
    }

    @Override
    public void onEntrustInsert(boolean result) {
        // Only a successful insert clears the form; on failure all input stays for another try.
        if (result) {
            selectionType.setSelection(0);
            selectionProvince.setSelection(0);
            selectionCity.setSelection(0);
            selectionRegion.setSelection(0);

            inputName.setText("");
            inputPhone.setText("");
            inputDescription.setText("");

            // Start a fresh entrust, keeping the chosen entrust and house types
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

    public void onButtonPressed(Uri uri) {
        if (mListener != null) {
            mListener.onFragmentInteraction(uri);
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The host must implement OnFragmentInteractionListener, otherwise attaching fails with a
        // RuntimeException naming the context.
        if (context instanceof EntrustFragment.OnFragmentInteractionListener) {
            mListener = (EntrustFragment.OnFragmentInteractionListener) context;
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

    private class OnCheckedChangeListener implements CompoundButton.OnCheckedChangeListener {

        @Override
        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
            // Only the newly checked button switches the type; the callback for the button being
            // unchecked is ignored.
            if (isChecked) {
                switch (buttonView.getId()) {
                    case R.id.selectionCustomer:
                        switchEntrustType(ENTRUST_CUSTOMER);
                        break;
                    case R.id.selectionOwner:
                        switchEntrustType(ENTRUST_OWNER);
                        break;
                }
            }
        }
    }

    private class OnItemSelectedListener implements AdapterView.OnItemSelectedListener {

        @Override
        public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
            switch (parent.getId()) {
                case R.id.selectionType:
                    // Position 0 maps to 1 (warehouse), and position 1 or later maps to 2
                    // (workshop). The return skips the region request below.
                    mEntrust.houseType = position == 0 ? HOUSE_WAREHOUSE : HOUSE_WORKSHOP;
                    return;
                case R.id.selectionProvince:
                    // Picking a province prepares a level 2 request whose parent is the province
                    // code.
                    province = provinces.get(position);
                    parentId = province.code;
                    level = 2;
                    break;
                case R.id.selectionCity:
                    city = cities.get(position);
                    parentId = city.code;
                    level = 3;
                    break;
                case R.id.selectionRegion:
                    // A region is the last level, so it is only stored and no request follows.
                    region = regions.get(position);
                    return;
            }
            // Reached only for province and city picks. The reply arrives in onRegion with the
            // same level.
            AreaRequest request = new AreaRequest();
            request.setParentId(parentId);
            request.setLevel(level);

            mPresenter.loadRegion(request);
        }

        @Override
        public void onNothingSelected(AdapterView<?> parent) {

        }
    }

    private class OnActionClickListener implements View.OnClickListener {

        @Override
        public void onClick(View view) {
            switch (view.getId()) {
                // Only the apply button is wired to this listener.
                case R.id.actionApply:
                    onCreateEntrust();
                    break;
            }
        }

    }

    /**
     * This interface must be implemented by activities that contain this
     * fragment to allow an interaction in this fragment to be communicated
     * to the activity.
     */
    public interface OnFragmentInteractionListener {
        void onFragmentInteraction(Uri uri);
    }

}
