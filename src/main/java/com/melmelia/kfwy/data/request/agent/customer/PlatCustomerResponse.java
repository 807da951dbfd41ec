/*
 * Response whose BaseResponse payload is a CommonResponse wrapping PlatCustomerEntity, for
 * platform customer queries.
 */
package com.melmelia.kfwy.data.request.agent.customer;

import com.melmelia.kfwy.data.entity.agent.PlatCustomerEntity;
import com.melmelia.kfwy.data.request.BaseResponse;
import com.melmelia.kfwy.data.request.CommonResponse;

public class PlatCustomerResponse extends BaseResponse<CommonResponse<PlatCustomerEntity>> {
}
