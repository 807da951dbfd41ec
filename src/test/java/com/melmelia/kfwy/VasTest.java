/*
 * Covers the Vas tab through real activities. MainActivity's bottom navigation selects the tab, a
 * row of the tab's RecyclerView opens VasDisplayActivity, its apply button opens VasApplyActivity,
 * and VasListActivity shows what was submitted. The helpers chain in that order: openService
 * builds MainActivity, openVasTab finds the list, row matches a title, and AppTest.startNext takes
 * up the started activity. login() stores an account through AccountApi before the tests that
 * apply, and message() reads the latest AlertDialog and dismisses it.
 */
package com.melmelia.kfwy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.melmelia.kfwy.app.account.vas.VasApplyActivity;
import com.melmelia.kfwy.app.account.vas.VasDisplayActivity;
import com.melmelia.kfwy.app.account.vas.VasFragment;
import com.melmelia.kfwy.app.account.vas.VasListActivity;
import com.melmelia.kfwy.app.home.MainActivity;
import com.melmelia.kfwy.data.db.AccountApi;
import com.melmelia.kfwy.data.entity.AccountEntity;
import com.melmelia.kfwy.data.enums.ServiceEnum;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

/** The Vas tab: services, a service page, applying and my applications. */
@RunWith(RobolectricTestRunner.class)
public class VasTest {

    @Before
    public void setUp() {
        // Runs before each test, ahead of any activity being built.
        AppTest.server();
    }

    private static void login() {
        AccountEntity account = new AccountEntity();
        account.userCode = "U0001";
        account.userName = "演示用户";
        account.userPhone = "13800000000";
        // Only code, name and phone are set; every other field of the account keeps its default.
        AccountApi.getInstance().setAccount(account, true);
    }

    /** MainActivity on its Vas tab; returns the tab's service list. */
    private static RecyclerView openVasTab(MainActivity main) {
        ((BottomNavigationView) main.findViewById(R.id.navigationView)).setSelectedItemId(R.id.navigation_vas);
        // Settling after the selection lets the tab's fragment attach and create its view before
        // the search below.
        AppTest.settle();
        // The tab is found by its type among all the fragments of the activity's manager.
        for (Fragment tab : main.getSupportFragmentManager().getFragments()) {
            if (tab instanceof VasFragment) {
                return tab.getView().findViewById(R.id.contentList);
            }
        }
        throw new AssertionError("no Vas tab");
    }

    private static View row(RecyclerView list, String title) {
        // Only the rows that are currently laid out are children, so a title scrolled out of view
        // is not found and the helper throws.
        for (int i = 0; i < list.getChildCount(); i++) {
            View child = list.getChildAt(i);
            // Children without a vasTitle view are skipped.
            TextView text = child.findViewById(R.id.vasTitle);
            if (text != null && title.equals(text.getText().toString())) {
                return child;
            }
        }
        throw new AssertionError("no row " + title);
    }

    private static VasDisplayActivity openService(String title) {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        RecyclerView list = openVasTab(main);
        row(list, title).performClick();
        // Returns the activity started by main's row click, typed by the caller's variable.
        return AppTest.startNext(main);
    }

    @Test
    public void tabListsServices() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        RecyclerView list = openVasTab(main);
        // Counts the adapter's items, not the laid-out rows: one item for each ServiceEnum
        // constant.
        assertEquals(ServiceEnum.values().length, list.getAdapter().getItemCount());
        List<String> texts = AppTest.visibleTexts(list);
        // Passing the texts as the message shows everything that was found when the check fails.
        assertTrue(texts.toString(), texts.contains("环评"));
        assertTrue(texts.toString(), texts.contains("厂房装修"));
    }

    @Test
    public void displayShowsThePageFromAssets() throws Exception {
        VasDisplayActivity display = openService("环评");
        AppTest.settle();
        assertTrue(AppTest.visibleTexts(display.getWindow().getDecorView()).contains("环评"));
        assertEquals(View.VISIBLE, display.findViewById(R.id.actionApply).getVisibility());
        assertEquals(View.VISIBLE, display.findViewById(R.id.actionContact).getVisibility());
        WebView web = display.findViewById(R.id.vasDetail);
        // The "环评" page is loaded from the app's assets at vas/eia.html; the shadow records the
        // last URL loaded.
        assertEquals("file:///android_asset/vas/eia.html", Shadows.shadowOf(web).getLastLoadedUrl());

        Application app = RuntimeEnvironment.getApplication();
        // Every service that has a display file must ship it under assets/vas. A missing file
        // makes open() throw, which fails the test before assertNotNull runs.
        for (ServiceEnum vas : ServiceEnum.values()) {
            if (!TextUtils.isEmpty(vas.getDisplay())) {
                assertNotNull(app.getAssets().open("vas/" + vas.getDisplay()));
            }
        }
    }

    @Test
    public void applyReachesServerAndShowsInMyList() {
        login();
        VasDisplayActivity display = openService("环评");
        display.findViewById(R.id.actionApply).performClick();
        VasApplyActivity apply = AppTest.startNext(display);

        ((EditText) apply.findViewById(R.id.inputName)).setText("陈先生");
        ((EditText) apply.findViewById(R.id.inputPhone)).setText("13911112222");
        ((EditText) apply.findViewById(R.id.inputMessage)).setText("新厂房需要办环评");
        apply.findViewById(R.id.actionApply).performClick();
        // The test treats the apply screen finishing as the sign that the submission went through.
        AppTest.waitFor(apply::isFinishing);

        // The list screen is built directly from an explicit intent, not reached by navigation.
        VasListActivity mine = Robolectric.buildActivity(VasListActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), VasListActivity.class)).setup().get();
        RecyclerView list = mine.findViewById(R.id.contentList);
        // The list fills in later, so the test waits for the message text that is unique to this
        // submission.
        AppTest.waitFor(() -> AppTest.visibleTexts(list).contains("新厂房需要办环评"));
        List<String> texts = AppTest.visibleTexts(list);
        assertTrue(texts.toString(), texts.contains("环评"));
        // A new application is listed with the pending status "待处理".
        assertTrue(texts.toString(), texts.contains("待处理"));
    }

    @Test
    public void applyWithoutNameOrPhoneIsRefused() {
        login();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), VasApplyActivity.class);
        // The service goes in as a Serializable extra under "vas", so the test opens the apply
        // screen without going through the display screen.
        intent.putExtra("vas", ServiceEnum.huanping);
        VasApplyActivity apply = Robolectric.buildActivity(VasApplyActivity.class, intent).setup().get();

        ((EditText) apply.findViewById(R.id.inputPhone)).setText("13911112222");
        ((EditText) apply.findViewById(R.id.inputMessage)).setText("需要环评");
        apply.findViewById(R.id.actionApply).performClick();
        // With the name left empty, the screen refuses with the missing-information message.
        assertEquals("请完善信息", message());

        ((EditText) apply.findViewById(R.id.inputName)).setText("陈先生");
        ((EditText) apply.findViewById(R.id.inputPhone)).setText("");
        apply.findViewById(R.id.actionApply).performClick();
        // An empty phone is reported as a format error, not as missing information.
        assertEquals("手机号格式不正确", message());

        AppTest.settle();
        // The screen is still open after settling, so neither refused attempt submitted anything.
        assertFalse(apply.isFinishing());
    }

    private static String message() {
        // Assumes the latest dialog is an androidx AlertDialog; any other dialog type makes this
        // cast throw.
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        TextView text = dialog.findViewById(android.R.id.message);
        String shown = text.getText().toString();
        // Dismissed so that it no longer covers the screen before the next click.
        dialog.dismiss();
        return shown;
    }
}
