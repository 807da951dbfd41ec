/*
 * Recommendation request that does not extend BaseRequest, so it defines its own paging: start
 * defaults to 0 and pageSize to 20.
 */
package com.melmelia.kfwy.data.request.client.recommend;

import com.melmelia.kfwy.data.entity.client.RecommendEntity;

/**
 * 推荐需求
 *
 */

public class RecommendRequest {
    public Integer start = 0;
    public Integer recommendType;
    public Integer status;

    public RecommendEntity recommend;

    public String userPhone;

    public Integer pageSize = 20;
}
