/*
 * Response type whose body type is CommonResponse of CusFollowEntity.
 */
package com.melmelia.kfwy.data.request

import com.melmelia.kfwy.data.entity.CusFollowEntity

class CusFollowResponse : BaseResponse<CommonResponse<CusFollowEntity>>()
