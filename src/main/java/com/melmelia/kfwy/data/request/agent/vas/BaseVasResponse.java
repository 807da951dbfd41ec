/*
 * Value-added service response carrying a CommonResponse of the BaseVasEntity base type, not a
 * subtype.
 */
package com.melmelia.kfwy.data.request.agent.vas;

import com.melmelia.kfwy.data.entity.BaseVasEntity;
import com.melmelia.kfwy.data.request.BaseResponse;
import com.melmelia.kfwy.data.request.CommonResponse;

public class BaseVasResponse extends BaseResponse<CommonResponse<BaseVasEntity>> {

}
