package com.melmelia.kfwy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.MapStatus;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.Marker;
import com.baidu.mapapi.model.LatLng;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.tabs.TabLayout;
import com.melmelia.kfwy.app.entrust.EntrustActivity;
import com.melmelia.kfwy.app.home.MainActivity;
import com.melmelia.kfwy.app.tab.map.MapFragment;
import com.melmelia.kfwy.data.entity.HouseEntity;
import com.melmelia.kfwy.data.entity.client.house.HouseCountEntity;
import com.melmelia.kfwy.util.SharedPreferencesUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;
import java.util.TreeSet;

import kfwyserver.KfwyServer;

/** Map tab: area counts as markers, the filtered list with paging, booking a visit, entrusting. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xxhdpi") // a phone-sized map, so the markers tapped are in view
public class MapTest {

    private ActivityController<MainActivity> controller;
    private Activity activity;

    @Before
    public void setUp() {
        AppTest.server();
        open();
    }

    /** Starts the app on its map tab against the server that kfwy.server names. */
    private void open() {
        SharedPreferencesUtils.save("name_city_code", "key_city_code", "310100");
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        activity = controller.get();
        ((BottomNavigationView) activity.findViewById(R.id.navigationView)).setSelectedItemId(R.id.navigation_map);
        AppTest.settle();
    }

    @After
    public void tearDown() {
        controller.destroy();
    }

    @Test
    public void mapShowsAreaCountsAndMarkersNarrowTheQuery() {
        // Tab 0 is workshops: in Shanghai one in 闵行区 and one in 浦东新区.
        AppTest.waitFor(() -> counts().size() == 2);
        AppTest.settle();
        Map<String, Integer> expected = new TreeMap<>();
        expected.put("闵行区", 1);
        expected.put("浦东新区", 1);
        assertEquals(expected, counts());

        // A region marker zooms in to its streets.
        map().performMarkerClick(marker("闵行区"));
        AppTest.waitFor(() -> counts().containsKey("七宝镇"));
        AppTest.settle();
        assertEquals(1, counts().size());

        // A street marker lists its houses.
        map().performMarkerClick(marker("七宝镇"));
        AppTest.waitFor(() -> rows(R.id.mapHouseList).size() == 1);
        assertEquals("七宝标准厂房", rows(R.id.mapHouseList).get(0).getName());
        assertEquals("七宝镇1个选址", ((TextView) shown(R.id.mapHeaderCount)).getText().toString());
    }

    @Test
    public void aStreetListPagesWithinItsStreet() {
        // Warehouses, zoomed to streets by hand: 张江镇 has two, and two more are in view.
        ((TabLayout) shown(R.id.tabLayout)).getTabAt(1).select();
        AppTest.settle();
        map().setMapStatus(MapStatusUpdateFactory.newMapStatus(
                new MapStatus.Builder().zoom(13).target(new LatLng(31.15, 121.48)).build()));
        AppTest.waitFor(() -> counts().containsKey("张江镇"));
        AppTest.settle();
        MapFragment.newInstance().getRequest().setPageSize(1);

        // One house a page, each page from that street, scrolled to its end until it has no more.
        map().performMarkerClick(marker("张江镇"));
        AppTest.waitFor(() -> rows(R.id.mapHouseList).size() == 1);
        pageMapListTo(2);
        List<String> names = new ArrayList<>();
        for (HouseEntity house : rows(R.id.mapHouseList)) names.add(house.getName());
        names.sort(null);
        assertEquals(List.of("张江小面积仓库", "张江科创园3号库"), names);
    }

    @Test
    public void listFiltersByAcreageAndLoadsTheSecondPage() {
        openList();
        // The warehouse tab: four in Shanghai.
        ((TabLayout) shown(R.id.tabLayout)).getTabAt(1).select();
        AppTest.waitFor(() -> rows(R.id.rv_content_list).size() == 4);
        AppTest.settle();
        MapFragment.newInstance().getRequest().setPageSize(1);

        shown(R.id.tv_map_acreage).performClick();
        AppTest.settle();
        PopupWindow window = Shadows.shadowOf(activity.getApplication()).getLatestPopupWindow();
        RecyclerView options = window.getContentView().findViewById(R.id.rv_window_list);
        options.findViewHolderForAdapterPosition(2).itemView.performClick(); // 1000-3000㎡

        // One house a page: the first page, then the second as the list reaches its end.
        AppTest.waitFor(() -> MapFragment.newInstance().getRequest().getStart() == 2);
        AppTest.settle();
        List<String> names = new ArrayList<>();
        for (HouseEntity house : rows(R.id.rv_content_list)) names.add(house.getName());
        names.sort(null);
        assertEquals(List.of("九亭物流仓库", "莘庄单层高台仓库"), names);
        assertEquals("1000-3000㎡", ((TextView) shown(R.id.tv_map_acreage)).getText().toString());
        assertTrue(AppTest.visibleTexts(shown(R.id.rv_content_list)).contains("3000.0㎡"));
    }

    @Test
    public void unlimitedRegionListsTheWholeCityAgain() {
        openList();
        // Workshops: 闵行区's street 七宝镇 has one of the city's two.
        AppTest.pick(activity, shown(R.id.tv_map_region), R.id.rv_window_list, "闵行区");
        AppTest.pick(activity, shown(R.id.tv_map_region), R.id.rv_window_region, "七宝镇");
        AppTest.waitFor(() -> rows(R.id.rv_content_list).size() == 1);

        AppTest.pick(activity, shown(R.id.tv_map_region), R.id.rv_window_list, "不限");
        AppTest.waitFor(() -> rows(R.id.rv_content_list).size() == 2);
        assertEquals("不限", ((TextView) shown(R.id.tv_map_region)).getText().toString());
    }

    @Test
    public void eachRegionFilterPickListsItsAreaFromTheFirstRowAndLaterFiltersReloadIt() throws Exception {
        // 48 more workshops in 闵行区, by turns in 莘庄镇 and 七宝镇 (20 rows a page); 浦东新区's one is in 川沙新镇.
        String xinzhuang = "310112001", qibao = "310112002";
        KfwyServer big = AppTest.withWorkshops(48, xinzhuang, qibao);
        try {
            openList();
            AppTest.pick(activity, shown(R.id.tv_map_region), R.id.rv_window_list, "闵行区");
            AppTest.waitFor(() -> lists(20, xinzhuang, qibao));
            AppTest.pick(activity, shown(R.id.tv_map_region), R.id.rv_window_region, "莘庄镇");
            AppTest.waitFor(() -> lists(20, xinzhuang));
            AppTest.pick(activity, shown(R.id.tv_map_region), R.id.rv_window_list, "浦东新区");
            AppTest.waitFor(() -> lists(1, "310115002"));
            AppTest.pick(activity, shown(R.id.tv_map_region), R.id.rv_window_list, "闵行区");
            AppTest.waitFor(() -> lists(20, xinzhuang, qibao));
            AppTest.pick(activity, shown(R.id.tv_map_region), R.id.rv_window_region, "七宝镇");
            AppTest.waitFor(() -> lists(20, qibao));
            AppTest.pick(activity, shown(R.id.tv_map_region), R.id.rv_window_region, "不限");
            AppTest.waitFor(() -> lists(20, xinzhuang, qibao));

            // A filter picked then reloads the list too.
            AppTest.pick(activity, shown(R.id.tv_map_acreage), R.id.rv_window_list, "不限");
            AppTest.waitFor(() -> lists(20, xinzhuang, qibao));
        } finally {
            big.stop();
        }
    }

    @Test
    public void aStreetPickedOnTheMapListsItsHousesUnderItsOwnHeader() throws Exception {
        // 44 more workshops in 闵行区: 30 in 七宝镇 (31 with the seed's) and 14 in 莘庄镇; 20 rows a page.
        String xinzhuang = "310112001", qibao = "310112002";
        KfwyServer big = AppTest.withWorkshops(44, qibao, qibao, xinzhuang);
        try {
            controller.pause().stop().destroy();
            open();
            AppTest.waitFor(() -> counts().containsKey("闵行区"));
            map().performMarkerClick(marker("闵行区"));
            AppTest.waitFor(() -> counts().containsKey("莘庄镇"));
            map().performMarkerClick(marker("莘庄镇"));
            AppTest.waitFor(() -> rows(R.id.mapHouseList).size() == 14);

            // Picked in the filter after that marker: the street's own name and count, and every
            // house a page at a time, each once, then no more.
            AppTest.pick(activity, shown(R.id.tv_map_region), R.id.rv_window_list, "闵行区");
            AppTest.pick(activity, shown(R.id.tv_map_region), R.id.rv_window_region, "七宝镇");
            AppTest.waitFor(() -> rows(R.id.mapHouseList).size() == 20);
            assertEquals("七宝镇31个选址", ((TextView) shown(R.id.mapHeaderCount)).getText().toString());
            pageMapListTo(31);
            Set<String> codes = new TreeSet<>();
            for (HouseEntity house : rows(R.id.mapHouseList)) {
                assertEquals(qibao, house.getStreet());
                codes.add(house.getHouseCode());
            }
            assertEquals(31, codes.size());
            assertEquals(31, rows(R.id.mapHouseList).size());
        } finally {
            big.stop();
        }
    }

    @Test
    public void theMapTabOpenedAgainListsEachHouseOnce() {
        // Workshops: the city's two.
        openList();
        assertEquals(2, rows(R.id.rv_content_list).size());
        // Back, and the app started again while its process lives: counts on the map, then each house once.
        controller.pause().stop().destroy();
        setUp();
        AppTest.waitFor(() -> counts().size() == 2);
        openList();
        AppTest.settle();
        assertEquals(2, rows(R.id.rv_content_list).size());
    }

    @Test
    public void bookingAVisitReachesTheServer() throws Exception {
        openList();
        RecyclerView list = shown(R.id.rv_content_list);
        HouseEntity house = rows(R.id.rv_content_list).get(0);
        list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_house_order).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();

        // Without a phone nothing is sent and the dialog stays.
        ((EditText) dialog.findViewById(R.id.tv_order_name)).setText("王先生");
        dialog.findViewById(R.id.tv_label_confirm).performClick();
        assertTrue(dialog.isShowing());

        ((EditText) dialog.findViewById(R.id.tv_order_phone)).setText("13912345678");
        dialog.findViewById(R.id.tv_label_confirm).performClick();
        assertFalse(dialog.isShowing());
        AppTest.waitFor(() -> "预约成功，顾问会尽快与您联系".equals(ShadowToast.getTextOfLatestToast()));
        String looks = post("crowHouse/takeLook", "{\"houseCode\":\"" + house.getHouseCode() + "\"}");
        assertTrue(looks, looks.contains("王先生") && looks.contains("13912345678"));
    }

    @Test
    public void entrustIsStored() {
        AppTest.waitFor(() -> shown(R.id.actionEntrust) != null);
        shown(R.id.actionEntrust).performClick();
        EntrustActivity entrust = AppTest.startNext(activity);
        // Province, city and region load one after the other.
        Spinner region = entrust.findViewById(R.id.selectionRegion);
        AppTest.waitFor(() -> region.getAdapter() != null && region.getAdapter().getCount() > 0);
        AppTest.settle();

        // Without a name the form says so and sends nothing.
        ((EditText) entrust.findViewById(R.id.inputPhone)).setText("13812345678");
        Button submit = entrust.findViewById(R.id.actionApply);
        submit.performClick();
        AppTest.settle();
        assertTrue(AppTest.visibleTexts(ShadowDialog.getLatestDialog().getWindow().getDecorView())
                .contains(entrust.getString(R.string.hint_recmder_name)));
        ShadowDialog.getLatestDialog().dismiss();

        ((EditText) entrust.findViewById(R.id.inputName)).setText("李女士");
        submit.performClick();
        AppTest.waitFor(() -> "委托成功，顾问会尽快与您联系".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("", ((EditText) entrust.findViewById(R.id.inputName)).getText().toString());
    }

    /** Switches the map tab to its list (on workshops) and waits for the first rows. */
    private void openList() {
        AppTest.waitFor(() -> shown(R.id.tv_map_list) != null);
        shown(R.id.tv_map_list).performClick();
        AppTest.waitFor(() -> !rows(R.id.rv_content_list).isEmpty());
        AppTest.settle();
    }

    /** Scrolls the street house panel to its end until the next page would start here, then once more. */
    private void pageMapListTo(int start) {
        RecyclerView list = shown(R.id.mapHouseList);
        AppTest.waitFor(() -> {
            list.scrollBy(0, list.getHeight());
            return MapFragment.newInstance().getRequest().getStart() == start;
        });
        list.scrollBy(0, list.getHeight());
        AppTest.settle();
    }

    /** The view with this id that a person sees on the map tab (the hidden map or list keeps its own copy). */
    @SuppressWarnings("unchecked")
    private <T extends View> T shown(int id) {
        View tab = MapFragment.newInstance().getView();
        return tab == null ? null : (T) find(tab, id);
    }

    private static View find(View view, int id) {
        if (view.getVisibility() != View.VISIBLE) return null;
        if (view.getId() == id) return view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), id);
                if (found != null) return found;
            }
        }
        return null;
    }

    private BaiduMap map() {
        return ((MapView) shown(R.id.mapView)).getMap();
    }

    private Marker marker(String name) {
        for (Marker marker : map().getMarkers()) {
            if (name.equals(((HouseCountEntity) marker.getExtraInfo().getParcelable("hce")).getName())) return marker;
        }
        throw new AssertionError("no marker " + name);
    }

    /** Area name to house count, as the markers carry them. */
    private Map<String, Integer> counts() {
        Map<String, Integer> counts = new TreeMap<>();
        MapView view = shown(R.id.mapView);
        if (view == null) return counts;
        for (Marker marker : view.getMap().getMarkers()) {
            HouseCountEntity count = marker.getExtraInfo().getParcelable("hce");
            counts.put(count.getName(), count.getCount());
        }
        return counts;
    }

    /** Whether the list shows this many rows, all in these streets and each of them. */
    private boolean lists(int size, String... streets) {
        Set<String> shown = new TreeSet<>();
        for (HouseEntity house : rows(R.id.rv_content_list)) shown.add(house.getStreet());
        return rows(R.id.rv_content_list).size() == size && shown.equals(new TreeSet<>(List.of(streets)));
    }

    @SuppressWarnings("unchecked")
    private List<HouseEntity> rows(int listId) {
        RecyclerView list = shown(listId);
        return list == null ? new ArrayList<>() : new ArrayList<>(((BaseQuickAdapter<HouseEntity, ?>) list.getAdapter()).getData());
    }

    private static String post(String path, String json) throws Exception {
        HttpURLConnection http = (HttpURLConnection) new URL(System.getProperty("kfwy.server") + "/rs/" + path).openConnection();
        http.setDoOutput(true);
        try (OutputStream out = http.getOutputStream()) {
            out.write(json.getBytes(StandardCharsets.UTF_8));
        }
        try (InputStream in = http.getInputStream()) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
    }
}
