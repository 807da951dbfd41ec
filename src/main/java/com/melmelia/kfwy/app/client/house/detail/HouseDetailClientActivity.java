/*
 * Shows a house detail page: the launching intent carries a PageResult under ARG_HOUSE_DETAIL,
 * whose html becomes the url handed to a HouseDetailFragment and whose name becomes the screen
 * title. init reads the extra before the base setup runs, and initData then mounts the fragment
 * into contentFrame through onFragmentInteraction, which also serves as the fragment's callback.
 */
package com.melmelia.kfwy.app.client.house.detail;

import android.annotation.SuppressLint;
import android.net.Uri;
import android.os.Bundle;
import androidx.annotation.Nullable;
import android.text.TextUtils;

import com.melmelia.kfwy.R;
import com.melmelia.kfwy.base.BaseActivity;
import com.melmelia.kfwy.data.url.PageResult;

public class HouseDetailClientActivity extends BaseActivity implements HouseDetailFragment.OnFragmentInteractionListener {
    private String url;
    private String title;
    /**
     * Intent extra key for the Parcelable PageResult; without it url and title stay null, the
     * title is skipped and the fragment gets a null url.
     */
    public static final String ARG_HOUSE_DETAIL = "house_detail";

    @Override
    protected void onCreate(@Nullable Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_client_house_detail);
    }

    @Override
    protected void initListener() {
    }

    @Override
    protected void initData() {
        // The Uri is ignored; the call only builds and commits the fragment transaction.
        onFragmentInteraction(Uri.EMPTY);
    }

    @Override
    protected void initTitle() {
        if (!TextUtils.isEmpty(title)) {
            super.initTitle(title);
        }
    }

    @Override
    protected void initView() {
        super.initView();
    }

    @Override
    protected void init() {
        PageResult pageResult = getIntent().getParcelableExtra(ARG_HOUSE_DETAIL);
        if (pageResult != null) {
            url = pageResult.getHtml();
            title = pageResult.getName();
        }
        super.init();
    }

    @SuppressLint("CommitTransaction")
    @Override
    public void onFragmentInteraction(Uri uri) {
        Bundle bundle = new Bundle();

        bundle.putString("url", this.url);
        mTransaction = getSupportFragmentManager().beginTransaction();
        HouseDetailFragment houseDetailFragment = HouseDetailFragment.newInstance();
        if (!houseDetailFragment.isAdded()) {
            mTransaction.add(R.id.contentFrame, houseDetailFragment, houseDetailFragment.getClass().getSimpleName());
        }
        houseDetailFragment.setArguments(bundle);
        mTransaction.show(houseDetailFragment);
        mTransaction.commit();
    }

}
