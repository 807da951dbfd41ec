/*
 * Helper that turns a Double into display text using the default locale.
 */
package com.melmelia.kfwy.util;

import java.text.NumberFormat;

public class MathUtils {

    /**
     * 数字转字符串
     */
    public static String d2s(Double d,int fraction){
        // For example, d2s(1234.5, 0) rounds half-even to 1234, so it gives "1,234" in a
        // comma-grouping locale.
        NumberFormat format= NumberFormat.getNumberInstance();
        format.setMaximumFractionDigits(fraction);
        return format.format(d);
    }

}
