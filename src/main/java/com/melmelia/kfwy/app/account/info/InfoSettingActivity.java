/*
 * Profile-editing screen for the current account. It shows phone, name, region and sex, offers a
 * province/city/region picker, and submits edits through the presenter. Region data arrives in
 * three chained requests, one per level. The level field tells setData which list each reply
 * fills. Only once all three lists are stored does it build the picker and nest cities and regions
 * under their parents by parent code. After a successful save it stores the account locally, then
 * either calls AppContext.launcher or closes.
 */
package com.melmelia.kfwy.app.account.info;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import com.bigkoo.pickerview.OptionsPickerView;
import com.melmelia.kfwy.R;
import com.melmelia.kfwy.base.AppContext;
import com.melmelia.kfwy.base.BaseActivity;
import com.melmelia.kfwy.data.db.AccountApi;
import com.melmelia.kfwy.data.entity.AccountEntity;
import com.melmelia.kfwy.data.entity.SimpleAreaEntity;
import com.melmelia.kfwy.data.entity.client.AreaEntity;
import com.melmelia.kfwy.data.enums.SexEnum;
import com.melmelia.kfwy.data.request.account.AccountRequest;
import com.melmelia.kfwy.data.request.client.AreaRequest;
import com.melmelia.kfwy.util.ActivityUtils;
import com.melmelia.kfwy.util.SharedPreferencesUtils;
import com.melmelia.kfwy.util.UserUtils;

import java.util.ArrayList;
import java.util.List;

public class InfoSettingActivity extends BaseActivity
        implements InfoSettingContract.View, CompoundButton.OnCheckedChangeListener {
    private EditText inputPhone;
    private EditText inputName;
    private TextView accountRegion;
    private TextView actionSubmit;

    private RadioButton cusSexMale, cusSexFemale;

    private LinearLayout layoutRegion;
    private String sex;
    // 省份列表
    private List<AreaEntity> pro;
    private List<AreaEntity> city;
    private List<AreaEntity> reg;
    /**
     * Level of the area request in flight. Each setData reply is read as belonging to this level,
     * which holds because the next level is requested only from inside the previous reply.
     */
    private int level = 1;

    private OptionsPickerView pickerView;
    /**
     * Set only once the picker has produced a full province, city and region. It decides whether
     * submit overwrites the region fields and whether the city code is saved.
     */
    private boolean hasSelected;
    private SimpleAreaEntity.City selCity;
    private SimpleAreaEntity selPro;
    private SimpleAreaEntity.Region selReg;

    private AccountEntity mAccount;
    private InfoSettingContract.Presenter mPresenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_info_setting);
    }

    @Override
    protected void init() {
        AppContext.checkLogin(this);
        mPresenter = new InfoSettingPresenter(this);
        super.init();
        // Starts the chain at level 1 (provinces); levels 2 and 3 are requested from setData.
        loadAllCites(1);
    }

    @Override
    protected void initView() {
        super.initView();
        inputPhone = bind(R.id.inputPhone);
        inputName = bind(R.id.inputName);
        accountRegion = bind(R.id.accountRegion);
        actionSubmit = bind(R.id.actionSubmit);
        cusSexMale = bind(R.id.cusSexMale);
        cusSexFemale = bind(R.id.cusSexFemale);
        layoutRegion = bind(R.id.layoutRegion);
    }

    @Override
    protected void initTitle() {
        super.initTitle(getString(R.string.title_info_setting));
    }

    @Override
    protected void initData() {
        mAccount = AppContext.getAccount();
        // Empty phone or name values become empty text. The region line is filled only when the
        // province, city and region names are all present.
        inputPhone.setText(TextUtils.isEmpty(mAccount.userPhone) ? "" : mAccount.userPhone);
        inputName.setText((!TextUtils.isEmpty(mAccount.userName)) ? mAccount.userName : "");
        if (!TextUtils.isEmpty(mAccount.provinceName)
                && !TextUtils.isEmpty(mAccount.cityName)
                && !TextUtils.isEmpty(mAccount.regionName)) {
            accountRegion.setText(getString(R.string.label_coo_house_location,
                    mAccount.provinceName,
                    mAccount.cityName,
                    mAccount.regionName
            ));
        }
        // Any sex value other than the female code, null included, is treated as male, and the
        // matching radio button is checked.
        sex = SexEnum.FEMALE.getSex().equals(mAccount.sex) ? SexEnum.FEMALE.getSex() : SexEnum.MALE.getSex();
        (sex.equals(SexEnum.FEMALE.getSex()) ? cusSexFemale : cusSexMale).setChecked(true);
    }

    @Override
    protected void initListener() {
        cusSexMale.setOnCheckedChangeListener(this);
        cusSexFemale.setOnCheckedChangeListener(this);

        layoutRegion.setOnClickListener(this);
        actionSubmit.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        ActivityUtils.hideSoftInput(this);
        switch (v.getId()) {
            case R.id.layoutRegion:
                // The picker exists only after all three area levels have loaded; until then a tap
                // on the region row does nothing.
                if (pickerView != null) {
                    pickerView.show();
                }
                break;
            case R.id.actionSubmit:
                updateData();
                break;
            default:
                break;
        }
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // Only a button becoming checked sets sex; events for a button being unchecked are
        // ignored.
        if (!isChecked) {
            return;
        }
        switch (buttonView.getId()) {
            case R.id.cusSexMale:
                sex = SexEnum.MALE.getSex();
                break;
            case R.id.cusSexFemale:
                sex = SexEnum.FEMALE.getSex();
                break;
            default:
                break;
        }
    }

    /**
     * Initialize province, city, city window
     */
    private void initRegionWindow() {
        pickerView = new OptionsPickerView.Builder(getInstance(), new OptionsPickerView.OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                // The three indexes select a province, a city in it and a region in that city from
                // the shared AppContext lists. A selection on a province with no cities, or a city
                // with no regions, is dropped, so hasSelected and the previous choice stay
                // unchanged.
                if (AppContext.options1Items == null || AppContext.options1Items.isEmpty()) {
                    return;
                }
                SimpleAreaEntity p = AppContext.options1Items.get(options1);
                if (p.cities.isEmpty() || p.cities.get(option2).regions.isEmpty()) {
                    return;
                }
                selPro = p;
                selCity = selPro.cities.get(option2);
                selReg = selCity.regions.get(options3);
                //返回的分别是三个级别的选中位置
                accountRegion.setText(getString(R.string.label_coo_house_location,
                        selPro.name, selCity.name, selReg.name));

                hasSelected = true;
            }
        }).build();
    }

    /**
     * The level is recorded before sending so that setData can route the reply. For example,
     * loadAllCites(2) sets level 2, and its reply is stored as the city list and triggers level 3.
     */
    private void loadAllCites(int level) {
        this.level = level;
        AreaRequest request = new AreaRequest();
        request.setLevel(level);
        mPresenter.loadData(request);
    }

    @Override
    public void setData(List<AreaEntity> list) {
        // A null list ends the chain: no further level is requested, so the picker is never built.
        if (list == null) {
            return;
        }
        switch (level) {
            case 1:
                pro = list;
                loadAllCites(2);
                break;
            case 2:
                city = list;
                loadAllCites(3);
                break;
            case 3:
                reg = list;
                break;
            default:
                break;
        }
        if (pro == null || city == null || reg == null) return;
        // initRegionWindow must run first, because formatData calls setPicker on the picker it
        // creates.
        initRegionWindow();
        formatData();
    }

    /**
     * Format region data
     */
    private void formatData() {
        // 遍历省份
        ArrayList<SimpleAreaEntity> options1Items = new ArrayList<>();
        // The shared option lists are cleared so a rebuild does not append to old data;
        // options1Items is replaced outright further down.
        AppContext.options2Items.clear();
        AppContext.options3Items.clear();
        // Example: provinces [A], cities [a1 with parent A, b1 with parent B] and regions [r1 with
        // parent a1] give options1 [A], options2 [[a1]] and options3 [[[r1]]]. b1 is left out
        // because no province in the list has code B.
        for (int i = 0; i < pro.size(); i++) {
            //该省的城市列表（第二级）
            SimpleAreaEntity p = new SimpleAreaEntity(pro.get(i).code, pro.get(i).name);
            options1Items.add(p);
            p.cities = new ArrayList<>();
            //遍历该省份的所有城市
            List<SimpleAreaEntity.City> cityList = new ArrayList<>();
            List<List<SimpleAreaEntity.Region>> regionAllArea = new ArrayList<>();
            for (int j = 0; j < city.size(); j++) {
                if (pro.get(i).code.equals(city.get(j).parentCode)) {
                    SimpleAreaEntity.City c = new SimpleAreaEntity.City(city.get(j).code, city.get(j).name);
                    p.cities.add(c);
                    cityList.add(c);
                    //取出该城市的第三级区域
                    c.regions = new ArrayList<>();
                    for (int k = 0; k < reg.size(); k++) {
                        if (city.get(j).code.equals(reg.get(k).parentCode)) {
                            SimpleAreaEntity.Region areaEntity = new SimpleAreaEntity.Region(reg.get(k).code, reg.get(k).name);
                            c.regions.add(areaEntity);
                        }
                    }
                    regionAllArea.add(c.regions);
                }
            }
            AppContext.options2Items.add(cityList);
            AppContext.options3Items.add(regionAllArea);
        }
        AppContext.options1Items = options1Items;
        // The lists get one entry per province, so with no provinces all three are empty and
        // setPicker is skipped.
        if (AppContext.options1Items.isEmpty() || AppContext.options2Items.isEmpty() || AppContext.options3Items.isEmpty()) {
            return;
        }
        pickerView.setPicker(AppContext.options1Items, AppContext.options2Items, AppContext.options3Items);
    }

    /**
     * Update personal data
     */
    private void updateData() {
        String name = inputName.getText().toString();
        // A name is always required. A region is required only when UserUtils reports the area
        // unfilled and nothing has been picked here.
        if (TextUtils.isEmpty(name) || (UserUtils.isAreaUnfilled() && !hasSelected)) {
            showMessage("用户名称和所属区域为必填信息！", null);
            return;
        }
        mAccount.sex = sex;
        mAccount.userName = name;
        // Without a picker selection, the region fields of the account are left as they are.
        if (hasSelected) {
            mAccount.province = selPro.code;
            mAccount.provinceName = selPro.name;
            mAccount.city = selCity.code;
            mAccount.cityName = selCity.name;
            mAccount.region = selReg.code;
            mAccount.regionName = selReg.name;
        }
        AccountRequest request = new AccountRequest();
        request.user = mAccount;
        mPresenter.updateData(request);
    }

    @Override
    public void onDataUpdate(boolean isSuccess) {
        // On failure nothing happens here and the screen stays open; the presenter has already
        // shown the server message.
        if (isSuccess) {
            //存储用户信息
            AccountApi.getInstance().setAccount(mAccount, true);
            if (hasSelected) {
                // 存储当前城市code
                SharedPreferencesUtils.save("name_city_code", "key_city_code", selCity.code);
            }
            // When the screen was opened with the "home" extra set to "home", a successful save
            // goes through AppContext.launcher instead of just closing.
            if ("home".equals(getIntent().getStringExtra("home"))) {
                AppContext.launcher(this);
            } else {
                finish();
            }
        }
    }

    @Override
    public void setPresenter(InfoSettingContract.Presenter presenter) {
        mPresenter = ActivityUtils.checkNotNull(presenter);
    }
}
