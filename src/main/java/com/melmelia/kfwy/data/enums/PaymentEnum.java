/*
 * Maps integer payment codes to a payment method with its label string and icon drawable
 * resources, falling back to Error for unknown codes.
 */
package com.melmelia.kfwy.data.enums;

import androidx.annotation.DrawableRes;
import androidx.annotation.StringRes;

import com.melmelia.kfwy.R;

public enum PaymentEnum {

    Error(0, 0, 0),
    AliPay(1, R.string.label_payment_alipay, R.drawable.ic_payment_alipay),
    Wechat(2, R.string.label_payment_wechat, R.drawable.ic_payment_wechat);

    public int code;
    public @StringRes int name;
    public @DrawableRes int icon;

    PaymentEnum(int code, int name, int icon) {
        this.code = code;
        this.name = name;
        this.icon = icon;
    }

    /**
     * Scans values() in declaration order. For example, code 2 returns Wechat, while codes 5 and 0
     * both return Error.
     */
    public static PaymentEnum getPayment(int code) {

        for (PaymentEnum pe: PaymentEnum.values()) {
            if (pe.code == code) {
                return pe;
            }
        }
        return Error;
    }
}
