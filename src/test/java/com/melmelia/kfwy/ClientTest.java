/*
 * Drives each client screen through Robolectric the way Android would start it, with HTTP replies
 * coming from the KfwyServer that AppTest.server() sets up before every test. Screens are built by
 * start, which records each ActivityController in started; after AppTest.settle() lets pending
 * replies land, tearDown pauses, stops and destroys whatever a test left alive. Because replies
 * arrive asynchronously, tests poll with AppTest.waitFor. They lay the decor view out at 1080x1920
 * so RecyclerViews bind rows, then read map markers, dialogs, toasts and adapter data. Most tests
 * save the city code 310100 first, so the screens open on 上海.
 */
package com.melmelia.kfwy;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.baidu.location.BDLocation;
import com.baidu.location.LocationClient;
import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.Marker;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.tabs.TabLayout;
import com.luck.picture.lib.model.PictureConfig;
import com.melmelia.kfwy.adapter.client.RecommendAdapter;
import com.melmelia.kfwy.app.account.location.LocationActivity;
import com.melmelia.kfwy.app.client.depart.DepartClientActivity;
import com.melmelia.kfwy.app.client.depart.house.DepartHouseFragment;
import com.melmelia.kfwy.app.client.entrust.EntrustActivity;
import com.melmelia.kfwy.app.client.house.HouseClientActivity;
import com.melmelia.kfwy.app.client.house.detail.HouseDetailClientActivity;
import com.melmelia.kfwy.app.client.price.CheckPriceClientActivity;
import com.melmelia.kfwy.app.client.recommend.mine.RecommendMineActivity;
import com.melmelia.kfwy.app.client.recommend.mine.RecommendMineFragment;
import com.melmelia.kfwy.app.client.tab.ClientTabActivity;
import com.melmelia.kfwy.app.client.tab.map.HouseFragment;
import com.melmelia.kfwy.base.AppContext;
import com.melmelia.kfwy.base.JavaScriptInterface;
import com.melmelia.kfwy.data.db.AccountApi;
import com.melmelia.kfwy.data.entity.HouseEntity;
import com.melmelia.kfwy.data.entity.client.CityEntity;
import com.melmelia.kfwy.data.entity.client.AreaEntity;
import com.melmelia.kfwy.data.entity.client.RecommendEntity;
import com.melmelia.kfwy.data.entity.client.house.HouseCountEntity;
import com.melmelia.kfwy.data.request.account.LoginRequest;
import com.melmelia.kfwy.data.request.account.LoginResponse;
import com.melmelia.kfwy.data.url.PageResult;
import com.melmelia.kfwy.util.HttpUtils;
import com.melmelia.kfwy.util.JsonUtils;
import com.melmelia.kfwy.util.SharedPreferencesUtils;
import com.melmelia.kfwy.util.SimpleCallback;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import kfwyserver.KfwyServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

/**
 * The client version's screens (app/client/**), each started as Android starts it, against the
 * server stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class ClientTest {

    /**
     * Every controller that start built, in order. The tests that close a screen themselves reach
     * their own controller as the last entry, through started.get(started.size() - 1).
     */
    private final List<ActivityController<?>> started = new ArrayList<>();

    /**
     * Runs before each test so each one begins on AppTest's default server. Tests that swap in a
     * larger server call AppTest.server() again in their finally block to return to it.
     */
    @Before
    public void setUp() {
        AppTest.server();
    }

    /** Closes the screens a test opened, as Android does when they go, so their fragments let go too. */
    @After
    public void tearDown() {
        // Replies still on their way reach the screens that asked for them.
        AppTest.settle();
        // The isDestroyed check skips screens a test has already destroyed by hand, so they are
        // not driven through pause, stop and destroy a second time.
        for (ActivityController<?> controller : started) {
            if (!controller.get().isDestroyed()) {
                // Pause, then stop, then destroy follows the Android lifecycle order, so the
                // screen's fragments get the callbacks they would get on a device.
                controller.pause().stop().destroy();
            }
        }
    }

    /**
     * Robolectric's setup() runs create, start, postCreate, resume and visible, so the returned
     * activity is already showing. The controller is kept so tearDown can end it.
     */
    private <T extends Activity> T start(Class<T> cls, Intent intent) {
        ActivityController<T> controller = Robolectric.buildActivity(cls, intent).setup();
        started.add(controller);
        return controller.get();
    }

    /**
     * An explicit intent for cls in the Robolectric application. Callers chain putExtra onto it to
     * pass the extras a screen reads.
     */
    private static Intent intent(Class<?> cls) {
        return new Intent(RuntimeEnvironment.getApplication(), cls);
    }

    /** Lays the screen out as a phone would, so lists bind their rows. */
    private static void layout(Activity activity) {
        // Measuring the decor view with EXACTLY specs and then laying it out gives RecyclerViews a
        // real size, which they need before they create row views. Until then
        // findViewHolderForAdapterPosition returns null for rows that were never laid out.
        View root = activity.getWindow().getDecorView();
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 1920);
    }

    /**
     * The view is cast to TextView, so id must name a TextView or a subclass such as EditText. An
     * id missing from the layout makes findViewById return null and getText throw.
     */
    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /**
     * The detail and depart screens both load their page into the view with id wv_main. The assert
     * makes a missing view fail here instead of inside a later shadow lookup.
     */
    private static WebView web(Activity activity) {
        WebView web = activity.findViewById(R.id.wv_main);
        assertNotNull(web);
        return web;
    }

    /** Logs the seed's user in through the app's HTTP client (its cookie carries the session) and stores the account. */
    private static void logIn() {
        // A one-element array lets the anonymous callback set a flag that the waitFor lambda can
        // read, since captured locals must be effectively final.
        boolean[] done = {false};
        // Going through HttpUtils keeps the session cookie in the app's own client. The screens
        // started afterwards then send their requests as this user.
        HttpUtils.post("http://m.app.example/app-mobile/rs/user/login")
                .content(JsonUtils.serialize(new LoginRequest("13800000000", "123456"))).build()
                .execute(new SimpleCallback() {
                    @Override
                    public void onResponse(String response, int id) {
                        // The result object in the reply becomes the stored account, which the
                        // recommend and mine tabs show, for example 演示用户 as the name.
                        AccountApi.getInstance().setAccount(JsonUtils.deserialize(response, LoginResponse.class).result);
                        done[0] = true;
                    }
                });
        // Blocks until onResponse has run, so a screen started right after finds the account
        // already stored.
        AppTest.waitFor(() -> done[0]);
    }

    /** The map's marker for the area with this code, or null. */
    private static Marker marker(BaiduMap map, String code) {
        // Each marker is expected to carry a HouseCountEntity under the key hce in its extra info.
        // A marker whose entity is null is passed over rather than matched.
        for (Marker marker : map.getMarkers()) {
            HouseCountEntity count = marker.getExtraInfo().getParcelable("hce");
            // Calling equals on code, the non-null argument, means a count whose getCode() is null
            // compares as unequal instead of throwing.
            if (count != null && code.equals(count.getCode())) return marker;
        }
        return null;
    }

    /** The area levels of the map's count markers. */
    private static Set<Integer> levels(BaiduMap map) {
        // A set collapses repeats. When a tapped region has replaced its markers with those of its
        // towns, the result is exactly {4}, which is what the map test waits for.
        Set<Integer> levels = new HashSet<>();
        for (Marker marker : map.getMarkers()) {
            // Unlike marker(), this has no null check, so every marker on the map must carry an
            // hce entity or getLevel throws.
            levels.add(((HouseCountEntity) marker.getExtraInfo().getParcelable("hce")).getLevel());
        }
        return levels;
    }

    /** The text of the message dialog on screen. */
    private static String message() {
        // Reads android.R.id.message, the message view of a platform AlertDialog, from the dialog
        // Robolectric recorded last.
        return ((TextView) ShadowDialog.getLatestDialog().findViewById(android.R.id.message)).getText().toString();
    }

    /** The data rows of a list. */
    private static int rows(RecyclerView list) {
        // Counts the adapter's data list rather than getItemCount. The load-more footer that
        // BaseQuickAdapter adds is therefore left out, and the 没有更多数据了 end row does not count as a
        // house.
        return ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData().size();
    }

    /** Waits for the house finder's two district counts on the map, then shows its list and waits for its first rows. */
    private static RecyclerView listAfterCounts(HouseClientActivity activity) {
        // Both district markers must be on the map before list mode is opened, so the list's first
        // query runs after the counts have arrived.
        BaiduMap map = ((MapView) activity.findViewById(R.id.mapView)).getMap();
        AppTest.waitFor(() -> marker(map, "310112") != null && marker(map, "310115") != null);
        activity.findViewById(R.id.tv_map_list).performClick();
        // A one-element holder, so the lambda can hand the list it found back out.
        RecyclerView[] list = new RecyclerView[1];
        AppTest.waitFor(() -> {
            // The list is looked up again on every poll because it only exists once list mode is
            // shown. A null view, a missing adapter or zero items all keep the wait going.
            list[0] = activity.findViewById(R.id.rv_content_list);
            return list[0] != null && list[0].getAdapter() != null && list[0].getAdapter().getItemCount() > 0;
        });
        return list[0];
    }

    /** The client's home page, which places the app in 上海 and locates it. */
    private void homeInShanghai() {
        // The code is saved before the activity starts. The title turning to 上海 then marks the
        // home page's load as finished.
        SharedPreferencesUtils.save("name_city_code", "key_city_code", "310100");
        ClientTabActivity home = start(ClientTabActivity.class, intent(ClientTabActivity.class));
        AppTest.waitFor(() -> "上海".equals(text(home, R.id.titleCity)));
    }

    /** The house finder as a link in one of the client's web pages opens it. */
    private static Intent mapLink() {
        // The finder screen opened with the url extra that a page link would carry.
        return intent(HouseClientActivity.class).putExtra("url", "http://m.app.example/app/map.html");
    }

    /**
     * Sets the text directly, without key events. id must name an EditText.
     */
    private static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    @Test
    public void tabHostShowsFiveTabsAndTheHomePage() {
        // No city code is saved here. The wait on the houseCount text makes sure the home page has
        // loaded before the pager position is checked.
        ClientTabActivity activity = start(ClientTabActivity.class, intent(ClientTabActivity.class));
        BottomNavigationView navigation = activity.findViewById(R.id.navigation_view);
        assertEquals(5, navigation.getMenu().size());
        ViewPager pager = activity.findViewById(R.id.viewPager);
        AppTest.waitFor(() -> ((TextView) activity.findViewById(R.id.houseCount)).getText().length() > 0);
        assertEquals(0, pager.getCurrentItem());
        // Selecting the map item must move the ViewPager to page 1, so the menu order and the
        // pager order have to stay in step.
        navigation.setSelectedItemId(R.id.navigation_map);
        assertEquals(1, pager.getCurrentItem());
    }

    @Test
    public void tabHostChecksForAnUpdateAndExitsOnTheSecondBack() throws Exception {
        // Port 0 lets the system choose a free port, read back with port(). 2.0.0 is the version
        // this server reports, which the dialog title then names.
        KfwyServer newer = KfwyServer.start(0, "2.0.0");
        String base = System.getProperty("kfwy.server");
        // The app finds its server through the kfwy.server property. The old value is kept in base
        // so the finally block can restore it for later tests.
        System.setProperty("kfwy.server", "http://127.0.0.1:" + newer.port());
        try {
            // Set before the activity starts, because the update dialog is awaited right after the
            // screen opens.
            AppContext.isNeedUpdate = true;
            ClientTabActivity activity = start(ClientTabActivity.class, intent(ClientTabActivity.class));
            AppTest.waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
            assertEquals("是否升级到2.0.0版本？", Shadows.shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getTitle().toString());

            // The first back press only shows a toast and leaves the activity running; the second,
            // right after, finishes it.
            activity.onBackPressed();
            assertEquals("再按一次退出", ShadowToast.getTextOfLatestToast());
            assertFalse(activity.isFinishing());
            activity.onBackPressed();
            assertTrue(activity.isFinishing());
        } finally {
            System.setProperty("kfwy.server", base);
            // The property is restored before the extra server is stopped.
            newer.stop();
        }
    }

    @Test
    public void homeTabFillsFromTheServerAndBooksAVisit() {
        // 310100 makes the home page open on 上海, which the title check below confirms.
        SharedPreferencesUtils.save("name_city_code", "key_city_code", "310100");
        ClientTabActivity activity = start(ClientTabActivity.class, intent(ClientTabActivity.class));
        RecyclerView list = activity.findViewById(R.id.recommendList);
        // Waits for both the house count and at least one recommended row. settle() then lets any
        // later replies land, so the title check does not race them.
        AppTest.waitFor(() -> text(activity, R.id.houseCount).length() > 0 && list.getAdapter().getItemCount() > 0);
        AppTest.settle();
        assertEquals("上海", text(activity, R.id.titleCity));
        // Layout is needed before the first row's booking button can be reached through
        // findViewHolderForAdapterPosition(0).
        layout(activity);

        // The city title opens the city picker with the cities of home/index.
        activity.findViewById(R.id.titleCity).performClick();
        // getNextStartedActivity takes the intent the click fired without launching the picker.
        // The picker is handed a list of 3 cities.
        Intent picker = Shadows.shadowOf(activity).getNextStartedActivity();
        assertEquals(LocationActivity.class.getName(), picker.getComponent().getClassName());
        assertEquals(3, picker.getParcelableArrayListExtra(LocationActivity.ARG_CITY_SELECT).size());

        // A warehouse row's booking button: empty fields send nothing, a name and phone book it.
        list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_house_order).performClick();
        // The booking dialog is the latest one Robolectric saw. When confirm is pressed with both
        // fields empty, the dialog stays open, and that is the sign nothing was sent.
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.tv_label_confirm).performClick();
        assertTrue(dialog.isShowing());
        ((EditText) dialog.findViewById(R.id.tv_order_name)).setText("张三");
        ((EditText) dialog.findViewById(R.id.tv_order_phone)).setText("13700000001");
        // With a name and phone, confirm closes the dialog at once, but the success toast only
        // comes with the server's reply, hence the wait.
        dialog.findViewById(R.id.tv_label_confirm).performClick();
        assertFalse(dialog.isShowing());
        AppTest.waitFor(() -> "预约成功，顾问会尽快与您联系".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void homeTabOffersTheLocatedCityAndSwitchesToIt() {
        SharedPreferencesUtils.save("name_city_code", "key_city_code", "310100");
        // The fix is handed to LocationClient before the screen starts, so locating reports 苏州市
        // while the saved city is 上海. The finally block clears it for the tests that follow.
        BDLocation fix = new BDLocation();
        fix.setCity("苏州市");
        fix.setLatitude(31.3);
        fix.setLongitude(120.58);
        LocationClient.setLocation(fix);
        try {
            ClientTabActivity activity = start(ClientTabActivity.class, intent(ClientTabActivity.class));
            RecyclerView list = activity.findViewById(R.id.recommendList);
            AppTest.waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != null && rows(list) > 0);
            // The 上海 row count is kept so the switch back can be compared against it; rows added
            // twice would show as a larger count.
            int shanghai = rows(list);
            AlertDialog offer = ShadowAlertDialog.getLatestAlertDialog();
            assertEquals("是否切换到当前定位城市？", Shadows.shadowOf(offer).getMessage().toString());
            // Accepting the offer stores 320500 under the city key and retitles the page. The
            // title shows 苏州, without the 市 of the located name.
            offer.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
            AppTest.waitFor(() -> "320500".equals(SharedPreferencesUtils.read("name_city_code", "key_city_code")));
            AppTest.waitFor(() -> "苏州".equals(text(activity, R.id.titleCity)));
            // 苏州 has no recommended rows, so none are shown.
            AppTest.waitFor(() -> rows(list) == 0);

            // Back on 上海 through the city picker: its rows, once.
            activity.findViewById(R.id.titleCity).performClick();
            Intent picker = Shadows.shadowOf(activity).getNextStartedActivity();
            // Only the entry whose areaId is 310100 is fed back, passed as the result with
            // CODE_CITY_SELECT and a city_choose extra, as the picker would return it.
            for (CityEntity city : picker.<CityEntity>getParcelableArrayListExtra(LocationActivity.ARG_CITY_SELECT)) {
                if ("310100".equals(city.areaId)) Shadows.shadowOf(activity).receiveResult(picker,
                        LocationActivity.CODE_CITY_SELECT, new Intent(picker).putExtra("city_choose", city));
            }
            AppTest.waitFor(() -> rows(list) > 0);
            // Lets any second load of the same rows land before the count is compared.
            AppTest.settle();
            assertEquals(shanghai, rows(list));
        } finally {
            LocationClient.setLocation(null);
        }
    }

    @Test
    public void mapTabMarksAreaCountsAndListsHouses() {
        SharedPreferencesUtils.save("name_city_code", "key_city_code", "310100");
        ClientTabActivity activity = start(ClientTabActivity.class, intent(ClientTabActivity.class));
        ((BottomNavigationView) activity.findViewById(R.id.navigation_view)).setSelectedItemId(R.id.navigation_map);
        // The map of the map tab, selected on the line above.
        BaiduMap map = ((MapView) activity.findViewById(R.id.mapView)).getMap();
        AppTest.waitFor(() -> marker(map, "310112") != null);
        // Settling before the tap keeps a count reply still in flight from redrawing markers after
        // the narrowing.
        AppTest.settle();
        // A region's marker shows its count and, tapped, narrows the map to its towns.
        map.performMarkerClick(marker(map, "310112"));
        // An empty marker list would give an empty set, so emptiness is ruled out first; after
        // that, every marker must be at level 4.
        AppTest.waitFor(() -> !map.getMarkers().isEmpty() && levels(map).equals(Collections.singleton(4)));

        // 闵行区's street 七宝镇, which has one of the city's two workshops: the list mode queries its houses.
        AppTest.pick(activity, HouseFragment.newInstance(HouseFragment.TYPE_MAP).requireView().findViewById(R.id.tv_map_region), R.id.rv_window_list, "闵行区");
        AppTest.pick(activity, HouseFragment.newInstance(HouseFragment.TYPE_MAP).requireView().findViewById(R.id.tv_map_region), R.id.rv_window_region, "七宝镇");
        activity.findViewById(R.id.tv_map_list).performClick();
        // The list view only exists after list mode is shown, so it is looked up on every poll.
        // One row means only that town's workshop is listed.
        AppTest.waitFor(() -> activity.findViewById(R.id.rv_content_list) != null
                && rows(activity.findViewById(R.id.rv_content_list)) == 1);
        // 不限 in the list's region filter lists the whole city again.
        AppTest.pick(activity, HouseFragment.newInstance(HouseFragment.TYPE_LIST).requireView().findViewById(R.id.tv_map_region), R.id.rv_window_list, "不限");
        // Two rows are the city's two workshops, so 不限 clears the district and the town together.
        AppTest.waitFor(() -> rows(activity.findViewById(R.id.rv_content_list)) == 2);
    }

    /** Scrolls the list to its end again and again until it says it has no more rows. */
    private static void pageToEnd(Activity activity, RecyclerView list) {
        // Each poll lays out, jumps to the last adapter item (the load-more footer while one is
        // shown), and lays out again so that footer binds and the next page is asked for. The loop
        // ends only once the end text is visible.
        AppTest.waitFor(() -> {
            layout(activity);
            list.scrollToPosition(list.getAdapter().getItemCount() - 1);
            layout(activity);
            return AppTest.visibleTexts(list).contains("没有更多数据了");
        });
    }

    @Test
    public void mapTabListsEachPickFromItsFirstRowAndWorksAgainWhenOpenedAgain() throws Exception {
        // A city of 47 workshops: the seed's two (闵行区 七宝镇, 浦东新区 川沙新镇) and 45 more in 七宝镇.
        KfwyServer big = AppTest.withWorkshops(45);
        try {
            SharedPreferencesUtils.save("name_city_code", "key_city_code", "310100");
            // Opened, used and left; then opened again, it works as the first time.
            for (int opening = 0; opening < 2; opening++) {
                ClientTabActivity activity = start(ClientTabActivity.class, intent(ClientTabActivity.class));
                ((BottomNavigationView) activity.findViewById(R.id.navigation_view)).setSelectedItemId(R.id.navigation_map);
                BaiduMap map = ((MapView) activity.findViewById(R.id.mapView)).getMap();
                AppTest.waitFor(() -> marker(map, "310112") != null && marker(map, "310115") != null);
                activity.findViewById(R.id.tv_map_list).performClick();
                // The list fragment can exist before its view does, so the wait is on getView
                // rather than on the fragment.
                AppTest.waitFor(() -> HouseFragment.newInstance(HouseFragment.TYPE_LIST).getView() != null);
                // As with the map type, newInstance must return the shown list fragment for
                // requireView to succeed.
                View tab = HouseFragment.newInstance(HouseFragment.TYPE_LIST).requireView();
                RecyclerView list = tab.findViewById(R.id.rv_content_list);
                pageToEnd(activity, list);
                assertEquals(47, rows(list));

                // 浦东新区 has one workshop, in 川沙新镇: none in 张江镇, the district's one again under 不限
                // and under a price; after a town, 闵行区 lists its 46 from the first row to the last.
                View region = tab.findViewById(R.id.tv_map_region);
                AppTest.pick(activity, region, R.id.rv_window_list, "浦东新区");
                AppTest.waitFor(() -> rows(list) == 1);
                AppTest.pick(activity, region, R.id.rv_window_region, "张江镇");
                AppTest.waitFor(() -> rows(list) == 0);
                AppTest.pick(activity, region, R.id.rv_window_region, "不限");
                AppTest.waitFor(() -> rows(list) == 1);
                // A price filter on top of 浦东新区 still leaves its one workshop. The town pick that
                // follows then empties the list under both filters.
                AppTest.pick(activity, tab.findViewById(R.id.tv_map_price), R.id.rv_window_list, "20元以下");
                AppTest.waitFor(() -> rows(list) == 1);
                AppTest.pick(activity, region, R.id.rv_window_region, "张江镇");
                AppTest.waitFor(() -> rows(list) == 0);
                // A district picked after a town with no rows must list again from its first row.
                // Paging to the end and counting 46 checks that the earlier empty result left
                // nothing behind.
                AppTest.pick(activity, region, R.id.rv_window_list, "闵行区");
                pageToEnd(activity, list);
                assertEquals(46, rows(list));

                // The town list still open is closed, and the screen goes.
                region.performClick();
                activity.finish();
                // Destroyed here so the next pass starts clean; tearDown later skips this
                // controller because it is already destroyed.
                started.get(started.size() - 1).pause().stop().destroy();
            }
        } finally {
            // Goes back to the default server that setUp used, and only then stops the larger one.
            AppTest.server();
            big.stop();
        }
    }

    @Test
    public void houseScreenMarksCountsOnTheMapAndListsHousesToBook() throws Exception {
        // A server whose city has 47 workshops: the seed's two and 45 more.
        KfwyServer big = AppTest.withWorkshops(45);
        try {
            // The finder is opened only after the home page shows 上海, so it queries that city.
            homeInShanghai();
            HouseClientActivity activity = start(HouseClientActivity.class, mapLink());
            RecyclerView list = listAfterCounts(activity);
            // Lets the replies that followed the first rows land before the booking.
            AppTest.settle();

            // Booking a visit from a row.
            layout(activity);
            // Layout happened on the line above, so row 0's view holder exists and its booking
            // button can be clicked.
            list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_house_order).performClick();
            Dialog dialog = ShadowDialog.getLatestDialog();
            ((EditText) dialog.findViewById(R.id.tv_order_name)).setText("李四");
            ((EditText) dialog.findViewById(R.id.tv_order_phone)).setText("13700000002");
            dialog.findViewById(R.id.tv_label_confirm).performClick();
            AppTest.waitFor(() -> "预约成功，顾问会尽快与您联系".equals(ShadowToast.getTextOfLatestToast()));

            // Scrolled to its end again and again, the list pages to the last workshop, each once, and ends.
            pageToEnd(activity, list);
            assertEquals(47, rows(list));

            // The 产业园 tab lists the city's park.
            ((TabLayout) activity.findViewById(R.id.tabLayout)).getTabAt(2).select();
            // Tab 2 is the 产业园 tab. Checking the single row's name as well as the count rules out
            // a one-row list of something else.
            AppTest.waitFor(() -> rows(list) == 1
                    && "张江科创产业园".equals(((HouseEntity) ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData().get(0)).getName()));
        } finally {
            AppTest.server();
            big.stop();
        }
    }

    @Test
    public void houseScreenOpenedAgainMarksListsPagesAndBooksAsTheFirstTime() {
        homeInShanghai();
        // Opened, used and left; then opened again, it works as the first time.
        for (String phone : new String[]{"13700000011", "13700000012"}) {
            HouseClientActivity activity = start(HouseClientActivity.class, mapLink());
            RecyclerView list = listAfterCounts(activity);
            pageToEnd(activity, list);
            // With the default server, the list holds the city's two workshops.
            assertEquals(2, rows(list));
            list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_house_order).performClick();
            Dialog dialog = ShadowDialog.getLatestDialog();
            ((EditText) dialog.findViewById(R.id.tv_order_name)).setText("周九");
            ((EditText) dialog.findViewById(R.id.tv_order_phone)).setText(phone);
            dialog.findViewById(R.id.tv_label_confirm).performClick();
            AppTest.waitFor(() -> "预约成功，顾问会尽快与您联系".equals(ShadowToast.getTextOfLatestToast()));

            // Back: the screen goes, as on a device.
            activity.onBackPressed();
            // onBackPressed only marks the activity as finishing; the controller is then taken
            // through the rest of the lifecycle, as a device would do.
            started.get(started.size() - 1).pause().stop().destroy();
            // Without the reset, the second opening's wait would pass on the first booking's
            // toast.
            ShadowToast.reset();
        }
    }

    @Test
    public void houseScreenDrawsTheCountsThatCameWhenTheUserPicksAgainAtOnce() throws Exception {
        homeInShanghai();
        HouseClientActivity activity = start(HouseClientActivity.class, mapLink());
        BaiduMap map = ((MapView) activity.findViewById(R.id.mapView)).getMap();
        AppTest.waitFor(() -> marker(map, "310112") != null && marker(map, "310115") != null);
        AppTest.settle();
        // Opens the acreage filter; its popup is read back as the latest PopupWindow the
        // application shadow saw.
        activity.findViewById(R.id.tv_map_acreage).performClick();
        AppTest.settle();
        RecyclerView options = Shadows.shadowOf(activity.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.rv_window_list);
        // Row 5 is taken before any pick, so it can still be clicked once the first pick has gone
        // through.
        View above10000 = options.findViewHolderForAdapterPosition(5).itemView;

        // 1000-3000㎡ (闵行区's workshop): its counts come back, and the user picks 10000㎡以上 (none)
        // before their markers are drawn: they are drawn, then that pick's empty reply leaves none.
        options.findViewHolderForAdapterPosition(2).itemView.performClick();
        Thread.sleep(1000); // the reply waits on the main looper, the second pick goes behind it
        boolean[] picked = {false};
        // The second click is posted to the main looper, and the looper is stepped one task at a
        // time until that click has run, so the tasks queued after it stay waiting.
        new Handler(Looper.getMainLooper()).post(() -> { above10000.performClick(); picked[0] = true; });
        while (!picked[0]) Shadows.shadowOf(Looper.getMainLooper()).runOneTask();
        // drawn while the second pick's reply waits on the main looper
        for (long end = System.currentTimeMillis() + 30_000; marker(map, "310112") == null || marker(map, "310115") != null; Thread.sleep(20))
            assertTrue(System.currentTimeMillis() < end);
        // The second pick's reply must then clear every marker.
        AppTest.waitFor(() -> map.getMarkers().isEmpty());
    }

    @Test
    public void houseDetailShowsTheWebPageOfTheRowOpenedOnTheHomePage() {
        SharedPreferencesUtils.save("name_city_code", "key_city_code", "310100");
        ClientTabActivity home = start(ClientTabActivity.class, intent(ClientTabActivity.class));
        RecyclerView list = home.findViewById(R.id.recommendList);
        AppTest.waitFor(() -> list.getAdapter().getItemCount() > 0);
        layout(home);
        // Taps the first recommended row; the next line starts the activity that tap asked for.
        list.findViewHolderForAdapterPosition(0).itemView.performClick();

        Activity detail = AppTest.startNext(home);
        AppTest.settle();
        assertEquals("莘庄单层高台仓库", text(detail, R.id.toolbarTitle));
        // The detail screen's page must be in its web view with id wv_main.
        WebView web = web(detail);
        assertEquals("http://m.house-portal.example/app/appDetail.html?type=1&id=H1001&decorationType=null",
                Shadows.shadowOf(web).getLastLoadedUrl());
        // The page's scripts reach the app through an interface registered under the name control.
        assertNotNull(Shadows.shadowOf(web).getJavascriptInterface("control"));
    }

    @Test
    public void departPagesLoadTheirAddressesAndTheBridgeSetsTheCity() {
        // What a client web page's "pushDepute" hands over.
        PageResult page = new PageResult("http://m.app.example/app/depute.html", "委托找房源");
        page.setPush("pushDepute");
        page.setType(1);
        // The screen reads the page from the extra named by
        // HouseDetailClientActivity.ARG_HOUSE_DETAIL.
        Activity activity = start(DepartClientActivity.class,
                intent(DepartClientActivity.class).putExtra(HouseDetailClientActivity.ARG_HOUSE_DETAIL, page));
        AppTest.settle();
        assertEquals("委托找房源", text(activity, R.id.toolbarTitle));
        WebView entrust = web(activity);
        assertEquals("http://m.app.example/app/depute.html", Shadows.shadowOf(entrust).getLastLoadedUrl());

        // Page scripts set the visitor's city through the "control" bridge.
        JavaScriptInterface bridge = (JavaScriptInterface) Shadows.shadowOf(entrust).getJavascriptInterface("control");
        // changeCity takes a JSON string holding cityCode. After this call, requests made through
        // HttpUtils carry 320500.
        bridge.changeCity("{\"cityCode\":\"320500\"}");
        // The next request names that city: the banners are 苏州's (and those of every city).
        String[] banners = {null};
        // Sent through HttpUtils with an empty body, so any city it names comes from what the
        // bridge set.
        HttpUtils.post("http://m.app.example/app-mobile/rs/home/banner").content("").build().execute(new SimpleCallback() {
            @Override
            public void onResponse(String response, int id) {
                banners[0] = response;
            }
        });
        AppTest.waitFor(() -> banners[0] != null);
        // The reply must contain a fileCode=wh banner and no fileCode=park banner.
        assertTrue(banners[0].contains("fileCode=wh") && !banners[0].contains("fileCode=park"));

        // The menu switches to the letting page, which loads the entrust page of the result's type.
        Toolbar toolbar = activity.findViewById(R.id.mToolbar);
        // Runs the actionList menu item as a tap would.
        toolbar.getMenu().performIdentifierAction(R.id.actionList, 0);
        AppTest.settle();
        // newInstance must return the fragment now shown, since it is checked for visibility and
        // its view is read.
        DepartHouseFragment letting = DepartHouseFragment.newInstance();
        assertTrue(letting.isVisible());
        WebView lettingWeb = letting.getView().findViewById(R.id.wv_main);
        // The letting page's URL is the url_entrust_type string followed by the page's type, 1 as
        // set above.
        assertEquals(activity.getString(R.string.url_entrust_type) + "1", Shadows.shadowOf(lettingWeb).getLastLoadedUrl());
        assertNotNull(Shadows.shadowOf(lettingWeb).getJavascriptInterface("control"));
    }

    @Test
    public void checkPriceShowsTheCityAndThenARegion() {
        // Prices are shown for the saved city, 上海.
        SharedPreferencesUtils.save("name_city_code", "key_city_code", "310100");
        CheckPriceClientActivity activity = start(CheckPriceClientActivity.class, intent(CheckPriceClientActivity.class));
        RecyclerView list = activity.findViewById(R.id.recommendList);
        // 上海市 with three rows is the city-level view shown before any district is picked.
        AppTest.waitFor(() -> "上海市".equals(text(activity, R.id.itemName)) && list.getAdapter().getItemCount() == 3);

        Spinner regions = activity.findViewById(R.id.selectionCity);
        // Four entries; setSelection(1) picks the entry right after position 0.
        AppTest.waitFor(() -> regions.getAdapter().getCount() == 4);
        regions.setSelection(1);
        // An AdapterView reports a setSelection to its listener during layout, so the district
        // pick only takes effect here.
        layout(activity);
        AppTest.waitFor(() -> "闵行区".equals(text(activity, R.id.itemName)) && list.getAdapter().getItemCount() == 2);
        // the region's towns fill the last spinner
        Spinner towns = activity.findViewById(R.id.selectionRegion);
        AppTest.waitFor(() -> towns.getAdapter().getCount() > 1);
        // Entry 0 of the towns spinner is a prompt, so the district's first town is at position 1.
        assertEquals("莘庄镇", ((AreaEntity) towns.getAdapter().getItem(1)).name);
    }

    @Test
    public void checkPriceTownsAreOnlyThoseOfTheLastPickedDistrict() {
        SharedPreferencesUtils.save("name_city_code", "key_city_code", "310100");
        CheckPriceClientActivity activity = start(CheckPriceClientActivity.class, intent(CheckPriceClientActivity.class));
        Spinner districts = activity.findViewById(R.id.selectionCity);
        Spinner towns = activity.findViewById(R.id.selectionRegion);
        AppTest.waitFor(() -> districts.getAdapter().getCount() == 4);
        // The parent of itemName holds the price row's texts, which visibleTexts reads.
        View price = (View) activity.findViewById(R.id.itemName).getParent();
        // 松江区's towns and its town 泗泾镇 (no houses: no prices), then 浦东新区's towns in their place;
        // each pick shows its own prices.
        for (String[] pick : new String[][]{{"松江区", "九亭镇", "[松江区, 0.90]", "泗泾镇", "[泗泾镇]"},
                {"浦东新区", "张江镇", "[浦东新区, 1.75, 1.10]", "张江镇", "[张江镇, 1.75]"}}) {
            // Picks by name rather than by position, so the test does not depend on the order of
            // the districts.
            for (int i = 0; i < districts.getAdapter().getCount(); i++) {
                if (pick[0].equals(((AreaEntity) districts.getAdapter().getItem(i)).name)) districts.setSelection(i);
            }
            layout(activity);
            AppTest.waitFor(() -> towns.getAdapter().getCount() > 1 && pick[1].equals(((AreaEntity) towns.getAdapter().getItem(1)).name));
            AppTest.settle();
            assertEquals(pick[2], AppTest.visibleTexts(price).toString());
            // A new district puts the town spinner back on entry 0.
            assertEquals(0, towns.getSelectedItemPosition());
            for (int i = 0; i < towns.getAdapter().getCount(); i++) {
                if (pick[3].equals(((AreaEntity) towns.getAdapter().getItem(i)).name)) towns.setSelection(i);
            }
            // Layout again, so the town pick reaches its listener.
            layout(activity);
            AppTest.settle();
            assertEquals(pick[4], AppTest.visibleTexts(price).toString());
        }
        List<String> names = new ArrayList<>();
        for (int i = 0; i < towns.getAdapter().getCount(); i++) names.add(((AreaEntity) towns.getAdapter().getItem(i)).name);
        // Only 浦东新区's towns are left after the last pick, with 松江区's gone.
        assertEquals(Arrays.asList("请选择", "张江镇", "川沙新镇"), names);
        assertEquals(4, districts.getAdapter().getCount());
    }

    @Test
    public void recommendTabSendsAReferralThatMyRecommendationsThenList() {
        // Logged in before the tab host opens, so the recommend form can fill in the referrer's
        // name.
        logIn();
        ClientTabActivity activity = start(ClientTabActivity.class, intent(ClientTabActivity.class));
        ((BottomNavigationView) activity.findViewById(R.id.navigation_view)).setSelectedItemId(R.id.navigation_recommend);
        // Each poll lays out, so the spinners' selection callbacks run; the form is ready once the
        // town spinner has an adapter and sits at 0.
        AppTest.waitFor(() -> {
            layout(activity);
            Spinner town = activity.findViewById(R.id.spLocationTown);
            return town.getAdapter() != null && town.getSelectedItemPosition() == 0;
        });
        AppTest.settle();
        assertEquals("演示用户", text(activity, R.id.etRecmderName));
        type(activity, R.id.etRecmderReceipt, "wx-demo");
        type(activity, R.id.etLandlordPhone, "13700000003");
        type(activity, R.id.inputDescription, "2000平米单层库");
        type(activity, R.id.etLocationAddress, "莘庄工业区");

        // Without the landlord's name nothing is sent.
        activity.findViewById(R.id.actionRecmd).performClick();
        // The form checks the landlord's name first and shows the message in a dialog, with
        // nothing sent.
        assertEquals("请输入业主姓名", message());
        ShadowDialog.getLatestDialog().dismiss();

        type(activity, R.id.etLandlordName, "赵六");
        activity.findViewById(R.id.actionRecmd).performClick();
        AppTest.waitFor(() -> ShadowDialog.getLatestDialog().isShowing() && "操作成功，你可以继续发起推荐！".equals(message()));

        // My recommendations list it; its detail shows it.
        RecommendMineActivity mine = start(RecommendMineActivity.class, intent(RecommendMineActivity.class));
        // The list inside RecommendMineActivity that shows the user's referrals.
        RecyclerView list = mine.findViewById(R.id.recommendList);
        AppTest.waitFor(() -> list.getAdapter() != null && rows(list) > 0);
        // The next page that the laid-out list asks for arrives before the pull-down.
        layout(mine);
        AppTest.settle();

        // A second referral; the list pulled down shows both, each once, and pages to its end.
        ShadowDialog.getLatestDialog().dismiss();
        type(activity, R.id.etLandlordName, "孙八");
        type(activity, R.id.etLandlordPhone, "13700000005");
        type(activity, R.id.inputDescription, "1000平米厂房");
        type(activity, R.id.etLocationAddress, "七宝");
        activity.findViewById(R.id.actionRecmd).performClick();
        AppTest.waitFor(() -> ShadowDialog.getLatestDialog().isShowing() && "操作成功，你可以继续发起推荐！".equals(message()));
        // Finds the fragment that owns this list and calls its onRefresh, as a pull-down would.
        for (Fragment page : mine.getSupportFragmentManager().getFragments()) {
            if (page.getView() != null && page.getView().findViewById(R.id.recommendList) == list) ((RecommendMineFragment) page).onRefresh();
        }
        List<String> names = new ArrayList<>();
        // Each poll lays out again so paging goes on, and rebuilds names from the adapter data,
        // until 孙八 is listed and the end text shows.
        AppTest.waitFor(() -> {
            layout(mine);
            names.clear();
            for (RecommendEntity each : ((RecommendAdapter) list.getAdapter()).getData()) names.add(each.recName);
            return names.contains("孙八") && AppTest.visibleTexts(list).contains("没有更多数据了");
        });
        // Each name once shows that the refresh replaced the rows instead of adding a second copy
        // of them.
        assertEquals(1, Collections.frequency(names, "赵六"));
        assertEquals(1, Collections.frequency(names, "孙八"));

        // A tapped row opens its detail.
        list.findViewHolderForAdapterPosition(names.indexOf("赵六")).itemView.performClick();
        Activity detail = AppTest.startNext(mine);
        assertEquals("赵六", text(detail, R.id.labelName));
        assertEquals("13700000003", text(detail, R.id.labelPhone));
    }

    @Test
    public void mineTabShowsTheUserAndUploadsAnAvatar() throws Exception {
        logIn();
        // The avatar code before the upload, compared with the new one at the end.
        String avatar = AppContext.getAccount().avatarCode;
        File photo = File.createTempFile("avatar", ".png");
        // A temp file with a .png name and a few bytes as its content.
        Files.write(photo.toPath(), new byte[]{(byte) 0x89, 'P', 'N', 'G'});
        // The picker is handed this one device image; the finally block sets null again for later
        // tests.
        PictureConfig.setDeviceImages(Collections.singletonList(photo.getAbsolutePath()));
        try {
            ClientTabActivity activity = start(ClientTabActivity.class, intent(ClientTabActivity.class));
            ((BottomNavigationView) activity.findViewById(R.id.navigation_view)).setSelectedItemId(R.id.navigation_personal);
            AppTest.waitFor(() -> "演示用户".equals(text(activity, R.id.accountName)));
            assertEquals("13800000000", text(activity, R.id.accountPhone));

            // The avatar: the sheet's album choice hands the photo over, and it goes to the server.
            activity.findViewById(R.id.accountImage).performClick();
            AppTest.settle();
            androidx.appcompat.app.AlertDialog sheet = (androidx.appcompat.app.AlertDialog) ShadowDialog.getLatestDialog();
            // Item 0 of the sheet is the album choice, which hands the single device image to the
            // upload.
            sheet.getListView().performItemClick(null, 0, 0);
            AppTest.waitFor(() -> "保存成功".equals(ShadowToast.getTextOfLatestToast()));

            // The name changes on the server too; the tab opened again shows and stores the server's user.
            boolean[] renamed = {false};
            // Renames the user on the server through the logged-in client, outside any screen.
            HttpUtils.post("http://m.app.example/app-mobile/rs/user/updateInfo").content("{\"userName\":\"李雷\"}").build()
                    .execute(new SimpleCallback() {
                        @Override
                        public void onResponse(String response, int id) {
                            renamed[0] = true;
                        }
                    });
            AppTest.waitFor(() -> renamed[0]);
            // A new tab host loads the user from the server again and stores it in AppContext,
            // which the asserts below read.
            ClientTabActivity again = start(ClientTabActivity.class, intent(ClientTabActivity.class));
            ((BottomNavigationView) again.findViewById(R.id.navigation_view)).setSelectedItemId(R.id.navigation_personal);
            AppTest.waitFor(() -> "李雷".equals(text(again, R.id.accountName)));
            assertEquals("李雷", AppContext.getAccount().userName);
            // A different avatar code after reopening shows that the upload reached the server.
            assertNotEquals(avatar, AppContext.getAccount().avatarCode);
        } finally {
            PictureConfig.setDeviceImages(null);
        }
    }

    @Test
    public void entrustScreenSendsAnEntrustAndNeedsANameAndPhone() {
        // The entrust screen, opened without extras.
        Activity activity = start(EntrustActivity.class, intent(EntrustActivity.class));
        // Each poll lays out, so the region spinner's selection callback runs; the form is ready
        // once that spinner has an adapter and sits at 0.
        AppTest.waitFor(() -> {
            layout(activity);
            Spinner region = activity.findViewById(R.id.selectionRegion);
            return region.getAdapter() != null && region.getSelectedItemPosition() == 0;
        });
        AppTest.settle();
        activity.findViewById(R.id.actionApply).performClick();
        // The name is checked before the phone, so each message appears only once the field before
        // it is filled.
        assertEquals("请输入联系人姓名", message());
        ShadowDialog.getLatestDialog().dismiss();

        type(activity, R.id.inputName, "钱七");
        activity.findViewById(R.id.actionApply).performClick();
        assertEquals("请输入联系电话", message());
        ShadowDialog.getLatestDialog().dismiss();

        type(activity, R.id.inputPhone, "13700000004");
        activity.findViewById(R.id.actionApply).performClick();
        AppTest.waitFor(() -> "委托成功，顾问会尽快与您联系".equals(ShadowToast.getTextOfLatestToast()));
        // After a successful entrust, the form clears its name field.
        assertEquals("", text(activity, R.id.inputName));
    }
}
