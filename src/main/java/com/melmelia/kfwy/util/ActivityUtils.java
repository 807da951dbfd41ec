/*
 * Static helpers that keep no state apart from the PHONE pattern. isLightColor and setTextColor
 * resolve colour resources through BaseApplication.getInstance() instead of a passed Context, so
 * the application instance must exist before they run.
 */
package com.melmelia.kfwy.util;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.bottomnavigation.LabelVisibilityMode;
import com.melmelia.kfwy.base.BaseApplication;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Pattern;

/**
 * Helpers shared by activities and fragments: screen sizes, soft input, coloured text, checks.
 */
public class ActivityUtils {

    /**
     * Mainland mobile numbers: 11 digits starting with 1 and a second digit from 3 to 9.
     */
    private static final Pattern PHONE = Pattern.compile("^1[3-9]\\d{9}$");

    /**
     * Returns its argument so the check can be written inline; a null argument throws a
     * NullPointerException with no message.
     */
    public static <T> T checkNotNull(T reference) {
        if (reference == null) {
            throw new NullPointerException();
        }
        return reference;
    }

    public static void addFragmentToActivity(FragmentManager fragmentManager, Fragment fragment, int frameId) {
        checkNotNull(fragmentManager);
        checkNotNull(fragment);
        // commit() schedules the add rather than running it, so the fragment is not attached when
        // this returns; it must be called before the activity's state is saved, or commit() throws
        // IllegalStateException.
        fragmentManager.beginTransaction().add(frameId, fragment).commit();
    }

    /**
     * Every item keeps its label and the selected item no longer shifts the others.
     */
    public static void disableNavigationAnim(BottomNavigationView navigationView) {
        navigationView.setLabelVisibilityMode(LabelVisibilityMode.LABEL_VISIBILITY_LABELED);
        navigationView.setItemHorizontalTranslationEnabled(false);
    }

    public static int dp2px(int dp) {
        // Uses the system display metrics rather than a context's, and the cast truncates: 3 dp at
        // density 2.75 gives 8.25, so 8 px.
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp,
                Resources.getSystem().getDisplayMetrics());
    }

    /**
     * The view itself is not in the list: its children, then theirs, depth first.
     */
    public static List<View> getAllChildViews(View view) {
        List<View> views = new ArrayList<>();
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                View child = group.getChildAt(i);
                views.add(child);
                // Each child's whole subtree follows the child itself: children A (holding A1) and
                // B give [A, A1, B].
                views.addAll(getAllChildViews(child));
            }
        }
        return views;
    }

    public static DisplayMetrics getMetrics(Context context) {
        return context.getResources().getDisplayMetrics();
    }

    public static int getStatusHeight(Context context) {
        int id = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        // getIdentifier gives 0 when the platform has no such dimension, and the method then
        // reports 0 instead of reading a missing resource.
        return id > 0 ? context.getResources().getDimensionPixelSize(id) : 0;
    }

    /**
     * "" when the package cannot be read.
     */
    public static String getVersionName(Context context) {
        try {
            String name = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
            // versionName can be null in PackageInfo, so the result is never null.
            return name == null ? "" : name;
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }

    public static void hideSoftInput(Activity activity) {
        View focus = activity.getCurrentFocus();
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        // With no focused view there is no window token to hide the keyboard from, so the call is
        // skipped.
        if (focus != null && imm != null) {
            imm.hideSoftInputFromWindow(focus.getWindowToken(), 0);
        }
    }

    /**
     * Light colours (luminance above one half) want dark status bar icons.
     */
    public static boolean isLightColor(int colorRes) {
        int color = ContextCompat.getColor(BaseApplication.getInstance(), colorRes);
        // Weighted sum of the channels scaled to 0..1: white gives 1.0, pure red gives 0.299 and
        // so counts as dark.
        double luminance = (0.299 * Color.red(color) + 0.587 * Color.green(color) + 0.114 * Color.blue(color)) / 255;
        // A fully transparent colour is never light, whatever its RGB values.
        return Color.alpha(color) > 0 && luminance > 0.5;
    }

    public static boolean isPhoneNumber(String phone) {
        // isEmpty also covers null, so the matcher never sees it; "13800000000" matches, while
        // "12800000000" fails on the second digit.
        return !TextUtils.isEmpty(phone) && PHONE.matcher(phone).matches();
    }

    /**
     * Colours the characters from start (inclusive) to end (exclusive) with the colour resource.
     */
    public static CharSequence setTextColor(String text, int colorRes, int start, int end) {
        SpannableString ss = new SpannableString(text);
        int color = ContextCompat.getColor(BaseApplication.getInstance(), colorRes);
        // start and end must lie within the text or setSpan throws; EXCLUSIVE_EXCLUSIVE leaves
        // text later inserted at either edge uncoloured.
        ss.setSpan(new ForegroundColorSpan(color), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        return ss;
    }
}
