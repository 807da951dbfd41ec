/*
 * Reports whether the signed-in account lacks any part of its province, city and region address.
 */
package com.melmelia.kfwy.util;

import android.text.TextUtils;

import com.melmelia.kfwy.base.AppContext;
import com.melmelia.kfwy.data.entity.AccountEntity;

public class UserUtils {
    static AccountEntity mAccount = AppContext.getAccount();

    public static boolean isAreaUnfilled() {
        // The account is fetched on every call, so later edits are seen, and getAccount must not
        // return null here.
        AccountEntity account = AppContext.getAccount();

        return TextUtils.isEmpty(account.province) ||
                TextUtils.isEmpty(account.provinceName) ||
                TextUtils.isEmpty(account.city) ||
                TextUtils.isEmpty(account.cityName) ||
                TextUtils.isEmpty(account.region) ||
                TextUtils.isEmpty(account.regionName);
    }
}
