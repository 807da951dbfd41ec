/*
 * Same response shape as the customer response, but the CommonResponse payload holds
 * CustomFollowEntity values.
 */
package com.melmelia.kfwy.data.request.agent.customer;

import com.melmelia.kfwy.data.entity.agent.CustomFollowEntity;
import com.melmelia.kfwy.data.request.BaseResponse;
import com.melmelia.kfwy.data.request.CommonResponse;

public class CustomFollowResponse extends BaseResponse<CommonResponse<CustomFollowEntity>>
{
}
