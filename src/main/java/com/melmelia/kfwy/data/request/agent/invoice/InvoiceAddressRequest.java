/*
 * Wraps a single invoice AddressEntity in a BaseRequest so it can be submitted.
 */
package com.melmelia.kfwy.data.request.agent.invoice;

import com.melmelia.kfwy.data.entity.agent.invoice.AddressEntity;
import com.melmelia.kfwy.data.request.BaseRequest;

public class InvoiceAddressRequest extends BaseRequest {
    /**
     * 地址信息
     */
    public AddressEntity address;

}
