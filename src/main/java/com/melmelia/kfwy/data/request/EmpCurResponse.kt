/*
 * Response type whose body type is a bare EmpEntity, with no CommonResponse wrapper.
 */
package com.melmelia.kfwy.data.request

import com.melmelia.kfwy.data.entity.EmpEntity

class EmpCurResponse : BaseResponse<EmpEntity>()
