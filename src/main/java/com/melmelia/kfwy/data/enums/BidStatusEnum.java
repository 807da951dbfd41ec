/*
 * Bid status list, keyed by string codes from "0" for all to "5" for closed deals, each with a
 * display name.
 */
package com.melmelia.kfwy.data.enums;

public enum BidStatusEnum {
    All("0", "全部"),
    Select("1", "投标中"),
    BeSelect("2", "已入围"),
    NoSelect("3", "未入围"),
    HasLook("4", "已带看"),
    HasDeal("5", "已成交");

    private String code;
    private String name;

    BidStatusEnum(String code, String name) {
        this.code = code;
        this.name = name;
    }

    public String getCode() {
        return code;
    }

    /**
     * Enum constants are shared process-wide, so a setter here changes the code for every user of
     * that constant.
     */
    public void setCode(String code) {
        this.code = code;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    /**
     * Linear scan over the constants; the comparison is called on the constant's code, so a null
     * argument returns null, as does an unmatched code.
     */
    public static BidStatusEnum getStatus(String code) {
        for (BidStatusEnum i : BidStatusEnum.values()) {
            if (i.code.equals(code)) {
                return i;
            }
        }
        return null;
    }
}
