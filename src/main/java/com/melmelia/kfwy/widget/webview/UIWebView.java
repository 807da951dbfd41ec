/*
 * Sets up a WebView at construction: JavaScript, DOM storage and geolocation on, cache before
 * network, pinch zoom without zoom buttons, then its own page and chrome clients and focus.
 */
package com.melmelia.kfwy.widget.webview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;

public class UIWebView extends WebView {

    public UIWebView(Context context) {
        this(context, null);
    }

    public UIWebView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Every constructor ends here, so initView runs exactly once whichever one the framework or
     * code calls.
     */
    public UIWebView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();

    }

    private void initView() {

        WebSettings webSettings = getSettings();
        // 如果访问的页面中有Javascript，则WebView必须设置支持Javascript
        webSettings.setJavaScriptEnabled(true);
        // 设置图片资源可用与否
        webSettings.setBlockNetworkImage(false);
        // 是否支持缩放，对JS起作用
        webSettings.setSupportZoom(true);
        // 优先使用缓存
        webSettings.setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);
        //设置是否允许WebView使用File协议
        webSettings.setAllowFileAccess(true);
        //设置网络资源可用与否
        webSettings.setBlockNetworkLoads(false);
        //支持对 HTML5中Local Storage 的读取操作，默认禁用。
        webSettings.setDomStorageEnabled(true);
        // Lets a node in the page receive focus when the view requests focus below.
        webSettings.setNeedInitialFocus(true);
        //支持通过JS自动打开新窗口
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        //自动加载图片
        webSettings.setLoadsImagesAutomatically(true);
        //是否支持页面内的按钮缩放
        webSettings.setBuiltInZoomControls(true);
        //是否支持开启HTML5定位
        webSettings.setGeolocationEnabled(true);
        //是否支持显示默认的按钮缩放工具栏
        webSettings.setDisplayZoomControls(false);

        //设置滚动条样式
        setScrollBarStyle(View.SCROLLBARS_OUTSIDE_OVERLAY);
        //设置水平滚动条是否覆盖在内容上
        setHorizontalScrollbarOverlay(false);
        //设置垂直滚动条是否覆盖在内容上
        setVerticalScrollbarOverlay(false);

        // Both clients are given this view.
        setWebViewClient(new UIWebViewClient(this));
        setWebChromeClient(new UIWebChromeClient(this));

        // Makes the view focusable even in touch mode, then requests focus in both modes so it
        // holds focus as soon as it is built.
        setFocusable(true);
        setFocusableInTouchMode(true);
        requestFocus();
        requestFocusFromTouch();
    }
}
