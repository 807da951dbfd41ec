/*
 * Base for owner fragments on top of LazyLoadFragment. It adds a title style that uses the primary
 * color for the status bar and toolbar and white for the title text.
 */
package com.melmelia.kfwy.base;

import androidx.core.content.ContextCompat;

import com.melmelia.kfwy.R;

public abstract class BaseOwnerFragment extends LazyLoadFragment {

    /**
     * Relies on toolbar and toolbarTitle already being bound; when isBack is false, the navigation
     * icon is left unchanged.
     */
    protected void setThemeStyleTitle(boolean isBack) {
        getInstance().setStatusBarColor(R.color.colorPrimary);
        int color = ContextCompat.getColor(getInstance(), android.R.color.white);
        toolbar.setBackgroundResource(R.color.colorPrimary);
        if (isBack)
            toolbar.setNavigationIcon(R.drawable.ic_arrow_back_white_24dp);
        toolbarTitle.setTextColor(color);
    }
}
