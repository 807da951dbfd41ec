/*
 * WebView that sets up its settings, scroll bars, clients and focus as it is built. The one- and
 * two-argument constructors chain to the three-argument one with null attributes and a style of 0,
 * so every construction path runs initView.
 */
package com.melmelia.basic.widget.webview;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.webkit.WebSettings;
import android.webkit.WebView;

/**
 * WebView with preset settings and clients
 */
public class UIWebView extends WebView {

    public UIWebView(Context tContext) {
        this(tContext, null);
    }

    public UIWebView(Context tContext, AttributeSet tAttributeSet) {
        this(tContext, tAttributeSet, 0);
    }

    public UIWebView(Context tContext, AttributeSet tAttributeSet, int defStyle) {
        super(tContext, tAttributeSet, defStyle);
        initView();
    }

    @SuppressLint("NewApi")
    private void initView() {
        WebSettings webSetting = this.getSettings();
        webSetting.setJavaScriptEnabled(true);
        // Load network pictures
        webSetting.setBlockNetworkImage(false);
        // Support zoom
        webSetting.setSupportZoom(true);
        // Cached content is used when present, even if expired, and the network is used only when
        // nothing is cached.
        webSetting.setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);
        // File access
        webSetting.setAllowFileAccess(true);
        webSetting.setBlockNetworkLoads(false);
        webSetting.setDomStorageEnabled(true);
        webSetting.setNeedInitialFocus(true);
        webSetting.setJavaScriptCanOpenWindowsAutomatically(true);
        webSetting.setLoadsImagesAutomatically(true);
        // Zoom controls
        // Location
        webSetting.setBuiltInZoomControls(true);
        webSetting.setGeolocationEnabled(true);

        // Built-in zoom stays on for pinch gestures while the on-screen zoom buttons are hidden;
        // setDisplayZoomControls exists only from Honeycomb on.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
            webSetting.setDisplayZoomControls(false);
        }

        setScrollBarStyle(WebView.SCROLLBARS_OUTSIDE_OVERLAY);
        setHorizontalScrollbarOverlay(false);
        setVerticalScrollbarOverlay(false);

        setWebViewClient(new UIWebViewClient(this));
        // UIWebChromeClient takes over JavaScript alert and confirm dialogs for this view.
        setWebChromeClient(new UIWebChromeClient(this));

        // Making the view focusable and requesting focus lets it receive key events, such as
        // typing into page inputs.
        setFocusable(true);
        setFocusableInTouchMode(true);
        requestFocus();
        requestFocusFromTouch();

    }
}
