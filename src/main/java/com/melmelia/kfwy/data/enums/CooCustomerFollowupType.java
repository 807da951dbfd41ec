/*
 * Maps a follow-up code string to its display name. getStatus walks the constants in declaration
 * order and returns the first whose code matches.
 */
package com.melmelia.kfwy.data.enums;

/**
 * 客户跟进方式{1:带看，2:电话，3:上门拜访}, the same codes as FollowType.
 */
public enum CooCustomerFollowupType {
    DaiKan("1", "带看"),
    DianHua("2", "电话"),
    BaiFang("3", "上门拜访");

    private final String code;
    private final String name;

    CooCustomerFollowupType(String code, String name) {
        this.code = code;
        this.name = name;
    }

    public String getCode() {
        return code;
    }

    public String getName() {
        return name;
    }

    /**
     * Returns null for a null or unknown code.
     */
    public static CooCustomerFollowupType getStatus(String code) {
        for (CooCustomerFollowupType i : values()) {
            // Calling equals on the constant's code rather than on the argument keeps a null
            // argument from throwing: "2" gives DianHua, while null or "9" falls through to null.
            if (i.code.equals(code)) {
                return i;
            }
        }
        return null;
    }
}
