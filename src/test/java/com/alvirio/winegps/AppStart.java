/*
 * Drives the whole app once so a person can look at it; nothing is asserted. It starts TestBackend
 * and builds MainActivity with setup(). It then walks the TabHost by index: each tab's Activity is
 * built from the intent its spec holds, and the shown texts of its window are printed and a PNG of
 * it is saved under target/. Between steps, settle() runs the main looper for about two seconds so
 * that replies reach the views before they are read. If the screen system property names an
 * Activity class, that screen is opened from MainActivity last and is printed and captured the
 * same way.
 */
package com.alvirio.winegps;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TabHost;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;

/**
 * The start command (README): runs the backend stand-in, launches MainActivity under Robolectric
 * as the app's host, and prints the visible texts of each tab; -Dscreen=<Activity class> opens
 * that screen after the start. Not a test: Surefire runs it only when named with -Dtest=AppStart.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStart {

    @Test
    public void start() throws Exception {
        // Started before any screen is built. The returned base URL is printed so the output
        // records where the app's requests went.
        System.out.println("backend stand-in: " + TestBackend.start().baseUrl());
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        settle();
        Dialog dialog = ShadowDialog.getLatestDialog();
        // Only a dialog that is still showing is printed, for example the privacy consent on a
        // first start with no stored agreement.
        if (dialog != null && dialog.isShowing()) {
            print("dialog", dialog.getWindow().getDecorView());
        }
        // Robolectric's TabHost keeps the tabs' intents without starting them: the host starts
        // each tab's screen, as the LocalActivityManager would on a device.
        TabHost tabHost = main.getTabHost();
        // The loop has no bound of its own. It ends only when the catch below breaks out on an
        // index past the last tab.
        for (int i = 0; ; i++) {
            TabHost.TabSpec spec;
            try {
                tabHost.setCurrentTab(i);
                spec = shadowOf(tabHost).getCurrentTabSpec();
            } catch (IndexOutOfBoundsException e) {
                break;
            }
            // The spec's content is an intent naming the tab's Activity class. That class is
            // loaded by name and built with the same intent, so the screen gets the extras the tab
            // was given.
            Intent content = shadowOf(spec).getContentAsIntent();
            Activity tab = Robolectric.buildActivity(
                    Class.forName(content.getComponent().getClassName()).asSubclass(Activity.class), content)
                    .setup().get();
            settle();
            print("tab " + spec.getTag(), tab.getWindow().getDecorView());
            // The file name comes from the tag: a tab tagged merchant is saved as
            // target/start-merchant.png.
            screenshot(tab, "target/start-" + spec.getTag() + ".png");
        }
        String screen = System.getProperty("screen");
        // An empty property is treated the same as an absent one.
        if (screen != null && !screen.isEmpty()) {
            Intent intent = new Intent(main, Class.forName(screen));
            // The screen is asked for through main.startActivity so the intent is sent from
            // MainActivity. Robolectric only records it, and getNextStartedActivity hands it back
            // so it can be built.
            main.startActivity(intent);
            Intent started = shadowOf(main).getNextStartedActivity();
            Activity opened = Robolectric.buildActivity(Class.forName(screen).asSubclass(Activity.class), started).setup().get();
            settle();
            print(screen, opened.getWindow().getDecorView());
            screenshot(opened, "target/start-screen.png");
        }
    }

    /** Lets the main looper run the replies of the backend for a while. */
    private static void settle() throws InterruptedException {
        // Twenty rounds of an idle plus a 100 ms sleep give replies from other threads about two
        // seconds to post back to the main thread.
        for (int i = 0; i < 20; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(100);
        }
        // A final idle runs whatever was posted during the last sleep.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void print(String title, View root) {
        System.out.println("== " + title + " ==");
        printTexts(root);
    }

    private static void printTexts(View view) {
        // isShown() is false when this view or any ancestor is not visible, so a hidden subtree is
        // skipped whole.
        if (!view.isShown()) {
            return;
        }
        if (view instanceof TextView) {
            CharSequence text = ((TextView) view).getText();
            // Blank texts are dropped, and newlines are flattened to spaces, so each text prints
            // on one indented line.
            if (text != null && text.toString().trim().length() > 0) {
                System.out.println("  " + text.toString().trim().replace('\n', ' '));
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                printTexts(group.getChildAt(i));
            }
        }
    }

    private static void screenshot(Activity activity, String path) {
        try {
            View decor = activity.getWindow().getDecorView();
            // A decor view that was never laid out reports 0×0, and a bitmap needs a positive
            // size, so each side is at least 1 pixel.
            int width = Math.max(decor.getWidth(), 1);
            int height = Math.max(decor.getHeight(), 1);
            Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
            decor.draw(new Canvas(bitmap));
            try (FileOutputStream out = new FileOutputStream(new File(path))) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            System.out.println("  screenshot: " + path);
        } catch (Throwable e) {
            System.out.println("  no screenshot: " + e);
        }
    }
}
