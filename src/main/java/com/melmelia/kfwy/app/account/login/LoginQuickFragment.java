/*
 * Captcha login screen. getCaptcha checks the phone format and asks LoginPresenter for a code.
 * quickLogin sends the phone, the typed code and a user type taken from shared preferences. When
 * the code is sent, onCaptcha records the send time in BaseApplication.time and starts a
 * once-per-second countdown that keeps the captcha button disabled for 60 seconds. The handler and
 * runnable driving that countdown are static and rebuilt by each initData call, and onDestroyView
 * removes the pending runnable. A successful login launches the app through AppContext.launcher.
 */
package com.melmelia.kfwy.app.account.login;

import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.melmelia.kfwy.R;
import com.melmelia.kfwy.base.AppContext;
import com.melmelia.kfwy.base.BaseApplication;
import com.melmelia.kfwy.base.BaseFragment;
import com.melmelia.kfwy.data.request.account.CaptchaRequest;
import com.melmelia.kfwy.data.request.account.LoginRequest;
import com.melmelia.kfwy.util.ActivityUtils;
import com.melmelia.kfwy.util.SharedPreferencesUtils;

@Deprecated
public class LoginQuickFragment extends BaseFragment
        implements LoginContract.View, View.OnClickListener {
    /**
     * Static, so shared by every instance of this fragment; the latest initData call decides which
     * handler and runnable are in use.
     */
    public static Handler handler;
    public static Runnable runnable;
    /**
     * Moment the captcha cooldown ends, in milliseconds: the last send time plus 60000.
     */
    public static long lastTime;
    private OnFragmentInteractionListener mListener;
    private EditText inputPhone, inputCaptcha;
    private View actionSignIn, actionLogin;
    private TextView labelTips, actionCaptcha;
    private String phone, captcha;
    private LoginContract.Presenter mPresenter;

    public LoginQuickFragment() {
        // Required empty public constructor
    }

    /**
     * Creates a new instance of this fragment.
     *
     * @return A new instance of fragment LoginQuickFragment.
     */
    public static LoginQuickFragment newInstance() {
        LoginQuickFragment fragment = new LoginQuickFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        root = inflater.inflate(R.layout.fragment_login_quick, container, false);

        init();
        return root;
    }

    @Override
    protected void init() {
        // The presenter's constructor calls setPresenter, so mPresenter ends up holding this same
        // instance.
        mPresenter = new LoginPresenter(this);
        super.init();
    }

    @Override
    protected void initView() {
        inputPhone = (EditText) root.findViewById(R.id.inputPhone);
        inputCaptcha = (EditText) root.findViewById(R.id.inputCaptcha);

        labelTips = (TextView) root.findViewById(R.id.labelTips);
        actionCaptcha = (TextView) root.findViewById(R.id.actionCaptcha);
        actionSignIn = root.findViewById(R.id.actionSignIn);
        actionLogin = root.findViewById(R.id.actionLogin);

        actionCaptcha.setOnClickListener(this);
        actionSignIn.setOnClickListener(this);
        actionLogin.setOnClickListener(this);
    }

    @Override
    protected void initData() {
        // Restores the button state when the screen is rebuilt during a cooldown. If the code was
        // sent 20 s ago, lastTime is 40000 ms ahead, time is 40, and the button shows 40s and
        // stays disabled.
        lastTime = BaseApplication.time + 1000 * 60;
        long time = (lastTime - System.currentTimeMillis()) / 1000;
        if (time > 0) {
            actionCaptcha.setClickable(false);
            actionCaptcha.setSelected(true);
            long now = System.currentTimeMillis();
            actionCaptcha.setText(String.format("%ss", (lastTime - now) / 1000));
        }

        handler = new Handler();
        // Counts down the 60 second captcha cooldown once per second
        runnable = new Runnable() {
            @Override
            public void run() {
                // Recomputed from BaseApplication.time on each tick rather than taken from the
                // static field, so a new send time recorded by onCaptcha restarts the count.
                long lastTime = BaseApplication.time + 1000 * 60;
                long time = (lastTime - System.currentTimeMillis()) / 1000;
                // Integer division truncates, so with 900 ms left time is 0 and the button is
                // re-enabled; otherwise the runnable reposts itself one second later and shows the
                // remaining seconds.
                if (time < 1) {
                    actionCaptcha.setClickable(true);
                    actionCaptcha.setSelected(false);
                    actionCaptcha.setText(getInstance().getString(R.string.get_captcha_free));
                } else {
                    handler.postDelayed(this, 1000);
                    actionCaptcha.setClickable(false);
                    actionCaptcha.setSelected(true);
                    long now = System.currentTimeMillis();
                    actionCaptcha.setText(String.format("%ss后重试", (lastTime - now) / 1000));
                }
            }
        };
        // The first tick runs after one second, and the runnable stops rescheduling once the
        // cooldown is over.
        handler.postDelayed(runnable, 1000);
    }

    @Override
    protected void initListener() {
        actionCaptcha.setOnClickListener(this);
        actionSignIn.setOnClickListener(this);
        actionLogin.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // The keyboard is hidden on every click, including actionSignIn, which has no case below
        // and otherwise does nothing.
        ActivityUtils.hideSoftInput(getInstance());
        switch (v.getId()) {
            case R.id.actionCaptcha:
                getCaptcha();
                break;
            case R.id.actionLogin:
                quickLogin();
                break;
            default:
                break;
        }

    }

    private void quickLogin() {
        phone = inputPhone.getText().toString();
        captcha = inputCaptcha.getText().toString();

        LoginRequest request = new LoginRequest();
        request.userPhone = phone;
        request.verifyCode = captcha;

        String userType = "";
        String type = SharedPreferencesUtils.read("name_start_type",
                "key_start_type");
        // Maps the stored start type to a numeric user type, for example the agent value to 2; an
        // unknown value leaves userType as an empty string.
        switch (type) {
            case "value_start_type_client":
                userType = "1";
                break;
            case "value_start_type_agent":
                userType = "2";
                break;
            case "value_start_type_owner":
                userType = "3";
                break;
            case "value_start_type_part_time":
                userType = "4";
                break;
            default:
                break;
        }
        request.userType = userType;
        mPresenter.loadLogin(request);
    }

    private void getCaptcha() {
        phone = inputPhone.getText().toString();
        // An invalid phone only shows a warning; no request is sent and the cooldown is untouched.
        if (!ActivityUtils.isPhoneNumber(phone)) {
            getInstance().showMessage(getString(R.string.warning_wrong_phone), null);
        } else {
            CaptchaRequest request = new CaptchaRequest(phone);
            mPresenter.loadCaptcha(request);
        }
    }

    public void onButtonPressed(Uri uri) {
        if (mListener != null) {
            mListener.onFragmentInteraction(uri);
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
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
    public void onDestroyView() {
        // Removes any queued countdown tick before the view is destroyed.
        if (handler != null) {
            handler.removeCallbacks(runnable);
        }
        super.onDestroyView();
    }

    @Override
    public void onCaptcha(Boolean isSuccess) {
        // Only a successful send starts the cooldown; the runnable reads BaseApplication.time when
        // it runs, so the time stored here is what it counts down from.
        if (isSuccess) {
            handler.postDelayed(runnable, 0);
            BaseApplication.time = System.currentTimeMillis();
        }
    }

    @Override
    public void onLogin(String token) {
        // The token is unused here; the presenter has already saved it.
        AppContext.launcher(getInstance());
    }

    @Override
    public void setPresenter(LoginContract.Presenter presenter) {
        mPresenter = ActivityUtils.checkNotNull(presenter);
    }

    public interface OnFragmentInteractionListener {
        void onFragmentInteraction(Uri uri);
    }


}
