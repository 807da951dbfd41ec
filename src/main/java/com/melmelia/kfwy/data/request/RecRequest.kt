/*
 * Request that wraps one RecEntity; the internal no-argument constructor leaves recommend null.
 */
package com.melmelia.kfwy.data.request

import com.melmelia.kfwy.data.entity.RecEntity

class RecRequest:BaseRequest {
    var recommend : RecEntity? = null

    internal constructor()

    constructor(recommend: RecEntity?) : super() {
        this.recommend = recommend
    }
}
