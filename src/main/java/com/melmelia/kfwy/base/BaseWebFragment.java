/*
 * Gives web-based fragments one configured WebView and routes navigation out of it into native
 * screens. initWeb looks up the view and installs clients that send each clicked link to a new
 * activity. loadUrl(PageResult) either starts a native screen chosen by the push value or loads
 * the page's HTML address. onDestroy clears and destroys the view, after which onReload does
 * nothing.
 */
package com.melmelia.kfwy.base;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.net.Uri;
import android.text.TextUtils;
import android.webkit.WebSettings;
import android.webkit.WebView;

import com.melmelia.kfwy.R;
import com.melmelia.kfwy.app.client.depart.DepartClientActivity;
import com.melmelia.kfwy.app.client.house.HouseClientActivity;
import com.melmelia.kfwy.app.client.house.detail.HouseDetailClientActivity;
import com.melmelia.kfwy.data.url.PageResult;
import com.melmelia.basic.widget.webview.UIWebChromeClient;
import com.melmelia.basic.widget.webview.UIWebView;
import com.melmelia.basic.widget.webview.UIWebViewClient;

public abstract class BaseWebFragment extends BaseFragment {
    /**
     * Null until initWeb finds it, and null again after onDestroy; onReload and
     * loadUrl(PageResult) check for this.
     */
    protected UIWebView webView;

    /**
     * Remote debugging follows the app's debuggable flag, so only debuggable builds can be
     * inspected.
     */
    @SuppressLint("SetJavaScriptEnabled")
    @Override
    protected void initWeb() {
        webView = root.findViewById(R.id.wv_main);
        WebView.setWebContentsDebuggingEnabled(
                (getInstance().getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0);
        webView.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
        webView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setAppCacheEnabled(true);
        webView.getSettings().setDatabaseEnabled(true);
        webView.getSettings().setUseWideViewPort(false);
        webView.getSettings().setDefaultTextEncodingName("utf-8");
        webView.setWebChromeClient(new UIWebChromeClient(webView) {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                super.onProgressChanged(view, newProgress);
            }
        });
        webView.setWebViewClient(new UIWebViewClient(webView) {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
            }

            // Returning true on every path keeps the WebView itself from following any link. A
            // tel: link calls at once when CALL_PHONE is granted and otherwise opens the dialer,
            // so tel:123 without the permission starts ACTION_DIAL. Any other address opens
            // HouseClientActivity with the address under "url".
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                Intent intent = new Intent();
                if (url.contains("tel:")) {
                    intent.setAction(getInstance().getPackageManager().checkPermission(Manifest.permission.CALL_PHONE,
                            getInstance().getPackageName()) == PackageManager.PERMISSION_GRANTED
                            ? Intent.ACTION_CALL : Intent.ACTION_DIAL);
                    intent.setData(Uri.parse(url));
                } else {
                    intent.setClass(getInstance(), HouseClientActivity.class);
                    intent.putExtra("url", url);
                }
                startActivity(intent);
                return true;
            }
        });
    }

    /**
     * A null result is ignored. If push, name and type are all set, the result opens a native
     * screen picked by push; otherwise its HTML address is loaded here.
     */
    protected void loadUrl(final PageResult result) {
        if (result == null) {
            return;
        }
        if (!TextUtils.isEmpty(result.getPush()) && !TextUtils.isEmpty(result.getName())
                && result.getType() != null) {
            Intent intent = new Intent();
            switch (result.getPush()) {
                case "pushMap":
                    intent.setClass(getInstance(), HouseClientActivity.class);
                    break;
                case "pushHireList":
                    intent.setClass(getInstance(), HouseClientActivity.class);
                    break;
                case "pushHouseMap":
                    intent.setClass(getInstance(), HouseDetailClientActivity.class);
                    break;
                case "pushIndustry_park":
                    intent.setClass(getInstance(), HouseDetailClientActivity.class);
                    break;
                case "pushDetail":
                    intent.setClass(getInstance(), HouseDetailClientActivity.class);
                    break;
                case "pushDepute":
                    intent.setClass(getInstance(), DepartClientActivity.class);
                    break;
                // An unknown push value ends the call without opening anything and does not fall
                // back to loading the HTML.
                default:
                    return;
            }
            // The whole PageResult goes along, so it must be Parcelable or Serializable for
            // putExtra to accept it.
            intent.putExtra("house_detail", result);
            startActivity(intent);
        } else if (webView != null) {
            // Posting runs the load on the WebView's own thread, so this overload can be called
            // from another thread.
            webView.post(new Runnable() {
                @Override
                public void run() {
                    loadUrl(result.getHtml());
                }
            });
        }
    }

    /**
     * 刷新页面
     */
    public void onReload() {
        // Does nothing before initWeb or after onDestroy; the reload itself is posted to the
        // WebView's thread.
        if (webView == null) {
            return;
        }
        webView.post(new Runnable() {
            @Override
            public void run() {
                webView.reload();
            }
        });
    }

    public void loadUrl(String url) {
        webView.loadUrl(url);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        clearCache();
        if (webView != null) {
            webView.destroy();
            webView = null;
        }
    }

    public void clearCache() {
        if (webView != null) {
            webView.clearCache(true);
            webView.clearHistory();
            webView.clearFormData();
        }
    }
}
