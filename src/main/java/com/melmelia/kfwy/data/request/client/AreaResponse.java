package com.melmelia.kfwy.data.request.client;

import com.melmelia.kfwy.data.entity.client.AreaEntity;
import com.melmelia.kfwy.data.request.BaseListResponse;

/**
 * 地区响应
 */

public class AreaResponse extends BaseListResponse<AreaEntity> {
}
