/*
 * Owner-side customer statuses keyed by string code, each with a string resource id for its label
 * and a color resource id.
 */
package com.melmelia.kfwy.data.enums;

import com.melmelia.kfwy.R;
import com.melmelia.kfwy.base.AppContext;

public enum OwnerCustomStatus {

    FOLLOWING("1", R.string.status_customer_following, R.color.colorGreen),
    UNAUDITED("2", R.string.status_customer_unaudited, R.color.colorOrange),
    /**
     * Here RENTED uses code "3", and UNAUDITED and RENTED share the orange color resource.
     */
    RENTED("3", R.string.status_customer_rented, R.color.colorOrange);

    public String code;
    public int name;
    public int color;

    OwnerCustomStatus(String code, int name, int color) {
        this.code = code;
        this.name = name;
        this.color = color;
    }

    /**
     * Looks up the label text through AppContext each time it is called.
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
    public static OwnerCustomStatus getStatus(String code) {
        for (OwnerCustomStatus i : values()) {
            if (code.equals(i.code)) {
                return i;
            }
        }
        return null;
    }
}
