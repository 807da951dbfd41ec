/*
 * Request with several independent field groups, and each constructor fills only its own group.
 * Every field a constructor does not set stays null. The house field is never set by any
 * constructor here, so it can only be assigned afterwards.
 */
package com.melmelia.kfwy.data.request

import com.melmelia.kfwy.base.AppContext
import com.melmelia.kfwy.data.entity.HouseEntity

class HouseRequest : BaseRequest {
    var house: HouseEntity? = null
    var status: Int? = null
    var userCode: String? = null
    var keyword: String? = null

    var houseCode: String?=null

    var prCode:String?=null

    var code:String?=null

    var houseType:String?=null

    /**
     * Differs from the (code, houseType) overload only by its Int second argument, so the argument
     * types pick the overload.
     */
    constructor(prCode:String?,start:Int) {
        this.prCode = prCode
        setStart(start)
    }

    /**
     * Does not call setStart, so start keeps whatever value the base class gives it.
     */
    constructor(houseCode:String?){
        this.houseCode = houseCode
    }

    constructor(code: String?,houseType: String?){
        this.code = code
        this.houseType = houseType
    }

    /**
     * userCode is read from the current account when the request is built, not when it is sent.
     */
    constructor(start: Int, status: Int, keyword:String?) {
        this.status = status
        this.userCode = AppContext.getAccount().userCode
        setStart(start)
        this.keyword = keyword
    }

    internal constructor() {

    }
}
