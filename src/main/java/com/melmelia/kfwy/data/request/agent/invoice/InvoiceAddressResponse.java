/*
 * List response of AddressEntity items, built on BaseListResponse rather than BaseResponse.
 */
package com.melmelia.kfwy.data.request.agent.invoice;

import com.melmelia.kfwy.data.entity.agent.invoice.AddressEntity;
import com.melmelia.kfwy.data.request.BaseListResponse;

public class InvoiceAddressResponse
        extends BaseListResponse<AddressEntity> {
}
