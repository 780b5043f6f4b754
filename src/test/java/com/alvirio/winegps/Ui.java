/*
 * Drives screens the way a finger would. post sends set-up data through TestSession.post and
 * parses the reply, while waitUntil and toast advance the main looper's clock by STEP between real
 * sleeps. findText, row and findRow search the shown view tree, and tap dispatches a real down and
 * up at a view's centre. pickFromGallery hands a generated JPEG back as the picker's result. The
 * wait helpers call the searches over and over, so a search changes nothing except, in findRow,
 * the list's scroll position.
 */
package com.alvirio.winegps;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.TextView;

import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.awt.image.BufferedImage;
import java.io.File;
import java.lang.reflect.Field;
import java.time.Duration;
import java.util.HashMap;
import java.util.function.BooleanSupplier;

import javax.imageio.ImageIO;

/**
 * Screen-test support beside TestSession (not a test): the backend's JSON replies, waits that
 * also move the main looper's clock on (for the screens' delayed posts), finding views and list
 * rows by their text, and a photo picked from the gallery.
 */
public final class Ui {

    /**
     * The clock step for each waiting round equals the real sleep, so 100 rounds cover 5 s of
     * both.
     */
    private static final Duration STEP = Duration.ofMillis(50);

    private Ui() {
    }

    /** POSTs the form to the backend stand-in (for a test's own data) and returns its JSON reply. */
    public static JsonObject post(String path, String... keyValues) {
        return JsonParser.parseString(TestSession.post(path, keyValues)).getAsJsonObject();
    }

    /**
     * Runs the main looper until the condition holds, for at most 5 s; its clock moves on with
     * the wait, so delayed posts run too.
     */
    public static void waitUntil(String what, BooleanSupplier condition) {
        for (int i = 0; i < 100; i++) {
            // idleFor moves the clock on by 50 ms, unlike TestSession.waitUntil, so postDelayed
            // work falls due; the real sleep gives network threads time to reply.
            shadowOf(Looper.getMainLooper()).idleFor(STEP);
            if (condition.getAsBoolean()) {
                return;
            }
            try {
                Thread.sleep(50);
            } catch (InterruptedException e) {
                // An interrupt fails the test at once.
                throw new AssertionError(e);
            }
        }
        fail("timed out waiting for " + what);
    }

    /** Waits for the toast and returns it (the latest toast, for the assertion message). */
    public static String toast(String expected) {
        // Unlike waitUntil, this never fails by itself: after 5 s it returns whatever toast came
        // last, or null, so the caller's assertion shows the actual text.
        for (int i = 0; i < 100; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(STEP);
            if (expected.equals(ShadowToast.getTextOfLatestToast())) {
                break;
            }
            try {
                Thread.sleep(50);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        return ShadowToast.getTextOfLatestToast();
    }

    /** The first shown view under root whose text is exactly text, or null. */
    public static TextView findText(View root, String text) {
        // Checking isShown first prunes hidden subtrees, and because isShown also looks at
        // ancestors, a match is visible all the way up.
        if (!root.isShown()) {
            return null;
        }
        if (root instanceof TextView && text.equals(((TextView) root).getText().toString())) {
            return (TextView) root;
        }
        if (root instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) root;
            for (int i = 0; i < group.getChildCount(); i++) {
                TextView found = findText(group.getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /**
     * A finger's tap at the middle of the view, through its window (so whatever lies there on the
     * screen gets it), once the view is scrolled onto the screen; the view must be shown, have a
     * size and come onto the screen.
     */
    public static void tap(View view) {
        shadowOf(Looper.getMainLooper()).idle();
        // A hidden or zero-sized view cannot take a touch, so the test fails before anything is
        // dispatched.
        if (!view.isShown() || view.getWidth() <= 0 || view.getHeight() <= 0) {
            fail("not shown or no size to tap: " + view);
        }
        // Asks parent views such as scroll containers to bring the whole view into sight
        // immediately; the idle that follows runs the resulting work before the position is read.
        view.requestRectangleOnScreen(new Rect(0, 0, view.getWidth(), view.getHeight()), true);
        shadowOf(Looper.getMainLooper()).idle();
        int[] at = new int[2];
        view.getLocationInWindow(at);
        // The centre is in window coordinates: a view at (100, 200) sized 80 by 40 is tapped at
        // (140, 220).
        float x = at[0] + view.getWidth() / 2f;
        float y = at[1] + view.getHeight() / 2f;
        View screen = view.getRootView();
        // The point is checked against the root view's size, because a touch outside the window
        // reaches nothing.
        if (x < 0 || y < 0 || x >= screen.getWidth() || y >= screen.getHeight()) {
            fail(view + " is off the screen at " + x + "," + y);
        }
        long now = SystemClock.uptimeMillis();
        // Down then up at the same time and place, with no move, is treated as a click; sending it
        // to the root lets whatever view lies over the point take it.
        for (int action : new int[]{MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP}) {
            MotionEvent event = MotionEvent.obtain(now, now, action, x, y, 0);
            view.getRootView().dispatchTouchEvent(event);
            event.recycle();
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Waits until a view showing text appears under root and returns it. */
    public static TextView waitForText(View root, String text) {
        TextView[] found = new TextView[1];
        // A one-element array carries the match out of the lambda, which can only capture
        // effectively final locals.
        waitUntil("\"" + text + "\" on screen", () -> (found[0] = findText(root, text)) != null);
        return found[0];
    }

    /**
     * Waits for the list row (the item view of a RecyclerView under root) that shows text,
     * scrolling the lists to bring it into view, and returns it. Only a list with room on the
     * screen counts, and only a row at least partly inside it.
     */
    public static View row(View root, String text) {
        View[] found = new View[1];
        waitUntil("a row showing \"" + text + "\"", () -> (found[0] = findRow(root, root, text)) != null);
        return found[0];
    }

    private static View findRow(View root, View view, String text) {
        if (!view.isShown()) {
            return null;
        }
        if (view instanceof RecyclerView) {
            RecyclerView list = (RecyclerView) view;
            int count = list.getAdapter() == null ? 0 : list.getAdapter().getItemCount();
            // This runs count + 1 rounds: one check before any scroll, then one after scrolling to
            // each position. With 3 items it checks, scrolls to 0, checks, scrolls to 1, and so
            // on.
            for (int i = 0; i <= count; i++) {
                TextView shown = findText(list, text);
                // A list with zero height is skipped, and the row must overlap the list
                // vertically, with its bottom above 0 and its top below the height.
                if (shown != null && list.getHeight() > 0) {
                    View row = rowOf(shown);
                    if (row.getBottom() > 0 && row.getTop() < list.getHeight()) {
                        return row;
                    }
                }
                if (i < count) {
                    list.scrollToPosition(i);
                    // Advancing the clock lets the scroll lay out and bind new rows before the
                    // next search.
                    shadowOf(Looper.getMainLooper()).idleFor(STEP);
                }
            }
            return null;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                View found = findRow(root, group.getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The list row (item view) that holds the view. */
    public static View rowOf(View view) {
        View v = view;
        ViewParent p = v.getParent();
        // Climbs the parents until the next one is the RecyclerView, so v ends as the item view
        // directly under the list; the view must lie inside a RecyclerView.
        while (!(p instanceof RecyclerView)) {
            v = (View) p;
            p = v.getParent();
        }
        return v;
    }

    /** Taps the card, chooses the gallery in the picker dialog and returns a photo from it. */
    public static void pickFromGallery(Activity activity, View card) throws Exception {
        pickFromGallery(activity, card, photo());
    }

    /** As above, with the given file as the picked picture. */
    public static void pickFromGallery(Activity activity, View card, File picked) throws Exception {
        // FileProvider keeps the storage roots of the first test that used it, and each test has
        // its own directories: forget them so this test's camera file resolves.
        Field cache = FileProvider.class.getDeclaredField("sCache");
        cache.setAccessible(true);
        ((HashMap<?, ?>) cache.get(null)).clear();
        // The click opens the picker dialog, read back as the latest dialog, and the button inside
        // it starts the picker activity for a result.
        card.performClick();
        Dialog chooser = ShadowDialog.getLatestDialog();
        chooser.findViewById(R.id.btn_popup_send_task_file).performClick();
        // The request holds the request code needed to deliver the result; removing its twin below
        // keeps later started checks from finding the picker.
        ShadowActivity.IntentForResult request = shadowOf(activity).getNextStartedActivityForResult();
        shadowOf(activity).getNextStartedActivity(); // the same picker intent, in the other list
        // The result carries a file Uri of the picture, which the activity receives as it would a
        // gallery's reply.
        shadowOf(activity).receiveResult(request.intent, Activity.RESULT_OK,
                new Intent().setData(Uri.fromFile(picked)));
    }

    /** A real JPEG, as a gallery would hand over. */
    public static File photo() throws Exception {
        // nanoTime keeps file names distinct across calls, and the file sits in the application's
        // cache directory.
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), "photo-" + System.nanoTime() + ".jpg");
        BufferedImage image = new BufferedImage(400, 400, BufferedImage.TYPE_INT_RGB);
        for (int x = 0; x < 400; x++) {
            for (int y = 0; y < 400; y++) {
                // Red rises with x and green with y from 0 to 254; for example, pixel (200, 100)
                // gets red 127 and green 63, so the JPEG holds a gradient, not a flat colour.
                image.setRGB(x, y, (x * 255 / 400) << 16 | (y * 255 / 400) << 8);
            }
        }
        // Written with the JDK's ImageIO rather than Android's graphics, so the file holds real
        // JPEG bytes on disk.
        ImageIO.write(image, "jpg", file);
        return file;
    }
}
