/*
 * Appointment states, each with an integer code, display name and color resource id; getStatus
 * maps a stored code back to its constant by scanning values().
 */
package com.melmelia.basic.data.enums;

import com.melmelia.basic.R;

/**
 * 0, 预约失败 1, 预约确认中 2, 预约成功 3, 已完成,
 */
public enum KeepStatus {
    CONFIRMING(1, "预约确认中",R.color.colorOrange),
    SUCCESSFUL(2, "预约成功",R.color.colorGreen),
    UNPAID(3, "已完成",R.color.colorGreen),
    COMPLETED(4, "已完成",R.color.colorOwnerTheme),
    FAILED(0, "预约失败",R.color.colorWarning);
    private int code;
    private String name;
    private int color;

    KeepStatus(int code, String name, int color) {
        this.code = code;
        this.name = name;
        this.color = color;
    }

    /**
     * No constant uses this constructor; any that did would keep color at 0.
     */
    KeepStatus(int code, String name) {
        this.code = code;
        this.name = name;
    }

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getColor() {
        return color;
    }

    /**
     * Changes the shared constant, so every user of that status sees the new color.
     */
    public void setColor(int color) {
        this.color = color;
    }

    /**
     * Linear search in declaration order, so getStatus(0) finds FAILED last; an unknown code such
     * as 9 returns null, which callers must check before calling getName or getColor.
     */
    public static KeepStatus getStatus(int code) {
        for (KeepStatus status : values()) {
            if (status.getCode() == code) {
                return status;
            }
        }
        return null;
    }
}
