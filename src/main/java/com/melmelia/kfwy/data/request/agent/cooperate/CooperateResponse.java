/*
 * Response whose BaseResponse payload is a CommonResponse wrapping one CooperateEntity type.
 */
package com.melmelia.kfwy.data.request.agent.cooperate;

import com.melmelia.kfwy.data.entity.agent.coop.CooperateEntity;
import com.melmelia.kfwy.data.request.BaseResponse;
import com.melmelia.kfwy.data.request.CommonResponse;

public class CooperateResponse extends BaseResponse<CommonResponse<CooperateEntity>> {
}
