/*
 * BaseRequest carrying a token; there is no constructor, so token must be assigned directly.
 */
package com.melmelia.kfwy.data.request.account;

import com.melmelia.kfwy.data.request.BaseRequest;

public class LogoutRequest extends BaseRequest {

    public String token;

}
