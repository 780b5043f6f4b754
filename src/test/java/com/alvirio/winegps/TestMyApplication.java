package com.alvirio.winegps;

/**
 * Robolectric uses this in place of MyApplication in every test: the backend stand-in runs and
 * the app's backend settings point at it before any app class reads them.
 */
public class TestMyApplication extends MyApplication {

    @Override
    public void onCreate() {
        TestBackend.start();
        super.onCreate();
    }
}
