/*
 * Request body holding only the phone number a captcha is sent to.
 */
package com.melmelia.kfwy.data.entity.client;

/**
 * 发送验证码实体
 */
public class CaptchaEntity {
    public String userPhone;
}
