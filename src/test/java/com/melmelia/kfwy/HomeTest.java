/*
 * Robolectric tests drive the home tab of MainActivity and the activities it starts, checking the
 * text its views show and the data its view models hold after requests to the server that
 * AppTest.server() prepares. Most tests start through openHome, which saves a city code in shared
 * preferences, builds MainActivity and waits until the home fragment's view model has houses,
 * reports and a count. Activities opened by a click are taken with AppTest.startNext, and their
 * results are handed back to MainActivity with receiveResult. clickText and find locate a view by
 * its exact text, and fragments collects the news tabs whose views exist.
 */
package com.melmelia.kfwy;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.baidu.location.BDLocation;
import com.baidu.location.LocationClient;
import com.melmelia.basic.util.DateUtils;
import com.melmelia.kfwy.app.account.location.LocationActivity;
import com.melmelia.kfwy.app.account.search.SearchActivity;
import com.melmelia.kfwy.app.home.MainActivity;
import com.melmelia.kfwy.app.house.detail.HouseDetailActivity;
import com.melmelia.kfwy.app.house.park.ParkDetailActivity;
import com.melmelia.kfwy.app.news.NewsActivity;
import com.melmelia.kfwy.app.news.NewsFragment;
import com.melmelia.kfwy.app.news.detail.NewsDetailActivity;
import com.melmelia.kfwy.app.tab.home.HomeFragment;
import com.melmelia.kfwy.data.entity.NewsEntity;
import com.melmelia.kfwy.util.SharedPreferencesUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import lecho.lib.hellocharts.view.LineChartView;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The home tab and the screens it opens, against the server stand-in. */
@RunWith(RobolectricTestRunner.class)
public class HomeTest {

    @Before
    public void setUp() {
        // Runs before every test, so each test starts against the server data that
        // AppTest.server() sets up.
        AppTest.server();
    }

    @After
    public void tearDown() {
        // Sets the location back to null after every test, so the fix that
        // confirmingTheLocatedCitySwitchesToIt sets is not left in place for later tests.
        LocationClient.setLocation(null);
    }

    @Test
    public void homePageShowsServerData() {
        HomeFragment home = openHome("310100");
        View root = home.requireView();
        List<String> texts = AppTest.visibleTexts(root);
        assertTrue(texts.contains("上海"));
        assertTrue(texts.contains("租仓库前必看的五个细节"));
        assertTrue(texts.contains("莘庄单层高台仓库"));
        // "浒墅关常温仓" appears only after the city changes to "苏州" in later tests, so its absence here
        // shows that the list follows the saved code 310100.
        assertFalse(texts.contains("浒墅关常温仓"));
        assertEquals("9", ((TextView) root.findViewById(R.id.houseCount)).getText().toString());
        assertEquals(2, home.getMViewModel().getBanners().size());
        LineChartView chart = root.findViewById(R.id.lineChart);
        assertEquals(6, chart.getLineChartData().getAxisXBottom().getValues().size());
    }

    @Test
    public void pickedCityReloadsTheHomePageAndIsSaved() {
        HomeFragment home = openHome("310100");
        MainActivity main = (MainActivity) home.requireActivity();
        // Clicking the title city starts LocationActivity, and picking "苏州" in its city list must
        // finish it with a result.
        home.requireView().findViewById(R.id.titleCity).performClick();
        LocationActivity location = AppTest.startNext(main);
        AppTest.settle();
        clickText(location.findViewById(R.id.citiesList), "苏州");
        assertTrue(location.isFinishing());
        // The location activity's own intent, result code and result data are delivered to
        // MainActivity here, so the home tab sees the pick.
        shadowOf(main).receiveResult(location.getIntent(), shadowOf(location).getResultCode(),
                shadowOf(location).getResultIntent());
        // Waits for both the new city's house and more than one banner, because the banner at
        // index 1 is read below and must have reloaded too.
        AppTest.waitFor(() -> AppTest.visibleTexts(home.requireView()).contains("浒墅关常温仓")
                && home.getMViewModel().getBanners().size() > 1);
        // The pick is written under the same preferences name and key that openHome writes,
        // replacing 310100 with 320500.
        assertEquals("320500", SharedPreferencesUtils.read("name_city_code", "key_city_code"));
        List<String> texts = AppTest.visibleTexts(home.requireView());
        assertTrue(texts.contains("苏州"));
        assertFalse(texts.contains("莘庄单层高台仓库"));
        // the banner follows the city the requests name in their header
        assertTrue(home.getMViewModel().getBanners().get(1).endsWith("fileCode=wh"));
    }

    @Test
    public void confirmingTheLocatedCitySwitchesToIt() {
        BDLocation fix = new BDLocation();
        fix.setCity("苏州市");
        fix.setLatitude(31.3);
        fix.setLongitude(120.6);
        // The fix is set before the home opens, so the dialog shown at start names the located
        // city, expected as "苏州" without the final "市".
        LocationClient.setLocation(fix);
        HomeFragment home = openHome("310100");
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("苏州", shadowOf(dialog).getTitle().toString());
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // The positive button only starts the switch, so one wait covers the saved code and a
        // second covers the reloaded list.
        AppTest.waitFor(() -> "320500".equals(SharedPreferencesUtils.read("name_city_code", "key_city_code")));
        AppTest.waitFor(() -> AppTest.visibleTexts(home.requireView()).contains("浒墅关常温仓"));
        assertTrue(AppTest.visibleTexts(home.requireView()).contains("苏州"));
    }

    @Test
    public void searchReturnsKeywordAndType() {
        HomeFragment home = openHome("310100");
        MainActivity main = (MainActivity) home.requireActivity();
        home.requireView().findViewById(R.id.searchLayout).performClick();
        SearchActivity search = AppTest.startNext(main);
        search.findViewById(R.id.searchType).performClick();
        AppTest.settle();
        // The type selector opens a PopupWindow, found as the application's latest popup; choosing
        // "仓库" is expected to send the type back as "1".
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        clickText(popup.getContentView(), "仓库");
        TextView input = search.findViewById(R.id.inputKeyword);
        input.setText("张江");
        // The search editor action submits the keyword, finishing SearchActivity with result code
        // KEY_SEARCH and the keyword and type as extras.
        input.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        assertTrue(search.isFinishing());
        Intent result = shadowOf(search).getResultIntent();
        assertEquals(SearchActivity.KEY_SEARCH, shadowOf(search).getResultCode());
        assertEquals("张江", result.getStringExtra(SearchActivity.NAME_SEARCH));
        assertEquals("1", result.getStringExtra(SearchActivity.NAME_TYPE));
        // Settling first lets the history write happen; the keyword is kept as a JSON array string
        // under "keyword_array" in a preferences file of the same name.
        AppTest.settle();
        assertEquals("[\"张江\"]", search.getSharedPreferences("keyword_array", 0).getString("keyword_array", ""));
        // the home page hands the search to the map tab
        shadowOf(main).receiveResult(search.getIntent(), shadowOf(search).getResultCode(), result);
        AppTest.settle();
        // After the result arrives, MainActivity's pager is expected on page 1.
        assertEquals(1, ((androidx.viewpager.widget.ViewPager) main.findViewById(R.id.viewPager)).getCurrentItem());
    }

    @Test
    public void searchHistoryLongerThanTheScreenShowsEachRowsOwnKeyword() {
        org.json.JSONArray words = new org.json.JSONArray();
        for (int i = 0; i < 30; i++) words.put("关键词" + i);
        // Thirty keywords, more than one screen holds, are committed before SearchActivity is
        // built, so its history list has them when it is created.
        RuntimeEnvironment.getApplication().getSharedPreferences("keyword_array", 0).edit()
                .putString("keyword_array", words.toString()).commit();
        SearchActivity search = Robolectric.buildActivity(SearchActivity.class).setup().get();
        RecyclerView list = search.findViewById(R.id.recyclerView);
        // Ten scrolls of 200 pixels, each followed by a settle, make the list recycle rows, and
        // every visible row must then show its own position's keyword, e.g. position 12 shows
        // "关键词12".
        for (int i = 0; i < 10; i++) {
            list.scrollBy(0, 200);
            AppTest.settle();
        }
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            assertEquals("关键词" + list.getChildAdapterPosition(row), ((TextView) row).getText().toString());
        }
        // The last child showing "关键词29" proves the scrolling reached the thirtieth keyword.
        assertEquals("关键词29", ((TextView) list.getChildAt(list.getChildCount() - 1)).getText().toString());
    }

    @Test
    public void newsTabsPageTheirNewsAndOpenAnArticle() {
        HomeFragment home = openHome("310100");
        home.requireView().findViewById(R.id.moreNews).performClick();
        NewsActivity news = AppTest.startNext(home.requireActivity());
        // Because fragments skips tabs without a view, a size of 3 means all three tabs are built;
        // the third tab must also hold 5 items before the checks run.
        AppTest.waitFor(() -> fragments(news).size() == 3 && fragments(news).get(2).mViewModel.getData().size() == 5);
        AppTest.settle();
        List<NewsFragment> tabs = fragments(news);
        // The first tab holds 10 items, and the second holds 6, each of news type 1.
        assertEquals(10, tabs.get(0).mViewModel.getData().size());
        for (NewsEntity entity : tabs.get(1).mViewModel.getData()) {
            assertEquals(Integer.valueOf(1), entity.getNewsType());
        }
        assertEquals(6, tabs.get(1).mViewModel.getData().size());

        RecyclerView list = tabs.get(1).requireView().findViewById(R.id.contentList);
        // Clicking a title in the second tab opens NewsDetailActivity, whose toolbar must show
        // that title and whose WebView must receive the article body through loadDataWithBaseURL.
        clickText(list, "长三角高标仓租金保持平稳");
        NewsDetailActivity detail = AppTest.startNext(news);
        assertTrue(AppTest.visibleTexts(detail.findViewById(R.id.toolbar)).contains("长三角高标仓租金保持平稳"));
        WebView web = detail.findViewById(R.id.webView);
        assertTrue(shadowOf(web).getLastLoadDataWithBaseURL().data.contains("空置率小幅下降"));
    }

    @Test
    public void newsRowsReusedForOtherArticlesShowTheirOwnTypeAndDate() {
        HomeFragment home = openHome("310100");
        home.requireView().findViewById(R.id.moreNews).performClick();
        NewsActivity news = AppTest.startNext(home.requireActivity());
        // Only the first tab is needed here, once it holds its 10 articles.
        AppTest.waitFor(() -> !fragments(news).isEmpty() && fragments(news).get(0).mViewModel.getData().size() == 10);
        NewsFragment all = fragments(news).get(0);
        RecyclerView list = all.requireView().findViewById(R.id.contentList);
        // the end of the list brings the 11th article, and back at the top the rows are reused
        AppTest.waitFor(() -> {
            // Each poll scrolls to the last row, which makes the fragment load more; the wait ends
            // when the data holds 11 articles.
            list.scrollToPosition(list.getAdapter().getItemCount() - 1);
            return all.mViewModel.getData().size() == 11;
        });
        // Rows are checked at position 10 and then back at 0, so rows bound for one article and
        // then reused for another are compared with the entity found by their title.
        for (int position : new int[]{10, 0}) {
            list.scrollToPosition(position);
            AppTest.settle();
            for (int i = 0; i < list.getChildCount(); i++) {
                View row = list.getChildAt(i);
                TextView title = row.findViewById(R.id.newsTitle);
                // Children without a newsTitle view are skipped, as they are not article rows.
                if (title == null) continue;
                NewsEntity entity = all.mViewModel.getData().stream()
                        .filter(n -> title.getText().toString().equals(n.getNewsTitle())).findFirst().get();
                // Type 1 must read "行业资讯" and any other type "热点新闻"; the time must be "  |  "
                // followed by the formatted create time.
                assertEquals(entity.getNewsType() == 1 ? "行业资讯" : "热点新闻", ((TextView) row.findViewById(R.id.newsType)).getText().toString());
                assertEquals("  |  " + DateUtils.format(entity.getCreateTime()), ((TextView) row.findViewById(R.id.newsTime)).getText().toString());
            }
        }
    }

    @Test
    public void houseDetailShowsTheHouseAndTakesABooking() {
        HomeFragment home = openHome("310100");
        clickText(home.requireView().findViewById(R.id.contentList), "莘庄单层高台仓库");
        HouseDetailActivity detail = AppTest.startNext(home.requireActivity());
        // A non-null reports value marks the detail data as loaded.
        AppTest.waitFor(() -> detail.mViewModel.getReports().get() != null);
        AppTest.settle();
        List<String> texts = AppTest.visibleTexts(detail.getWindow().getDecorView());
        assertTrue(texts.contains("莘庄单层高台仓库"));
        assertTrue(texts.contains("王磊"));
        // the banner shows the house's stored photo
        assertEquals(1, detail.mViewModel.getBanners().size());
        // The single banner URL must carry "fileCode=wh&" in its query.
        assertTrue(detail.mViewModel.getBanners().get(0).contains("fileCode=wh&"));
        assertTrue(texts.containsAll(List.of("电话咨询", "预约看房")));

        detail.findViewById(R.id.actionBespeak).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.tv_order_phone)).setText("13800000009");
        int toasts = ShadowToast.shownToastCount();
        dialog.findViewById(R.id.tv_label_confirm).performClick();
        AppTest.settle();
        // With a phone but no name, confirming keeps the dialog open and shows no toast, judged by
        // the toast count staying the same.
        assertTrue(dialog.isShowing());
        assertEquals(toasts, ShadowToast.shownToastCount());

        ((EditText) dialog.findViewById(R.id.tv_order_name)).setText("赵先生");
        dialog.findViewById(R.id.tv_label_confirm).performClick();
        // Once the name is filled in, confirming sends the booking; the wait is for a new toast,
        // after which the dialog must be closed.
        AppTest.waitFor(() -> ShadowToast.shownToastCount() > toasts);
        assertEquals("预约成功，顾问会尽快与您联系", ShadowToast.getTextOfLatestToast());
        assertFalse(dialog.isShowing());
    }

    @Test
    public void parkDetailShowsTheParkAndItsHousesAndTakesABooking() {
        HomeFragment home = openHome("310100");
        clickText(home.requireView().findViewById(R.id.contentList), "张江科创产业园");
        ParkDetailActivity park = AppTest.startNext(home.requireActivity());
        // Both the park's houses and its reports must have loaded before the screen is read.
        AppTest.waitFor(() -> !park.mViewModel.getHouses().isEmpty() && park.mViewModel.getReports().get() != null);
        AppTest.settle();
        List<String> texts = AppTest.visibleTexts(park.getWindow().getDecorView());
        assertTrue(texts.contains("张江科创产业园"));
        assertTrue(texts.contains("张江科创园3号库"));
        assertTrue(texts.containsAll(List.of("电话咨询", "预约看房")));

        park.findViewById(R.id.actionBespeak).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.tv_order_name)).setText("钱女士");
        ((EditText) dialog.findViewById(R.id.tv_order_phone)).setText("13800000010");
        int toasts = ShadowToast.shownToastCount();
        dialog.findViewById(R.id.tv_label_confirm).performClick();
        AppTest.waitFor(() -> ShadowToast.shownToastCount() > toasts);
        assertEquals("预约成功，顾问会尽快与您联系", ShadowToast.getTextOfLatestToast());

        // One of its houses opens as a house.
        clickText(park.findViewById(R.id.parkHouses), "张江科创园3号库");
        // startNext returns the activity the park started from its house list, a
        // HouseDetailActivity.
        HouseDetailActivity house = AppTest.startNext(park);
        AppTest.waitFor(() -> house.mViewModel.getReports().get() != null);
        assertTrue(AppTest.visibleTexts(house.getWindow().getDecorView()).contains("张江科创园3号库"));
    }

    /** MainActivity opened with a saved city, once the home tab's requests have come back. */
    private static HomeFragment openHome(String cityCode) {
        // The city code is saved before the activity is built, so MainActivity reads it when it is
        // created.
        SharedPreferencesUtils.save("name_city_code", "key_city_code", cityCode);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        AppTest.waitFor(() -> {
            // The fragment and its view model may not exist during the first polls, hence the null
            // checks before houses, reports and count are tested.
            HomeFragment home = fragment(main, HomeFragment.class);
            return home != null && home.getMViewModel() != null && !home.getMViewModel().getHouses().isEmpty()
                    && home.getMViewModel().getReports().get() != null && home.getMViewModel().getCount().get() != null;
        });
        AppTest.settle();
        // The fragment is looked up again after settling instead of reusing the one found inside
        // the wait.
        return fragment(main, HomeFragment.class);
    }

    /**
     * Returns the first fragment in the activity's fragment manager that is an instance of cls, or
     * null when there is none.
     */
    private static <T extends Fragment> T fragment(FragmentActivity activity, Class<T> cls) {
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (cls.isInstance(f)) {
                return cls.cast(f);
            }
        }
        return null;
    }

    private static List<NewsFragment> fragments(NewsActivity news) {
        List<NewsFragment> tabs = new ArrayList<>();
        for (Fragment f : news.getSupportFragmentManager().getFragments()) {
            // Only tabs with a view are kept, so the list's size shows how many tabs are built,
            // and the tests index them in the fragment manager's order.
            if (f instanceof NewsFragment && f.getView() != null) {
                tabs.add((NewsFragment) f);
            }
        }
        return tabs;
    }

    /** Clicks the list row that shows the text, or the view itself when it is in no list. */
    private static void clickText(View root, String text) {
        View view = find(root, text);
        if (view == null) {
            // Fails with every visible text on screen, so the failure message shows what the
            // screen held instead.
            throw new AssertionError("no \"" + text + "\" in " + AppTest.visibleTexts(root));
        }
        View row = view;
        // Climbs from the matched view toward root and stops at root, at a non-View parent, or at
        // a child whose parent is a RecyclerView.
        while (row != root && row.getParent() instanceof View && !(row.getParent() instanceof RecyclerView)) {
            row = (View) row.getParent();
        }
        (row.getParent() instanceof RecyclerView ? row : view).performClick();
        // Settling lets the click's effects run before the caller checks them.
        AppTest.settle();
    }

    /**
     * Depth-first search that returns the first TextView whose whole text equals the given text;
     * partial matches do not count, and it returns null when nothing matches.
     */
    private static View find(View view, String text) {
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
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
