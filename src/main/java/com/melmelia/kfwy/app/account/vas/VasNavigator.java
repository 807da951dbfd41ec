/*
 * Callback that receives a list of strings from a query.
 */
package com.melmelia.kfwy.app.account.vas;

import java.util.List;

public interface VasNavigator {

    void onQuery(List<String> items);

}
