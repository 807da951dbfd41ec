/*
 * Adds a single T result to BaseResponse2's status fields.
 */
package com.melmelia.kfwy.data.request;

public class BaseSingleResponse<T> extends BaseResponse2 {

    public T result;

}
