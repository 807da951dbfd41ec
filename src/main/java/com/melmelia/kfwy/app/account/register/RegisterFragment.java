/*
 * Runs the sign-up form: name, phone, password with confirmation and captcha are required, while a
 * role from a popup list and a province, city and region from a three-level picker are optional.
 * register copies the inputs into an AccountEntity and hands a RegisterRequest to the presenter,
 * and onRegister opens the main screen on its mine tab. The captcha button shares its 60-second
 * wait with the password-reset form through BaseApplication.time; a Handler runnable counts it
 * down once a second and stops posting itself when the wait is over.
 */
package com.melmelia.kfwy.app.account.register;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.ListPopupWindow;

import com.bigkoo.pickerview.OptionsPickerView;
import com.melmelia.kfwy.R;
import com.melmelia.kfwy.adapter.SimpleBaseAdapter;
import com.melmelia.kfwy.app.home.MainActivity;
import com.melmelia.kfwy.base.AppContext;
import com.melmelia.kfwy.base.BaseApplication;
import com.melmelia.kfwy.base.BaseFragment;
import com.melmelia.kfwy.data.entity.AccountEntity;
import com.melmelia.kfwy.data.entity.SimpleAreaEntity;
import com.melmelia.kfwy.data.entity.client.AreaEntity;
import com.melmelia.kfwy.data.enums.RoleType;
import com.melmelia.kfwy.data.request.account.CaptchaRequest;
import com.melmelia.kfwy.data.request.account.RegisterRequest;
import com.melmelia.kfwy.util.ActivityUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * <p>
 * 注册
 *
 * @className: RegisterFragment
 * @packageName: com.melmelia.kfwy.app.account.register
 */
public class RegisterFragment extends BaseFragment implements RegisterContract.View, View.OnClickListener {

    /**
     * Static and shared by every instance; each initData replaces them.
     */
    public static Handler handler;
    public static long lastTime;
    public static Runnable runnable;

    private OnFragmentInteractionListener mListener;
    private RegisterContract.Presenter mPresenter;

    private EditText inputUsername;
    private EditText inputPhone;
    private EditText inputPassword;
    private EditText inputConfirm;
    private EditText inputCaptcha;

    private TextView actionCaptcha;
    private TextView accountRole;
    private TextView accountRegion;

    private View actionSignIn;

    private LinearLayout layoutRole;
    private LinearLayout layoutRegion;

    /**
     * Created in initData and reused by each register attempt on that view, so a role or area
     * written by an earlier attempt stays set.
     */
    private AccountEntity mAccount;
    /**
     * Null until a role is picked from the popup; register then leaves userType as it is.
     */
    private RoleType roleType;

    /**
     * Set together by the picker callback, and only when the chosen province has cities and the
     * chosen city has regions.
     */
    private SimpleAreaEntity selPro;
    private SimpleAreaEntity.City selCity;
    private SimpleAreaEntity.Region selReg;

    private String name;
    private String phone;
    private String password;
    private String confirm;
    private String captcha;

    private List<AreaEntity> pro;
    private List<AreaEntity> city;
    private List<AreaEntity> reg;

    /**
     * Built in initRegionWindow and only shown, not rebuilt, on later taps.
     */
    private OptionsPickerView pickerView;

    public static RegisterFragment newInstance() {
        RegisterFragment fragment = new RegisterFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        root = inflater.inflate(R.layout.fragment_register, container, false);
        init();
        return root;
    }

    @Override
    protected void init() {
        mPresenter = new RegisterPresenter(this);
        super.init();
        initRegionWindow();
    }

    @Override
    protected void initView() {
        inputUsername = root.findViewById(R.id.inputUsername);
        inputPhone = root.findViewById(R.id.inputPhone);
        inputPassword = root.findViewById(R.id.inputPassword);
        inputConfirm = root.findViewById(R.id.inputConfirm);
        inputCaptcha = root.findViewById(R.id.inputCaptcha);
        actionCaptcha = root.findViewById(R.id.actionCaptcha);
        accountRole = root.findViewById(R.id.accountRole);
        accountRegion = root.findViewById(R.id.accountRegion);
        actionSignIn = root.findViewById(R.id.actionSignIn);
    }

    @Override
    protected void initData() {
        mAccount = new AccountEntity();

        lastTime = BaseApplication.time;
        // Seconds left of the wait, truncated: if the last captcha was requested 15 s ago this is
        // (60000 - 15000) / 1000 = 45, so the button is disabled and reads 45s.
        if ((lastTime + 60 * 1000 - System.currentTimeMillis()) / 1000 > 0) {
            actionCaptcha.setClickable(false);
            actionCaptcha.setSelected(true);
            long cTime = System.currentTimeMillis();
            actionCaptcha.setText(String.format("%ss", ((lastTime + 60 * 1000 - cTime) / 1000)));
        }

        handler = new Handler();
        // Counts the captcha button down each second until the 60 s wait is over
        runnable = new Runnable() {
            @Override
            public void run() {
                // Unlike the reset form, this runnable reposts itself only while time remains, so
                // the chain ends once the wait is over and onCaptcha must post it again.
                long end = BaseApplication.time + 60 * 1000;
                long ctm = System.currentTimeMillis();
                long has = (end - ctm) / 1000;

                // A last request 70 s ago gives -10000 / 1000 = -10, and 900 ms left gives 0; both
                // count as finished, re-enable the button and stop the tick.
                if (has < 1) {
                    actionCaptcha.setClickable(true);
                    actionCaptcha.setSelected(false);
                    actionCaptcha.setText(getInstance().getString(R.string.get_captcha_free));
                } else {
                    handler.postDelayed(this, 1000);
                    actionCaptcha.setClickable(false);
                    actionCaptcha.setSelected(true);
                    long cTime = System.currentTimeMillis();
                    actionCaptcha.setText(String.format("%ss后重试", ((end - cTime) / 1000)));
                }
            }
        };
        // The first tick comes a second after the view is built, whether or not a wait is running;
        // with none it just resets the button and stops.
        handler.postDelayed(runnable, 1000);
    }

    @Override
    protected void initListener() {
        actionCaptcha.setOnClickListener(this);
        actionSignIn.setOnClickListener(this);
        bind(R.id.layoutRole).setOnClickListener(this);
        bind(R.id.layoutRegion).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        int vId = v.getId();
        switch (vId) {
            case R.id.actionCaptcha:
                getCaptcha();
                break;
            case R.id.actionSignIn:
                register();
                break;
            // The soft keyboard is closed before the role popup or the region picker opens.
            case R.id.layoutRole:
                ActivityUtils.hideSoftInput(getInstance());
                showRoleWindow();
                break;
            case R.id.layoutRegion:
                ActivityUtils.hideSoftInput(getInstance());
                pickerView.show();
                break;
        }
    }

    private void showRoleWindow() {
        // A new popup is built on every tap, listing every RoleType value in declaration order.
        final ListPopupWindow lpw = new ListPopupWindow(getInstance());
        final List<RoleType> roles = new ArrayList<>();
        Collections.addAll(roles, RoleType.values());
        final SimpleBaseAdapter adapter = new SimpleBaseAdapter<>(getInstance());
        adapter.setData(roles);
        adapter.setGravity(Gravity.CENTER);
        lpw.setAdapter(adapter);
        lpw.setAnchorView(bind(R.id.roleAnchor));
        lpw.setModal(true);
        // A third of the screen width, e.g. 360 px on a 1080 px wide display.
        lpw.setWidth(ActivityUtils.getMetrics(getInstance()).widthPixels / 3);
        lpw.setHeight(RelativeLayout.LayoutParams.WRAP_CONTENT);
        lpw.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, android.view.View view, int position, long id) {
                // position indexes the same roles list given to the adapter, so it maps straight
                // to the picked RoleType; the label shows its getType() text.
                roleType = roles.get(position);
                accountRole.setText(roleType.getType());
                lpw.dismiss();
            }
        });
        lpw.show();
    }

    private void initRegionWindow() {
        pickerView = new OptionsPickerView.Builder(getInstance(), new OptionsPickerView.OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, android.view.View v) {
                // Nothing is selected while the area data is empty, nor for a province without
                // cities or a city without regions.
                if (AppContext.options1Items == null || AppContext.options1Items.isEmpty()) return;

                // options1, option2 and options3 index the province list, that province's cities
                // and that city's regions.
                SimpleAreaEntity p = AppContext.options1Items.get(options1);
                if (p.cities.isEmpty() || p.cities.get(option2).regions.isEmpty()) return;
                selPro = p;
                selCity = selPro.cities.get(option2);
                selReg = selCity.regions.get(options3);

                // The label is the three names put into R.string.label_coo_house_location.
                accountRegion.setText(getString(R.string.label_coo_house_location, selPro.name, selCity.name, selReg.name));
            }
        }).build();

        // The picker only gets data when all three AppContext lists are non-empty.
        if (!AppContext.options1Items.isEmpty() && !AppContext.options2Items.isEmpty() && !AppContext.options3Items.isEmpty()) {
            pickerView.setPicker(AppContext.options1Items, AppContext.options2Items, AppContext.options3Items);
        }
    }

    /**
     * Only the phone is required; the countdown waits for onCaptcha(true) from the presenter.
     */
    private void getCaptcha() {
        phone = inputPhone.getText().toString();
        if (TextUtils.isEmpty(phone)) {
            getInstance().showMessage("请填写手机号以获取验证码", null);
            return;
        }
        CaptchaRequest request = new CaptchaRequest(phone);
        mPresenter.loadCaptcha(request);
    }

    @Override
    public void onCaptcha(Boolean success) {
        // A failed captcha request leaves the button and the stored start time as they were.
        if (success) {
            // The zero-delay post is queued, so the runnable runs after the next line stamps the
            // start time and shows about 59 s, e.g. (60000 - 5) / 1000 = 59 when it runs 5 ms
            // later.
            handler.postDelayed(runnable, 0);
            BaseApplication.time = System.currentTimeMillis();
        }
    }

    /**
     * Checks name, phone, password, confirmation and captcha in that order, showing the first
     * failing hint and returning. The confirmation must equal the password exactly; since an empty
     * password is already rejected, an empty confirmation always fails.
     */
    private void register() {
        name = inputUsername.getText().toString();
        phone = inputPhone.getText().toString();
        password = inputPassword.getText().toString();
        confirm = inputConfirm.getText().toString();
        captcha = inputCaptcha.getText().toString();

        if (TextUtils.isEmpty(name)) {
            getInstance().showMessage(getString(R.string.hint_input_name), null);
            return;
        } else if (TextUtils.isEmpty(phone)) {
            getInstance().showMessage(getString(R.string.hint_input_phone), null);
            return;
        } else if (TextUtils.isEmpty(password)) {
            getInstance().showMessage(getString(R.string.hint_input_password), null);
            return;
        } else if (!confirm.equals(password)) {
            getInstance().showMessage(getString(R.string.hint_input_confirm), null);
            return;
        } else if (TextUtils.isEmpty(captcha)) {
            getInstance().showMessage(getString(R.string.hint_input_captcha), null);
            return;
        }

        mAccount.userName = name;
        mAccount.userPhone = phone;
        mAccount.password = password;
        // Role and area are optional: each field is written only when a choice was made.
        if (roleType != null) {
            mAccount.userType = roleType.getCode();
        }

        if (selPro != null) {
            mAccount.province = selPro.code;
            mAccount.provinceName = selPro.name;
        }
        if (selCity != null) {
            mAccount.city = selCity.code;
            mAccount.cityName = selCity.name;
        }
        if (selReg != null) {
            mAccount.region = selReg.code;
            mAccount.regionName = selReg.name;
        }

        RegisterRequest request = new RegisterRequest();
        // The captcha travels beside the account, not inside it.
        request.verifyCode = captcha;
        request.user = mAccount;

        mPresenter.loadRegister(request);

    }

    @Override
    public void onRegister() {
        // Opens MainActivity with the tab extra set to mine, then finishes the host so back does
        // not return to the form.
        Intent intent = new Intent(getInstance(), MainActivity.class);
        intent.putExtra("tab", "mine");
        startActivity(intent);
        getInstance().finish();
    }

    @Override
    public void setPresenter(RegisterContract.Presenter presenter) {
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
        // The host must implement OnFragmentInteractionListener, or attaching fails with a
        // RuntimeException.
        if (context instanceof OnFragmentInteractionListener) {
            mListener = (OnFragmentInteractionListener) context;
        } else {
            throw new RuntimeException(context.toString()
                    + " must implement OnFragmentInteractionListener");
        }
    }

    @Override
    public void onDestroyView() {
        // Removes any pending tick so it no longer updates this view's widgets after they are
        // gone.
        if (handler != null) {
            handler.removeCallbacks(runnable);
        }
        super.onDestroyView();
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
