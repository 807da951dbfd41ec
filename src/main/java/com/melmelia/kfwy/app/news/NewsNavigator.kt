/*
 * Lets a view model report each loaded page's size to its screen.
 */
package com.melmelia.kfwy.app.news

interface NewsNavigator {

    fun setRefreshStatus(size: Int)
}
