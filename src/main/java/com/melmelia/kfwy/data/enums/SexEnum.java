package com.melmelia.kfwy.data.enums;

/**
 * 性别, sent and stored as its polite form.
 */
public enum SexEnum {
    MALE("先生"),
    FEMALE("女士");

    private final String sex;

    SexEnum(String sex) {
        this.sex = sex;
    }

    public String getSex() {
        return sex;
    }
}
