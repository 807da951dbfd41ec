/*
 * Callbacks that CustomerRecActivity and HouseRecActivity implement and hand to RecViewModel.
 */
package com.melmelia.kfwy.app.rec

interface RecNavigator {

    fun onRecSucceed()

    fun areaSelect()

}
