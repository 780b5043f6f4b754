/*
 * Shares a logged-in user and backend data across tests. post sends form requests to the test
 * backend with one OkHttp client, and login builds on it and stores the reply's user in
 * GetUserInfoUtils. waitUntil and waitForToast run queued main-looper work between real sleeps,
 * without moving the looper's clock, so asynchronous replies can land.
 */
package com.alvirio.winegps;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.alvirio.winegps.bean.LoginUserInfoResultBean;
import com.alvirio.winegps.bean.UserInfoBean;
import com.alvirio.winegps.utils.userinfo.GetUserInfoUtils;
import com.google.gson.Gson;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;
import java.util.function.BooleanSupplier;

import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Test support (not a test): a user logged in the way the app does after its login screen, calls
 * to the backend stand-in that set up data for a test, and waiting for the replies that the app
 * posts to the main looper.
 */
public final class TestSession {

    /**
     * One client serves every call in this class loader, and post uses it synchronously.
     */
    private static final OkHttpClient HTTP = new OkHttpClient();

    private TestSession() {
    }

    /**
     * Logs phone in at the backend stand-in (one-key login; a new phone registers a new user) and
     * keeps the user as the app does after login. A seeded user's phone gives that user.
     */
    public static UserInfoBean login(String phone) {
        // Type "5" selects the one-key login; if the code is not 200, the raw JSON becomes the
        // failure message.
        String json = post("App/index/login", "phone", phone, "type", "5");
        LoginUserInfoResultBean result = new Gson().fromJson(json, LoginUserInfoResultBean.class);
        assertEquals(json, 200, result.getCode());
        UserInfoBean user = result.getUserinfo();
        // Sets the same static state the app keeps after its login screen, so screens opened next
        // see a logged-in user.
        GetUserInfoUtils.setIsLogin(true);
        GetUserInfoUtils.setUserInfoBean(user);
        return user;
    }

    /** Forgets the logged-in user (static state outlives a test in the same sandbox). */
    public static void logout() {
        GetUserInfoUtils.clearUserInfo(RuntimeEnvironment.getApplication());
    }

    /** A form POST of key/value pairs to the stand-in, answering its JSON text. */
    public static String post(String path, String... keyValues) {
        FormBody.Builder form = new FormBody.Builder();
        // Arguments alternate key and value, and an odd count makes keyValues[i + 1] throw
        // ArrayIndexOutOfBoundsException; for instance ("phone", p, "type", "5") adds two fields.
        for (int i = 0; i < keyValues.length; i += 2) {
            form.add(keyValues[i], keyValues[i + 1]);
        }
        // Calling TestBackend.start() here makes sure the server is running before its base URL is
        // read; path is appended to that URL as given.
        Request request = new Request.Builder().url(TestBackend.start().baseUrl() + path).post(form.build()).build();
        try (Response response = HTTP.newCall(request).execute()) {
            return response.body().string();
        } catch (IOException e) {
            // Network errors become an AssertionError, so the calling test fails without having to
            // declare IOException.
            throw new AssertionError(e);
        }
    }

    /** Runs the main looper until condition holds, for at most 5 s. */
    public static void waitUntil(String what, BooleanSupplier condition) {
        // 100 rounds with a 50 ms sleep give the 5 s limit; idle() runs only tasks already due and
        // does not advance the clock.
        for (int i = 0; i < 100; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            try {
                Thread.sleep(50);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
        // The latest toast is added to the message to show what the screen last reported.
        fail("timed out waiting for " + what + " (last toast: " + ShadowToast.getTextOfLatestToast() + ")");
    }

    /** Waits for a toast with this text. */
    public static void waitForToast(String text) {
        waitUntil("toast " + text, () -> text.equals(ShadowToast.getTextOfLatestToast()));
    }

    /** A phone number no other test uses: 139 + the last eight digits of the clock, bumped per call. */
    public static synchronized String newPhone() {
        // The counter follows the clock's last eight digits but rises by at least one each call,
        // so two calls in the same millisecond still differ. If millis mod 10^8 is 12345678, the
        // phone is 13912345678, and a second call in that millisecond gives 13912345679.
        counter = Math.max(counter + 1, System.currentTimeMillis() % 100_000_000L);
        // The modulo keeps eight digits once counter passes 99999999, so the number wraps to
        // 00000000.
        return String.format("139%08d", counter % 100_000_000L);
    }

    private static long counter;
}
