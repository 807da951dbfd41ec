/*
 * Reads a NewsEntity from the intent, puts its title in the toolbar and renders its HTML content
 * in a web view whose progress drives a progress bar.
 */
package com.melmelia.kfwy.app.news.detail

import android.os.Bundle
import android.view.View
import android.webkit.WebChromeClient
import android.webkit.WebView
import androidx.databinding.DataBindingUtil
import com.melmelia.kfwy.R
import com.melmelia.kfwy.base.BaseActivity
import com.melmelia.kfwy.data.entity.NewsEntity
import com.melmelia.kfwy.databinding.ActivityNewsDetailBinding

/**
 * Shows one article: the NewsEntity its opener passes under "news_detail", its title in the
 * toolbar and its content in the web view.
 */
class NewsDetailActivity : BaseActivity(), NewsDetailNavigator {
    lateinit var binding: ActivityNewsDetailBinding
    lateinit var mViewModel: NewsDetailViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // BaseActivity's init hooks run inside this call, before binding is assigned.
        binding = DataBindingUtil.setContentView(instance, R.layout.activity_news_detail)
        mViewModel = NewsDetailViewModel()
        binding.viewModel = mViewModel

        // Null when the opener passed no entity; the screen then shows an empty title and a blank
        // page.
        val news = intent.getParcelableExtra<NewsEntity>(ARG_NEWS_DETAIL)
        setupToolbar(news?.newsTitle)
        setupWebView(news)
    }

    private fun setupToolbar(title: String?) {
        binding.toolbar.title = title ?: ""
        binding.toolbar.setNavigationOnClickListener {
            onBackPressed()
        }
    }

    private fun setupWebView(news: NewsEntity?) {
        binding.webView.webChromeClient = object : WebChromeClient() {
            override fun onProgressChanged(view: WebView, newProgress: Int) {
                binding.progressBar.progress = newProgress
                binding.progressBar.visibility = if (newProgress < 100) View.VISIBLE else View.GONE
            }
        }
        // The content is an HTML string, not a URL; with a null base URL, relative links and
        // images in it have nothing to resolve against.
        binding.webView.loadDataWithBaseURL(null, news?.newsContent ?: "", "text/html", "utf-8", null)
    }

    companion object {
        const val ARG_NEWS_DETAIL = "news_detail"
    }
}
