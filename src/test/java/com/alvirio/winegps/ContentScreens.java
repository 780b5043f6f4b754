/*
 * Static helpers the content tests call on screens built with Robolectric: logging in and posting
 * through TestSession, reading visible texts from view trees, dialogs and RecyclerView adapters,
 * and running the main looper until a condition holds. Errors that RxJava reports while a screen
 * handles a reply are kept in one shared list by catchScreenErrors(). The next waitUntil()
 * rethrows them, so a test should call catchScreenErrors() before it opens screens. It should call
 * logout() afterward, which removes that handler and clears the stored user, the showing dialog
 * and the recorded toasts.
 */
package com.alvirio.winegps;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TabHost;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alvirio.winegps.bean.UserInfoBean;
import com.alvirio.winegps.utils.userinfo.GetUserInfoUtils;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import io.reactivex.plugins.RxJavaPlugins;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

/**
 * Shared steps of the content tests (wine, wine group, publishing, detail pages): logging in as
 * the app does after its login screen, waiting for the backend's replies, reading what a screen
 * or a list shows.
 */
public final class ContentScreens {

    /**
     * Private, so the class is used only through its static methods.
     */
    private ContentScreens() {
    }

    /**
     * Logs the phone in at the backend stand-in (one-key login, which creates a new user for an
     * unknown number) and keeps the returned user the way the app does after login.
     */
    public static UserInfoBean login(String phone) {
        return TestSession.login(phone);
    }

    /**
     * A form POST straight to the backend stand-in, for content a test needs to exist before
     * its screen opens (e.g. the user's own dynamic); returns the reply as JSON.
     */
    public static JsonObject post(String path, String... keysAndValues) {
        // The reply text is parsed as a JSON object. A reply that is a JSON array or not JSON at
        // all makes this throw instead of returning.
        return JsonParser.parseString(TestSession.post(path, keysAndValues)).getAsJsonObject();
    }

    public static void logout() {
        // Setting the handler to null removes the one catchScreenErrors() installed. A later test
        // collects nothing unless it installs the handler again.
        RxJavaPlugins.setErrorHandler(null);
        GetUserInfoUtils.clearUserInfo(RuntimeEnvironment.getApplication());
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
        // Clearing the recorded toasts keeps the next test's waitForToast from matching a toast
        // shown here.
        ShadowToast.reset();
    }

    /**
     * Filled from whichever thread RxJava reports on and read on the test thread, so adds and
     * reads are synchronized on the list itself.
     */
    private static final List<Throwable> SCREEN_ERRORS = new ArrayList<>();

    /**
     * Keeps the errors a screen throws while handling a backend reply (RxJava hands them to the
     * thread's crash handler, which ends the test JVM) so that the waiting test fails with them.
     */
    public static void catchScreenErrors() {
        // Cleared first so that errors left over from an earlier test do not fail this one.
        SCREEN_ERRORS.clear();
        RxJavaPlugins.setErrorHandler(e -> {
            synchronized (SCREEN_ERRORS) {
                SCREEN_ERRORS.add(e);
            }
        });
    }

    private static void failOnScreenError() {
        synchronized (SCREEN_ERRORS) {
            if (!SCREEN_ERRORS.isEmpty()) {
                // Only the first kept error is named and set as the cause. All kept errors are
                // then dropped, so the next wait starts empty.
                AssertionError error = new AssertionError("the screen failed: " + SCREEN_ERRORS.get(0));
                error.initCause(SCREEN_ERRORS.get(0));
                SCREEN_ERRORS.clear();
                throw error;
            }
        }
    }

    /** Runs the main looper until the condition holds, for at most 5 s. */
    public static void waitUntil(String what, BooleanSupplier condition) {
        // Checked before the first poll, so an error from earlier work fails here even when the
        // condition already holds.
        failOnScreenError();
        // At most 50 rounds of 100 ms, about 5 s. The condition is tested before each round, so
        // one that already holds costs no sleep.
        for (int i = 0; i < 50 && !condition.getAsBoolean(); i++) {
            failOnScreenError();
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(100);
            } catch (InterruptedException e) {
                // The interrupt flag is restored and the loop left, so the final check below
                // decides the result.
                Thread.currentThread().interrupt();
                break;
            }
        }
        // One last idle after the loop, so a reply posted during the final sleep still counts
        // before the assertion.
        shadowOf(Looper.getMainLooper()).idle();
        failOnScreenError();
        assertTrue("timed out waiting for: " + what, condition.getAsBoolean());
    }

    /** Waits for a toast with exactly this text and returns it. */
    public static String waitForToast(String expected) {
        // The failure message includes the latest toast text as it stood when the wait began, to
        // show what appeared instead.
        waitUntil("toast " + expected + " (latest: " + ShadowToast.getTextOfLatestToast() + ")",
                () -> ShadowToast.showedToast(expected));
        // The expected text itself is returned, so a caller can use the result directly.
        return expected;
    }

    /** The texts of the visible TextViews under the view, depth first. */
    public static List<String> texts(View view) {
        List<String> out = new ArrayList<>();
        collect(view, out);
        return out;
    }

    private static void collect(View view, List<String> out) {
        // Only the view's own visibility is checked, not its ancestors' as isShown() would, so
        // texts of a row bound into a holder that is not attached to any window can still be read.
        // A GONE or INVISIBLE view cuts off its whole subtree.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView) {
            CharSequence text = ((TextView) view).getText();
            // Empty texts are skipped; whitespace-only texts are kept as they are.
            if (text != null && text.length() > 0) {
                out.add(text.toString());
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collect(group.getChildAt(i), out);
            }
        }
    }

    /** The texts of the showing dialog, or an empty list. */
    public static List<String> dialogTexts() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog == null || !dialog.isShowing()) {
            // A fresh empty list rather than null, so callers can search the result without a
            // check.
            return new ArrayList<>();
        }
        return texts(dialog.getWindow().getDecorView());
    }

    /** The view of the latest dialog with this id. */
    public static View dialogView(int id) {
        // Uses the latest dialog even if it was dismissed. Precondition: some dialog has been
        // shown, otherwise the getWindow() call on null throws.
        return ShadowDialog.getLatestDialog().getWindow().getDecorView().findViewById(id);
    }

    /** Clicks the view of the showing dialog with this id. */
    public static void clickInDialog(int id) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.getWindow().getDecorView().findViewById(id).performClick();
        // Idles so that work posted by the click runs before the caller checks its effect.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Every row of the list as the adapter draws it: each position bound into a holder of its
     * type, its texts joined with " | ". Rows the screen has not laid out yet are included.
     */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static List<String> rows(RecyclerView list) {
        RecyclerView.Adapter adapter = list.getAdapter();
        List<String> out = new ArrayList<>();
        // A list with no adapter yet yields an empty result instead of failing.
        if (adapter == null) {
            return out;
        }
        for (int i = 0; i < adapter.getItemCount(); i++) {
            // A new holder is created and bound for each position, so the result does not depend
            // on which rows the list has laid out. An adapter with 12 items gives 12 strings, each
            // holding that row's texts joined with " | ".
            RecyclerView.ViewHolder holder = adapter.createViewHolder(list, adapter.getItemViewType(i));
            adapter.bindViewHolder(holder, i);
            out.add(String.join(" | ", texts(holder.itemView)));
        }
        return out;
    }

    /** The row showing this text, bound into a holder, or null. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static View row(RecyclerView list, String text) {
        RecyclerView.Adapter adapter = list.getAdapter();
        // The first row whose joined texts contain the text wins. The returned view belongs to a
        // fresh holder and is not a child of the list.
        for (int i = 0; i < adapter.getItemCount(); i++) {
            RecyclerView.ViewHolder holder = adapter.createViewHolder(list, adapter.getItemViewType(i));
            adapter.bindViewHolder(holder, i);
            if (String.join(" | ", texts(holder.itemView)).contains(text)) {
                return holder.itemView;
            }
        }
        return null;
    }

    /**
     * A substring match in any row is enough; an empty list gives false.
     */
    public static boolean anyContains(List<String> rows, String text) {
        for (String row : rows) {
            if (row.contains(text)) {
                return true;
            }
        }
        return false;
    }

    /** The intent a TabHost page keeps for the tab with this tag. */
    public static Intent tabIntent(TabHost tabHost, String tag) {
        // The inner shadow finds the spec by its tag, and the outer shadow reads the intent that
        // spec was given.
        return shadowOf(shadowOf(tabHost).getSpecByTag(tag)).getContentAsIntent();
    }

    /**
     * Starts the tab's screen inside its page as the page's TabHost does on a device (the
     * LocalActivityManager): the page is the screen's parent and the screen's window view fills
     * the page's tabcontent.
     */
    public static <T extends Activity> T embedTab(Activity page, Class<T> screen, String tag) {
        ActivityController<T> controller = Robolectric.buildActivity(screen,
                tabIntent((TabHost) page.findViewById(android.R.id.tabhost), tag));
        // The parent is set before create() runs, so the screen already has the page as its parent
        // while it creates.
        shadowOf(controller.get()).setParent(page);
        // visible() is not run. Instead, the decor view is added to the page's tabcontent, so the
        // screen is drawn inside the page's own window.
        T tab = controller.create().start().postCreate(null).resume().get();
        ((ViewGroup) page.findViewById(android.R.id.tabcontent)).addView(tab.getWindow().getDecorView(),
                new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        // Idles so that work the screen posted while starting has run before it is returned.
        shadowOf(Looper.getMainLooper()).idle();
        return tab;
    }

    /** The popup window shown last. */
    public static PopupWindow popup() {
        return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
    }

    /** Lets the main looper's clock run on, for delayed posts. */
    public static void idleFor(long millis) {
        // Advances the looper's clock by the given time and runs the tasks that come due, with no
        // real sleep, unlike waitUntil.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /** The next activity the screen started, or fails. */
    public static Intent nextStarted(Activity activity) {
        // getNextStartedActivity consumes the recorded intent, so a second call returns the next
        // one started.
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertTrue("no activity started", intent != null);
        return intent;
    }
}
