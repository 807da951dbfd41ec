/*
 * Backs the main screen's layout binding and, once started, uses UpdateAppManager to post a
 * request to a remote endpoint for a newer app build. The reply's JSON is converted into an
 * UpdateAppBean. The update is made mandatory by comparing the leading character of the offered
 * version with the installed version name.
 */
package com.melmelia.kfwy.app.home

import android.content.Context
import androidx.databinding.BaseObservable
import com.melmelia.kfwy.base.AppContext
import com.melmelia.kfwy.base.BaseActivity
import com.melmelia.kfwy.data.request.UpdateResponse
import com.melmelia.kfwy.util.ActivityUtils
import com.melmelia.kfwy.util.JsonUtils
import com.melmelia.kfwy.util.UpdateAppHttpUtil
import com.vector.update_app.UpdateAppBean
import com.vector.update_app.UpdateAppManager
import com.vector.update_app.UpdateCallback

class MainViewModel(val mContext: Context, val mNavigator: MainNavigator) : BaseObservable() {

    fun start() {
        updateApp()
    }

    private fun updateApp() {
        UpdateAppManager.Builder()
            //当前Activity
            .setActivity(mContext as BaseActivity)
            //实现httpManager接口的对象
            .setHttpManager(UpdateAppHttpUtil())
            .setPost(true)
            //更新地址
            .setUpdateUrl("https://m.update.example/app-mobile/rs/appService/checkUpdate")
            .build()
            .checkNewApp(object : UpdateCallback() {

                // Turns the server's JSON into the bean that UpdateAppManager reads; the update
                // flag is passed as the strings Yes or No, and the constraint marks the update as
                // mandatory.
                override fun parseJson(json: String): UpdateAppBean? {
                    val response = JsonUtils.deserialize(json, UpdateResponse::class.java)
                    val bean = UpdateAppBean()
                    bean.setUpdate(if (response.isNeedUpdate) "Yes" else "No")
                    bean.setApkFileUrl(response.url)
                    bean.setUpdateLog(response.description)
                    bean.setNewVersion(response.version)
                    bean.setConstraint(isForceUpdate(response.version))
                    return bean
                }

            })
    }

    private fun isForceUpdate(version: String?): Boolean {
        // Forces an update only when the first character of the offered version differs from the
        // installed name's: offered 2.1.0 over installed 1.9.3 is forced, 1.9.4 over 1.9.3 is not,
        // and a null or blank version never forces.
        if (version.isNullOrBlank()) return false
        val versionName = ActivityUtils.getVersionName(AppContext.getInstance())
        val firstVersion =version.substring(0, 1)
        return if (versionName.startsWith(firstVersion)) false else true
    }

}
