/*
 * Response type whose body type is CommonResponse of HouseLookEntity.
 */
package com.melmelia.kfwy.data.request

import com.melmelia.kfwy.data.entity.HouseLookEntity

class HouseLookResponse : BaseResponse<CommonResponse<HouseLookEntity>>()
