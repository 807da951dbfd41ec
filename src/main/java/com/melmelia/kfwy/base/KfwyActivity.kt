package com.melmelia.kfwy.base

import android.content.pm.ActivityInfo
import android.os.Build
import android.os.Bundle
import android.view.View

import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.app.AppCompatDelegate
import androidx.core.content.ContextCompat

import com.melmelia.kfwy.util.ActivityUtils
import com.umeng.message.PushAgent

import qiu.niorgai.StatusBarCompat

abstract class KfwyActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Stores the last KfwyActivity to run onCreate until it is destroyed. instance() returns
        // it, and throws NullPointerException if none is currently stored.
        instance = this
        // 设置竖屏
        requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        // 启用资源中的矢量图兼容
        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true)

        // Reports app start to the Umeng push agent on every activity creation.
        PushAgent.getInstance(applicationContext).onAppStart()

        ActivityCollector.addActivity(this)
    }

    override fun onDestroy() {
        if (instance === this) {
            instance = null
        }
        super.onDestroy()
    }

    fun setStatusBarColor(colorRes: Int) {
        StatusBarCompat.setStatusBarColor(this, ContextCompat.getColor(this, colorRes))
        // ahead 23 to change status bar text color
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // On M and above, the light-status-bar flag is set for light colours and cleared for
            // dark ones. Assigning it replaces any other systemUiVisibility flags.
            if (ActivityUtils.isLightColor(colorRes)) {
                window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
            } else {
                window.decorView.systemUiVisibility = window.decorView.systemUiVisibility and View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR.inv()
            }
        } else {
            // Below M, flags are reset to visible, since status bar text colour cannot change
            // there.
            window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_VISIBLE
        }
    }

    companion object {
        private var instance: KfwyActivity? = null

        fun instance(): KfwyActivity {
            return instance!!
        }
    }
}
