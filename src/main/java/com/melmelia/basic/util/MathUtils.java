/*
 * Formats a Double as locale-style text with at most a given number of decimals.
 */
package com.melmelia.basic.util;

import java.text.NumberFormat;

public class MathUtils {

    public static String d2s(Double d, int scale) {
        NumberFormat numberFormat = NumberFormat.getNumberInstance();
        // For example, 1234.567 with scale 2 gives 1,234.57 in an English locale, and trailing
        // zeros are dropped.
        numberFormat.setMaximumFractionDigits(scale);
        return numberFormat.format(d);
    }
}
