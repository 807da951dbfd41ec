/*
 * Additional house features, each with an int code from 0 to 5, a display title and a Boolean
 * offer flag.
 */
package com.melmelia.kfwy.data.enums;

public enum HouseAdditionalEnum {
    ELEVATOR(0, "货梯", null),
    STAND(1, "货台", null),
    PARKING(2, "停车位", null),
    HOUSE_CERTIFICATE(3, "房产证", null),
    LAND_CERTIFICATE(4, "土地使用证", null),
    REGISTERED(5, "提供注册", null);

    private int code;
    private String title;
    /**
     * Every constant starts with null here, and getOffer returns the Boolean as is, so callers
     * must handle null; setOffer changes the flag on the shared constant for the whole process.
     */
    private Boolean isOffer;

    HouseAdditionalEnum(int code, String title, Boolean isOffer) {
        this.code = code;
        this.title = title;
        this.isOffer = isOffer;
    }

    /**
     * Declared on the instance, so it has to be called on some constant, though the result does
     * not depend on which one; codes outside 0 to 5 return null.
     */
    public HouseAdditionalEnum getAdditional(int code) {
        for (HouseAdditionalEnum i : HouseAdditionalEnum.values()) {
            if (code == i.getCode()) {
                return i;
            }
        }
        return null;
    }

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public Boolean getOffer() {
        return isOffer;
    }

    public void setOffer(Boolean offer) {
        isOffer = offer;
    }
}
