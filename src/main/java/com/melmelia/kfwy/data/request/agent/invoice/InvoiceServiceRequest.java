/*
 * Request for invoice operations: names an invoice by code and carries payment type, invoice type,
 * the amount as an exact BigDecimal and the full InvoiceEntity.
 */
package com.melmelia.kfwy.data.request.agent.invoice;

import com.melmelia.kfwy.data.entity.InvoiceEntity;
import com.melmelia.kfwy.data.request.BaseRequest;

import java.math.BigDecimal;

public class InvoiceServiceRequest extends BaseRequest {
    /**
     * 发票编码
     */
    public String invoiceCode;

    /**
     * 支付类型
     */
    public String paymentType;

    /**
     * 发票类型
     */
    public String odType;

    /**
     * 发票金额
     */
    public BigDecimal invoiceAmount;

    /**
     * 发票
     */
    public InvoiceEntity invoice;
}
