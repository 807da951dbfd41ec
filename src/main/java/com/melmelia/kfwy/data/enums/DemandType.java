/*
 * Legal service demand types keyed by codes "1" to "5", with a lookup that fails loudly instead of
 * returning null.
 */
package com.melmelia.kfwy.data.enums;

import com.melmelia.kfwy.util.exception.NoSuchEnumException;

public enum DemandType {
    BIAO_ZHUN_HE_TONG("1", "标准合同"),
    XIE_YI_DING_ZHI("2", "协议定制"),
    FA_LV_SHI_HAN("3", "发律师函"),
    DAI_LI_SU_SONG("4", "代理诉讼"),
    FA_WU_ZI_XUN("5", "法务咨询");

    private final String code;
    private final String type;

    DemandType(String code, String type) {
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
     * Throws instead of returning null, so callers must handle the checked exception; getType("7")
     * throws with the message "no such enum:7", and a null code throws too.
     */
    public static DemandType getType(String code) throws NoSuchEnumException {
        for (DemandType i : DemandType.values()) {
            if (i.getCode().equals(code)) {
                return i;
            }
        }
        throw new NoSuchEnumException("no such enum:" + code);
    }
}
