/*
 * Fixes BaseResponse's result type to a single InvoiceEntity.
 */
package com.melmelia.kfwy.data.request;

import com.melmelia.kfwy.data.entity.InvoiceEntity;

public class InvoiceResponse extends BaseResponse<InvoiceEntity> {

}
