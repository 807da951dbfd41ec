/*
 * Response type whose payload is a common response wrapping one emp entity.
 */
package com.melmelia.kfwy.data.request.owner.emp;

import com.melmelia.kfwy.data.entity.EmpEntity;
import com.melmelia.kfwy.data.request.BaseResponse;
import com.melmelia.kfwy.data.request.CommonResponse;

public class EmpResponse extends BaseResponse<CommonResponse<EmpEntity>> {
}
