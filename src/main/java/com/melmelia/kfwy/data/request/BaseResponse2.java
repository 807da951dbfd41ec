/*
 * Status fields shared by response envelopes; it has no result payload.
 */
package com.melmelia.kfwy.data.request;

public class BaseResponse2 {

    public String code;
    public String message;
    public Boolean isException;
    public Boolean isSuccess;

}
