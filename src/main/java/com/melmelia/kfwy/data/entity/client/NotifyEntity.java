/*
 * Holds one notification's integer type and its text content.
 */
package com.melmelia.kfwy.data.entity.client;

/**
 * 通知实体
 */
public class NotifyEntity {
    public Integer notifyType;
    public String  content;
}
