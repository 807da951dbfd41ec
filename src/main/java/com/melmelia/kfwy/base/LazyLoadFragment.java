/*
 * Defers a fragment's one-time init() until its view has been created and it is visible to the
 * user, whichever of the two happens last. Both callbacks set their flag and then call loadData,
 * and isFirst keeps init() to one run until onDestroy resets all three flags.
 */
package com.melmelia.kfwy.base;

import android.os.Bundle;
import android.util.Log;
import android.view.View;

public abstract class LazyLoadFragment extends BaseFragment {

    protected boolean isVisible;  // " set fragment visible status property "
    protected boolean isPrepared;
    protected boolean isFirst = true;

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        isPrepared = true;
        loadData();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (getUserVisibleHint()) {
            isVisible = true;
            onVisible();
        } else {
            isVisible = false;
            onInvisible();
        }
    }

    protected void onVisible() {
        Log.i(TAG, "onVisible: ");
        loadData();
    }

    protected void onInvisible() {
        Log.i(TAG, "onInvisible: ");
    }

    private void loadData() {
        // For example, in a pager the visible hint may arrive first: isPrepared is still false, so
        // nothing runs, and the later onViewCreated call then runs init().
        if (isVisible && isPrepared && isFirst) {
            Log.d(TAG, "queryGoods: ");
            init();
            isFirst = false;
        }
    }

    @Override
    public void onDestroy() {
        isPrepared = false;
        isVisible = false;
        isFirst = true;
        super.onDestroy();
    }
}
