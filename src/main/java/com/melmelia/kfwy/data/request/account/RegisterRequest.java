/*
 * Sends a verification code with a nested AccountEntity rather than the flat user fields.
 */
package com.melmelia.kfwy.data.request.account;

import com.melmelia.kfwy.data.entity.AccountEntity;
import com.melmelia.kfwy.data.request.BaseRequest;

public class RegisterRequest extends BaseRequest {

    public String verifyCode;
    public AccountEntity user;

}
