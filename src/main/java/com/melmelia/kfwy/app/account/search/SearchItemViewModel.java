/*
 * Per-row state for a search history entry: the keyword SearchAdapter sets for the row, plus the
 * context and navigator handed in at creation.
 */
package com.melmelia.kfwy.app.account.search;

import android.content.Context;

import androidx.databinding.BaseObservable;
import androidx.databinding.ObservableField;

public class SearchItemViewModel extends BaseObservable {
    public final ObservableField<String> keyword = new ObservableField<>();
    private SearchItemNavigator mNavigator;
    private Context mContext;

    public SearchItemViewModel(Context mContext) {
        this.mContext = mContext;
    }

    public void setNavigator(SearchItemNavigator navigator) {
        this.mNavigator = navigator;
    }

}
