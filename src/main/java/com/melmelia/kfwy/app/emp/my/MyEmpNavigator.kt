/*
 * Callbacks a screen implements for list paging status and a region picker.
 */
package com.melmelia.kfwy.app.emp.my

interface MyEmpNavigator {
    fun setRefreshStatus(size: Int)
    fun showDialog()
    fun setPicker()
}
