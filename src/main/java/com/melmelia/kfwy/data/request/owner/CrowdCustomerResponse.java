/*
 * Response type whose payload is a common response wrapping one crowd customer entity.
 */
package com.melmelia.kfwy.data.request.owner;

import com.melmelia.kfwy.data.entity.owner.crowd.CustomerCrowdEntity;
import com.melmelia.kfwy.data.request.BaseResponse;
import com.melmelia.kfwy.data.request.CommonResponse;

public class CrowdCustomerResponse extends BaseResponse<CommonResponse<CustomerCrowdEntity>> {
}
