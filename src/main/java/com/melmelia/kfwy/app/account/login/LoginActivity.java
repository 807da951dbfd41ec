/*
 * Hosts the login screen: it binds a LoginViewModel to the layout, becomes the view model's
 * navigator, and turns navigator calls into screen changes. Captcha button text follows a chain of
 * observers: a cool-down change rewrites captchaText, and a captchaText change rewrites the button
 * label. Those observers are attached on the first onCaptcha call and detached in onDestroy.
 */
package com.melmelia.kfwy.app.account.login;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.Observable;

import com.melmelia.kfwy.R;
import com.melmelia.kfwy.app.account.recover.RecoverActivity;
import com.melmelia.kfwy.app.account.register.RegisterActivity;
import com.melmelia.kfwy.app.launcher.LauncherActivity;
import com.melmelia.kfwy.app.v2.V2BaseActivity;
import com.melmelia.kfwy.base.AppContext;
import com.melmelia.kfwy.databinding.ActivityLoginBinding;

public class LoginActivity extends V2BaseActivity implements LoginNavigator {

    private ActivityLoginBinding binding;
    private LoginViewModel mViewModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Lets the layout draw behind the status bar while keeping insets stable.
        getWindow().getDecorView().setSystemUiVisibility(
                View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        binding = DataBindingUtil.setContentView(mContext, R.layout.activity_login);
        // The navigator is set before binding, so click handlers bound in the layout can already
        // call back into this activity.
        mViewModel = new LoginViewModel(mContext);
        mViewModel.setNavigator(this);
        binding.setViewModel(mViewModel);
        setupToolbar();
    }

    private void setupToolbar() {
        binding.toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
    }

    private Observable.OnPropertyChangedCallback mCoolDownCallback;
    private Observable.OnPropertyChangedCallback mCaptchaCallback;


    @Override
    protected void onDestroy() {
        // Each callback is removed only if it was registered, since onCaptcha may never have run.
        if (mCaptchaCallback != null) {
            mViewModel.captchaText.removeOnPropertyChangedCallback(mCaptchaCallback);
        }
        if (mCoolDownCallback != null) {
            mViewModel.coolDown.removeOnPropertyChangedCallback(mCoolDownCallback);
        }
        super.onDestroy();
    }

    @Override
    public void onCaptcha(Boolean isSuccess) {

        // Runs on every captcha reply, success or not; once mCoolDownCallback is set, neither
        // block runs again, so later replies add no duplicate observers.
        if (mCoolDownCallback == null) {
            mCaptchaCallback = new Observable.OnPropertyChangedCallback() {
                @Override
                public void onPropertyChanged(Observable sender, int propertyId) {
                    binding.actionCaptcha.setText(mViewModel.captchaText.get());
                }
            };
            mViewModel.captchaText.addOnPropertyChangedCallback(mCaptchaCallback);
        }

        if (mCoolDownCallback == null) {
            mCoolDownCallback = new Observable.OnPropertyChangedCallback() {
                @Override
                public void onPropertyChanged(Observable sender, int propertyId) {
                    // For example, coolDown 60 gives "60s后获取", and 0 restores "获取验证码".
                    String cdText = mViewModel.coolDown.get() == 0 ? "获取验证码" : mViewModel.coolDown.get() + "s后获取";
                    mViewModel.captchaText.set(cdText);
                }
            };
            mViewModel.coolDown.addOnPropertyChangedCallback(mCoolDownCallback);
        }
    }

    @Override
    public void onLogin() {
        // Set to zero before launching; the login screen then finishes so back does not return to
        // it.
        LauncherActivity.SKIN_DURATION = 0;
        AppContext.launcher(mContext);
        finish();
    }

    @Override
    public void onSignUp() {
        startActivity(new Intent(mContext, RegisterActivity.class));
    }

    @Override
    public void onForgivePassword() {
        startActivity(new Intent(mContext, RecoverActivity.class));
    }

    private void setupCoolDown() {
    }

}
