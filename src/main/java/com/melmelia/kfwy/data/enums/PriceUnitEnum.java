/*
 * Rent price units per square meter, keyed by int codes 0 to 2.
 */
package com.melmelia.kfwy.data.enums;

public enum PriceUnitEnum {
    DAY(0, "元/㎡/天"),
    MONTH(1, "元/㎡/月"),
    YEAR(2, "元/㎡/年");

    final int code;
    final String name;

    PriceUnitEnum(int code, String name) {
        this.code = code;
        this.name = name;
    }

    public int getCode() {
        return code;
    }

    public String getName() {
        return name;
    }

    /**
     * Linear scan on the int code; anything outside 0 to 2, such as getUnit(3), returns null.
     */
    public static PriceUnitEnum getUnit(int code) {
        for (PriceUnitEnum i : PriceUnitEnum.values()) {
            if (i.code == code) {
                return i;
            }
        }
        return null;
    }
}
