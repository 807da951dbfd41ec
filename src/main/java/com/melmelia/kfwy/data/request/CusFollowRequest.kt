/*
 * Request that carries a customer code plus a start value handed to the base class's setStart.
 */
package com.melmelia.kfwy.data.request

class CusFollowRequest : BaseRequest {
    var cusCode: String? = null

    constructor(cusCode: String?,start: Int) {
        this.cusCode = cusCode
        setStart(start)
    }

    internal constructor() {

    }
}
