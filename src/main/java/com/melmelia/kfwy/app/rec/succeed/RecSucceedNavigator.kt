/*
 * Callbacks the view model uses to drive the list paging and the area picker.
 */
package com.melmelia.kfwy.app.rec.succeed

interface RecSucceedNavigator {
    fun setRefreshStatus(size: Int)
    fun showDialog()
    fun setPicker()
}
