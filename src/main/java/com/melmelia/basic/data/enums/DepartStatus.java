/*
 * Departure states with an integer code and display name; getStatus maps a code back to a constant
 * by scanning values(), falling back to Error when nothing matches.
 */
package com.melmelia.basic.data.enums;

public enum DepartStatus {
    Starting(0, "待发车"),Started(1, "已发车"), Arrived(2, "已到达"), Error(3, "错误");
    private int code;
    private String name;

    DepartStatus(int code, String name) {
        this.code = code;
        this.name = name;
    }

    public int getCode() {
        return code;
    }

    /**
     * Setters change the shared enum constant, so the new code is seen everywhere that constant is
     * used.
     */
    public void setCode(int code) {
        this.code = code;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    /**
     * Example: getStatus(1) returns Started; getStatus(7) matches nothing and returns Error, the
     * same result as getStatus(3).
     */
    public static DepartStatus getStatus(int code) {
        for (DepartStatus status : values()) {
            if (status.getCode() == code) {
                return status;
            }
        }
        return DepartStatus.Error;
    }
}
