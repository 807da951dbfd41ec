/*
 * Recommendation list response with a Long total count, independent of BaseResponse.
 */
package com.melmelia.kfwy.data.request.client.recommend;

import com.melmelia.kfwy.data.entity.client.RecommendEntity;

import java.util.List;

/**
 * 推荐响应
 */

public class RecommendResponse {
    public List<RecommendEntity> recommends;

    public Long totalCount;
}
