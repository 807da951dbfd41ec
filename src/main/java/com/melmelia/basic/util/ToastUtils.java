/*
 * Shows short toasts through one reused Toast: the first call creates it, and later calls only
 * replace its text, plus gravity when given, before showing it again. A new message therefore
 * replaces the previous one. Overloads without a Context use the application instance.
 */
package com.melmelia.basic.util;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;
import android.widget.Toast;

import com.melmelia.kfwy.base.BaseApplication;

public class ToastUtils {
    private static Toast toast;

    public static void show(String content) {
        show(BaseApplication.getInstance(), content);
    }

    public static void show(Context context, String content) {
        show(context, content, null);
    }

    public static void show(String content, Integer gravity) {
        show(BaseApplication.getInstance(), content, gravity);
    }

    @SuppressLint("ShowToast")
    public static void show(Context context, String content, Integer gravity) {
        // Null or empty content shows nothing.
        if (!TextUtils.isEmpty(content)) {
            if (toast == null) {
                // This Toast keeps the context of the first call for every later message.
                toast = Toast.makeText(context, content, Toast.LENGTH_SHORT);
            } else {
                toast.setText(content);
            }
            if (gravity != null) {
                toast.setGravity(gravity, 0, 0);
            }
            toast.show();
        }
    }
}
