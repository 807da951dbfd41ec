/*
 * Request body of public string fields for an emp account, plus a list of region strings; every
 * field stays null until the caller sets it.
 */
package com.melmelia.kfwy.data.request.owner.emp;

import com.melmelia.kfwy.data.request.BaseRequest;

import java.util.List;

public class EmpRequest extends BaseRequest {

    public String userName;

    public String userPhone;

    public String empCode;

    // 经纪人验证码
    public String verifyCode;

    public String avatar;

    public String password;

    public List<String> regions;

}
