/*
 * Response type whose payload is a CommonResponse wrapping CooCustomerEntity values. It adds no
 * members of its own to BaseResponse.
 */
package com.melmelia.kfwy.data.request.agent.customer;

import com.melmelia.kfwy.data.entity.agent.coop.CooCustomerEntity;
import com.melmelia.kfwy.data.request.BaseResponse;
import com.melmelia.kfwy.data.request.CommonResponse;

public class CoopCustomerResponse extends BaseResponse<CommonResponse<CooCustomerEntity>>
{
}
