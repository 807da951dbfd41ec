package com.melmelia.kfwy.data.request

/**
 * 选址顾问请求: the user's current or relating adviser, or the advisers of a region.
 */
class EmpRequest : BaseRequest {
    var userCode: String? = null
    var empCode: String? = null
    var region: String? = null

    constructor(userCode: String?, empCode: String? = null) {
        this.userCode = userCode
        this.empCode = empCode
    }

    constructor(region: String?, start: Int) {
        this.region = region
        setStart(start)
    }
}
