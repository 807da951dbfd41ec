/*
 * Immutable request whose version string and numeric type are both fixed once it is built.
 */
package com.melmelia.kfwy.data.request;

public class UpdateRequest extends BaseRequest {

    public final String version;
    public final int type;

    public UpdateRequest(String version, int type) {
        this.version = version;
        this.type = type;
    }
}
