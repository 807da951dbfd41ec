/*
 * Response type whose payload is a common response wrapping one crowd house entity.
 */
package com.melmelia.kfwy.data.request.owner;

import com.melmelia.kfwy.data.entity.owner.crowd.HouseCrowdEntity;
import com.melmelia.kfwy.data.request.BaseResponse;
import com.melmelia.kfwy.data.request.CommonResponse;

public class CrowdHouseResponse extends BaseResponse<CommonResponse<HouseCrowdEntity>> {
}
