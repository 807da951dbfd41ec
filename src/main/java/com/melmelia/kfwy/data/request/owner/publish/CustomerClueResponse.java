/*
 * Response type whose payload is a common response wrapping one customer clue entity, matching the
 * customer clue request.
 */
package com.melmelia.kfwy.data.request.owner.publish;

import com.melmelia.kfwy.data.entity.owner.clue.CustomerClueEntity;
import com.melmelia.kfwy.data.request.BaseResponse;
import com.melmelia.kfwy.data.request.CommonResponse;

public class CustomerClueResponse extends BaseResponse<CommonResponse<CustomerClueEntity>> {
}
