/*
 * Builds the activity named by the package's launch intent under Robolectric with native graphics,
 * runs the main looper past LauncherActivity.SKIN_DURATION, and follows the activity the launcher
 * starts. It then prints that screen's class name and visible texts and draws its window into a
 * 1080x1920 PNG under target. The steps depend on their order: permissions are granted before the
 * launcher is built, and the looper is idled before the next activity is taken up.
 */
package com.melmelia.kfwy;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.io.FileOutputStream;

import com.melmelia.kfwy.app.launcher.LauncherActivity;

/**
 * The README's start command (mvn test -Dtest=StartApp): starts the app as Android does, against the
 * server stand-in, and prints the screen it opens. Left out of the test run (see pom.xml).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {

    @Test
    public void start() throws Exception {
        // Photos and avatars name image hosts of their own: they reach the stand-in through it as HTTP proxy, https ones as http.
        AppTest.imageHosts();
        Application app = RuntimeEnvironment.getApplication();
        // The launcher class comes from the manifest's launch entry, not from a name in this test.
        // A package with no launch entry gives a null intent, and the test stops at its first use.
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        // Granted before the activity is built, so the permissions already hold when its lifecycle
        // runs.
        Shadows.shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        Class<? extends Activity> launcherClass =
                Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
        Activity launcher = Robolectric.buildActivity(launcherClass, launch).setup().get();
        AppTest.settle();
        // This runs the tasks the launcher posted within its skin time. StartTest shows that the
        // launcher is finishing after this point.
        ShadowLooper.idleMainLooper(LauncherActivity.SKIN_DURATION, java.util.concurrent.TimeUnit.MILLISECONDS);
        Activity screen = AppTest.startNext(launcher);
        AppTest.settle();
        // One more second lets work posted by the new screen run before it is read and drawn.
        ShadowLooper.idleMainLooper(1, java.util.concurrent.TimeUnit.SECONDS);

        View root = screen.getWindow().getDecorView();
        System.out.println("Screen: " + screen.getClass().getName());
        for (String text : AppTest.visibleTexts(root)) {
            System.out.println("  " + text);
        }
        // The decor view is measured exactly at the bitmap's size, so the drawing fills the whole
        // picture.
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 1920);
        Bitmap bitmap = Bitmap.createBitmap(1080, 1920, Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File png = new File("target/start.png");
        // This creates target when it is missing; the relative path resolves against the working
        // directory.
        png.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(png)) {
            // PNG is lossless, so the quality of 100 has no effect on the output.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Picture: " + png.getAbsolutePath());
    }
}
