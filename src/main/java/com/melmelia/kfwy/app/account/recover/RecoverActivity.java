/*
 * Hosts the password-reset screen: onCreate sets the layout, the init hooks give it a white status
 * bar and its title, and initData puts a RecoverFragment into contentFrame and wires a
 * RecoverPresenter to it.
 */
package com.melmelia.kfwy.app.account.recover;

import android.net.Uri;
import android.os.Bundle;

import com.melmelia.kfwy.R;
import com.melmelia.kfwy.base.BaseActivity;
import com.melmelia.kfwy.util.ActivityUtils;

public class RecoverActivity extends BaseActivity implements RecoverFragment.OnFragmentInteractionListener {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_recover);
    }

    @Override
    protected void initView() {
        super.initView();
        setStatusBarColor(android.R.color.white);
    }

    @Override
    protected void initTitle() {
        super.initTitle("设置密码");
    }

    @Override
    protected void initData() {
        // Reuses a fragment the manager already holds in contentFrame, so a recreated activity
        // does not stack a second copy.
        RecoverFragment fragment = (RecoverFragment) getSupportFragmentManager().findFragmentById(R.id.contentFrame);
        if (fragment == null) {
            fragment = RecoverFragment.newInstance();
            if (!fragment.isAdded()) {
                ActivityUtils.addFragmentToActivity(getSupportFragmentManager(), fragment, R.id.contentFrame);
            }
        }

        // The presenter registers itself on the fragment through setPresenter, so no reference is
        // kept here.
        new RecoverPresenter(fragment);
    }

    @Override
    protected void initListener() {
    }

    @Override
    public void onFragmentInteraction(Uri uri) {

    }
}
