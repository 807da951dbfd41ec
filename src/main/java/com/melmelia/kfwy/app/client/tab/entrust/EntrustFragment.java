/*
 * Collects an entrust from a client or an owner: contact name, phone, note, house type, and a
 * province, city and region picked from three chained spinners. init creates an EntrustPresenter,
 * which registers itself through setPresenter and loads the provinces. Each province or city pick
 * asks the presenter for the next level, and onRegion fills the matching spinner. Submitting
 * validates the inputs, copies them into mEntrust and hands it to the presenter; onEntrustInsert
 * clears the form on success. The host context must implement this fragment's
 * OnFragmentInteractionListener or onAttach throws.
 */
package com.melmelia.kfwy.app.client.tab.entrust;

import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import androidx.fragment.app.FragmentTransaction;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.Spinner;
import android.widget.TextView;

import com.melmelia.kfwy.base.BaseFragment;
import com.melmelia.kfwy.util.ActivityUtils;
import com.melmelia.kfwy.R;
import com.melmelia.kfwy.adapter.client.StringAdapter;
import com.melmelia.kfwy.app.client.depart.entrust.DepartEntrustFragment;
import com.melmelia.kfwy.app.client.depart.house.DepartHouseFragment;
import com.melmelia.kfwy.base.BaseWebFragment;
import com.melmelia.kfwy.data.Constants;
import com.melmelia.kfwy.data.entity.client.AreaEntity;
import com.melmelia.kfwy.data.entity.client.EntrustEntity;
import com.melmelia.kfwy.data.request.client.AreaRequest;
import com.melmelia.kfwy.data.request.client.EntrustRequest;

import java.util.List;

/**
 * 课题名称：委托页面
 *
 */
public class EntrustFragment extends BaseFragment implements EntrustContract.View,
        DepartEntrustFragment.OnFragmentInteractionListener,
        DepartHouseFragment.OnFragmentInteractionListener {
    public static final int DEPART_TYPE_ENTRUST = 1;
    public static final int DEPART_TYPE_HOUSE = 2;
    /**
     * Values stored in mEntrust.houseType. Type spinner position 0 maps to HOUSE_WAREHOUSE and any
     * other position maps to HOUSE_WORKSHOP.
     */
    private final int HOUSE_WAREHOUSE = 1;  //房源类型：仓库
    private final int HOUSE_WORKSHOP = 2;   //房源类型：厂房
    /**
     * Values stored in mEntrust.entrustType. They also decide which type list and label
     * switchEntrustType shows.
     */
    private final int ENTRUST_CUSTOMER = 1; //委托类型：客户
    private final int ENTRUST_OWNER = 2;    //委托类型：房主

    private BaseWebFragment mFragment;
    private FragmentTransaction mTransaction;

    private MenuItem actionList;
    private MenuItem actionMap;

    private EditText inputName; //委托人姓名
    private EditText inputPhone;    //委托人手机号
    private EditText inputDescription;  //备注
    private RadioButton selectionCustomer;  //委托客户
    private RadioButton selectionOwner; //委托房主
    private TextView labelEntrust;  //委托标签
    private Spinner selectionType;  //房源类型选择
    private Spinner selectionProvince;  //区域选择（省）
    private Spinner selectionCity;  //区域选择（市）
    private Spinner selectionRegion;  //区域选择（区）
    private Button actionSubmit;    //提交按钮

    private EntrustContract.Presenter mPresenter;
    private StringAdapter mAdapter;
    /**
     * Level sent with the next area request: set to 2 after a province pick and to 3 after a city
     * pick.
     */
    private int level = 1;  //区域级别
    /**
     * Entity filled for the next submission. initData creates it and a successful onEntrustInsert
     * replaces it.
     */
    private EntrustEntity mEntrust;
    /**
     * Lists arrive through onRegion and are indexed by spinner position, so each list must match
     * the order of its spinner's adapter.
     */
    private List<AreaEntity> provinces;
    private AreaEntity province;
    private List<AreaEntity> cities;
    private AreaEntity city;
    private List<AreaEntity> regions;
    private AreaEntity region;
    /**
     * Code of the last picked province or city, sent as the parent of the next area request.
     */
    private String parentId;
    private String name;
    private String phone;
    private String description;

    private OnFragmentInteractionListener mListener;

    public EntrustFragment() {
        // Required empty public constructor
    }

    public static EntrustFragment newInstance() {
        return new EntrustFragment();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Lets the fragment take part in the options menu.
        setHasOptionsMenu(true);
    }


    @Override
    protected int getLayoutId() {
        return R.layout.fragment_entrust;
    }

    @Override
    protected void init() {
        // The presenter is built first: its constructor passes itself to setPresenter and start()
        // requests the level 1 list. This way mPresenter is already set before any selection can
        // trigger a request.
        new EntrustPresenter(this).start();
        super.init();
        // initData uses the bound radio button, label and type spinner, so it must run only after
        // initView has bound them.
        initData();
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
    protected void initTitle() {

    }

    @Override
    protected void initData() {
        mEntrust = new EntrustEntity();
        //默认选择客户
        selectionCustomer.setChecked(true);
        // switchEntrustType is called directly, so the label and type list are set even if
        // checking the button fires no listener.
        switchEntrustType(ENTRUST_CUSTOMER);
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

    private void switchEntrustType(int type) {
        mEntrust.entrustType = type;
        // A new adapter is built on every switch, so the type spinner shows only the current
        // entrust type's list.
        mAdapter = new StringAdapter(getInstance());
        mAdapter.setGravity(Gravity.START | Gravity.CENTER_VERTICAL);
        switch (type) {
            case ENTRUST_CUSTOMER:
                labelEntrust.setText("\u671f\u671b\u533a\u57df");
                mAdapter.setData(Constants.getEntrustCustomer());
                break;
            case ENTRUST_OWNER:
                labelEntrust.setText("\u623f\u6e90\u4f4d\u7f6e");
                mAdapter.setData(Constants.getEntrustOwner());
                break;
        }
        // Setting the adapter normally makes the spinner report its first item, which sets
        // houseType to the warehouse value.
        selectionType.setAdapter(mAdapter);
        selectionType.setOnItemSelectedListener(new OnItemSelectedListener());
    }

    private void onCreateEntrust() {
        name = inputName.getText().toString();
        phone = inputPhone.getText().toString();
        description = inputDescription.getText().toString();
        // Checks run in the order name, phone, region, and only the first failure is shown;
        // nothing is sent until all three pass.
        if (TextUtils.isEmpty(name))
            getInstance().showMessage(getInstance().getString(R.string.hint_recmder_name), null);
        else if (TextUtils.isEmpty(phone))
            getInstance().showMessage(getInstance().getString(R.string.hint_recmder_phone), null);
        // region is chosen only after its province and city.
        else if (region == null)
            getInstance().showMessage(getInstance().getString(R.string.title_region_select), null);
        else {
            mEntrust.linkman = name;
            mEntrust.linkmanPhone = phone;
            // Both the code and the display name of each area level are stored on the entity.
            mEntrust.province = province.code;
            mEntrust.city = city.code;
            mEntrust.region = region.code;
            mEntrust.provinceName = province.name;
            mEntrust.cityName = city.name;
            mEntrust.regionName = region.name;
            mEntrust.description = description;
            // The request wraps the same mEntrust object, which is replaced only after a
            // successful insert.
            EntrustRequest request = new EntrustRequest();
            request.entrustEntity = mEntrust;
            mPresenter.insertEntrust(request);
        }
    }

    @Override
    public void onRegion(List<AreaEntity> data, Integer level) {
        // A null list leaves all spinners unchanged.
        if (data == null) return;
        //设置数据
        StringAdapter adapter = new StringAdapter(getInstance());
        adapter.setGravity(Gravity.START | Gravity.CENTER_VERTICAL);
        // level here is the parameter echoed back from the request, not the field. Example: the
        // reply to a level 2 request fills the city spinner. Any level outside 1 to 3 is ignored.
        switch (level) {
            case 1:
                this.provinces = data;
                adapter.setData(this.provinces);
                selectionProvince.setAdapter(adapter);
                // A fresh adapter normally makes the spinner report its first item. So a new
                // province list leads to a city request, and a new city list leads to a region
                // request, filling all three levels in turn.
                selectionProvince.setOnItemSelectedListener(new OnItemSelectedListener());
                break;
            case 2:
                this.cities = data;
                adapter.setData(this.cities);
                selectionCity.setAdapter(adapter);
                selectionCity.setOnItemSelectedListener(new OnItemSelectedListener());
                break;
            case 3:
                // Clearing region stops a submit from using a region from the previous city until
                // one is picked from the new list.
                this.region = null;
                this.regions = data;
                adapter.setData(this.regions);
                selectionRegion.setAdapter(adapter);
                selectionRegion.setOnItemSelectedListener(new OnItemSelectedListener());
                break;
        }
    }

    @Override
    public void onEntrustInsert(boolean isSuccess) {
        if (isSuccess) {
            // Resetting the spinners to position 0 can run the item listener again when a position
            // actually changes, which reloads the dependent area lists.
            selectionType.setSelection(0);
            selectionProvince.setSelection(0);
            selectionCity.setSelection(0);
            selectionRegion.setSelection(0);
            inputName.setText("");
            inputPhone.setText("");
            inputDescription.setText("");
            // start a fresh entrust that keeps the current type selections
            EntrustEntity entrust = new EntrustEntity();
            entrust.entrustType = mEntrust.entrustType;
            entrust.houseType = mEntrust.houseType;
            mEntrust = entrust;
        }
    }

    @Override
    public void setPresenter(EntrustContract.Presenter presenter) {
        this.mPresenter = ActivityUtils.checkNotNull(presenter);
    }

    private class OnCheckedChangeListener implements CompoundButton.OnCheckedChangeListener {

        @Override
        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
            // Only the newly checked button acts; the callback for the unchecked one is ignored,
            // so each toggle rebuilds the type list once.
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
                    // Example: position 1 in the type spinner gives houseType 2, the workshop
                    // value.
                    mEntrust.houseType = position == 0 ? HOUSE_WAREHOUSE : HOUSE_WORKSHOP;
                    // Type and region picks return early; only province and city picks fall
                    // through to an area request.
                    return;
                case R.id.selectionProvince:
                    // Example: picking a province with code P sends parentId P with level 2, and
                    // the reply fills the city spinner.
                    province = provinces.get(position);
                    parentId = province.code;
                    level = 2;
                    break;
                case R.id.selectionCity: {
                    city = cities.get(position);
                    parentId = city.code;
                    level = 3;
                }
                break;
                case R.id.selectionRegion: {
                    region = regions.get(position);
                    return;
                }
            }
            //发起区域查询请求
            AreaRequest request = new AreaRequest();
            request.parentId = parentId;
            request.level = level;
            mPresenter.loadRegion(request);
        }

        @Override
        public void onNothingSelected(AdapterView<?> parent) {

        }
    }

    private class OnActionClickListener implements View.OnClickListener {

        @Override
        public void onClick(View v) {
            // Only the submit button is handled here; clicks from any other id do nothing.
            switch (v.getId()) {
                case R.id.actionApply:
                    onCreateEntrust();
                    break;
            }
        }
    }

    /**
     * Forwards the Uri to the host only while one is attached; mListener is null before onAttach
     * and after onDetach.
     */
    public void onButtonPressed(Uri uri) {
        if (mListener != null) {
            mListener.onFragmentInteraction(uri);
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The host must implement this fragment's own listener interface; any other context fails
        // at once with a RuntimeException.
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
        // Dropping the host reference after detach keeps onButtonPressed from calling a host that
        // is gone.
        mListener = null;
    }

    public interface OnFragmentInteractionListener {
        void onFragmentInteraction(Uri uri);
    }

    @Override
    public void onFragmentInteraction(Uri uri) {

    }
}
