package com.melmelia.basic.widget.webview;

import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * Keeps links opened in the page inside the same UIWebView instead of an external browser.
 */
public class UIWebViewClient extends WebViewClient {

    private UIWebView mWebView;

    public UIWebViewClient(UIWebView mWebView) {
        this.mWebView = mWebView;
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        view.loadUrl(url);
        return true;
    }
}
