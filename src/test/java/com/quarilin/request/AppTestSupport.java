package com.quarilin.request;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.quarilin.request.chelper.Shared;
import com.squareup.picasso.PicassoProvider;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.util.HashMap;
import java.util.Map;
import java.util.function.BooleanSupplier;

import server.Backend;

/** What the tests share: the backend replacement, waiting for the app, and a logged-in user. */
public final class AppTestSupport {
    /** Starts the backend replacement, points the app at it and does the host's part for Picasso. */
    public static void start() throws Exception {
        System.setProperty(Backend.BASE_PROPERTY, Backend.start());
        Robolectric.buildContentProvider(PicassoProvider.class).create();
    }

    /**
     * Runs the main looper until the condition holds, for at most 60 s: MainActivity holds the
     * AsyncTask queue 5 s on each start, so earlier starts can delay a later one.
     */
    public static void await(BooleanSupplier condition) throws InterruptedException {
        long deadline = System.currentTimeMillis() + 60000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) return;
            assertTrue("timed out waiting for the app", System.currentTimeMillis() < deadline);
            Thread.sleep(20);
        }
    }

    /** The backend's answer to a GET, as the app gets it. */
    public static JsonObject get(String path, String... keyValues) {
        Map<String, String> params = new HashMap<>();
        for (int i = 0; i < keyValues.length; i += 2) params.put(keyValues[i], keyValues[i + 1]);
        return Backend.answer("GET", path, params, null);
    }

    public static JsonArray list(String path, String key, String... keyValues) {
        return get(path, keyValues).getAsJsonArray(key);
    }

    /** Logs the user in at the backend and saves what the app saves after a login. */
    public static void loginAs(String phone, String password) {
        Map<String, String> params = new HashMap<>();
        params.put("phone", phone);
        params.put("password", password);
        JsonObject login = Backend.answer("POST", "user/login", params, null);
        Shared shared = new Shared(RuntimeEnvironment.getApplication());
        shared.saveToken(login.get("token").getAsString());
        shared.saveUserName(phone);
        shared.saveId(login.get("id").getAsString());
    }

    public static final String PHONE = "07700000001";
    public static final String PASSWORD = "ali-secret";
}
