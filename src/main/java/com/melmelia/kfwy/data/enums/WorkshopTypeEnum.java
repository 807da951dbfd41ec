package com.melmelia.kfwy.data.enums;

/**
 * 厂房类型; ALL has no code, so the filter is left unset.
 */
public enum WorkshopTypeEnum {
    ALL(null, "不限"),
    SINGLE(1, "单层厂房"),
    MULTI(2, "多层厂房"),
    STANDARD(3, "标准厂房");

    private final Integer code;
    private final String name;

    WorkshopTypeEnum(Integer code, String name) {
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
