package com.melmelia.kfwy.data.enums;

/**
 * 房源类型, keyed by the string houseType the entities carry ("5" is a park).
 */
public enum HouseType {
    WAREHOUSE("1", "仓库"),
    WORKSHOP("2", "厂房"),
    WH_WS("3", "仓库/厂房"),
    PARK("5", "产业园");

    private final String code;
    private final String type;

    HouseType(String code, String type) {
        this.code = code;
        this.type = type;
    }

    public String getCode() {
        return code;
    }

    public String getType() {
        return type;
    }

    public String getName() {
        return type;
    }

    /**
     * Returns null for a null or unknown code.
     */
    public static HouseType getType(String code) {
        for (HouseType i : values()) {
            if (i.code.equals(code)) {
                return i;
            }
        }
        return null;
    }
}
