/*
 * Form for applying for a value-added service, which arrives as a ServiceEnum extra under "vas".
 * The user enters a name, phone and message and picks a sex with two radio buttons. apply
 * validates the input, builds a BaseVasEntity tagged with the service code and the logged-in
 * user's code, and hands it to VasApplyPresenter. The presenter answers through onVasApply, which
 * hides the loading indicator and closes the form only on success.
 */
package com.melmelia.kfwy.app.account.vas;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.TextView;

import com.melmelia.kfwy.R;
import com.melmelia.kfwy.base.AppContext;
import com.melmelia.kfwy.base.BaseActivity;
import com.melmelia.kfwy.data.entity.BaseVasEntity;
import com.melmelia.kfwy.data.enums.ServiceEnum;
import com.melmelia.kfwy.data.enums.SexEnum;
import com.melmelia.kfwy.data.request.agent.vas.BaseVasRequest;
import com.melmelia.kfwy.util.ActivityUtils;

public class VasApplyActivity extends BaseActivity implements VasApplyContract.View, CompoundButton.OnCheckedChangeListener {

    private VasApplyContract.Presenter mPresenter;

    private EditText inputName;
    private EditText inputPhone;
    private EditText inputMessage;
    private RadioButton cusSexMale;
    private RadioButton cusSexFemale;

    private TextView actionSubmit;

    private ServiceEnum vas;

    private String url;
    private int code;
    private int type;
    private String sex;

    @Override
    protected void init() {
        // The service must be present, because initTitle and apply both dereference vas.
        vas = (ServiceEnum) getIntent().getSerializableExtra("vas");
        mPresenter = new VasApplyPresenter(this);
        super.init();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_vas_apply);
    }

    @Override
    protected void initView() {
        super.initView();

        inputName = bind(R.id.inputName);
        inputPhone = bind(R.id.inputPhone);
        inputMessage = bind(R.id.inputMessage);
        cusSexMale = bind(R.id.cusSexMale);
        cusSexFemale = bind(R.id.cusSexFemale);

        actionSubmit = bind(R.id.actionApply);

    }

    @Override
    protected void initTitle() {
        super.initTitle(vas.getTitle());
    }

    @Override
    protected void initData() {
        // Male is the default; the field and the checked button are set together so they start in
        // agreement.
        sex = SexEnum.MALE.getSex();
        cusSexMale.setChecked(Boolean.TRUE);
    }

    @Override
    protected void initListener() {
        actionSubmit.setOnClickListener(this);
        cusSexMale.setOnCheckedChangeListener(this);
        cusSexFemale.setOnCheckedChangeListener(this);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.actionApply)
            apply();
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // Only the button becoming checked updates sex, so an uncheck event on the other button
        // cannot overwrite the choice.
        if (!isChecked)
            return;

        switch (buttonView.getId()) {
            case R.id.cusSexFemale:
                sex = SexEnum.FEMALE.getSex();
                break;

            case R.id.cusSexMale:
                sex = SexEnum.MALE.getSex();
                break;
        }
    }

    private void apply() {
        String name = inputName.getText().toString();
        String phone = inputPhone.getText().toString();
        String message = inputMessage.getText().toString();

        // The phone format is checked before the emptiness check, so a form with a malformed phone
        // shows the wrong-phone warning rather than the incomplete-form one.
        if (!ActivityUtils.isPhoneNumber(phone)) {
            showMessage(getString(R.string.warning_wrong_phone), null);
            return;
        }

        if (TextUtils.isEmpty(name) || TextUtils.isEmpty(phone) || TextUtils.isEmpty(message)) {
            showMessage(getString(R.string.warning_imperfect), null);
            return;
        }

        // The loading indicator stays up until onVasApply hides it.
        showLoading();

        BaseVasEntity entity = new BaseVasEntity();
        entity.userName = name;
        entity.userPhone = phone;
        entity.remark = message;

        entity.userSex = sex;
        entity.demandType = vas.getCode();
        // Needs a logged-in account; VasDisplayActivity opens this form only when
        // AppContext.isLogin() is true.
        entity.userCode = AppContext.getAccount().userCode;

        BaseVasRequest request = new BaseVasRequest();
        request.entity = entity;

        mPresenter.applyVas(request);
    }

    @Override
    public void onVasApply(boolean success) {
        // On failure the form stays open with the entered data so the user can retry; any server
        // message is shown by the presenter.
        hideLoading();

        // 返回上一页
        if (success)
            finish();
    }

    @Override
    public void setPresenter(VasApplyContract.Presenter presenter) {
        mPresenter = ActivityUtils.checkNotNull(presenter);
    }
}
