/*
 * Screen where an owner recommends a house. It collects the owner's name, phone, sex, house size,
 * address and description, plus a four-level location picked in a bottom dialog. Opening the
 * dialog asks the presenter for provinces. Each reply to onRegion fills one list, picks its first
 * entry and requests the next level down, so one request cascades all the way to street. Item taps
 * restart that cascade from the tapped level, and only confirm copies the picked areas into the
 * confirmed fields. publish validates the form and hands a HouseClueRequest to the presenter,
 * which calls onHouseCluePublish on success to close the screen.
 */
package com.melmelia.kfwy.app.owner.release.clues_house;

import android.app.Dialog;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.melmelia.kfwy.util.ActivityUtils;
import com.melmelia.kfwy.R;
import com.melmelia.kfwy.adapter.agent.RegionSelectAdapter;
import com.melmelia.kfwy.base.BaseAgentActivity;
import com.melmelia.kfwy.data.entity.client.AreaEntity;
import com.melmelia.kfwy.data.entity.owner.clue.HouseClueEntity;
import com.melmelia.kfwy.data.enums.AreaLevelEnum;
import com.melmelia.kfwy.data.enums.SexEnum;
import com.melmelia.kfwy.data.request.client.AreaRequest;
import com.melmelia.kfwy.data.request.owner.publish.HouseClueRequest;

import java.util.List;

public class ReleaseHouseCluesActivity extends BaseAgentActivity implements ReleaseHouseCluesContract.View, CompoundButton.OnCheckedChangeListener {

    private EditText inputName;
    private EditText inputPhone;
    private EditText inputAddress;
    private EditText inputAcreage;
    private EditText inputDescription;
    private TextView houseLocation;
    private TextView actionPublish;
    private RadioButton cusSexMale;
    private RadioButton cusSexFemale;

    private View layoutLocation;

    private Dialog regionDialog;

    private RecyclerView provinceList;
    private RecyclerView cityList;
    private RecyclerView regionList;
    private RecyclerView streetList;
    /**
     * One request object is reused for every area lookup; its level and parentId are overwritten
     * before each call.
     */
    private AreaRequest request;
    private String sex;
    /**
     * Level of the next area request, and the level onRegion treats the reply as. The switch in
     * onRegion handles 1 as provinces and 4 as streets.
     */
    private int level = 1;
    /**
     * Parent area code for the next request; it is empty for the top level.
     */
    private String code = "";

    /**
     * Areas picked in the dialog so far. They change on every tap and on every automatic
     * first-entry pick, even if the dialog is then cancelled.
     */
    private AreaEntity province;
    private AreaEntity city;
    private AreaEntity region;
    private AreaEntity street;
    private String address;

    /**
     * Snapshot taken only on confirm, and only when all four levels are picked; publish reads
     * these, not the picked fields.
     */
    private AreaEntity confirmedProvince;
    private AreaEntity confirmedCity;
    private AreaEntity confirmedRegion;
    private AreaEntity confirmedStreet;

    /**
     * Last list loaded for each level, so an adapter position can be mapped back to its entity.
     */
    private List<AreaEntity> provinces;
    private List<AreaEntity> cities;
    private List<AreaEntity> regions;
    private List<AreaEntity> streets;

    private RegionSelectAdapter provinceAdapter;
    private RegionSelectAdapter cityAdapter;
    private RegionSelectAdapter regionAdapter;
    private RegionSelectAdapter streetAdapter;

    private ReleaseHouseCluesContract.Presenter mPresenter;

    @Override
    protected int getLayoutResID() {
        return R.layout.activity_release_house_clues;
    }

    @Override
    protected void init() {
        // The presenter is created before super.init, so mPresenter is already set when the base
        // initialization runs. The presenter's constructor also hands itself back through
        // setPresenter.
        mPresenter = new ReleaseHouseCluesPresenter(this);
        super.init();
    }

    @Override
    protected void initView() {
        super.initView();

        inputName = bind(R.id.inputName);
        inputPhone = bind(R.id.inputPhone);
        inputAddress = bind(R.id.inputAddress);
        inputAcreage = bind(R.id.inputAcreage);
        inputDescription = bind(R.id.inputDescription);

        houseLocation = bind(R.id.houseLocation);
        actionPublish = bind(R.id.actionPublish);

        cusSexMale = bind(R.id.cusSexMale);
        cusSexFemale = bind(R.id.cusSexFemale);

        layoutLocation = bind(R.id.layoutLocation);
    }

    @Override
    protected void initTitle() {
        super.initTitle("推荐房源");
    }

    @Override
    protected void initData() {
        // Sex starts as male, matching the button checked on the next line.
        sex = SexEnum.MALE.getSex();
        cusSexMale.setChecked(true);
    }

    @Override
    protected void initListener() {
        layoutLocation.setOnClickListener(this);
        actionPublish.setOnClickListener(this);
        cusSexMale.setOnCheckedChangeListener(this);
        cusSexFemale.setOnCheckedChangeListener(this);
    }

    @Override
    public void onClick(View v) {
        ActivityUtils.hideSoftInput(getInstance());
        switch (v.getId()) {
            default:
                break;
            case R.id.layoutLocation:
                showRegionDialog();
                break;
            case R.id.actionPublish:
                publish();
                break;
        }
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // Events for a button being unchecked are ignored, so sex only follows the button that
        // became checked.
        if (isChecked) {
            switch (buttonView.getId()) {
                default:
                    break;
                case R.id.cusSexMale:
                    sex = SexEnum.MALE.getSex();
                    break;
                case R.id.cusSexFemale:
                    sex = SexEnum.FEMALE.getSex();
                    break;
            }
        }
    }

    private void showRegionDialog() {
        // The dialog and its four lists are built once, on first use, and reused afterwards.
        if (regionDialog == null) {
            initRegionWindow();
        }
        if (!regionDialog.isShowing()) {
            regionDialog.show();

            if (request == null) {
                request = new AreaRequest();
            }

            // Each opening restarts from provinces with no parent code. All four lists reload, and
            // the earlier picks are replaced by each level's first entry.
            level = AreaLevelEnum.PROVINCE.code;
            code = "";
            getRegion();
        }
    }

    private void initRegionWindow() {
        View view = View.inflate(this, R.layout.layout_region_select, null);

        TextView actionCancel = view.findViewById(R.id.actionCancel);
        TextView actionConfirm = view.findViewById(R.id.actionConfirm);

        provinceAdapter = new RegionSelectAdapter();
        provinceList = view.findViewById(R.id.w1);
        provinceList.setLayoutManager(new LinearLayoutManager(getInstance()));
        provinceList.setAdapter(provinceAdapter);

        cityAdapter = new RegionSelectAdapter();
        cityList = view.findViewById(R.id.w2);
        cityList.setLayoutManager(new LinearLayoutManager(getInstance()));
        cityList.setAdapter(cityAdapter);

        regionAdapter = new RegionSelectAdapter();
        regionList = view.findViewById(R.id.w3);
        regionList.setLayoutManager(new LinearLayoutManager(getInstance()));
        regionList.setAdapter(regionAdapter);

        streetAdapter = new RegionSelectAdapter();
        streetList = view.findViewById(R.id.w4);
        streetList.setLayoutManager(new LinearLayoutManager(getInstance()));
        streetList.setAdapter(streetAdapter);

        regionDialog = new Dialog(getInstance(), R.style.Dialog_Fullscreen);
        // 设置点击外部消失
        regionDialog.setCanceledOnTouchOutside(true);

        // 设置窗口的内容页面
        Window window = regionDialog.getWindow();
        assert window != null;
        // 设置窗口显示在底部
        window.setGravity(Gravity.BOTTOM);
        // 设置弹窗进入退出动画效果
        window.setWindowAnimations(R.style.CityWindowStyle);
        window.setContentView(view);

        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);

        View.OnClickListener onClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Both buttons dismiss the dialog, but only confirm updates the label. Item clicks
                // have already stored province to street, but publish() sends only the values
                // stored on confirm.
                if (v.getId() == R.id.actionConfirm) {
                    selectRegion();
                }
                if (regionDialog != null && regionDialog.isShowing()) {
                    regionDialog.dismiss();
                }
            }
        };
        actionCancel.setOnClickListener(onClickListener);
        actionConfirm.setOnClickListener(onClickListener);

        BaseQuickAdapter.OnItemClickListener onItemClickListener = new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // A province tap stores the pick, points the next request at its cities, and moves
                // the lower selections to the first row, because the cascade will auto-pick each
                // first entry.
                if (adapter == provinceAdapter) {
                    province = provinces.get(position);
                    level = AreaLevelEnum.CITY.code;
                    code = province.code;
                    provinceAdapter.setSelection(position);

                    cityAdapter.setSelection(0);
                    regionAdapter.setSelection(0);
                    streetAdapter.setSelection(0);
                } else if (adapter == cityAdapter) {
                    // A tap on this level is ignored until the level above has a pick.
                    if (province == null) return;
                    city = cities.get(position);
                    level = AreaLevelEnum.REGION.code;
                    code = city.code;
                    cityAdapter.setSelection(position);

                    regionAdapter.setSelection(0);
                    streetAdapter.setSelection(0);
                } else if (adapter == regionAdapter) {
                    if (city == null) return;
                    region = regions.get(position);
                    level = AreaLevelEnum.STREET.code;
                    code = region.code;
                    regionAdapter.setSelection(position);

                    streetAdapter.setSelection(0);
                } else if (adapter == streetAdapter) {
                    if (region == null) return;
                    // Street is the last level, so a street tap only stores the pick and sends no
                    // request.
                    street = streets.get(position);
                    streetAdapter.setSelection(position);
                    return;
                }
                // Example: tapping the third city sets level to the region level and code to that
                // city's code. The reply then fills regions, auto-picks the first one and fetches
                // its streets.
                getRegion();
            }
        };

        provinceAdapter.setOnItemClickListener(onItemClickListener);
        cityAdapter.setOnItemClickListener(onItemClickListener);
        regionAdapter.setOnItemClickListener(onItemClickListener);
        streetAdapter.setOnItemClickListener(onItemClickListener);
    }

    private void selectRegion() {
        // Confirm does nothing unless all four levels are picked. When they are, the label shows
        // them as province-city-region-street and they are copied into the confirmed fields.
        if (province != null && city != null && region != null && street != null) {
            String str = String.format("%s-%s-%s-%s", province.name, city.name, region.name, street.name);
            houseLocation.setText(str);
            confirmedProvince = province;
            confirmedCity = city;
            confirmedRegion = region;
            confirmedStreet = street;
        }
    }

    /**
     * from is a level number. For example, from 3 nulls region and street and empties their lists,
     * keeping province and city. An emptied level leaves its pick null, so confirm will not accept
     * the location.
     */
    private void clearFrom(int from) {
        if (from <= 1) { province = null; provinceAdapter.setNewData(null); }
        if (from <= 2) { city = null; cityAdapter.setNewData(null); }
        if (from <= 3) { region = null; regionAdapter.setNewData(null); }
        if (from <= 4) { street = null; streetAdapter.setNewData(null); }
    }

    private void getRegion() {
        if (request == null) {
            request = new AreaRequest();
        }
        request.level = level;
        request.parentId = code;
        // level and code are read at send time. The presenter drops the reply if request no longer
        // holds those values when the reply arrives.
        mPresenter.getRegion(request);
    }

    private void publish() {
        String name = inputName.getText().toString();
        String phone = inputPhone.getText().toString();
        String address = inputAddress.getText().toString();
        String acreage = inputAcreage.getText().toString();
        String desc = inputDescription.getText().toString();
        // These locals shadow the picked fields; the location sent is the one last confirmed.
        AreaEntity province = confirmedProvince;
        AreaEntity city = confirmedCity;
        AreaEntity region = confirmedRegion;
        AreaEntity street = confirmedStreet;

        // The phone format is checked first, so a bad phone gets its own warning before the
        // missing-field check runs.
        if (!ActivityUtils.isPhoneNumber(phone)) {
            showMessage(getString(R.string.warning_wrong_phone), null);
            return;
        }

        // Every text field must be non-empty and a location must have been confirmed; otherwise
        // the generic incomplete warning is shown.
        if (!TextUtils.isEmpty(name)
                && !TextUtils.isEmpty(phone)
                && !TextUtils.isEmpty(address)
                && !TextUtils.isEmpty(acreage)
                && !TextUtils.isEmpty(desc)
                && province != null && city != null && region != null && street != null) {
            HouseClueEntity hce = new HouseClueEntity();
            hce.ownName = name;
            hce.ownPhone = phone;
            hce.ownSex = sex;
            if (!TextUtils.isEmpty(acreage)) {
                try {
                    // A non-numeric size such as "12a" makes Float.valueOf throw, so the
                    // incomplete warning is shown and nothing is sent.
                    hce.acreage = Float.valueOf(acreage);
                } catch (NumberFormatException e) {
                    showMessage(getString(R.string.warning_imperfect), null);
                    return;
                }
            }

            hce.provinceName = province.name;
            hce.province = province.code;
            hce.cityName = city.name;
            hce.city = city.code;
            hce.regionName = region.name;
            hce.region = region.code;
            hce.streetName = street.name;
            hce.street = street.code;

            hce.address = address;

            hce.description = desc;

            HouseClueRequest request = new HouseClueRequest();
            request.hsClue = hce;
            // The screen stays open until the presenter reports success through
            // onHouseCluePublish.
            mPresenter.publishHouseClue(request);
        } else {
            showMessage(getString(R.string.warning_imperfect), null);
        }
    }

    @Override
    public void onHouseCluePublish() {
        // Reached only after a successful publish response.
        finish();
    }

    @Override
    public void onRegion(List<AreaEntity> data) {
        // The switch reads level when the response arrives, so level must still equal the level
        // that was requested. Each case selects the first entry and requests the next level,
        // cascading down to street. An empty list clears the requested level and those below it.
        if (data != null) {
            if (data.isEmpty()) {
                clearFrom(level);
                return;
            }
            switch (level) {
                default:
                    break;
                case 1:
                    provinces = data;
                    provinceAdapter.setNewData(provinces);
                    level = AreaLevelEnum.CITY.code;

                    // The first province is picked automatically and becomes the parent for the
                    // city request.
                    province = provinces.get(0);
                    code = province.code;

                    getRegion();

                    break;
                case 2:// city
                    cities = data;
                    cityAdapter.setNewData(cities);
                    level = AreaLevelEnum.REGION.code;

                    city = cities.get(0);
                    code = city.code;
                    getRegion();
                    break;
                case 3:// region
                    regions = data;
                    regionAdapter.setNewData(regions);
                    level = AreaLevelEnum.STREET.code;

                    region = regions.get(0);
                    code = region.code;
                    getRegion();
                    break;
                case 4:// street
                    // Street ends the cascade. The first street is picked, no further request is
                    // made, and level stays at the street level.
                    streets = data;
                    street = streets.get(0);
                    streetAdapter.setNewData(streets);
                    break;
            }
        }
    }

    @Override
    public void setPresenter(ReleaseHouseCluesContract.Presenter presenter) {
        // Called from the presenter's constructor, with the same object that init then assigns.
        this.mPresenter = ActivityUtils.checkNotNull(presenter);
    }

}
