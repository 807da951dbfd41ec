/*
 * Customer scopes keyed by string code, with a lookup that falls back to ALL.
 */
package com.melmelia.kfwy.data.enums;

public enum CustomType {
    ALL("0", "全部客户"),
    COMMON("1", "平台客户"),
    PERSONAL("2", "我的私客");

    final String code;
    final String type;

    CustomType(String code, String type) {
        this.code = code;
        this.type = type;
    }

    public String getType() {
        return type;
    }

    public String getCode() {
        return code;
    }

    /**
     * Unmatched input never yields null: getType("9") and getType(null) both return ALL, because
     * the comparison is called on the constant's code.
     */
    public static CustomType getType(String code) {
        for (CustomType i : values()) {
            if (i.getCode().equals(code)) {
                return i;
            }
        }
        return ALL;
    }
}
