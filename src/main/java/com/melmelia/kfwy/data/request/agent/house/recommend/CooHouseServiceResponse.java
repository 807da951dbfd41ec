/*
 * Single-result response: BaseSingleResponse wraps a CommonResponse of CooHouseEntity instead of
 * extending BaseResponse.
 */
package com.melmelia.kfwy.data.request.agent.house.recommend;

import com.melmelia.kfwy.data.entity.agent.coop.CooHouseEntity;
import com.melmelia.kfwy.data.request.BaseSingleResponse;
import com.melmelia.kfwy.data.request.CommonResponse;

public class CooHouseServiceResponse extends BaseSingleResponse<CommonResponse<CooHouseEntity>> {
}
