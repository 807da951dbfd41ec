/*
 * Area filter options for the map search. Each option has a code, a label, and a lower and an
 * upper bound in square metres, which callers read through the getters.
 */
package com.melmelia.kfwy.data.enums;

/**
 * 地图找房面积筛选 (㎡); a null bound leaves that side open.
 */
public enum MapAcreageEnum {
    ALL(0, "不限", null, null),
    UNDER_1000(1, "1000㎡以下", 0f, 1000f),
    FROM_1000(2, "1000-3000㎡", 1000f, 3000f),
    FROM_3000(3, "3000-5000㎡", 3000f, 5000f),
    FROM_5000(4, "5000-10000㎡", 5000f, 10000f),
    /**
     * Neighbouring ranges share a bound: FROM_1000 ends at 3000 and FROM_3000 starts at 3000,
     * while ABOVE_10000 has no upper bound.
     */
    ABOVE_10000(5, "10000㎡以上", 10000f, null);

    private final Integer code;
    private final String name;
    private final Float acreageStart;
    private final Float acreageEnd;

    MapAcreageEnum(Integer code, String name, Float acreageStart, Float acreageEnd) {
        this.code = code;
        this.name = name;
        this.acreageStart = acreageStart;
        this.acreageEnd = acreageEnd;
    }

    public Integer getCode() {
        return code;
    }

    public String getName() {
        return name;
    }

    public Float getAcreageStart() {
        return acreageStart;
    }

    public Float getAcreageEnd() {
        return acreageEnd;
    }
}
