/*
 * Maps invoice status codes to a label string, a colour and an icon resource for display.
 * getStatus turns a code string into the matching constant. getName resolves the label through the
 * application context each time it is called.
 */
package com.melmelia.kfwy.data.enums;

import androidx.annotation.ColorRes;
import androidx.annotation.DrawableRes;
import androidx.annotation.StringRes;

import com.melmelia.kfwy.R;
import com.melmelia.kfwy.base.AppContext;

/**
 * 发票状态,1,未支付 2,待开票 3,已开具
 */
public enum InvoiceStatusEnum
{
    UNPAID("1", R.string.status_invoice_unpaid, R.color.colorBrown, R.drawable.ic_fapiao_weizhifu),
    BILLING("2", R.string.status_invoice_paid, R.color.colorOrange, R.drawable.ic_fapiao_daikaipiao),
    MAILED("3", R.string.status_invoice_mailed, R.color.colorGreen, R.drawable.ic_fapiao_yikaiju),;

    /**
     * getStatus compares codes with equals and returns the first match, so the codes must be
     * unique among the constants.
     */
    public String code;
    @StringRes
    public int name;
    @ColorRes
    public int color;
    @DrawableRes
    public int icon;

    InvoiceStatusEnum(String code, @StringRes int name, @ColorRes int color, @DrawableRes int icon)
    {
        this.code = code;
        // Stores a string resource id, not text, so call getName() to get the label that is shown.
        this.name = name;
        this.color = color;
        this.icon = icon;
    }

    public String getName()
    {
        return AppContext.getInstance().getString(name);
    }

    public static InvoiceStatusEnum getStatus(String code)
    {
        for (InvoiceStatusEnum status : InvoiceStatusEnum.values())
        {
            // A null argument is tolerated because equals(null) returns false. For example,
            // getStatus("2") returns BILLING, while getStatus("4") or getStatus(null) falls
            // through to null, which callers must handle.
            if (null != status && status.code.equals(code))
            {
                return status;
            }
        }
        return null;
    }
}
