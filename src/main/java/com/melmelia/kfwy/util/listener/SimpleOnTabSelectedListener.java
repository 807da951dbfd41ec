package com.melmelia.kfwy.util.listener;

import com.google.android.material.tabs.TabLayout;

/**
 * Does nothing on any tab event; override the ones needed.
 */
public class SimpleOnTabSelectedListener implements TabLayout.OnTabSelectedListener {
    @Override
    public void onTabSelected(TabLayout.Tab tab) {
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {
    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {
    }
}
