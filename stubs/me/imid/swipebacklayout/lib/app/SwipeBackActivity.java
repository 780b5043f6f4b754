// Stands in for SwipeBackLayout's SwipeBackActivity (me.imid.swipebacklayout.lib.app): an activity that closes when swiped from the edge.
package me.imid.swipebacklayout.lib.app;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import me.imid.swipebacklayout.lib.SwipeBackLayout;

/**
 * An AppCompat activity whose content sits in a {@link SwipeBackLayout}: dragging it from the left
 * edge closes the activity. The layout exists from onCreate on, and wraps the content set in
 * onCreate once creation is done.
 */
public class SwipeBackActivity extends AppCompatActivity {

    /**
     * Unlike the library's activity, this stub has no setSwipeBackEnable or
     * scrollToFinishActivity. Swiping is changed only through getSwipeBackLayout.
     */
    private SwipeBackLayout swipeBackLayout;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        swipeBackLayout = new SwipeBackLayout(this);
    }

    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        swipeBackLayout.attachToActivity(this);
    }

    public SwipeBackLayout getSwipeBackLayout() {
        return swipeBackLayout;
    }
}
