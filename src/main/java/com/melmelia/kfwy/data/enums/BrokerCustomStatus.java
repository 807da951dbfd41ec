/*
 * Broker-side customer statuses keyed by string code, each with a string resource id for its label
 * and a color resource id.
 */
package com.melmelia.kfwy.data.enums;

import com.melmelia.kfwy.R;
import com.melmelia.kfwy.base.AppContext;

public enum BrokerCustomStatus {

    FOLLOWING("1", R.string.status_customer_following, R.color.colorGreen),
    RENTED("2", R.string.status_customer_rented, R.color.colorOrange);

    public String code;
    /**
     * Holds a string resource id, not text; getName turns it into text.
     */
    public int name;
    public int color;

    BrokerCustomStatus(String code, int name, int color) {
        this.code = code;
        this.name = name;
        this.color = color;
    }

    /**
     * Resolves the label through AppContext on each call, so the text follows the app's current
     * resources.
     */
    public String getName() {
        return AppContext.getInstance().getString(name);
    }

    public String getCode() {
        return code;
    }

    /**
     * Calls equals on the argument, so a null code throws NullPointerException; an unmatched code
     * returns null.
     */
    public static BrokerCustomStatus getStatus(String code) {
        for (BrokerCustomStatus i : values()) {
            if (code.equals(i.code)) {
                return i;
            }
        }
        return null;
    }
}
