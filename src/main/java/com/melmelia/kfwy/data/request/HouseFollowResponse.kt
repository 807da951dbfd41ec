/*
 * Response type whose body type is CommonResponse of HouseFollowEntity.
 */
package com.melmelia.kfwy.data.request

import com.melmelia.kfwy.data.entity.HouseFollowEntity

class HouseFollowResponse : BaseResponse<CommonResponse<HouseFollowEntity>>()
