/*
 * Stand-alone envelope holding one T result plus status fields; it does not extend BaseResponse2.
 */
package com.melmelia.kfwy.data.request;

public class BaseResponse<T> {

    public T result;

    public String code;
    public String message;
    public Boolean isException;
    public Boolean isSuccess;

}
