/*
 * Phone number payload with an optional image captcha; unlike most requests here, it does not
 * extend BaseRequest.
 */
package com.melmelia.kfwy.data.request.account;

public class CaptchaRequest {

    public String userPhone;
    public String imgCode;

    /**
     * imgCode stays null with this constructor.
     */
    public CaptchaRequest(String userPhone) {
        this.userPhone = userPhone;
    }

    public CaptchaRequest(String userPhone, String imageCaptcha) {
        this.userPhone = userPhone;
        this.imgCode = imageCaptcha;
    }


}
