/*
 * Four administrative area levels, each with an int code that rises from 1 for province to 4 for
 * street.
 */
package com.melmelia.kfwy.data.enums;

public enum AreaLevelEnum {
    PROVINCE(1),
    CITY(2),
    REGION(3),
    STREET(4);

    public int code;

    AreaLevelEnum(int code) {
        this.code = code;
    }

}
