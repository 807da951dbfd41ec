package com.melmelia.kfwy.app.account.login;

/**
 * Callbacks the login view model uses to drive screen changes.
 */
public interface LoginNavigator {

    void onCaptcha(Boolean isSuccess);

    void onLogin();

    void onSignUp();

    void onForgivePassword();
}
