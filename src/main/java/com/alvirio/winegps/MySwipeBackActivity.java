package com.alvirio.winegps;

import android.app.LocalActivityManager;
import android.os.Bundle;
import android.widget.TabHost;

import me.imid.swipebacklayout.lib.SwipeBackLayout;
import me.imid.swipebacklayout.lib.app.SwipeBackActivity;

/**
 * Base of the detail screens that close when swiped from the left edge of the screen. The shop,
 * wine, collection and history pages host their tabs' screens in a TabHost (android:id/tabhost)
 * and call its plain setup(): this base gives that TabHost the LocalActivityManager that runs
 * those screens, as TabActivity does.
 */
public class MySwipeBackActivity extends SwipeBackActivity {

    private static final String STATES_KEY = "android:states";

    private LocalActivityManager localActivityManager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        localActivityManager = new LocalActivityManager(this, true);
        super.onCreate(savedInstanceState);
        localActivityManager.dispatchCreate(savedInstanceState != null ? savedInstanceState.getBundle(STATES_KEY) : null);
        getSwipeBackLayout().setEdgeTrackingEnabled(SwipeBackLayout.EDGE_LEFT);
    }

    @Override
    public void onContentChanged() {
        super.onContentChanged();
        TabHost tabHost = findViewById(android.R.id.tabhost);
        if (tabHost != null) {
            tabHost.setup(localActivityManager);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        localActivityManager.dispatchResume();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        Bundle states = localActivityManager.saveInstanceState();
        if (states != null) {
            outState.putBundle(STATES_KEY, states);
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        localActivityManager.dispatchPause(isFinishing());
    }

    @Override
    protected void onStop() {
        super.onStop();
        localActivityManager.dispatchStop();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        localActivityManager.dispatchDestroy(isFinishing());
    }
}
