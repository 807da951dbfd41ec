/*
 * Request with a notify type and a city; the two-argument constructor fills both, and the empty
 * one leaves them null.
 */
package com.melmelia.kfwy.data.request.owner;

import com.melmelia.kfwy.data.request.BaseRequest;

public class NotifyRequest extends BaseRequest {

    public String notifyType;

    public String city;

    public NotifyRequest() {
    }

    public NotifyRequest(String notifyType, String city) {
        this.notifyType = notifyType;
        this.city = city;
    }
}
