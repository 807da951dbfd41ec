/*
 * Holds an observable HouseType together with a context and a SearchNavigator supplied by its
 * creator; start performs no work.
 */
package com.melmelia.kfwy.app.account.search;

import android.content.Context;

import androidx.databinding.BaseObservable;
import androidx.databinding.ObservableField;

import com.melmelia.kfwy.data.enums.HouseType;

public class SearchTypeViewModel extends BaseObservable {
    public final ObservableField<HouseType> type = new ObservableField<>();
    private SearchNavigator mNavigator;
    private Context mContext;

    public SearchTypeViewModel(Context mContext) {
        this.mContext = mContext;
    }

    public void setNavigator(SearchNavigator navigator) {
        this.mNavigator = navigator;
    }

    public void start() {

    }
}
