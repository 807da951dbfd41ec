/*
 * Response type whose payload is a common response wrapping one house clue entity.
 */
package com.melmelia.kfwy.data.request.owner.publish;

import com.melmelia.kfwy.data.entity.owner.clue.HouseClueEntity;
import com.melmelia.kfwy.data.request.BaseResponse;
import com.melmelia.kfwy.data.request.CommonResponse;

public class HouseClueResponse extends BaseResponse<CommonResponse<HouseClueEntity>> {
}
