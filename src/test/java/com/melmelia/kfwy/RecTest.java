/*
 * Drives the referral screens end to end under Robolectric and checks both what the screens show
 * and what the server stored. signIn starts the server through AppTest.server() and stores an
 * account. Each test then opens a screen and fills or taps views found by their visible text
 * through find, after and click. AppTest.settle and AppTest.waitFor let replies land before
 * anything is checked. The form tests read the saved referral back with latestRecommend, and
 * pickAreas hands the area screen's result to the form as its activity result.
 */
package com.melmelia.kfwy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.melmelia.kfwy.app.area.AreaSelectActivity;
import com.melmelia.kfwy.app.emp.my.MyEmpActivity;
import com.melmelia.kfwy.app.home.MainActivity;
import com.melmelia.kfwy.app.rec.CustomerRecActivity;
import com.melmelia.kfwy.app.rec.HouseRecActivity;
import com.melmelia.kfwy.app.rec.succeed.RecSucceedActivity;
import com.melmelia.kfwy.app.tab.rec.RecFragment;
import com.melmelia.kfwy.base.AppContext;
import com.melmelia.kfwy.data.db.AccountApi;
import com.melmelia.kfwy.data.entity.AccountEntity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * The Rec tab: a customer referral with two areas, a house referral with one region, binding an
 * advisor after a referral, and the form refused while incomplete.
 */
@RunWith(RobolectricTestRunner.class)
public class RecTest {

    /**
     * Runs before every test. It stores a signed-in account whose phone number latestRecommend
     * later queries by, and whose province, city and region the success screen shows as its
     * starting area row.
     */
    @Before
    public void signIn() {
        AppTest.server();
        AccountEntity account = new AccountEntity();
        account.userCode = "U0001";
        account.userName = "演示用户";
        account.userPhone = "13800000000";
        account.province = "310000";
        account.provinceName = "上海市";
        account.city = "310100";
        account.cityName = "上海市";
        account.region = "310115";
        account.regionName = "浦东新区";
        AccountApi.getInstance().setAccount(account, true);
    }

    @Test
    public void customerReferralWithTwoAreas() throws Exception {
        CustomerRecActivity form = openForm("推荐客户");
        type(form, "*客户姓名：", "赵先生");
        type(form, "*客户电话：", "13911112222");

        // Names are tapped in order: the first in the province list, the second in the city list,
        // and every later one in the region list. Tapping 松江区 twice leaves it out, so the row ends
        // up listing only the two districts tapped once, as the next line checks.
        pickAreas(form, "*客户要在：", "上海市", "上海市", "闵行区", "浦东新区", "松江区", "松江区");
        assertEquals("闵行区、浦东新区", textAfter(form, "*客户要在："));

        click(form, "提交");
        // Polls until the form finishes, so the submit reply has been handled before the toast and
        // the started screen are checked.
        AppTest.waitFor(form::isFinishing);
        assertEquals("推荐成功", ShadowToast.getTextOfLatestToast());
        // next reads the intent the form started, so this checks that the success screen is
        // launched and not merely that the form closed.
        assertEquals(RecSucceedActivity.class.getName(), next(form).getComponent().getClassName());

        // Type 2 asks for customer referrals. The test relies on the first entry being the one
        // just submitted.
        JsonObject rec = latestRecommend(2);
        assertEquals("赵先生", rec.get("recName").getAsString());
        JsonArray list = rec.getAsJsonArray("customerAreaList");
        assertEquals(2, list.size());
        // The areas come back in the order they were tapped. The second carries the same region
        // code that signIn gave the account, whose region name matches the second district picked.
        assertEquals("310112", list.get(0).getAsJsonObject().get("region").getAsString());
        assertEquals("310115", list.get(1).getAsJsonObject().get("region").getAsString());
    }

    @Test
    public void houseReferralWithRegion() throws Exception {
        HouseRecActivity form = openForm("推荐房源");
        type(form, "*房东称呼：", "钱女士");
        type(form, "*房东电话：", "13922223333");
        // Unlike the customer form, this picks one province, one city and one region, so only
        // three names are passed.
        pickAreas(form, "*房源位置：", "江苏省", "苏州市", "吴中区");
        assertEquals("吴中区", textAfter(form, "*房源位置："));
        click(form, "厂房");

        click(form, "提交");
        AppTest.waitFor(form::isFinishing);
        assertEquals(RecSucceedActivity.class.getName(), next(form).getComponent().getClassName());

        // Type 1 reads back house referrals. Here region and houseType are single values on the
        // referral rather than a list.
        JsonObject rec = latestRecommend(1);
        assertEquals("钱女士", rec.get("recName").getAsString());
        assertEquals("320506", rec.get("region").getAsString());
        assertEquals("3", rec.get("houseType").getAsString());
    }

    @Test
    public void advisorBoundAfterReferralShowsAsMyAdvisor() {
        // Opened straight with a bare intent, so the advisor list is shown without a referral made
        // in this test.
        RecSucceedActivity succeed = Robolectric.buildActivity(RecSucceedActivity.class,
                new Intent(AppContext.getInstance(), RecSucceedActivity.class)).setup().get();
        // The advisor list arrives asynchronously, so the whole window is searched on each poll
        // until the expected name is drawn.
        AppTest.waitFor(() -> find(succeed.getWindow().getDecorView(), "李娜") != null);
        View row = find(succeed.getWindow().getDecorView(), "李娜");
        // Climbs from the name's text view to the row that is a direct child of the RecyclerView.
        // The bind button found next then belongs to that same advisor and not to whichever row
        // comes first.
        while (!(row.getParent() instanceof RecyclerView)) {
            row = (View) row.getParent();
        }
        find(row, "绑定").performClick();
        AppTest.waitFor(() -> "绑定成功".equals(ShadowToast.getTextOfLatestToast()));

        // The personal-centre entry must start the main screen with the extra "main" set to the
        // success screen's constant.
        click(succeed, "个人中心");
        Intent personal = next(succeed);
        assertEquals(MainActivity.class.getName(), personal.getComponent().getClassName());
        assertEquals(RecSucceedActivity.VAL_REC_SUCCEED, personal.getStringExtra("main"));

        // A separate screen is built, so the name it shows cannot come from the success screen's
        // views.
        MyEmpActivity mine = Robolectric.buildActivity(MyEmpActivity.class,
                new Intent(AppContext.getInstance(), MyEmpActivity.class)).setup().get();
        TextView empName = mine.findViewById(R.id.empName);
        // Layout runs on every poll because isShown and getHeight only report a visible view of
        // non-zero height after a measure and layout pass with the loaded data.
        AppTest.waitFor(() -> {
            layout(mine);
            return "李娜".contentEquals(empName.getText()) && empName.isShown() && empName.getHeight() > 0;
        });
    }

    @Test
    public void regionPickerOpensWhateverOrderTheAreaLevelsCome() throws Exception {
        // Levels 1 and 2 of the area list come back a second after level 3.
        try (AutoCloseable late = AppTest.delay((path, body) -> path.endsWith("area/select")
                && !body.contains("\"level\":3"), 1000, new AtomicBoolean())) {
            // Each screen shows this row text before a region is picked. The success screen shows
            // the account's province, city and region names, and the advisor screen shows a prompt
            // to choose an area; index i pairs each text with screens[i].
            String[] rows = {"上海市 上海市 浦东新区", "请先选择区域"};
            Class<?>[] screens = {RecSucceedActivity.class, MyEmpActivity.class};
            for (int i = 0; i < 2; i++) {
                @SuppressWarnings("unchecked")
                Activity screen = Robolectric.buildActivity((Class<Activity>) screens[i],
                        new Intent(AppContext.getInstance(), screens[i])).setup().get();
                AppTest.settle();
                layout(screen);
                // The page that the layout asks for next arrives before the region is picked.
                AppTest.settle();
                layout(screen);
                View row = find(screen.getWindow().getDecorView(), rows[i]);
                // The matched text sits inside the row. Climbing to the first ancestor with a
                // click listener finds the view that opens the picker.
                while (!row.hasOnClickListeners()) {
                    row = (View) row.getParent();
                }
                View tap = row;
                // The tap is repeated until a dialog is showing, because while the delayed level 1
                // and 2 replies are still out a single tap may not open the picker.
                AppTest.waitFor(() -> {
                    tap.performClick();
                    return ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing();
                });
                // Confirms the picker through the view tagged "submit". The wait that follows
                // expects the screen to switch to 闵行区 and to show the expected advisor name.
                ShadowDialog.getLatestDialog().getWindow().getDecorView().findViewWithTag("submit").performClick();
                AppTest.waitFor(() -> {
                    layout(screen);
                    return find(screen.getWindow().getDecorView(), "上海市 上海市 闵行区") != null
                            && find(screen.getWindow().getDecorView(), "王磊") != null;
                });
            }
        }
    }

    @Test
    public void incompleteFormIsRefused() {
        // Only the phone field is filled; the name and the area stay empty.
        CustomerRecActivity form = openForm("推荐客户");
        type(form, "*客户电话：", "13911112222");
        click(form, "提交");
        AppTest.settle();
        // The refusal is only a toast: the form stays open and nothing is started, as the next two
        // checks confirm.
        assertEquals("信息填写不完整！", ShadowToast.getTextOfLatestToast());
        assertFalse(form.isFinishing());
        assertNull(Shadows.shadowOf(form).getNextStartedActivity());
    }

    /** Opens the Rec tab of the main screen and taps one of its referral buttons. */
    private static <T extends Activity> T openForm(String button) {
        // The controller is kept so the main screen can be torn down once the form has been
        // started.
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity main = controller.get();
        BottomNavigationView navigation = main.findViewById(R.id.navigationView);
        // Switching the bottom navigation to the referral tab attaches its fragment. settle and
        // layout then let that fragment's view be built before a button is searched in it.
        navigation.setSelectedItemId(R.id.navigation_recommend);
        AppTest.settle();
        layout(main);
        // The button is looked up in the view of the fragment that
        // RecFragment.Companion.newInstance returns. requireView throws if that fragment has no
        // view, so this depends on the tab having just been shown.
        find(RecFragment.Companion.newInstance().requireView(), button).performClick();
        // T is inferred from the caller's variable, for example CustomerRecActivity for the
        // customer button.
        T form = AppTest.startNext(main);
        AppTest.settle();
        // The tab fragments are kept once per process: the next test's main screen takes them over.
        controller.pause().stop().destroy();
        return form;
    }

    /** Taps the area row, picks the areas in order on the area screen and hands its result back. */
    private static AreaSelectActivity pickAreas(Activity form, String rowLabel, String... names) {
        ((View) find(form.getWindow().getDecorView(), rowLabel).getParent()).performClick();
        // The label's parent is the tappable row, and startNext picks up the area screen that the
        // tap launched.
        AreaSelectActivity areas = AppTest.startNext(form);
        // List ids by level: index 0 is province, 1 is city and 2 is region.
        int[] lists = {R.id.provinceList, R.id.cityList, R.id.regionList};
        for (int i = 0; i < names.length; i++) {
            // Math.min caps the index at 2, so with six names the picks at indexes 2 to 5 all go
            // to the region list; this is how several districts are chosen.
            RecyclerView list = areas.findViewById(lists[Math.min(i, 2)]);
            String name = names[i];
            // Each pick loads the next lists in a chain: let the replies still on their way land
            // first, so a late one does not replace the list that is picked from.
            for (int k = 0; k < 5; k++) {
                AppTest.settle();
            }
            // Each poll lays out again, since rows of a freshly loaded list only appear after
            // layout.
            AppTest.waitFor(() -> {
                layout(areas);
                return find(list, name) != null;
            });
            // The search is repeated because the wait returned only a boolean, not the view.
            find(list, name).performClick();
            AppTest.settle();
        }
        // Confirming must finish the area screen with a result; the assert guards the hand-back
        // that follows.
        click(areas, "确定");
        assertTrue(areas.isFinishing());
        // The result is delivered by hand: receiveResult matches the request by the area screen's
        // starting intent and passes its result code and result intent on to the form.
        Shadows.shadowOf(form).receiveResult(areas.getIntent(), Shadows.shadowOf(areas).getResultCode(),
                Shadows.shadowOf(areas).getResultIntent());
        AppTest.settle();
        return areas;
    }

    /**
     * Takes the next intent started from the activity. Each call consumes one, so a second call
     * returns the one after it or null.
     */
    private static Intent next(Activity activity) {
        return Shadows.shadowOf(activity).getNextStartedActivity();
    }

    /**
     * Measures and lays out the window at exactly 1080 by 4000 pixels. Without this pass recycler
     * views create no rows and find cannot reach them; the tall height leaves room for long forms
     * and lists.
     */
    private static void layout(Activity activity) {
        View root = activity.getWindow().getDecorView();
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 4000);
    }

    /**
     * Lays out first so the target view exists, then settles so the work the click starts has run
     * before the caller checks anything.
     */
    private static void click(Activity activity, String text) {
        layout(activity);
        find(activity.getWindow().getDecorView(), text).performClick();
        AppTest.settle();
    }

    /** Types into the field that follows the label, as a person fills the form. */
    private static void type(Activity activity, String label, String value) {
        ((EditText) after(activity, label)).setText(value);
    }

    private static String textAfter(Activity activity, String label) {
        return ((TextView) after(activity, label)).getText().toString();
    }

    /**
     * Relies on the label and its field being siblings, with the field right after the label. For
     * a label that comes last, getChildAt gets an index past the end and returns null.
     */
    private static View after(Activity activity, String label) {
        View view = find(activity.getWindow().getDecorView(), label);
        ViewGroup parent = (ViewGroup) view.getParent();
        return parent.getChildAt(parent.indexOfChild(view) + 1);
    }

    /**
     * Depth-first search in child order that returns the first text view whose whole text equals
     * the string, or null when none matches; a partial match does not count.
     */
    private static TextView find(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return (TextView) view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                TextView found = find(group.getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The newest referral of the user as the server keeps it (1 a house, 2 a customer). */
    private static JsonObject latestRecommend(int type) throws Exception {
        // Queries the server directly over HTTP, outside the app, at the address held in the
        // kfwy.server property. setDoOutput makes the request a POST.
        HttpURLConnection http = (HttpURLConnection) new URL(System.getProperty("kfwy.server")
                + "/mobile/rs/recommend/query").openConnection();
        http.setDoOutput(true);
        http.setRequestProperty("Content-Type", "application/json;charset=UTF-8");
        try (OutputStream out = http.getOutputStream()) {
            out.write(("{\"userPhone\":\"13800000000\",\"recommendType\":" + type + "}").getBytes(StandardCharsets.UTF_8));
        }
        try (InputStream in = http.getInputStream()) {
            JsonObject reply = JsonParser.parseString(new String(in.readAllBytes(), StandardCharsets.UTF_8)).getAsJsonObject();
            // Throws if the list is empty, so a referral that was not saved fails the test here.
            return reply.getAsJsonArray("recommends").get(0).getAsJsonObject();
        }
    }
}
