/*
 * Raw BaseResponse with a primitive boolean flag, which defaults to false.
 */
package com.melmelia.kfwy.data.request;

public class FlagResponse extends BaseResponse {

    public boolean flag;

}
