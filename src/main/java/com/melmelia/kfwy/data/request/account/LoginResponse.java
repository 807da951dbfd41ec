/*
 * Single AccountEntity result, with token kept outside the result.
 */
package com.melmelia.kfwy.data.request.account;

import com.melmelia.kfwy.data.entity.AccountEntity;
import com.melmelia.kfwy.data.request.BaseSingleResponse;

public class LoginResponse extends BaseSingleResponse<AccountEntity> {

    public String token;

}
