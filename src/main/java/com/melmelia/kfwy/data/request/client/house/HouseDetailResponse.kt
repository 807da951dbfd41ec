/*
 * Response type whose body type is a single HouseEntity.
 */
package com.melmelia.kfwy.data.request.client.house

import com.melmelia.kfwy.data.entity.HouseEntity
import com.melmelia.kfwy.data.request.BaseResponse

class HouseDetailResponse:BaseResponse<HouseEntity>()
