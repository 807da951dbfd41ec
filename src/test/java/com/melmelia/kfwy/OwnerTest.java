/*
 * Exercises the owner screens one at a time under Robolectric. Setup data mostly goes straight
 * through post(), which sends a request object to BASE plus a path via AppTest.post and returns
 * the reply body; screens are built directly with Robolectric.buildActivity instead of being
 * reached from a tab. login() registers a new phone by SMS code on every call and stores the
 * account the way the app does. The helpers find views by id: waitForRow polls a list for a row,
 * pickRegion and sheet drive dialogs, and photo writes image files for the picture picker. When a
 * screen is started for a result, the test finishes it and hands its result back with
 * receiveResult, as Android would.
 */
package com.melmelia.kfwy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.model.LatLng;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.luck.picture.lib.model.PictureConfig;
import com.melmelia.kfwy.app.account.login.LoginActivity;
import com.melmelia.kfwy.app.account.region.RegionSelectActivity;
import com.melmelia.kfwy.app.owner.clue.customer.CustomClueDetailActivity;
import com.melmelia.kfwy.app.owner.clue.customer.CustomerClueActivity;
import com.melmelia.kfwy.app.owner.clue.house.HouseClueActivity;
import com.melmelia.kfwy.app.owner.clue.house.HouseClueDetailActivity;
import com.melmelia.kfwy.app.owner.customer.detail.MyCustomerDetailActivity;
import com.melmelia.kfwy.app.owner.customer.my.MyCustomerActivity;
import com.melmelia.kfwy.app.owner.director.SelectDirectorActivity;
import com.melmelia.kfwy.app.owner.house.my.MyHouseActivity;
import com.melmelia.kfwy.app.owner.house.update.MyHouseUpdateActivity;
import com.melmelia.kfwy.app.owner.release.clues_customer.ReleaseCustomerCluesActivity;
import com.melmelia.kfwy.app.owner.release.clues_house.ReleaseHouseCluesActivity;
import com.melmelia.kfwy.app.owner.release.customer.ReleaseCustomerActivity;
import com.melmelia.kfwy.app.owner.release.house.ReleaseHouseActivity;
import com.melmelia.kfwy.app.owner.tab.PartTabActivity;
import com.melmelia.kfwy.base.AppContext;
import com.melmelia.kfwy.data.entity.client.AreaEntity;
import com.melmelia.kfwy.data.entity.owner.clue.CustomerClueEntity;
import com.melmelia.kfwy.data.entity.owner.clue.HouseClueEntity;
import com.melmelia.kfwy.data.entity.owner.crowd.CustomerCrowdEntity;
import com.melmelia.kfwy.data.entity.agent.CustomerEntity;
import com.melmelia.kfwy.data.request.client.AreaRequest;
import com.melmelia.kfwy.data.request.client.AreaResponse;
import com.melmelia.kfwy.data.request.owner.CrowdCustomerRequest;
import com.melmelia.kfwy.data.request.owner.publish.CustomerClueRequest;
import com.melmelia.kfwy.data.request.owner.publish.HouseClueRequest;
import com.melmelia.kfwy.app.owner.tab.OwnerTabActivity;
import com.melmelia.kfwy.data.db.AccountApi;
import com.melmelia.kfwy.data.request.account.LoginRequest;
import com.melmelia.kfwy.data.request.account.LoginResponse;
import com.melmelia.kfwy.util.JsonUtils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import android.graphics.Bitmap;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;

import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

/** The owner version (app/owner/**): each screen as Android starts it, against the server stand-in. */
@RunWith(RobolectricTestRunner.class)
public class OwnerTest {

    /**
     * Every post() path is appended to this prefix, so "user/login" becomes BASE plus
     * "user/login".
     */
    private static final String BASE = "http://m.app.example/mobile/rs/";
    /**
     * The counter changes the phone number even when two logins run within the same millisecond.
     */
    private static int phones;

    @Before
    public void setUp() {
        AppTest.server();
    }

    /** Posts one request through the app's HTTP stack and returns the server's answer. */
    private static String post(String path, Object request) {
        return AppTest.post(BASE + path, request);
    }

    /** A new owner logged in by SMS code (the server registers a new phone), stored as the app stores it. */
    private static String login() {
        // Builds 137 followed by 8 zero-padded digits: for millis 1234567890123 and counter 0,
        // 12345678901230 mod 100000000 is 78901230, giving 13778901230.
        String phone = String.format("137%08d", (System.currentTimeMillis() * 10 + phones++) % 100000000);
        // Asking for a verify code makes the server send one, and sentCode(phone) reads it back
        // for the login request.
        post("user/verifyCode", new LoginRequest(phone, null));
        LoginResponse r = JsonUtils.deserialize(post("user/login",
                new LoginRequest(phone, AppTest.server().sentCode(phone), "3")), LoginResponse.class);
        // The server's message becomes the assertion message, so a refused login says why.
        assertTrue(r.message, r.isSuccess);
        // Only the account is stored here; unlike the login in MineTest, no token is saved.
        AccountApi.getInstance().setAccount(r.result);
        return phone;
    }

    private static String text(Activity a, int id) {
        // Works for EditText fields too, since EditText extends TextView.
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    private static void type(Activity a, int id, String text) {
        ((EditText) a.findViewById(id)).setText(text);
    }

    /**
     * settle after the click lets what the click posted run before the test looks again.
     */
    private static void click(Activity a, int id) {
        a.findViewById(id).performClick();
        AppTest.settle();
    }

    /** The message of the dialog showMessage put up last. */
    private static String message() {
        // Reads android.R.id.message from the newest dialog, so this follows the last one shown
        // even if older dialogs are still open.
        Dialog d = ShadowDialog.getLatestDialog();
        assertNotNull(d);
        return ((TextView) d.findViewById(android.R.id.message)).getText().toString();
    }


    /** The areas the launcher loads (levels 1-3), formatted for the pickers as AppContext keeps them. */
    private static void loadAreas() {
        // Levels 1, 2 and 3 are fetched in order, and formatData gets them in that order.
        List<List<AreaEntity>> levels = new ArrayList<>();
        for (int level = 1; level <= 3; level++) {
            levels.add(JsonUtils.deserialize(post("area/select", new AreaRequest(level)), AreaResponse.class).result);
        }
        AppContext.formatData(levels.get(0), levels.get(1), levels.get(2));
    }

    /** The row of a list whose view id shows text containing the given text. */
    private static View row(RecyclerView list, int id, String text) {
        // Only rows currently attached to the list are searched, so a row that is not laid out is
        // not found; the first match wins.
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView t = list.getChildAt(i).findViewById(id);
            if (t != null && t.getText().toString().contains(text)) {
                return list.getChildAt(i);
            }
        }
        return null;
    }

    private static View waitForRow(Activity a, int id, String text) {
        RecyclerView list = a.findViewById(R.id.contentList);
        // Polls until the row appears and then looks it up again, so the caller gets the current
        // view.
        AppTest.waitFor(() -> row(list, id, text) != null);
        return row(list, id, text);
    }

    /** Picks the region dialog's default chain (first entry at each level) and confirms it. */
    private static void pickRegion(Activity a, int rowId) {
        click(a, rowId);
        Dialog d = ShadowDialog.getLatestDialog();
        // The list with id w4 fills only after the dialog's default chain has loaded, so its items
        // are waited for before confirming.
        RecyclerView streets = d.findViewById(R.id.w4);
        AppTest.waitFor(() -> streets.getAdapter().getItemCount() > 0);
        d.findViewById(R.id.actionConfirm).performClick();
    }

    /** Chooses an entry of the ActionSheet shown last. */
    private static void sheet(int index) {
        // Built for androidx AlertDialog lists; getView makes a fresh item view only because
        // performItemClick needs one.
        AlertDialog d = (AlertDialog) ShadowDialog.getLatestDialog();
        android.widget.ListView lv = d.getListView();
        lv.performItemClick(lv.getAdapter().getView(index, null, lv), index, index);
        AppTest.settle();
    }

    /** A small picture file in the album. */
    private static String photo(String name) throws Exception {
        // Writes a 4 by 4 PNG into the cache directory, enough for the picker to return a real
        // file.
        File f = new File(org.robolectric.RuntimeEnvironment.getApplication().getCacheDir(), name);
        try (FileOutputStream out = new FileOutputStream(f)) {
            Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return f.getPath();
    }

    @Test
    public void ownerTabBindsACommissionerFromHome() {
        login();
        // The recommendation is sent as a map under the key "recommend", so the tab has a recent
        // one to show.
        java.util.Map<String, Object> rec = new java.util.HashMap<>();
        rec.put("recName", "推荐人");
        rec.put("recPhone", "13612340000");
        rec.put("recommendType", "2");
        post("recommend/create", java.util.Collections.singletonMap("recommend", rec));
        OwnerTabActivity tab = Robolectric.buildActivity(OwnerTabActivity.class).setup().get();
        AppTest.settle();
        // The owner tab's bottom navigation is expected to have three items.
        assertEquals(3, tab.navigationView.getMenu().size());
        // The tips row runs the latest recommendations (recommend/recNotify).
        assertEquals(View.VISIBLE, tab.findViewById(R.id.tips).getVisibility());
        // A new owner has no commissioner yet: the home page offers to choose one.
        assertEquals(View.VISIBLE, tab.findViewById(R.id.noAgentLayout).getVisibility());
        click(tab, R.id.actionChoice);
        // peek keeps the intent queued for startNext and gives the request to answer later with
        // receiveResult.
        Intent asked = Shadows.shadowOf(tab).peekNextStartedActivityForResult().intent;
        SelectDirectorActivity select = AppTest.startNext(tab);
        // More than one child is needed because the test picks the row at index 1.
        AppTest.waitFor(() -> ((RecyclerView) select.findViewById(R.id.contentList)).getChildCount() > 1);

        // Confirming before choosing binds nobody.
        click(select, R.id.actionConfirm);
        // Without a chosen row, confirming leaves the screen open.
        assertFalse(select.isFinishing());

        RecyclerView list = select.findViewById(R.id.contentList);
        String name = ((TextView) list.getChildAt(1).findViewById(R.id.empName)).getText().toString();
        // The row is selected through its empRelateLayout, and the shown name is kept to check the
        // binding.
        list.getChildAt(1).findViewById(R.id.empRelateLayout).performClick();
        click(select, R.id.actionConfirm);
        AppTest.waitFor(select::isFinishing);

        // Hands the chooser's result code and intent back to the tab, which then switches to the
        // bound layout.
        Shadows.shadowOf(tab).receiveResult(asked, Shadows.shadowOf(select).getResultCode(), Shadows.shadowOf(select).getResultIntent());
        assertEquals(View.VISIBLE, tab.findViewById(R.id.hasAgentLayout).getVisibility());
        assertEquals(name, text(tab, R.id.empName));
        // With a commissioner, the menu publishes a house clue.
        ((RecyclerView) tab.findViewById(R.id.contextList)).getChildAt(0).performClick();
        // The tab's first menu row starts the house clue release screen once a commissioner is
        // bound.
        assertEquals(ReleaseHouseCluesActivity.class.getName(),
                Shadows.shadowOf(tab).getNextStartedActivity().getComponent().getClassName());

        // The server keeps the binding: the home page of a new start shows it too.
        OwnerTabActivity again = Robolectric.buildActivity(OwnerTabActivity.class).setup().get();
        // A new OwnerTabActivity loads the binding from the server, so the test polls until the
        // name arrives.
        AppTest.waitFor(() -> name.equals(text(again, R.id.empName)));
    }

    @Test
    public void ownerTabShowsTheInvitePopupOnceAndOpensTheInviteScreen() {
        login();
        // The flag must be set before the tab is built; showing the popup clears it, so the popup
        // appears once.
        AppContext.showInvite = true;
        OwnerTabActivity tab = Robolectric.buildActivity(OwnerTabActivity.class).setup().get();
        // The window focus callback is called by hand, and that is what puts the popup up.
        tab.onWindowFocusChanged(true);
        android.widget.PopupWindow popup = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(popup.isShowing());
        assertFalse(AppContext.showInvite);
        // The share button closes the popup and starts the invite screen.
        popup.getContentView().findViewById(R.id.actionShare).performClick();
        assertFalse(popup.isShowing());
        assertEquals("com.melmelia.kfwy.app.account.invite.InviteFriendActivity",
                Shadows.shadowOf(tab).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void partTabPersonalPageShowsTheAccountAndChangesTheAvatar() throws Exception {
        // The returned phone is what the personal page must show.
        String phone = login();
        PartTabActivity tab = Robolectric.buildActivity(PartTabActivity.class).setup().get();
        tab.navigationView.setSelectedItemId(R.id.navigation_personal);
        AppTest.settle();
        AppTest.waitFor(() -> phone.equals(text(tab, R.id.accountPhone)));
        assertEquals("身份：业主", text(tab, R.id.accountRole));
        assertTrue(AppTest.visibleTexts(tab.findViewById(R.id.listSettings)).contains("个人信息"));

        // The picker returns this one file when the sheet's first entry is chosen.
        PictureConfig.setDeviceImages(java.util.Collections.singletonList(photo("avatar.png")));
        click(tab, R.id.accountImage);
        sheet(0);
        // The upload is done once the server's current user data contains avatarCode.
        AppTest.waitFor(() -> post("user/currentUser", new LoginRequest()).contains("avatarCode"));
    }

    @Test
    public void houseClueIsPublishedListedAndShown() {
        login();
        ReleaseHouseCluesActivity a = Robolectric.buildActivity(ReleaseHouseCluesActivity.class).setup().get();
        // With an empty form the phone is checked first, and completeness only after the phone is
        // valid.
        click(a, R.id.actionPublish);
        assertEquals(a.getString(R.string.warning_wrong_phone), message());
        type(a, R.id.inputPhone, "13612340001");
        click(a, R.id.actionPublish);
        assertEquals(a.getString(R.string.warning_imperfect), message());

        type(a, R.id.inputName, "房东甲");
        type(a, R.id.inputAddress, "莘庄工业区1号");
        type(a, R.id.inputAcreage, "1200");
        type(a, R.id.inputDescription, "单层高台");
        // Takes the default region chain, which the form shows as four levels joined by dashes.
        pickRegion(a, R.id.layoutLocation);
        assertEquals("上海市-上海市-闵行区-莘庄镇", text(a, R.id.houseLocation));
        click(a, R.id.actionPublish);
        // The screen finishes only after the server accepts the clue.
        AppTest.waitFor(a::isFinishing);

        HouseClueActivity list = Robolectric.buildActivity(HouseClueActivity.class).setup().get();
        waitForRow(list, R.id.clueName, "房东甲").performClick();
        HouseClueDetailActivity detail = AppTest.startNext(list);
        assertEquals("房东甲", text(detail, R.id.inputName));
        // The detail screen is expected to show three levels here, while the form showed four.
        assertEquals("上海市-上海市-闵行区", text(detail, R.id.houseLocation));
        assertEquals("莘庄工业区1号", text(detail, R.id.inputAddress));
    }

    @Test
    public void customerClueIsPublishedListedAndShown() {
        login();
        // AppContext gets the three area levels before building this form, whose picker is
        // confirmed by its "submit" view below.
        loadAreas();
        ReleaseCustomerCluesActivity a = Robolectric.buildActivity(ReleaseCustomerCluesActivity.class).setup().get();
        // A 7-digit number draws the wrong-phone warning.
        type(a, R.id.inputPhone, "1361234");
        click(a, R.id.actionPublish);
        assertEquals(a.getString(R.string.warning_wrong_phone), message());

        type(a, R.id.inputName, "客户乙");
        type(a, R.id.inputPhone, "13612340002");
        type(a, R.id.inputAcreage, "500");
        click(a, R.id.cusSexFemale);
        click(a, R.id.typeWorkshop);
        click(a, R.id.layoutLocation);
        // Confirms the picker's default choice; this form joins the levels with spaces instead of
        // dashes.
        ShadowDialog.getLatestDialog().getWindow().getDecorView().findViewWithTag("submit").performClick();
        assertEquals("上海市 上海市 闵行区", text(a, R.id.houseLocation));
        click(a, R.id.actionPublish);
        AppTest.waitFor(a::isFinishing);

        CustomerClueActivity list = Robolectric.buildActivity(CustomerClueActivity.class).setup().get();
        waitForRow(list, R.id.clueName, "客户乙").performClick();
        CustomClueDetailActivity detail = AppTest.startNext(list);
        assertEquals("客户乙", text(detail, R.id.inputName));
        assertTrue(((android.widget.RadioButton) detail.findViewById(R.id.cusSexFemale)).isChecked());
        assertTrue(((android.widget.RadioButton) detail.findViewById(R.id.typeWorkshop)).isChecked());
        assertEquals("上海市-上海市-闵行区", text(detail, R.id.houseLocation));
    }

    @Test
    public void customerIsReleasedListedAndShown() {
        login();
        loadAreas();
        ReleaseCustomerActivity a = Robolectric.buildActivity(ReleaseCustomerActivity.class).setup().get();
        type(a, R.id.inputCusName, "客户丙");
        type(a, R.id.inputCusPhone, "13612340003");
        type(a, R.id.inputAcreage, "800");
        type(a, R.id.inputMoreDesc, "需要月台");
        click(a, R.id.regionLayout);
        ShadowDialog.getLatestDialog().getWindow().getDecorView().findViewWithTag("submit").performClick();
        // No house type chosen yet.
        click(a, R.id.actionPublish);
        assertEquals(a.getString(R.string.warning_imperfect), message());

        click(a, R.id.typeWarehouse);
        // The acreage is a whole number: a decimal gets the same warning and the form stays.
        type(a, R.id.inputAcreage, "800.5");
        click(a, R.id.actionPublish);
        assertEquals(a.getString(R.string.warning_imperfect), message());
        AppTest.settle();
        assertFalse(a.isFinishing());
        // Whole acreage with the type chosen is accepted, and the screen finishes.
        type(a, R.id.inputAcreage, "800");
        click(a, R.id.actionPublish);
        AppTest.waitFor(a::isFinishing);

        MyCustomerActivity list = Robolectric.buildActivity(MyCustomerActivity.class).setup().get();
        waitForRow(list, R.id.customerName, "客户丙").performClick();
        MyCustomerDetailActivity detail = AppTest.startNext(list);
        // The name row only has to start with the customer's name, since it can show more after
        // it.
        assertTrue(text(detail, R.id.customerName).startsWith("客户丙"));
        assertEquals("13612340003", text(detail, R.id.customerPhone));
        assertTrue(text(detail, R.id.customerRange).contains("闵行区"));
    }

    @Test
    public void myCustomersPageOnToTheLastRow() {
        login();
        // Posts 25 customers straight to the server, so the list has more than two pages.
        for (int i = 0; i < 25; i++) {
            CrowdCustomerRequest r = new CrowdCustomerRequest();
            r.customer = new CustomerCrowdEntity();
            r.customer.customer = new CustomerEntity();
            r.customer.customer.cusName = "客户" + i;
            // Appends 10 to 34, giving 11-digit numbers from 13612340010 to 13612340034, all
            // distinct.
            r.customer.customer.phoneNumber = "136123400" + (10 + i);
            r.customer.customer.houseType = "1";
            post("customerCrowd/create", r);
        }
        MyCustomerActivity list = Robolectric.buildActivity(MyCustomerActivity.class).setup().get();
        RecyclerView rv = list.findViewById(R.id.contentList);
        com.chad.library.adapter.base.BaseQuickAdapter<?, ?> adapter = (com.chad.library.adapter.base.BaseQuickAdapter<?, ?>) rv.getAdapter();
        // The first load is expected to hold exactly 10 customers, one page.
        AppTest.waitFor(() -> adapter.getData().size() == 10);
        AppTest.waitFor(() -> {
            // Each poll scrolls to the last adapter position so the next page loads; with pages of
            // 10 the data goes 10, 20, 25.
            rv.scrollToPosition(adapter.getItemCount() - 1);
            return adapter.getData().size() == 25;
        });
    }

    @Test
    public void houseIsReleasedWithPhotosThenUpdated() throws Exception {
        login();
        ReleaseHouseActivity a = Robolectric.buildActivity(ReleaseHouseActivity.class).setup().get();
        // Only the landlord phone is filled, so publishing is refused as incomplete.
        type(a, R.id.inputLordPhone, "13612340004");
        click(a, R.id.actionApply);
        assertEquals(a.getString(R.string.warning_imperfect), message());

        type(a, R.id.inputWhName, "莘庄冷库");
        pickRegion(a, R.id.layoutRegion);
        assertEquals("上海市-上海市-闵行区-莘庄镇", text(a, R.id.houseRegion));
        type(a, R.id.inputAddress, "莘庄工业区2号");
        type(a, R.id.inputFloor, "3");
        type(a, R.id.inputLayer, "1");
        type(a, R.id.inputHigh, "9");
        type(a, R.id.inputAcreage, "2000");
        type(a, R.id.inputSurplusAcreage, "1500");
        type(a, R.id.inputPrice, "1.5");
        type(a, R.id.inputLordName, "房东丁");
        click(a, R.id.lordOwner);

        // The map pin: the person drags the marker where the house is.
        click(a, R.id.layoutLocation);
        // The intent is peeked before the map screen starts so its result can be handed back
        // afterwards.
        Intent asked = Shadows.shadowOf(a).peekNextStartedActivityForResult().intent;
        RegionSelectActivity map = AppTest.startNext(a);
        com.baidu.mapapi.map.BaiduMap baidu = ((MapView) map.findViewById(R.id.mapView)).getMap();
        // Dragging the first marker sets the chosen point, and the form then shows text starting
        // with (31.12.
        baidu.performMarkerDrag(baidu.getMarkers().get(0), new LatLng(31.12, 121.39));
        click(map, R.id.actionConfirm);
        Shadows.shadowOf(a).receiveResult(asked, Shadows.shadowOf(map).getResultCode(), Shadows.shadowOf(map).getResultIntent());
        assertTrue(text(a, R.id.houseLocation).startsWith("(31.12"));

        // Two photos from the album; picking again keeps the same two.
        PictureConfig.setDeviceImages(java.util.Arrays.asList(photo("h1.png"), photo("h2.png")));
        RecyclerView images = a.findViewById(R.id.houseImages);
        // Picks the same two files twice; the count staying at 4 after the second pick shows the
        // files are not added again.
        for (int pick = 0; pick < 2; pick++) {
            // The append button is taken from the last child of the image list.
            images.getChildAt(images.getChildCount() - 1).findViewById(R.id.appendImage).performClick();
            AppTest.settle();
            sheet(0);
            assertEquals(4, images.getAdapter().getItemCount());
        }
        click(a, R.id.actionApply);
        AppTest.waitFor(a::isFinishing);

        MyHouseActivity list = Robolectric.buildActivity(MyHouseActivity.class).setup().get();
        waitForRow(list, R.id.houseName, "莘庄冷库").performClick();
        // The update screen is started for a result, and the list reloads once that result comes
        // back.
        Intent edit = Shadows.shadowOf(list).peekNextStartedActivityForResult().intent;
        MyHouseUpdateActivity update = AppTest.startNext(list);
        assertEquals("莘庄冷库", text(update, R.id.inputWhName));
        RecyclerView stored = update.findViewById(R.id.houseImages);
        // The update screen shows the same 4 image items the release form had.
        assertEquals(4, stored.getAdapter().getItemCount());
        type(update, R.id.inputWhName, "莘庄冷库二期");
        click(update, R.id.actionUpdate);
        AppTest.waitFor(update::isFinishing);
        // The update screen's result goes back to the list, which then shows the new name.
        Shadows.shadowOf(list).receiveResult(edit, Shadows.shadowOf(update).getResultCode(), Shadows.shadowOf(update).getResultIntent());
        waitForRow(list, R.id.houseName, "莘庄冷库二期");

        // Someone else cannot change it: the server refuses, and the form stays open.
        waitForRow(list, R.id.houseName, "莘庄冷库二期").performClick();
        MyHouseUpdateActivity again = AppTest.startNext(list);
        // A second login() switches to a new owner before submitting, so the update goes out as
        // someone else.
        login();
        click(again, R.id.actionUpdate);
        // The refusal shows as a toast with the server's message, and the form stays open.
        AppTest.waitFor(() -> "房源不存在".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(again.isFinishing());
    }

    @Test
    public void regionTappedWhileTheDefaultsLoadThenReopened() throws Exception {
        login();
        // 上海市's cities come back half a second late: the person has tapped 江苏省 by then.
        AtomicBoolean lateReplied = new AtomicBoolean();
        // Replies to requests whose body has that parentId are held for 500 ms, and lateReplied is
        // set once such a reply arrives; closing the try removes the delay.
        try (AutoCloseable late = AppTest.delay((path, body) -> body.contains("\"parentId\":\"310000\""), 500, lateReplied)) {
            // Two screens with the same region dialog run through the same steps.
            Activity[] screens = {Robolectric.buildActivity(ReleaseHouseCluesActivity.class).setup().get(),
                    Robolectric.buildActivity(ReleaseHouseActivity.class).setup().get()};
            // Each pair is the row that opens the dialog and the view that shows the chosen chain.
            int[][] rows = {{R.id.layoutLocation, R.id.houseLocation}, {R.id.layoutRegion, R.id.houseRegion}};
            for (int i = 0; i < screens.length; i++) {
                Activity a = screens[i];
                click(a, rows[i][0]);
                Dialog d = ShadowDialog.getLatestDialog();
                BaseQuickAdapter<?, ?> provinces = (BaseQuickAdapter<?, ?>) ((RecyclerView) d.findViewById(R.id.w1)).getAdapter();
                BaseQuickAdapter<?, ?> streets = (BaseQuickAdapter<?, ?>) ((RecyclerView) d.findViewById(R.id.w4)).getAdapter();
                // The province list has two entries, so index 1 below is the second province.
                AppTest.waitFor(() -> provinces.getItemCount() == 2);
                // The flag is cleared just before the tap, so waiting on it sees only the late
                // reply that comes after this tap.
                lateReplied.set(false);
                // Calls the adapter's click listener directly with a null view, as a tap on the
                // second row would.
                provinces.getOnItemClickListener().onItemClick(provinces, null, 1);
                // Waits for the delayed reply and settles, so the late answer is handled before
                // confirming; the form must still show the second province's chain.
                AppTest.waitFor(lateReplied::get);
                AppTest.settle();
                d.findViewById(R.id.actionConfirm).performClick();
                assertEquals("江苏省-苏州市-虎丘区-浒墅关镇", text(a, rows[i][1]));

                // Opened again, it lists the provinces and walks down their defaults anew.
                click(a, rows[i][0]);
                // Reopening lists the provinces again and walks down to the default street, so its
                // first entry is 莘庄镇 again.
                AppTest.waitFor(() -> streets.getItemCount() > 0
                        && "莘庄镇".equals(((AreaEntity) streets.getData().get(0)).name));
                // Confirming closes the dialog before the loop moves to the next screen.
                d.findViewById(R.id.actionConfirm).performClick();
            }
        }
    }

    @Test
    public void cluesWhoseSexIsOneCharacterAreListed() {
        login();
        HouseClueRequest house = new HouseClueRequest();
        house.hsClue = new HouseClueEntity();
        house.hsClue.ownName = "房东戊";
        house.hsClue.ownPhone = "13612340005";
        // The clues are posted straight to the server with a one-character sex, and each list row
        // shows the name, a space, then the sex.
        house.hsClue.ownSex = "男";
        post("houseClue/create", house);
        CustomerClueRequest customer = new CustomerClueRequest();
        customer.cusClue = new CustomerClueEntity();
        customer.cusClue.cusName = "客户己";
        customer.cusClue.cusPhone = "13612340006";
        customer.cusClue.sex = "女";
        post("cusClue/create", customer);

        waitForRow(Robolectric.buildActivity(HouseClueActivity.class).setup().get(), R.id.clueName, "房东戊 男");
        waitForRow(Robolectric.buildActivity(CustomerClueActivity.class).setup().get(), R.id.clueName, "客户己 女");
    }

    @Test
    public void houseClueListOpenedLoggedOutStaysOpen() {
        // A logout first makes sure this test runs without a session.
        post("user/logout", new LoginRequest()); // no session left from an earlier test
        HouseClueActivity list = Robolectric.buildActivity(HouseClueActivity.class).setup().get();
        // The server's answer to the list's request has no result.
        assertFalse(post("houseClue/query", new HouseClueRequest()).contains("\"result\""));
        AppTest.settle();
        assertFalse(list.isFinishing());
    }

    @Test
    public void customerWithoutHouseTypeIsListedAndShown() {
        login();
        CrowdCustomerRequest r = new CrowdCustomerRequest();
        r.customer = new CustomerCrowdEntity();
        r.customer.customer = new CustomerEntity();
        r.customer.customer.cusName = "客户壬";
        r.customer.customer.phoneNumber = "13612340009";
        // The customer is posted without a houseType, and the list and detail must still show it.
        post("customerCrowd/create", r);

        MyCustomerActivity list = Robolectric.buildActivity(MyCustomerActivity.class).setup().get();
        waitForRow(list, R.id.customerName, "客户壬").performClick();
        MyCustomerDetailActivity detail = AppTest.startNext(list);
        assertEquals("13612340009", text(detail, R.id.customerPhone));
    }

    @Test
    public void houseWithoutRentAreaOrPriceIsReleasedThenUpdated() throws Exception {
        login();
        ReleaseHouseActivity a = Robolectric.buildActivity(ReleaseHouseActivity.class).setup().get();
        type(a, R.id.inputWhName, "七宝空库");
        type(a, R.id.inputAddress, "七宝工业区3号");
        type(a, R.id.inputFloor, "1");
        type(a, R.id.inputLayer, "1");
        type(a, R.id.inputHigh, "8");
        type(a, R.id.inputAcreage, "900");
        type(a, R.id.inputLordName, "房东庚");
        type(a, R.id.inputLordPhone, "13612340007");
        click(a, R.id.lordOwner);
        pickRegion(a, R.id.layoutRegion);
        // The map screen is confirmed without dragging the marker, and its result is handed back
        // to the form.
        click(a, R.id.layoutLocation);
        Intent asked = Shadows.shadowOf(a).peekNextStartedActivityForResult().intent;
        RegionSelectActivity map = AppTest.startNext(a);
        click(map, R.id.actionConfirm);
        Shadows.shadowOf(a).receiveResult(asked, Shadows.shadowOf(map).getResultCode(), Shadows.shadowOf(map).getResultIntent());
        PictureConfig.setDeviceImages(java.util.Collections.singletonList(photo("h3.png")));
        RecyclerView images = a.findViewById(R.id.houseImages);
        images.getChildAt(images.getChildCount() - 1).findViewById(R.id.appendImage).performClick();
        AppTest.settle();
        sheet(0);
        click(a, R.id.actionApply);
        AppTest.waitFor(a::isFinishing);

        MyHouseActivity list = Robolectric.buildActivity(MyHouseActivity.class).setup().get();
        waitForRow(list, R.id.houseName, "七宝空库").performClick();
        MyHouseUpdateActivity update = AppTest.startNext(list);
        // Both optional fields come back empty: the concatenation is empty only when each of them
        // is.
        assertEquals("", text(update, R.id.inputSurplusAcreage) + text(update, R.id.inputPrice));
        // Submitting with those fields still empty succeeds, and the screen finishes.
        click(update, R.id.actionUpdate);
        AppTest.waitFor(update::isFinishing);
    }

    @Test
    public void loggedOutPersonalPageOpensTheLoginScreen() {
        // A logout first makes sure the personal page shows its logged-out layout.
        post("user/logout", new LoginRequest()); // no session left from an earlier test
        PartTabActivity tab = Robolectric.buildActivity(PartTabActivity.class).setup().get();
        tab.navigationView.setSelectedItemId(R.id.navigation_personal);
        AppTest.settle();
        // The login button starts LoginActivity.
        click(tab, R.id.actionLogin);
        assertEquals(LoginActivity.class.getName(),
                Shadows.shadowOf(tab).getNextStartedActivity().getComponent().getClassName());
    }
}
