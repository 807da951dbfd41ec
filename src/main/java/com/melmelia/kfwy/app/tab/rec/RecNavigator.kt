/*
 * Lets RecViewModel tell its host that recNews has gained items.
 */
package com.melmelia.kfwy.app.tab.rec

/**
 * 推荐页导航
 */
interface RecNavigator {

    fun onRefreshRec()
}
