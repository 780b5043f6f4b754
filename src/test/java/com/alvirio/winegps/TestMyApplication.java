/*
 * Replaces the app's Application class during tests. onCreate starts the test backend before
 * MyApplication's own set-up runs, and afterTest drains the main looper so that late replies are
 * handled in the test that caused them.
 */
package com.alvirio.winegps;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import org.robolectric.TestLifecycleApplication;
import org.robolectric.shadows.ShadowLooper;

import java.lang.reflect.Method;

/**
 * Robolectric uses this in place of MyApplication in every test: the backend stand-in runs and
 * the app's backend settings point at it before any app class reads them. After each test the
 * backend's late replies are handled on the main looper, not in the next test's set-up.
 */
public class TestMyApplication extends MyApplication implements TestLifecycleApplication {

    @Override
    public void onCreate() {
        // This must come before super.onCreate so the system properties are already set when the
        // app first reads its backend settings.
        TestBackend.start();
        super.onCreate();
    }

    @Override
    public void beforeTest(Method method) {
    }

    @Override
    public void prepareTest(Object test) {
    }

    /** Runs the main looper until it has stayed idle for 100 ms (at most 1 s). */
    @Override
    public void afterTest(Method method) {
        ShadowLooper main = shadowOf(Looper.getMainLooper());
        // Each round counts consecutive idle checks taken before idle() runs; four in a row at 25
        // ms give 100 ms of quiet, and 40 rounds cap the wait near 1 s.
        for (int i = 0, quiet = 0; i < 40 && quiet < 4; i++) {
            quiet = main.isIdle() ? quiet + 1 : 0;
            main.idle();
            try {
                Thread.sleep(25);
            } catch (InterruptedException e) {
                // Restores the interrupt flag and stops draining.
                Thread.currentThread().interrupt();
                return;
            }
        }
    }
}
