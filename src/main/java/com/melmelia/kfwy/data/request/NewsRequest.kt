/*
 * Request with a read-only newsType; the secondary constructor also passes a start value to
 * setStart.
 */
package com.melmelia.kfwy.data.request

class NewsRequest(val newsType: Int?) : BaseRequest() {

    constructor(newsType: Int?, start: Int) : this(newsType) {
        setStart(start)
    }

}
