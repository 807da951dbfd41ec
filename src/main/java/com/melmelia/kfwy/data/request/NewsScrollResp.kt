/*
 * Response type built on BaseListResponse of NewsEntity, not on the CommonResponse wrapper used by
 * the other responses.
 */
package com.melmelia.kfwy.data.request

import com.melmelia.kfwy.data.entity.NewsEntity

class NewsScrollResp : BaseListResponse<NewsEntity>()
