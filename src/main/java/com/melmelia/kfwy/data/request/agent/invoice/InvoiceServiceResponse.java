/*
 * Invoice response: BaseResponse carries a CommonResponse of InvoiceEntity, and an extra
 * BigDecimal field reports the invoicing cost.
 */
package com.melmelia.kfwy.data.request.agent.invoice;

import com.melmelia.kfwy.data.entity.InvoiceEntity;
import com.melmelia.kfwy.data.request.BaseResponse;
import com.melmelia.kfwy.data.request.CommonResponse;

import java.math.BigDecimal;

public class InvoiceServiceResponse extends BaseResponse<CommonResponse<InvoiceEntity>> {

    /**
     * 开票费用
     */
    public BigDecimal cost;
}
