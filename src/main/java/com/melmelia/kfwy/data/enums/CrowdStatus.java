/*
 * Four review statuses keyed by codes "1" to "4"; getStatus returns null for a null or unmatched
 * code, and the fields have no getters.
 */
package com.melmelia.kfwy.data.enums;

public enum CrowdStatus {

    UNAUDITED("1", "待审核"),
    AUDITED("2", "已审核"),
    REFUSED("3", "已拒绝"),
    CONCLUDED("4", "已成交");

    final String code;
    final String name;

    CrowdStatus(String code, String name) {
        this.code = code;
        this.name = name;
    }

    public static CrowdStatus getStatus(String code) {
        for (CrowdStatus i : values()) {
            if (i.code.equals(code)) {
                return i;
            }
        }
        return null;
    }
}
