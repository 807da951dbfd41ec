package com.melmelia.kfwy.data.request

import com.melmelia.kfwy.data.entity.NewsEntity

/**
 * Wrapped in CommonResponse, unlike NewsScrollResp, which extends BaseListResponse.
 */
class NewsResponse : BaseResponse<CommonResponse<NewsEntity>>()
