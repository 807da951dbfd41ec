/*
 * Base activity that locks orientation to portrait in onCreate and lets subclasses tint the status
 * bar, switching its icons between dark and light to match.
 */
package com.melmelia.kfwy.app.v2;

import android.content.pm.ActivityInfo;
import android.os.Build;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.ColorRes;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import com.melmelia.kfwy.util.ActivityUtils;

import qiu.niorgai.StatusBarCompat;

public class V2BaseActivity extends AppCompatActivity {

    /**
     * Set to this in onCreate; setStatusBarColor relies on it, so it must not be called before
     * onCreate.
     */
    protected V2BaseActivity mContext;
    public static final String TYPE_PTJ = "value_start_type_part_time";
    public static final String TYPE_AGENT = "value_start_type_agent";
    public static final String TYPE_CUSTOMER = "value_start_type_client";


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = this;
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
    }

    public void setStatusBarColor(@ColorRes int colorRes) {
        StatusBarCompat.setStatusBarColor(mContext, ContextCompat.getColor(mContext, colorRes));
        if (android.os.Build.VERSION.SDK_INT >= 23) {
            boolean light = ActivityUtils.isLightColor(colorRes);
            if (light) {
                // Sets only the light-status-bar flag, replacing any other system UI flags on the
                // decor view.
                getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
            } else {
                View decorView = getWindow().getDecorView();
                // Clears just the light-status-bar bit and keeps the other flags.
                decorView.setSystemUiVisibility(decorView.getSystemUiVisibility() & ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
            }
        } else {
            // Below API 23 the light-status-bar flag is unavailable, so every flag is reset to
            // visible.
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_VISIBLE);
        }
    }
}
