/*
 * Lets a swipe-back page host tab screens the way TabActivity and ActivityGroup do. A
 * LocalActivityManager, created in onCreate, is handed to any TabHost with id android:id/tabhost
 * once the content is set. Each lifecycle callback is forwarded to it, and child states are saved
 * under STATES_KEY. A result requested by a tab screen is started from this page, remembered by
 * request code, and passed back to that screen by reflection.
 */
package com.alvirio.winegps;

import android.app.Activity;
import android.app.LocalActivityManager;
import android.content.Intent;
import android.os.Bundle;
import android.util.SparseArray;
import android.widget.TabHost;

import java.lang.reflect.Method;

import me.imid.swipebacklayout.lib.SwipeBackLayout;
import me.imid.swipebacklayout.lib.app.SwipeBackActivity;

/**
 * Base of the detail screens that close when swiped from the left edge of the screen. The shop,
 * wine, collection and history pages host their tabs' screens in a TabHost (android:id/tabhost)
 * and call its plain setup(): this base gives that TabHost the LocalActivityManager that runs
 * those screens, as TabActivity does, and hands each result back to the tab screen that asked
 * for it, as ActivityGroup does.
 */
public class MySwipeBackActivity extends SwipeBackActivity {

    /**
     * The bundle key under which the child screens' saved states are stored and read back.
     */
    private static final String STATES_KEY = "android:states";

    /**
     * Single mode, so only one child screen is resumed at a time.
     */
    private LocalActivityManager localActivityManager;

    /** The tab screen that started each pending request, by request code. */
    private final SparseArray<Activity> resultTargets = new SparseArray<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Created before super.onCreate, so the manager already exists when onContentChanged hands
        // it to the TabHost.
        localActivityManager = new LocalActivityManager(this, true);
        super.onCreate(savedInstanceState);
        // On a first start there is no saved bundle, so the children start without state.
        localActivityManager.dispatchCreate(savedInstanceState != null ? savedInstanceState.getBundle(STATES_KEY) : null);
        getSwipeBackLayout().setEdgeTrackingEnabled(SwipeBackLayout.EDGE_LEFT);
    }

    @Override
    public void onContentChanged() {
        // setContentView triggers this, so the TabHost already has the manager when the page's own
        // setup() runs afterwards and adds tabs with Intent content.
        super.onContentChanged();
        TabHost tabHost = findViewById(android.R.id.tabhost);
        if (tabHost != null) {
            tabHost.setup(localActivityManager);
        }
    }

    /**
     * A tab screen's startActivityForResult comes here: the page starts it, and onActivityResult
     * passes the result on to that tab screen.
     */
    @Override
    public void startActivityFromChild(Activity child, Intent intent, int requestCode, Bundle options) {
        // A negative code means no result is expected, so the call takes the default path and
        // nothing is recorded.
        if (requestCode < 0) {
            super.startActivityFromChild(child, intent, requestCode, options);
            return;
        }
        // A second request with the same code replaces the earlier entry, so the last screen to
        // ask gets the result.
        resultTargets.put(requestCode, child);
        startActivityForResult(intent, requestCode, options);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Codes that were not recorded belong to the page's own requests and take the default
        // path.
        Activity child = resultTargets.get(requestCode);
        if (child == null) {
            super.onActivityResult(requestCode, resultCode, data);
            return;
        }
        // Removed before delivery, so each result reaches its screen only once.
        resultTargets.remove(requestCode);
        try {
            // onActivityResult is protected in Activity, so it is called through reflection;
            // invoke still runs the child's override. An exception thrown inside it arrives
            // wrapped and is rethrown as an IllegalStateException.
            Method onActivityResult = Activity.class.getDeclaredMethod("onActivityResult", int.class, int.class, Intent.class);
            onActivityResult.setAccessible(true);
            onActivityResult.invoke(child, requestCode, resultCode, data);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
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
        // saveInstanceState may return null when no child has state to keep; the key is then left
        // out.
        if (states != null) {
            outState.putBundle(STATES_KEY, states);
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // The children are told they are finishing exactly when this page is.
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
        // The children are destroyed after this page's own onDestroy; isFinishing tells them
        // whether the end is final.
        localActivityManager.dispatchDestroy(isFinishing());
    }
}
