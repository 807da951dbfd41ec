/*
 * Holds payment parameters, all strings, next to the status fields; the leading underscore is
 * needed because package is a reserved word in Java.
 */
package com.melmelia.kfwy.data.request;

public class PayResponse extends BaseResponse2 {

    public String _package;
    public String appid;
    public String noncestr;
    public String partnerid;
    public String prepayid;
    public String result;
    public String sign;
    public String timestamp;

}
