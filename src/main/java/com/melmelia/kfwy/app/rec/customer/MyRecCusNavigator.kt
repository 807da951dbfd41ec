/*
 * Callbacks the customer list view model uses to update its screen.
 */
package com.melmelia.kfwy.app.rec.customer

interface MyRecCusNavigator {

    fun setRefreshStatus(size: Int?)

    fun onRefreshRec()

}
