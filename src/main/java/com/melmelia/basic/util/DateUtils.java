/*
 * Turns dates and millisecond timestamps into text using a shared full date-time pattern, a
 * caller-chosen pattern, or the default locale's date-only style.
 */
package com.melmelia.basic.util;

import java.text.SimpleDateFormat;
import java.util.Date;

public class DateUtils {

    private static SimpleDateFormat sdf = new SimpleDateFormat(
            "yyyy-MM-dd HH:mm:ss");
    public static final String YEAR_MONTH_DAY = "yyyy-MM-dd";

    public static String format(Date d) {
        return sdf.format(d);
    }

    public static String format(Date d, String partern) {
        SimpleDateFormat sf = new SimpleDateFormat(partern);
        return sf.format(d);
    }

    /**
     * Uses the default-locale medium date style, so no time of day appears.
     */
    public static String format(long time) {
        return SimpleDateFormat.getDateInstance().format(time);
    }

    public static String formatAll(long date) {
        return sdf.format(date);
    }

}
