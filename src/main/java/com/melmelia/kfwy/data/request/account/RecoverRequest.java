/*
 * Phone, verification code and password, all assigned directly because there is no constructor.
 */
package com.melmelia.kfwy.data.request.account;

import com.melmelia.kfwy.data.request.BaseRequest;

public class RecoverRequest extends BaseRequest {

    public String userPhone;
    public String verifyCode;
    public String password;

}
