/*
 * Extends the raw BaseResponse, so result is untyped, and every summary figure is a String.
 */
package com.melmelia.kfwy.data.request;

public class CountResponse extends BaseResponse {

    public String crowdPrice;
    public String houseCount;
    public String cusCount;
    public String orderCount;
    public String divided;

}
