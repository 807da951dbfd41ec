package com.melmelia.kfwy.data.request.client.house;

import com.melmelia.kfwy.data.entity.client.house.HouseCountEntity;
import com.melmelia.kfwy.data.request.BaseListResponse;

/**
 * 房源统计响应
 */

public class HouseCountResponse extends BaseListResponse<HouseCountEntity> {
}
