package com.melmelia.kfwy.data.enums;

/**
 * 推荐状态; a new recommendation is sent with status 1.
 */
public enum RecommendStatus {
    TODO(1, "待处理"),
    FOLLOWING(2, "跟进中"),
    CONCLUDED(3, "已成交"),
    INVALID(4, "已失效");

    private final int code;
    private final String name;

    RecommendStatus(int code, String name) {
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
     * Returns null for a null or unknown status.
     */
    public static RecommendStatus getType(Integer code) {
        for (RecommendStatus i : values()) {
            if (code != null && i.code == code) {
                return i;
            }
        }
        return null;
    }
}
