/*
 * Raw BaseResponse with the update decision, version, description and url; isNeedUpdate defaults
 * to false.
 */
package com.melmelia.kfwy.data.request;

public class UpdateResponse extends BaseResponse {

    public boolean isNeedUpdate;
    public String version;
    public String description;
    public String url;

}
