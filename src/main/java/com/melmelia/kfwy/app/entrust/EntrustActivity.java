/*
 * Hosts the customer or property entrust form: it sets the layout, titles the screen and adds a
 * new EntrustFragment into contentFrame.
 */
package com.melmelia.kfwy.app.entrust;

import android.net.Uri;
import android.os.Bundle;

import com.melmelia.kfwy.R;
import com.melmelia.kfwy.base.BaseActivity;

/**
 * Implementing the fragment's listener is required, because EntrustFragment.onAttach throws for
 * any other host.
 */
public class EntrustActivity extends BaseActivity implements EntrustFragment.OnFragmentInteractionListener {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_entrust);
    }

    @Override
    protected void initTitle() {
        super.initTitle("客户或房源委托");
    }

    @Override
    protected void initData() {
        getSupportFragmentManager().beginTransaction().add(R.id.contentFrame, EntrustFragment.newInstance()).commit();
    }

    @Override
    protected void initListener() {

    }

    @Override
    public void onFragmentInteraction(Uri uri) {

    }
}
