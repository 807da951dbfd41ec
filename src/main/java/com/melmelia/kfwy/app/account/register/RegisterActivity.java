package com.melmelia.kfwy.app.account.register;

import android.net.Uri;
import android.os.Bundle;

import com.melmelia.kfwy.R;
import com.melmelia.kfwy.base.BaseActivity;
import com.melmelia.kfwy.util.ActivityUtils;

/**
 * Hosts RegisterFragment, which posts the registration and finishes this activity once it is
 * accepted.
 */
public class RegisterActivity extends BaseActivity implements RegisterFragment.OnFragmentInteractionListener {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_register);
    }

    @Override
    protected void initView() {
        super.initView();
        setStatusBarColor(android.R.color.white);
    }

    @Override
    protected void initTitle() {
        super.initTitle("注册");
    }

    @Override
    protected void initData() {
        // Reuses a fragment already in contentFrame (one the framework restored) and adds a new
        // one only when none is there.
        RegisterFragment fragment = (RegisterFragment) getSupportFragmentManager().findFragmentById(R.id.contentFrame);
        if (fragment == null) {
            fragment = RegisterFragment.newInstance();
            ActivityUtils.addFragmentToActivity(getSupportFragmentManager(), fragment, R.id.contentFrame);
        }
    }

    @Override
    public void onFragmentInteraction(Uri uri) {

    }
}
