package com.melmelia.kfwy;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.robolectric.Robolectric;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.io.IOException;
import java.lang.reflect.Field;
import java.net.URL;
import java.net.URLConnection;
import java.net.URLStreamHandler;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.locks.LockSupport;
import java.util.function.BiPredicate;
import java.util.function.BooleanSupplier;

import com.melmelia.kfwy.util.HttpUtils;
import com.melmelia.kfwy.util.JsonUtils;
import com.melmelia.kfwy.util.SimpleCallback;
import com.zhy.http.okhttp.OkHttpUtils;

import kfwyserver.KfwyServer;
import okhttp3.Response;
import okio.Buffer;

/**
 * What the tests share: the server stand-in, started once and named to the app through kfwy.server,
 * and ways to let the app's requests come back on the main looper.
 */
public final class AppTest {

    private static KfwyServer server;

    private AppTest() {
    }

    /** Starts the server stand-in once (per sandbox) and points the app at it. */
    public static synchronized KfwyServer server() {
        if (server == null) {
            try {
                server = KfwyServer.start(0);
            } catch (java.io.IOException e) {
                throw new AssertionError(e);
            }
        }
        // Each Robolectric sandbox loads its own copy of this class, and so its own server: the
        // property names the one of the test that runs now.
        System.setProperty("kfwy.server", "http://127.0.0.1:" + server.port());
        return server;
    }

    /**
     * Lets the photos' image hosts reach the server stand-in: it is their HTTP proxy, and since it speaks no
     * TLS, an https:// address goes to the same host and path as plain http through it.
     */
    public static void imageHosts() {
        System.setProperty("http.proxyHost", "127.0.0.1");
        System.setProperty("http.proxyPort", String.valueOf(server().port()));
        try {
            URL.setURLStreamHandlerFactory(protocol -> !"https".equals(protocol) ? null : new URLStreamHandler() {
                @Override
                protected URLConnection openConnection(URL url) throws IOException {
                    return new URL("http", url.getHost(), url.getPort(), url.getFile()).openConnection();
                }
            });
        } catch (Error once) {
            // set already, by an earlier sandbox's copy of this class: the JVM takes one factory
        }
    }

    /** Runs the main looper until the condition holds, waiting for the server's replies; fails after thirty seconds. */
    public static void waitFor(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 30_000;
        while (true) {
            ShadowLooper.idleMainLooper();
            if (condition.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("condition not met in 30 s");
            }
            sleep();
        }
    }

    /**
     * Starts a server stand-in whose seed has n more copies of its 七宝镇 workshop (copy i in the street
     * streets[i % streets.length], when streets are given) and points the app at it.
     */
    public static KfwyServer withWorkshops(int n, String... streets) throws IOException {
        JsonObject seed = JsonParser.parseString(new String(Files.readAllBytes(
                new File("stubs/kfwyserver/seed.json").toPath()), StandardCharsets.UTF_8)).getAsJsonObject();
        JsonArray houses = seed.getAsJsonArray("houses");
        for (int i = 0; i < n; i++) {
            JsonObject workshop = houses.get(1).getAsJsonObject().deepCopy();
            workshop.addProperty("houseCode", "W" + i);
            if (streets.length > 0) workshop.addProperty("street", streets[i % streets.length]);
            houses.add(workshop);
        }
        File file = File.createTempFile("seed", ".json");
        Files.write(file.toPath(), seed.toString().getBytes(StandardCharsets.UTF_8));
        System.setProperty("kfwy.seed", file.getPath());
        KfwyServer big = KfwyServer.start(0);
        System.clearProperty("kfwy.seed");
        System.setProperty("kfwy.server", "http://127.0.0.1:" + big.port());
        return big;
    }

    /** Opens a map tab's region filter with its region button if its window is closed, and taps the row of that name in the window's list with this id. */
    public static void pick(Activity activity, View region, int listId, String name) {
        PopupWindow window = Shadows.shadowOf(activity.getApplication()).getLatestPopupWindow();
        if (window == null || !window.isShowing() || window.getContentView().findViewById(listId) == null) {
            region.performClick();
            settle();
            window = Shadows.shadowOf(activity.getApplication()).getLatestPopupWindow();
        }
        RecyclerView list = window.getContentView().findViewById(listId);
        for (int i = 0; i < list.getChildCount(); i++) {
            if (visibleTexts(list.getChildAt(i)).contains(name)) {
                list.getChildAt(i).performClick();
                settle();
                return;
            }
        }
        throw new AssertionError("no " + name + " in " + visibleTexts(list));
    }

    /**
     * Holds back each of the app's requests that late picks by its path and body for the given time,
     * until the returned handle is closed; replied is set when one of them has its reply.
     */
    public static AutoCloseable delay(BiPredicate<String, String> late, long millis, AtomicBoolean replied)
            throws ReflectiveOperationException {
        Field field = OkHttpUtils.class.getDeclaredField("mInstance");
        field.setAccessible(true);
        Object before = field.get(null);
        field.set(null, new OkHttpUtils(OkHttpUtils.getInstance().getOkHttpClient().newBuilder().addInterceptor(chain -> {
            Buffer body = new Buffer();
            if (chain.request().body() != null) chain.request().body().writeTo(body);
            if (!late.test(chain.request().url().encodedPath(), body.readUtf8())) {
                return chain.proceed(chain.request());
            }
            LockSupport.parkNanos(millis * 1_000_000L);
            Response reply = chain.proceed(chain.request());
            replied.set(true);
            return reply;
        }).build()));
        return () -> field.set(null, before);
    }

    /** Posts one request through the app's HTTP stack, as its screens do, and returns the server's answer. */
    public static String post(String address, Object request) {
        final String[] answer = new String[1];
        HttpUtils.post(address).content(JsonUtils.serialize(request)).build().execute(new SimpleCallback() {
            @Override
            public void onResponse(String response, int id) {
                answer[0] = response;
            }
        });
        waitFor(() -> answer[0] != null);
        return answer[0];
    }

    /** Lets the replies that are on their way arrive and be handled. */
    public static void settle() {
        for (int i = 0; i < 10; i++) {
            ShadowLooper.idleMainLooper();
            sleep();
        }
        ShadowLooper.idleMainLooper();
    }

    /** Starts the activity that the given one started last, as the host would. */
    @SuppressWarnings("unchecked")
    public static <T extends Activity> T startNext(Activity from) {
        Intent next = Shadows.shadowOf(from).getNextStartedActivity();
        if (next == null) {
            throw new AssertionError(from.getClass().getSimpleName() + " started no activity");
        }
        try {
            Class<T> cls = (Class<T>) Class.forName(next.getComponent().getClassName());
            ActivityController<T> controller = Robolectric.buildActivity(cls, next).setup();
            return controller.get();
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /** The texts a person sees on the view tree below root, in order. */
    public static List<String> visibleTexts(View root) {
        List<String> texts = new ArrayList<>();
        collect(root, texts);
        return texts;
    }

    private static void collect(View view, List<String> texts) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView) {
            CharSequence text = ((TextView) view).getText();
            if (text != null && text.toString().trim().length() > 0) {
                texts.add(text.toString().trim());
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collect(group.getChildAt(i), texts);
            }
        }
    }

    private static void sleep() {
        try {
            Thread.sleep(20);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }
}
