/*
 * Request carrying one invoice header entity.
 */
package com.melmelia.kfwy.data.request.agent.invoice;

import com.melmelia.kfwy.data.entity.agent.invoice.HeaderEntity;
import com.melmelia.kfwy.data.request.BaseRequest;

public class InvoiceHeaderRequest extends BaseRequest {
    /**
     * The invoice header to send, held in a field named company.
     */
    public HeaderEntity company;
}
