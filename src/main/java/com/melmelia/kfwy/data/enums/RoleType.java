package com.melmelia.kfwy.data.enums;

/**
 * 用户角色, keyed by the userType code the login sends (1 client, 2 agent, 3 owner, 4 part-time).
 */
public enum RoleType {
    CLIENT("1", "客户"),
    AGENT("2", "经纪人"),
    OWNER("3", "业主"),
    PART_TIME("4", "兼职经纪人");

    private final String code;
    private final String type;

    RoleType(String code, String type) {
        this.code = code;
        this.type = type;
    }

    public String getCode() {
        return code;
    }

    public String getType() {
        return type;
    }

    @Override
    public String toString() {
        return type;
    }

    /**
     * Returns null for a null or unknown code.
     */
    public static RoleType getType(String code) {
        for (RoleType i : values()) {
            if (i.code.equals(code)) {
                return i;
            }
        }
        return null;
    }
}
