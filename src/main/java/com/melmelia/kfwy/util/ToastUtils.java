/*
 * Shows short toasts through one shared Toast, ignoring null or empty text.
 */
package com.melmelia.kfwy.util;

import android.content.Context;
import android.text.TextUtils;
import android.widget.Toast;

import com.melmelia.kfwy.base.BaseApplication;

public class ToastUtils {
	private static Toast toast;

	public static void show(String text) {
		show(BaseApplication.getInstance(), text);
	}

	public static void show(Context context, String text) {
		show(context, text, null);
	}

	public static void show(String text, Integer gravity) {
		show(BaseApplication.getInstance(), text, gravity);
	}

	public static void show(Context context, String text, Integer gravity) {
		if (TextUtils.isEmpty(text))
			return;

		// Reusing the toast makes a new message replace the visible one, and the first call's
		// context stays in use.
		if (toast == null) {
			toast = Toast.makeText(context, text, Toast.LENGTH_SHORT);
		} else {
			toast.setText(text);
		}
		// A gravity set here stays on the shared toast for later calls that pass none.
		if (gravity != null) {
			toast.setGravity(gravity, 0, 0);
		}
		toast.show();
	}
}
