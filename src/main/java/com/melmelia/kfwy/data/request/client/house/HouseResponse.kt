package com.melmelia.kfwy.data.request.client.house

import com.melmelia.kfwy.data.entity.HouseEntity
import com.melmelia.kfwy.data.request.BaseResponse
import com.melmelia.kfwy.data.request.CommonResponse

/**
 * 房源列表响应: one page of HouseEntity wrapped in CommonResponse.
 */
class HouseResponse : BaseResponse<CommonResponse<HouseEntity>>()
