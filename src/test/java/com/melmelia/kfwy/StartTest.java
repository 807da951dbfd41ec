/*
 * Runs the start path once from end to end. It grants permissions, builds LauncherActivity from
 * the launch intent, waits for the area lists in AppContext, and advances past the skin time to
 * MainActivity. Then it checks the five tab titles, the recommendation popup and its action, and
 * that the popup is shown only once. The AppContext fields are static and carry over through the
 * whole flow, so the assertions depend on running in this order.
 */
package com.melmelia.kfwy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import android.view.Menu;
import android.widget.PopupWindow;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.melmelia.kfwy.app.home.MainActivity;
import com.melmelia.kfwy.app.launcher.LauncherActivity;
import com.melmelia.kfwy.base.AppContext;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

/** The start job: launcher to MainActivity with its five tabs and the rec popup. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @Test
    public void launcherLoadsAreasAndOpensMainWithFiveTabs() {
        // Called before any activity is built, because the launcher starts loading during setup().
        AppTest.server();
        Application app = RuntimeEnvironment.getApplication();
        Shadows.shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        LauncherActivity launcher = Robolectric.buildActivity(LauncherActivity.class, launch).setup().get();

        // areas of levels 1-3 come back and are combined for the pickers
        AppTest.waitFor(() -> !AppContext.options1Items.isEmpty());
        // Safe to index only because the wait above guarantees level-1 entries. This checks that
        // the first of them received level-2 children.
        assertFalse(AppContext.options2Items.get(0).isEmpty());
        // Nothing is started while the skin time is still running, even though the data has
        // arrived. The next screen waits for the delay, not for the data.
        assertNull(Shadows.shadowOf(launcher).peekNextStartedActivity());

        ShadowLooper.idleMainLooper(LauncherActivity.SKIN_DURATION, TimeUnit.MILLISECONDS);
        assertTrue(launcher.isFinishing());
        MainActivity main = AppTest.startNext(launcher);
        AppTest.settle();

        Menu menu = ((BottomNavigationView) main.findViewById(R.id.navigationView)).getMenu();
        // Item order matters: index 3 ("推荐") is the same index the ViewPager must show after the
        // popup action.
        assertEquals(5, menu.size());
        String[] titles = {"首页", "地图", "服务", "推荐", "我的"};
        for (int i = 0; i < titles.length; i++) {
            assertEquals(titles[i], menu.getItem(i).getTitle().toString());
        }

        // getLatestPopupWindow is the last popup shown anywhere in the app, so this is
        // MainActivity's popup.
        PopupWindow popup = Shadows.shadowOf(app).getLatestPopupWindow();
        assertTrue(popup.isShowing());
        assertTrue(AppTest.visibleTexts(popup.getContentView()).contains("去推荐"));
        // The flag is already cleared once the popup shows, which is what keeps a later
        // MainActivity from showing it again.
        assertFalse(AppContext.showRecDialog);

        // the popup's action opens the Rec tab
        popup.getContentView().findViewById(R.id.actionRec).performClick();
        assertFalse(popup.isShowing());
        assertEquals(3, ((androidx.viewpager.widget.ViewPager) main.findViewById(R.id.viewPager)).getCurrentItem());

        // shown once: the next MainActivity has no popup of its own
        Robolectric.buildActivity(MainActivity.class).setup();
        AppTest.settle();
        // A second MainActivity shows no popup, so the latest popup is still the same instance.
        assertSame(popup, Shadows.shadowOf(app).getLatestPopupWindow());
    }
}
