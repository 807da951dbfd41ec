/*
 * Fixed about-us screen: it shows its layout and title, and its call action dials the
 * service_phone string resource through the base activity's dial helper.
 */
package com.melmelia.kfwy.app.account.about;

import android.os.Bundle;
import android.view.View;

import com.melmelia.kfwy.R;
import com.melmelia.kfwy.base.BaseActivity;

public class AboutUsActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_about_us);
    }

    @Override
    protected void initTitle() {
        super.initTitle(getString(R.string.title_about_us));
    }

    /**
     * This screen loads no data.
     */
    @Override
    protected void initData() {
    }

    @Override
    protected void initListener() {
        bind(R.id.actionCall).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dial(AboutUsActivity.this.getString(R.string.service_phone));
            }
        });
    }
}
