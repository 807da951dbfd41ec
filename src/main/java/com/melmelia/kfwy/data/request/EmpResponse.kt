/*
 * Response type whose body is CommonResponse of EmpEntity, unlike EmpCurResponse's bare EmpEntity.
 */
package com.melmelia.kfwy.data.request

import com.melmelia.kfwy.data.entity.EmpEntity

class EmpResponse : BaseResponse<CommonResponse<EmpEntity>>()
