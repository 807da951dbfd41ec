/*
 * BaseResponse subclass whose only added field holds the banner entities for the home page.
 */
package com.melmelia.kfwy.data.request.client.home;

import com.melmelia.kfwy.data.entity.client.BannerEntity;
import com.melmelia.kfwy.data.request.BaseResponse;

import java.util.List;

/**
 * 首页响应
 *
 */

public class BannerResponse extends BaseResponse {
    public List<BannerEntity> banners;
}
