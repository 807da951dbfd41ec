/*
 * Screen for entrusting a client or a listing: it sets its title, then places a fresh
 * EntrustFragment into the contentFrame container. It acts as interaction listener for three
 * fragment types, but the callback body is empty, so any Uri those fragments report is dropped.
 */
package com.melmelia.kfwy.app.client.entrust;

import android.net.Uri;
import android.os.Bundle;
import androidx.annotation.Nullable;

import com.melmelia.kfwy.R;
import com.melmelia.kfwy.app.client.depart.entrust.DepartEntrustFragment;
import com.melmelia.kfwy.app.client.depart.house.DepartHouseFragment;
import com.melmelia.kfwy.app.client.tab.entrust.EntrustFragment;
import com.melmelia.kfwy.base.BaseActivity;

/**
 * Descriptions：客户或房源委托
 */
public class EntrustActivity extends BaseActivity implements EntrustFragment.OnFragmentInteractionListener,
        DepartEntrustFragment.OnFragmentInteractionListener, DepartHouseFragment.OnFragmentInteractionListener {

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_entrust);
    }

    @Override
    protected void initTitle() {
        super.initTitle("客户或房源委托");
    }

    @Override
    protected void initData() {
        // Uses add rather than replace, so the contentFrame in activity_entrust starts empty and
        // receives one EntrustFragment per call.
        getSupportFragmentManager().beginTransaction().add(R.id.contentFrame, EntrustFragment.newInstance()).commit();
    }

    @Override
    protected void initListener() {

    }

    @Override
    public void onFragmentInteraction(Uri uri) {

    }
}
