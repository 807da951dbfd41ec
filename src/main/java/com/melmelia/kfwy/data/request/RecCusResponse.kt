/*
 * Response type whose body type is CommonResponse of CusEntity.
 */
package com.melmelia.kfwy.data.request

import com.melmelia.kfwy.data.entity.CusEntity

class RecCusResponse : BaseResponse<CommonResponse<CusEntity>>()
