/*
 * Request that carries a house code plus a start value passed to setStart.
 */
package com.melmelia.kfwy.data.request

class HouseFollowRequest: BaseRequest {
    var houseCode: String? = null

    /**
     * Takes a non-null house code, although the field it fills stays nullable.
     */
    constructor(houseCode: String,start: Int) {
        this.houseCode = houseCode
        setStart(start)
    }

    internal constructor() {

    }
}
