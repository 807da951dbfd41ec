/*
 * Replaces the WebView's JavaScript alert and confirm prompts with native AlertDialogs. Both
 * handlers return true, telling the WebView the client has taken over the prompt, so each way out
 * of the dialog (button, cancel or back key) resolves the JsResult, or the page's script would
 * keep waiting. An alert is confirmed by OK or back and cancelled by a cancel; a confirm is
 * confirmed only by OK and cancelled by Cancel, back or a cancel.
 */
package com.melmelia.basic.widget.webview;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.view.KeyEvent;
import android.webkit.JsResult;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

/**
 * UI WebChrome Client
 */
public class UIWebChromeClient extends WebChromeClient {

    /**
     * Web view this client is attached to; setWebView replaces it after construction.
     */
    private UIWebView mWebView;

    public UIWebChromeClient(UIWebView mWebView) {
        this.mWebView = mWebView;
    }

    public void setWebView(UIWebView mWebView) {
        this.mWebView = mWebView;
    }

    @Override
    public boolean onJsAlert(WebView view, String url, String message,
                             final JsResult result) {
        AlertDialog.Builder dlgBuilder = new AlertDialog.Builder(
                view.getContext());
        dlgBuilder.setTitle("Alert");
        dlgBuilder.setMessage(message);
        // Being cancelable lets the dialog be closed without a button; the cancel listener below
        // turns that into result.cancel().
        dlgBuilder.setCancelable(true);
        dlgBuilder.setPositiveButton(android.R.string.ok,
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        result.confirm();
                    }
                });
        dlgBuilder.setOnCancelListener(new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialog) {
                result.cancel();
            }
        });
        // Keys other than back return true and are consumed, so they have no effect on the dialog.
        dlgBuilder.setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialog, int keyCode,
                                 KeyEvent event) {
                // back key resolves the result and lets the dialog handle the key
                if (keyCode == KeyEvent.KEYCODE_BACK) {
                    result.confirm();
                    return false;
                }
                return true;
            }
        });
        dlgBuilder.create().show();
        // Returning true means the WebView shows no prompt of its own and waits for the result set
        // from this dialog.
        return true;
    }

    @Override
    public boolean onJsConfirm(WebView view, String url, String message,
                               final JsResult result) {
        AlertDialog.Builder dlgBuilder = new AlertDialog.Builder(
                view.getContext());
        dlgBuilder.setTitle("Confirm");
        dlgBuilder.setMessage(message);
        dlgBuilder.setCancelable(true);
        dlgBuilder.setPositiveButton(android.R.string.ok,
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        result.confirm();
                    }
                });
        // The Cancel button and the cancel listener both end in result.cancel(), so declining and
        // backing out look the same to the page.
        dlgBuilder.setNegativeButton(android.R.string.cancel, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                result.cancel();
            }
        });
        dlgBuilder.setOnCancelListener(new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialog) {
                result.cancel();
            }
        });
        dlgBuilder.setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialog, int keyCode,
                                 KeyEvent event) {
                // back key resolves the result and lets the dialog handle the key
                if (keyCode == KeyEvent.KEYCODE_BACK) {
                    // Unlike the alert, back here declines the prompt, so the page's confirm()
                    // call sees false.
                    result.cancel();
                    return false;
                }
                return true;
            }
        });
        dlgBuilder.create().show();
        return true;
    }

}
