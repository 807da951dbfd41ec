/*
 * Callbacks MyRecHouseViewModel uses to update the screen after loads and requests.
 */
package com.melmelia.kfwy.app.rec.house

interface MyRecHouseNavigator {
    fun onRefreshRec()
    fun setRefreshStatus(size: Int?)
    fun showStatus()
}
