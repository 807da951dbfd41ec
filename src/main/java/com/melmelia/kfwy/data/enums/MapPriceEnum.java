/*
 * Price filter options for the map search. Each option has a code, a label, and bounds in yuan per
 * square metre per month, which callers read through the getters.
 */
package com.melmelia.kfwy.data.enums;

/**
 * 地图找房价格筛选 (元/㎡/月); a null bound leaves that side open.
 */
public enum MapPriceEnum {
    /**
     * ALL has null bounds on both sides. UNDER_20 runs from 0 to 20, and ABOVE_40 leaves the top
     * open.
     */
    ALL(0, "不限", null, null),
    UNDER_20(1, "20元以下", 0f, 20f),
    FROM_20(2, "20-30元", 20f, 30f),
    FROM_30(3, "30-40元", 30f, 40f),
    ABOVE_40(4, "40元以上", 40f, null);

    private final Integer code;
    private final String name;
    private final Float priceStart;
    private final Float priceEnd;

    MapPriceEnum(Integer code, String name, Float priceStart, Float priceEnd) {
        this.code = code;
        this.name = name;
        this.priceStart = priceStart;
        this.priceEnd = priceEnd;
    }

    public Integer getCode() {
        return code;
    }

    public String getName() {
        return name;
    }

    public Float getPriceStart() {
        return priceStart;
    }

    public Float getPriceEnd() {
        return priceEnd;
    }
}
