package com.melmelia.kfwy.util;

import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;

public class SpannableUtils {

    /**
     * Colours content from start (inclusive) to end (exclusive) with the colour value.
     */
    public static SpannableString setTextForeground(String content, int start, int end, int color) {
        SpannableString ss = new SpannableString(content);
        ss.setSpan(new ForegroundColorSpan(color), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        return ss;
    }
}
