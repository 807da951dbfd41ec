/*
 * Carries account data in one of two ways: flat fields assigned one by one after the no-argument
 * constructor, or a whole AccountEntity passed to the second constructor.
 */
package com.melmelia.kfwy.data.request.account;

import com.melmelia.kfwy.data.entity.AccountEntity;
import com.melmelia.kfwy.data.request.BaseRequest;

import java.util.List;

public class AccountRequest extends BaseRequest {

    public String userName;
    public String userPhone;
    public String password;
    public String verifyCode;
    public String avatar;
    public String empCode;

    public List<String> regions;
    public AccountEntity user;

    public AccountRequest() {
    }

    /**
     * Sets only user and leaves every flat field and regions null.
     */
    public AccountRequest(AccountEntity user) {
        this.user = user;
    }

}
