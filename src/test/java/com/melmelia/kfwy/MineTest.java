/*
 * Drives the Mine tab and the screens its settings list opens under Robolectric. Each test logs in
 * through HttpUtils, or stays logged out, then builds MainActivity, selects the personal tab, taps
 * views by the text they show and starts whichever screen that tap asked for. The helpers share
 * one path: texts lays the window out at a fixed size, find searches the laid-out tree for a
 * visible TextView, and click climbs from that view to a clickable ancestor. The login state lives
 * in AccountApi and SharedPreferencesUtils, so login() has to run before openMineTab for the tab
 * to be built in its logged-in layout.
 */
package com.melmelia.kfwy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.Parcel;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.melmelia.kfwy.app.account.info.InfoSettingActivity;
import com.melmelia.kfwy.app.account.login.LoginActivity;
import com.melmelia.kfwy.app.account.settings.SettingsActivity;
import com.melmelia.kfwy.app.customer.detail.CusDetailActivity;
import com.melmelia.kfwy.app.emp.my.MyEmpActivity;
import com.melmelia.kfwy.app.follow.detail.CusLookDetailActivity;
import com.melmelia.kfwy.app.home.MainActivity;
import com.melmelia.kfwy.app.rec.customer.MyRecCusActivity;
import com.melmelia.kfwy.app.rec.house.MyRecHouseActivity;
import com.melmelia.kfwy.app.rec.house.detail.RecHouseDetailActivity;
import com.melmelia.kfwy.base.AppContext;
import com.melmelia.kfwy.data.db.AccountApi;
import com.melmelia.kfwy.data.request.account.LoginRequest;
import com.melmelia.kfwy.data.request.account.LoginResponse;
import com.melmelia.kfwy.util.HttpUtils;
import com.melmelia.kfwy.util.JsonUtils;
import com.melmelia.kfwy.util.SharedPreferencesUtils;
import com.melmelia.kfwy.util.SimpleCallback;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

/**
 * The Mine tab and the screens its settings list opens, against the server stand-in's demo account.
 */
@RunWith(RobolectricTestRunner.class)
public class MineTest {

    /**
     * AppTest.server() is called before every test, and each request the tests and screens send
     * relies on it answering.
     */
    @Before
    public void setUp() {
        AppTest.server();
    }

    @Test
    public void recommendedHousesShowTheServersRowsAndOpenTheirFollowUps() {
        // The login has to finish before the tab is built, because openMineTab reads the stored
        // account only while it creates the screen.
        login();
        MainActivity main = openMineTab();
        click(main, "我推荐的房源");
        // AppTest.startNext builds the activity from the intent that the click on main recorded.
        MyRecHouseActivity list = AppTest.startNext(main);
        waitForText(list, "华漕镇常温仓库");

        click(list, "华漕镇常温仓库");
        // The detail screen gets its extras after a Parcel round trip, so this fails if anything
        // the list passes does not survive being parcelled.
        RecHouseDetailActivity detail = startParcelled(list);
        waitForText(detail, "已拍照上传，开始推广。");
        waitForText(detail, "客户对位置满意，价格待谈。");
        assertTrue(texts(detail).contains("最短租期：12个月"));
        assertTrue(texts(detail).contains("房源名称：华漕镇常温仓库"));
    }

    @Test
    public void recommendedHousesOfAStatusPageToTheLastRow() {
        login();
        // A one-element array lets the anonymous callback count replies, since it can only capture
        // effectively final locals.
        int[] created = {0};
        for (int i = 0; i < 21; i++) {
            // Each pass creates one house with a distinct name, so with the existing row the list
            // expects 22 rows of the chosen status.
            HttpUtils.post("https://m.warehouse.example/kfwy-mobile/rs/crowHouse/create")
                    .content("{\"houseCrowd\":{\"house\":{\"houseName\":\"新仓库" + i + "\",\"ownName\":\"钱女士\",\"ownPhone\":\"13922223333\"}}}")
                    .build().execute(new SimpleCallback() {
                        @Override
                        public void onResponse(String response, int id) {
                            created[0]++;
                        }
                    });
        }
        // The list is opened only after all 21 replies arrive, so its first page cannot miss a
        // house that is still being created.
        AppTest.waitFor(() -> created[0] == 21);
        MainActivity main = openMineTab();
        click(main, "我推荐的房源");
        MyRecHouseActivity list = AppTest.startNext(main);
        list.findViewById(R.id.houseStatus).performClick();
        AppTest.settle();
        // The status filter shows its choices in a popup whose content view is a ListView, read
        // here as the latest popup of the application.
        ListView statuses = (ListView) Shadows.shadowOf(list.getApplication()).getLatestPopupWindow().getContentView();
        assertEquals(List.of("待处理", "热租中", "已出租"), AppTest.visibleTexts(statuses));
        // Choosing position 0 selects 待处理 and makes the list load its first page for that status.
        statuses.performItemClick(statuses.getChildAt(0), 0, 0);

        // 21 new houses and the demo account's own 马桥镇厂房 wait for handling: pages of 10, 10 and 2
        AppTest.waitFor(() -> list.mViewModel.getData().size() >= 10);
        // Exactly 10 rows after the first load pins the page size; a larger first page would make
        // this fail.
        assertEquals(10, list.mViewModel.getData().size());
        RecyclerView rows = list.findViewById(R.id.contentList);
        AppTest.waitFor(() -> {
            // Each poll scrolls to the last adapter position and lays the window out again, so the
            // end of the list gets bound and the next page is requested; with pages of 10 the data
            // goes 10, 20, 22.
            rows.scrollToPosition(rows.getAdapter().getItemCount() - 1);
            texts(list);
            return list.mViewModel.getData().size() == 22;
        });
        AppTest.settle();
        assertEquals(22, list.mViewModel.getData().size());
        // Index 21 is the last row, so the existing house has to sort after all 21 new ones.
        assertEquals("马桥镇厂房", list.mViewModel.getData().get(21).getHouseName());
    }

    @Test
    public void myAdvisorsPageToTheLastRow() {
        login();
        MainActivity main = openMineTab();
        click(main, "我的选址顾问");
        MyEmpActivity advisors = AppTest.startNext(main);
        // the demo account's 闵行区 has 12 advisors: pages of 10 and 2
        AppTest.waitFor(() -> advisors.mViewModel.getData().size() >= 10);
        assertEquals(10, advisors.mViewModel.getData().size());
        RecyclerView rows = advisors.findViewById(R.id.contentList);
        AppTest.waitFor(() -> {
            rows.scrollToPosition(rows.getAdapter().getItemCount() - 1);
            // Each poll scrolls to the end and re-reads the laid-out texts until the name 马超 is
            // among them.
            return texts(advisors).contains("马超");
        });
        AppTest.settle();
        assertEquals(12, advisors.mViewModel.getData().size());
        // Twelve distinct empCode values show that the second page added new advisors and did not
        // repeat rows of the first.
        assertEquals(12, advisors.mViewModel.getData().stream().map(emp -> emp.empCode).distinct().count());
    }

    @Test
    public void customerDetailShowsItsFollowUpsAndTheTakeLook() {
        login();
        MainActivity main = openMineTab();
        click(main, "我推荐的客源");
        MyRecCusActivity list = AppTest.startNext(main);
        waitForText(list, "赵先生");

        click(list, "赵先生");
        // The customer detail is built from the intent the row click produced, passed through a
        // Parcel first.
        CusDetailActivity detail = startParcelled(list);
        waitForText(detail, "带看华漕镇常温仓库。");

        click(detail, "带看华漕镇常温仓库。");
        // The follow-up row's click starts the take-look detail, which is parcelled the same way.
        CusLookDetailActivity look = startParcelled(detail);
        waitForText(look, "位置满意，价格待谈。");
    }

    @Test
    public void personalInfoIsSavedAndShownOnTheMineTab() {
        login();
        MainActivity main = openMineTab();
        click(main, "个人信息");
        InfoSettingActivity info = AppTest.startNext(main);
        AppTest.settle();
        // The phone field starts filled with the phone that login() used.
        assertEquals("13800000000", ((EditText) info.findViewById(R.id.inputPhone)).getText().toString());
        EditText name = info.findViewById(R.id.inputName);
        name.setText("李四");
        // Choosing the female button is expected to store the sex value 女士 on the account.
        info.findViewById(R.id.cusSexFemale).performClick();
        info.findViewById(R.id.actionSubmit).performClick();
        // The screen finishes only after a successful save, so polling isFinishing waits for the
        // server's reply.
        AppTest.waitFor(info::isFinishing);

        assertEquals("李四", AppContext.getAccount().userName);
        assertEquals("女士", AppContext.getAccount().sex);
        // A fresh MainActivity is built because the tab reads the account only when it is created.
        main = openMineTab();
        assertTrue(texts(main).contains("李四"));
        // the settings list's icons are images
        assertTrue(((ImageView) main.findViewById(R.id.settingIcon)).getDrawable() instanceof BitmapDrawable);
    }

    @Test
    public void logoutClearsTheAccountAndTheMineTabOffersLoginAgain() {
        login();
        MainActivity main = openMineTab();
        click(main, "设置");
        SettingsActivity settings = AppTest.startNext(main);
        // Logout asks for confirmation in an androidx AlertDialog, and its positive button
        // confirms.
        settings.findViewById(R.id.actionLogout).performClick();
        ((androidx.appcompat.app.AlertDialog) ShadowDialog.getLatestDialog())
                .getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // The logout runs asynchronously, so the test waits until the settings screen has started
        // something before it checks what.
        AppTest.waitFor(() -> Shadows.shadowOf(settings).peekNextStartedActivity() != null);
        assertEquals(LoginActivity.class.getName(),
                Shadows.shadowOf(settings).getNextStartedActivity().getComponent().getClassName());

        assertFalse(AppContext.isLogin());
        // The token that login() saved under the same name and key must read back as an empty
        // string.
        assertEquals("", SharedPreferencesUtils.read("token_name", "token_token"));
        main = openMineTab();
        // Logged out, the tab shows the login button and hides the account details.
        assertEquals(View.VISIBLE, main.findViewById(R.id.actionLogin).getVisibility());
        assertEquals(View.GONE, main.findViewById(R.id.accountDetail).getVisibility());
    }

    @Test
    public void notLoggedInTheListOnlyOffersTheLoginGate() {
        // No login() here, so the list is opened without an account.
        MainActivity main = openMineTab();
        click(main, "我推荐的房源");
        MyRecHouseActivity list = AppTest.startNext(main);
        // This gate is a framework AlertDialog, unlike the androidx dialog of the logout test, so
        // the cast differs.
        AlertDialog gate = (AlertDialog) ShadowDialog.getLatestDialog();
        assertNotNull(gate);
        assertEquals("请先登录！", Shadows.shadowOf(gate).getMessage().toString());
        gate.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        AppTest.settle();
        assertEquals(LoginActivity.class.getName(),
                Shadows.shadowOf(list).getNextStartedActivity().getComponent().getClassName());
        // Confirming the gate also finishes the list, so the login screen replaces it rather than
        // sitting on top.
        assertTrue(list.isFinishing());
    }

    /** Logs the demo account in as the login screen does: user/login, then account and token stored. */
    private static void login() {
        // A one-element array carries the done flag out of the callback.
        boolean[] done = {false};
        HttpUtils.post("https://m.warehouse.example/kfwy-mobile/rs/user/login")
                .content(JsonUtils.serialize(new LoginRequest("13800000000", "123456")))
                .build().execute(new SimpleCallback() {
                    @Override
                    public void onResponse(String response, int id) {
                        LoginResponse data = JsonUtils.deserialize(response, LoginResponse.class);
                        // The account from the reply goes into AccountApi and the token into
                        // shared preferences, the two places the screens read.
                        AccountApi.getInstance().setAccount(data.result);
                        SharedPreferencesUtils.save("token_name", "token_token", data.token);
                        done[0] = true;
                    }
                });
        // Blocks until the callback has stored both, so the caller sees a logged-in app.
        AppTest.waitFor(() -> done[0]);
    }

    /** Starts the main screen and picks its fifth tab, as a person does. */
    private static MainActivity openMineTab() {
        // setup() takes the activity through create, start and resume, so its views are ready.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ((BottomNavigationView) main.findViewById(R.id.navigationView)).setSelectedItemId(R.id.navigation_personal);
        // settle lets the tab switch finish before the caller looks for views.
        AppTest.settle();
        return main;
    }

    /** Starts the next screen from its intent after a trip through a Parcel, as between processes. */
    @SuppressWarnings("unchecked")
    private static <T extends Activity> T startParcelled(Activity from) {
        // getNextStartedActivity takes the intent off the recorded queue, so one click can feed
        // only one call.
        Intent next = Shadows.shadowOf(from).getNextStartedActivity();
        Parcel parcel = Parcel.obtain();
        next.writeToParcel(parcel, 0);
        // The read position must be rewound to 0; reading from where writing ended would find no
        // intent.
        parcel.setDataPosition(0);
        Intent copy = Intent.CREATOR.createFromParcel(parcel);
        // The Parcel is recycled only after the copy is complete.
        parcel.recycle();
        try {
            // The class comes from the copied intent's component, so the caller's target type T
            // has to match it or the returned cast fails.
            Class<T> cls = (Class<T>) Class.forName(copy.getComponent().getClassName());
            return Robolectric.buildActivity(cls, copy).setup().get();
        } catch (ClassNotFoundException e) {
            // A missing class is turned into a test failure rather than a checked exception.
            throw new AssertionError(e);
        }
    }

    private static List<String> texts(Activity activity) {
        View root = activity.getWindow().getDecorView();
        // An exact 1080 by 4000 layout gives lists enough height to bind many rows, so texts well
        // below a phone screen can still be found and read.
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 4000);
        return AppTest.visibleTexts(root);
    }

    private static void waitForText(Activity activity, String text) {
        try {
            // The match is a substring match, so the text can be part of a longer line.
            AppTest.waitFor(() -> texts(activity).stream().anyMatch(t -> t.contains(text)));
        } catch (AssertionError e) {
            // The failure message lists every text on screen at that moment, to show what was
            // there instead.
            throw new AssertionError("no " + text + " in " + texts(activity), e);
        }
    }

    /** Taps the row or button that shows the text. */
    private static void click(Activity activity, String text) {
        // Called only to lay the window out, so rows just bound by a list can be found.
        texts(activity);
        View view = find(activity.getWindow().getDecorView(), text);
        assertNotNull("no view shows " + text, view);
        // A TextView often has no listener of its own, so the climb reaches the row or button that
        // handles the click.
        while (!view.hasOnClickListeners()) {
            view = (View) view.getParent();
        }
        view.performClick();
        AppTest.settle();
    }

    private static View find(View view, String text) {
        // A view that is not VISIBLE is skipped along with all its children, so hidden rows are
        // never matched.
        if (view.getVisibility() != View.VISIBLE) {
            return null;
        }
        // The search is depth first in child order and returns the first TextView whose text
        // contains the search text.
        if (view instanceof TextView && ((TextView) view).getText().toString().contains(text)) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
