/*
 * Describes each invoice type by a numeric code, a full name, a short name, a colour and a
 * background drawable. One getType overload looks a type up by exact numeric code. The other finds
 * a short name inside a longer label.
 */
package com.melmelia.kfwy.data.enums;

import androidx.annotation.ColorRes;
import androidx.annotation.DrawableRes;
import android.text.TextUtils;

import com.melmelia.kfwy.R;

public enum InvoiceTypeEnum
{
    General(0, "增值税普票", "普票", R.color.colorBrown, R.drawable.bg_fapiao_pupiao),
    Special(1, "增值税专票", "专票", R.color.colorDarkBlue, R.drawable.bg_fapiao_zhuanpiao);

    public int code;
    public String name;
    public String shortName;
    @ColorRes
    public int color;
    @DrawableRes
    public int backdrop;

    InvoiceTypeEnum(int code, String name, String shortName, @ColorRes int color, @DrawableRes int
            backdrop)
    {
        this.code = code;
        this.name = name;
        this.shortName = shortName;
        this.color = color;
        this.backdrop = backdrop;
    }

    /**
     * Linear scan over the constants that returns null when no code matches, for example
     * getType(2).
     */
    public static InvoiceTypeEnum getType(int code)
    {
        for (InvoiceTypeEnum type : values())
        {
            if (code == type.code)
            {
                return type;
            }
        }
        return null;
    }

    public static InvoiceTypeEnum getType(String name)
    {
        // A null or empty name skips the scan and returns null, so contains is never called on
        // null.
        if (!TextUtils.isEmpty(name))
        {
            for (InvoiceTypeEnum type : values())
            {
                // Matching is by substring, and the first match wins in declaration order. A label
                // containing 普票, such as 增值税普票, resolves to General, one containing 专票 resolves to
                // Special, and a label with neither returns null.
                if (name.contains(type.shortName))
                {
                    return type;
                }
            }
        }
        return null;
    }
}
