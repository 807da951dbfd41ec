/*
 * Response whose BaseResponse payload is a CommonResponse of HeaderEntity, returned for invoice
 * header requests.
 */
package com.melmelia.kfwy.data.request.agent.invoice;

import com.melmelia.kfwy.data.entity.agent.invoice.HeaderEntity;
import com.melmelia.kfwy.data.request.BaseResponse;
import com.melmelia.kfwy.data.request.CommonResponse;

public class InvoiceHeaderResponse
        extends BaseResponse<CommonResponse<HeaderEntity>> {
}
