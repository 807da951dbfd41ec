/*
 * Login payload whose constructors fill different sets of fields: phone and password; phone, code
 * and user type; or all four. No constructor sets userName, so it must be assigned directly.
 */
package com.melmelia.kfwy.data.request.account;

import com.melmelia.kfwy.data.request.BaseRequest;

public class LoginRequest extends BaseRequest {

    public String userName;
    public String userPhone;
    public String password;
    public String verifyCode;
    public String userType;

    public LoginRequest() {
    }

    /**
     * verifyCode and userType stay null, so this form carries only phone and password.
     */
    public LoginRequest(String userPhone, String password) {
        this.userPhone = userPhone;
        this.password = password;
    }

    /**
     * request for otp login 验证码登录
     */
    public LoginRequest(String userPhone, String verifyCode, String userType) {
        this.userPhone = userPhone;
        this.verifyCode = verifyCode;
        this.userType = userType;
    }

    /**
     * Same as the three-argument form, but it also sets password.
     */
    public LoginRequest(String userPhone, String verifyCode, String userType, String password) {
        this.userPhone = userPhone;
        this.verifyCode = verifyCode;
        this.userType = userType;
        this.password = password;
    }
}
