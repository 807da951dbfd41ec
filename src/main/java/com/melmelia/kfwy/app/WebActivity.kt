/*
 * Loads one HTML page bundled with the app into the layout's web view and feeds its loading
 * progress to a progress bar.
 */
package com.melmelia.kfwy.app

import android.os.Bundle
import android.view.View
import android.webkit.WebChromeClient
import android.webkit.WebView
import androidx.databinding.DataBindingUtil
import com.melmelia.kfwy.R
import com.melmelia.kfwy.base.BaseActivity
import com.melmelia.kfwy.databinding.ActivityWebBinding

/**
 * Shows the privacy policy, a page that ships with the app, under a toolbar; the progress bar
 * runs while the page loads.
 */
class WebActivity : BaseActivity() {

    companion object {
        const val PRIVACY_POLICY_URL = "file:///android_asset/privacy_policy.html"
    }

    lateinit var mBinding: ActivityWebBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // DataBindingUtil.setContentView goes through setContentView(int), so BaseActivity's init
        // hooks run before mBinding is assigned and must not touch it.
        mBinding = DataBindingUtil.setContentView(getInstance(), R.layout.activity_web)
        mBinding.viewModel = WebActivityViewModel()
        mBinding.toolbar.setNavigationOnClickListener { onBackPressed() }
        mBinding.webView.webChromeClient = object : WebChromeClient() {
            override fun onProgressChanged(view: WebView, newProgress: Int) {
                mBinding.progressBar.progress = newProgress
                // The bar hides at 100 and shows again if a later load reports less.
                mBinding.progressBar.visibility = if (newProgress < 100) View.VISIBLE else View.GONE
            }
        }
        // The page is loaded after the chrome client is set, so progress of this first load is
        // reported.
        mBinding.webView.loadUrl(PRIVACY_POLICY_URL)
    }
}
