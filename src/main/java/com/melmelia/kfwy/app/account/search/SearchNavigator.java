/*
 * Callbacks SearchViewModel uses to open the type popup, finish with a search, or cancel.
 */
package com.melmelia.kfwy.app.account.search;

public interface SearchNavigator {

    void showPop();

    void onSearch();

    void onCancel();
}
