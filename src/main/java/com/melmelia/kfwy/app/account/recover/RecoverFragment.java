/*
 * Runs the password-reset form: it reads phone, new password and captcha, checks they are filled
 * in, and hands requests to its presenter, which calls back onCaptcha or onUpdate. A Handler ticks
 * a runnable each second to show the 60-second wait before another captcha may be requested. The
 * start of that wait lives in BaseApplication.time, which the registration form reads and writes
 * too, so a wait begun on one screen carries over to the other. onDestroyView stops the tick and
 * destroys the presenter.
 */
package com.melmelia.kfwy.app.account.recover;

import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import com.melmelia.kfwy.R;
import com.melmelia.kfwy.base.BaseApplication;
import com.melmelia.kfwy.base.BaseFragment;
import com.melmelia.kfwy.data.request.account.CaptchaRequest;
import com.melmelia.kfwy.data.request.account.RecoverRequest;
import com.melmelia.kfwy.util.ActivityUtils;
import com.melmelia.kfwy.util.listener.RememberPasswordListener;

/**
 * <p>
 * 找回密码
 *
 * @className: RecoverFragment
 * @packageName: com.melmelia.kfwy.app.account.recover
 */
public class RecoverFragment extends BaseFragment implements RecoverContract.View {

    /**
     * Static, so shared by every instance; each initData replaces them, and onDestroyView removes
     * whatever runnable is current.
     */
    public static Handler handler;
    public static long lastTime;
    public static Runnable runnable;

    private OnFragmentInteractionListener mListener;
    private RecoverContract.Presenter mPresenter;

    private EditText inputPhone;
    private EditText inputPassword;
    private EditText inputCaptcha;
    private TextView labelTips;
    private TextView actionCaptcha;
    private CheckBox actionRemember;
    private View actionSignIn;

    private String phone;
    private String password;
    private String captcha;

    public static RecoverFragment newInstance() {
        RecoverFragment fragment = new RecoverFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getArguments();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        root = inflater.inflate(R.layout.fragment_recover, container, false);
        init();
        return root;
    }

    @Override
    protected void initView() {
        inputPhone = root.findViewById(R.id.inputPhone);
        inputPassword = root.findViewById(R.id.inputPassword);
        inputCaptcha = root.findViewById(R.id.inputCaptcha);
        labelTips = root.findViewById(R.id.labelTips);
        actionCaptcha = root.findViewById(R.id.actionCaptcha);
        actionRemember = root.findViewById(R.id.actionRemember);
        actionSignIn = root.findViewById(R.id.actionSignIn);

        actionCaptcha.setOnClickListener(new OnClickListener());
        actionSignIn.setOnClickListener(new OnClickListener());
        actionRemember.setOnCheckedChangeListener(new RememberPasswordListener(inputPassword));
    }

    @Override
    protected void init() {
        // The presenter is set before super.init() is called, so it is already in place for the
        // rest of the initialisation.
        mPresenter = new RecoverPresenter(this);
        super.init();
    }

    @Override
    protected void initData() {
        lastTime = BaseApplication.time;
        // Seconds left of the wait, truncated: with the last request 20 s ago this is (60000 -
        // 20000) / 1000 = 40, so the button is disabled and reads 40s; with under 1 s left it is 0
        // and the button is left as it is.
        if ((lastTime + 60 * 1000 - System.currentTimeMillis()) / 1000 > 0) {
            actionCaptcha.setClickable(false);
            actionCaptcha.setSelected(true);
            long cTime = System.currentTimeMillis();
            actionCaptcha.setText(String.format("%ss", ((lastTime + 60 * 1000 - cTime) / 1000)));
        }

        // Handler() binds to the calling thread's Looper, here the main thread, so the runnable
        // may touch the views.
        handler = new Handler();
        // Refreshes the captcha button countdown every second
        runnable = new Runnable() {
            @Override
            public void run() {
                // Reposts itself before anything else, so the tick keeps running every second
                // after the wait ends, until onDestroyView removes it.
                handler.postDelayed(this, 1000);

                long end = BaseApplication.time + 60 * 1000;
                long ctm = System.currentTimeMillis();
                long has = (end - ctm) / 1000;

                // Under one whole second left, e.g. 800 ms giving 0, counts as finished and
                // re-enables the button.
                if (has < 1) {
                    actionCaptcha.setClickable(true);
                    actionCaptcha.setSelected(false);
                    actionCaptcha.setText(getInstance().getString(R.string.get_captcha_free));
                } else {
                    actionCaptcha.setClickable(false);
                    actionCaptcha.setSelected(true);
                    long cTime = System.currentTimeMillis();
                    actionCaptcha.setText(String.format("%ss后重试", ((end - cTime) / 1000)));
                }
            }
        };
        handler.postDelayed(runnable, 1000);
    }

    @Override
    protected void initListener() {
    }

    private class OnClickListener implements View.OnClickListener {

        @Override
        public void onClick(View v) {
            int vId = v.getId();
            switch (vId) {
                case R.id.actionCaptcha:
                    getCaptcha();
                    break;
                case R.id.actionSignIn:
                    updatePassword();
                    break;
            }
        }

    }

    /**
     * Fields are checked in order phone, password, captcha; the first empty one shows its message
     * and stops. Only emptiness is tested, not the format.
     */
    private void updatePassword() {
        phone = inputPhone.getText().toString();
        password = inputPassword.getText().toString();
        captcha = inputCaptcha.getText().toString();

        if (TextUtils.isEmpty(phone)) {
            getInstance().showMessage("请填写正确的手机号", null);
            return;
        } else if (TextUtils.isEmpty(password)) {
            getInstance().showMessage("请填写新的密码", null);
            return;
        } else if (TextUtils.isEmpty(captcha)) {
            getInstance().showMessage("请填写验证码", null);
            return;
        }

        RecoverRequest request = new RecoverRequest();
        request.userPhone = phone;
        request.password = password;
        request.verifyCode = captcha;

        mPresenter.updatePassword(request);
    }

    /**
     * Only the phone is required here; the countdown is not started until the presenter reports
     * back through onCaptcha.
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
    public void onCaptcha() {
        // postDelayed with 0 queues the runnable rather than running it now, so it executes after
        // the next line has stamped the new start time and shows about 59 s left.
        handler.postDelayed(runnable, 0);
        BaseApplication.time = System.currentTimeMillis();
    }

    @Override
    public void onUpdate() {
        // Closes the host activity once the reset request has answered.
        getInstance().finish();
    }

    @Override
    public void setPresenter(RecoverContract.Presenter presenter) {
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
        // Stops the pending tick so it no longer writes to this view's widgets, then destroys the
        // presenter, which drops its view reference so late HTTP answers no longer call back.
        if (handler != null) {
            handler.removeCallbacks(runnable);
        }
        mPresenter.destroy();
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
