/*
 * House categories, each with a code, a houseType number and a display name, plus lookups by
 * either number and builders for map and list links. The map link appends the houseType and the
 * list link appends the code, so the two numbers must not be confused.
 */
package com.melmelia.kfwy.data.enums;

public enum HouseTypeEnum {
    /**
     * code and houseType are separate numberings: WAREHOUSE and PETTY share houseType 1 but have
     * codes 1 and 3.
     */
    WORKSHOP(0, 2, "厂房"),
    WAREHOUSE(1, 1, "仓库"),
    PARK(2, 5, "产业园"),
    PETTY(3, 1, "小面积仓");


    private int code;
    private int houseType;
    private String name;
    private static final String HOUSE_MAP_URL = "http://m.listings.example/houseMap.html?types=";
    private static final String HOUSE_LIST_URL = "http://m.listings.example/hireList.html?types=";

    HouseTypeEnum(int code, int houseType, String name) {
        this.code = code;
        this.houseType = houseType;
        this.name = name;
    }

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public int getHouseType() {
        return houseType;
    }

    public void setHouseType(int houseType) {
        this.houseType = houseType;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    /**
     * Matches on houseType and returns the first hit in declaration order, so getType(1) is always
     * WAREHOUSE, never PETTY; an unknown value returns null.
     */
    public static HouseTypeEnum getType(int code) {
        for (HouseTypeEnum i : HouseTypeEnum.values()) {
            if (i.getHouseType() == code) {
                return i;
            }
        }

        return null;
    }

    /**
     * Matches on code, which is unique here, so getTypeByCode(3) returns PETTY; values outside 0
     * to 3 return null.
     */
    public static HouseTypeEnum getTypeByCode(int code) {
        for (HouseTypeEnum i : HouseTypeEnum.values()) {
            if (i.getCode() == code) {
                return i;
            }
        }

        return null;
    }

    /**
     * The loop only checks that some constant uses this houseType, then appends the argument to
     * the map base: getMapUrl(5) ends in "types=5", while getMapUrl(3) returns null because no
     * constant has houseType 3.
     */
    public static String getMapUrl(int houseType) {
        for (HouseTypeEnum i : HouseTypeEnum.values()) {
            if (i.getHouseType() == houseType) {
                return HOUSE_MAP_URL + houseType;
            }
        }
        return null;
    }

    /**
     * Same pattern keyed on code: getListUrl(3) ends in "types=3", and getListUrl(4) returns null.
     */
    public static String getListUrl(int code) {
        for (HouseTypeEnum i : HouseTypeEnum.values()) {
            if (i.getCode() == code) {
                return HOUSE_LIST_URL + code;
            }
        }
        return null;
    }
}
