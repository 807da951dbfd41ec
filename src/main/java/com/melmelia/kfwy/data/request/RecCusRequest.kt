package com.melmelia.kfwy.data.request

/**
 * 我推荐的客源请求: one page from start, filtered by keyword when it is set.
 */
class RecCusRequest(var keyword: String?, start: Int) : BaseRequest() {
    init {
        setStart(start)
    }
}
