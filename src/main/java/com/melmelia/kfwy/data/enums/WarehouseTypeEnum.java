package com.melmelia.kfwy.data.enums;

/**
 * 仓库类型; ALL has no code, so the filter is left unset.
 */
public enum WarehouseTypeEnum {
    ALL(null, "不限"),
    FLAT(1, "平库"),
    HIGH_BAY(2, "立体库"),
    COLD(3, "冷库"),
    CONSTANT(4, "恒温库");

    private final Integer code;
    private final String name;

    WarehouseTypeEnum(Integer code, String name) {
        this.code = code;
        this.name = name;
    }

    public Integer getCode() {
        return code;
    }

    public String getName() {
        return name;
    }
}
