/*
 * Holds typed references to the views of R.layout.activity_login: the captcha, login and sign-up
 * controls, the account and password inputs, the layout, the logo and the toolbar. It also carries
 * a bindable LoginViewModel variable. Callers get an instance by inflating the layout or by
 * binding an existing view, then call setViewModel so layout expressions can read the model. Until
 * then getViewModel returns null. Overloads that omit the binding component pass
 * DataBindingUtil.getDefaultComponent().
 */
package com.melmelia.kfwy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.melmelia.kfwy.R;
import com.melmelia.kfwy.app.account.login.LoginViewModel;

@SuppressWarnings("unchecked")
public abstract class ActivityLoginBinding extends ViewDataBinding {

    // views
    @NonNull
    public final Button actionCaptcha;
    @NonNull
    public final Button actionLogin;
    @NonNull
    public final TextView actionSignUp;
    @NonNull
    public final EditText inputAccount;
    @NonNull
    public final EditText inputPassword;
    @NonNull
    public final LinearLayout loginLayout;
    @NonNull
    public final ImageView loginLogo;
    @NonNull
    public final Toolbar toolbar;
    // variables
    @Bindable
    @Nullable
    protected LoginViewModel mViewModel;

    /**
     * View arguments come in the alphabetical order of their fields and are stored as final
     * references. Several share a type, such as two Buttons and two EditTexts, so a swapped
     * argument would compile and silently wire the wrong view.
     */
    protected ActivityLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
            Button actionCaptcha, Button actionLogin,
            TextView actionSignUp, EditText inputAccount,
            EditText inputPassword, LinearLayout loginLayout,
            ImageView loginLogo, Toolbar toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.actionCaptcha = actionCaptcha;
        this.actionLogin = actionLogin;
        this.actionSignUp = actionSignUp;
        this.inputAccount = inputAccount;
        this.inputPassword = inputPassword;
        this.loginLayout = loginLayout;
        this.loginLogo = loginLogo;
        this.toolbar = toolbar;
    }

    /**
     * Declared abstract, so how the model reaches mViewModel is decided by the concrete subclass;
     * getViewModel returns null before this runs.
     */
    public abstract void setViewModel(@Nullable LoginViewModel viewModel);

    @Nullable
    public LoginViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object _bindingComponent) {
        // The three-argument overload lands here. With attachToRoot true the inflated view is
        // added to root at once, and with false it only takes root's layout params.
        return (ActivityLoginBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_login, root,
                attachToRoot, _bindingComponent);
    }

    @NonNull
    @Deprecated
    public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object _bindingComponent) {
        return (ActivityLoginBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_login, null,
                false, _bindingComponent);
    }

    @NonNull
    public static ActivityLoginBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityLoginBinding bind(@NonNull View view, @Nullable Object _bindingComponent) {
        return (ActivityLoginBinding) bind(_bindingComponent, view, R.layout.activity_login);
    }

}
