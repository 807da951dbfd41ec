/*
 * Checks that pictures from the server reach the photo pager, the news banner, the house detail
 * banner and the Mine tab avatar, and that saving from the pager writes the picture on screen.
 * Native graphics mode gives real bitmap pixels, so the tests compare corner pixels to tell
 * pictures apart. browse builds the pager from image codes, shown reads a view's bitmap and
 * current finds the visible page. After each test the proxy properties are cleared.
 */
package com.melmelia.kfwy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.widget.ImageView;

import androidx.appcompat.app.AlertDialog;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.melmelia.kfwy.app.account.image.ImagesBrowseActivity;
import com.melmelia.kfwy.app.home.MainActivity;
import com.melmelia.kfwy.app.house.detail.HouseDetailActivity;
import com.melmelia.kfwy.app.news.NewsActivity;
import com.melmelia.kfwy.data.Constants;
import com.melmelia.kfwy.data.db.AccountApi;
import com.melmelia.kfwy.data.entity.agent.BaseImageEntity;
import com.melmelia.kfwy.data.request.account.AccountRequest;
import com.melmelia.kfwy.data.request.account.LoginRequest;
import com.melmelia.kfwy.data.request.account.LoginResponse;
import com.melmelia.kfwy.util.JsonUtils;
import com.youth.banner.Banner;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.InputStream;
import java.net.URL;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Base64;

/**
 * The photo pager: it shows the photos the server holds, and a long press saves the photo on
 * screen; the news banner shows its carousel photos; https:// photos show too. The image addresses name a host of their own, so
 * the test reaches the server stand-in through it as an HTTP proxy.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class RestTest {

    @Before
    public void proxy() {
        AppTest.imageHosts();
    }

    /**
     * Clears the proxy so later tests in the same process connect directly.
     */
    @After
    public void noProxy() {
        System.clearProperty("http.proxyHost");
        System.clearProperty("http.proxyPort");
    }

    /**
     * Builds the pager screen from image codes. Each code fills the second field of an image
     * entity, the other fields are null, and position selects the page shown first.
     */
    private static ImagesBrowseActivity browse(int position, String... codes) {
        ArrayList<BaseImageEntity> images = new ArrayList<>();
        for (String code : codes) {
            images.add(new BaseImageEntity(null, code, null, null));
        }
        Intent intent = new Intent().putParcelableArrayListExtra("image_browse", images)
                .putExtra("image_position", position);
        return Robolectric.buildActivity(ImagesBrowseActivity.class, intent).setup().get();
    }

    /**
     * Returns null while a view has no drawable yet, which is what the waits poll on. The cast
     * assumes a loaded picture is a BitmapDrawable.
     */
    private static Bitmap shown(ImageView page) {
        return page.getDrawable() == null ? null : ((BitmapDrawable) page.getDrawable()).getBitmap();
    }

    /** The page the pager shows: the one that starts where the pager is scrolled to. */
    private static ImageView current(ViewPager pager) {
        // The visible page is the child whose left edge equals the pager's scroll offset, so the
        // page is found by its position rather than by child index.
        for (int i = 0; i < pager.getChildCount(); i++) {
            if (pager.getChildAt(i).getLeft() == pager.getScrollX()) {
                return (ImageView) pager.getChildAt(i);
            }
        }
        throw new AssertionError("no page on screen");
    }

    @Test
    public void longPressSavesThePhotoOnScreen() throws Exception {
        // Starts on the second of two pages, so the saved picture can be told apart from the first
        // page's picture.
        ImagesBrowseActivity a = browse(1, "wh", "ws");
        ViewPager pager = a.findViewById(R.id.browse_viewpager);
        AppTest.waitFor(() -> pager.getChildCount() == 2
                && shown((ImageView) pager.getChildAt(0)) != null && shown((ImageView) pager.getChildAt(1)) != null);
        ImageView page = current(pager);
        int onScreen = shown(page).getPixel(0, 0);
        int other = shown((ImageView) pager.getChildAt(pager.getChildAt(0) == page ? 1 : 0)).getPixel(0, 0);
        // The two pictures must differ at the corner pixel; otherwise the later comparison could
        // not show which one was saved.
        assertNotEquals(other, onScreen);

        // listFiles returns null when the folder does not exist yet, which counts as zero files
        // below.
        File[] before = new File(Constants.LOGO_CACHE_PATH).listFiles();
        assertTrue(page.performLongClick());
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        AppTest.settle();

        File[] after = new File(Constants.LOGO_CACHE_PATH).listFiles();
        // Exactly one new file must appear. The newest by modification time is then taken as the
        // saved one, and later entries win ties.
        assertEquals((before == null ? 0 : before.length) + 1, after.length);
        File saved = after[0];
        for (File f : after) {
            if (f.lastModified() >= saved.lastModified()) saved = f;
        }
        byte[] png = Files.readAllBytes(saved.toPath());
        Bitmap file = BitmapFactory.decodeByteArray(png, 0, png.length);
        // The file's corner pixel must match the page on screen, not the other page.
        assertEquals(onScreen, file.getPixel(0, 0));
        assertEquals("图片已保存到" + Constants.LOGO_CACHE_PATH, ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void newsBannerShowsTheCarouselPhotos() {
        NewsActivity news = Robolectric.buildActivity(NewsActivity.class).setup().get();
        Banner banner = news.findViewById(R.id.banner);
        // Passes once the banner holds more than two children and its first child has a bitmap.
        AppTest.waitFor(() -> banner.getChildCount() > 2 && shown((ImageView) banner.getChildAt(0)) != null);
    }

    @Test
    public void httpsPhotosShowOnTheHouseDetailAndTheMineTab() throws Exception {
        // 七宝标准厂房's photo, named at an https:// address
        HouseDetailActivity detail = Robolectric.buildActivity(HouseDetailActivity.class,
                new Intent().putExtra(HouseDetailActivity.ARG_HOUSE_DETAIL_N, "H1002")).setup().get();
        Banner banner = detail.findViewById(R.id.banner);
        AppTest.waitFor(() -> banner.getChildCount() > 2 && shown((ImageView) banner.getChildAt(0)) != null);
        // Fetches the stored picture for code ws straight from the server and compares its corner
        // pixel with the banner's first child, so the https address in the house data must lead to
        // that same picture.
        try (InputStream stored = new URL(System.getProperty("kfwy.server") + "/rs/file/image?fileCode=ws").openStream()) {
            assertEquals(BitmapFactory.decodeStream(stored).getPixel(0, 0), shown((ImageView) banner.getChildAt(0)).getPixel(0, 0));
        }

        // The demo account's avatar, given to the server as a photo of one colour, on the Mine tab
        Bitmap avatar = Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888);
        // The picture is filled with a single colour, so the pixel checked on the Mine tab cannot
        // depend on where the avatar is cropped.
        avatar.eraseColor(0xff2266aa);
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        avatar.compress(Bitmap.CompressFormat.PNG, 100, png);
        // Logs in first, then sends the avatar as Base64 PNG in an update request. The account
        // from the reply is stored so the Mine tab reads the new avatar.
        AppTest.post("https://api.example/mobile/rs/user/login", new LoginRequest("13800000000", "123456"));
        AccountRequest request = new AccountRequest();
        request.avatar = Base64.getEncoder().encodeToString(png.toByteArray());
        AccountApi.getInstance().setAccount(JsonUtils.deserialize(AppTest.post("https://api.example/mobile/rs/user/updateInfo", request), LoginResponse.class).result);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ((BottomNavigationView) main.findViewById(R.id.navigationView)).setSelectedItemId(R.id.navigation_personal);
        ImageView image = main.findViewById(R.id.accountImage);
        // Waits until the avatar shows exactly the colour that was uploaded.
        AppTest.waitFor(() -> shown(image) != null && shown(image).getPixel(0, 0) == 0xff2266aa);
    }

    @Test
    public void aPhotoTheServerLacksLeavesItsPageEmpty() {
        // The first page names a code the server has no picture for; the second names one it has.
        ImagesBrowseActivity a = browse(0, "missing", "wh");
        ViewPager pager = a.findViewById(R.id.browse_viewpager);
        // A bitmap on either page shows that loading has run. settle then lets the missing picture
        // finish failing before the first page is checked.
        AppTest.waitFor(() -> pager.getChildCount() == 2 && (shown((ImageView) pager.getChildAt(0)) != null
                || shown((ImageView) pager.getChildAt(1)) != null));
        AppTest.settle();
        assertNull(shown(current(pager)));
        // A long press there offers nothing to save.
        assertTrue(current(pager).performLongClick());
        assertNull(ShadowDialog.getLatestDialog());
    }
}
