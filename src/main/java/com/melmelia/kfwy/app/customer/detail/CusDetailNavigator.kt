/*
 * The detail view model uses this callback to report the current page's item count.
 */
package com.melmelia.kfwy.app.customer.detail

interface CusDetailNavigator {

    fun setRefreshStatus(size: Int?)
}
