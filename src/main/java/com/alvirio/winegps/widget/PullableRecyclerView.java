/*
 * Tells the pull-to-refresh contract whether the list is at its top or bottom edge, using
 * canScrollVertically with -1 for up and 1 for down.
 */
package com.alvirio.winegps.widget;

import android.content.Context;
import android.util.AttributeSet;

import view.refresh.Pullable;

/**
 * 可下拉刷新、上拉加载的RecyclerView，放在PullToRefreshLayout中使用
 */

public class PullableRecyclerView extends EmptyRecyclerView implements Pullable {

    public PullableRecyclerView(Context context) {
        super(context);
    }

    public PullableRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PullableRecyclerView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    /**
     * True when the list cannot scroll further up, an empty list included.
     */
    @Override
    public boolean canPullDown() {
        // A list shorter than the view cannot scroll either way, so it always reports true here.
        return !canScrollVertically(-1);
    }

    /**
     * True when the list has rows and cannot scroll further down.
     */
    @Override
    public boolean canPullUp() {
        Adapter adapter = getAdapter();
        // With no adapter or no rows, only pulling down is offered.
        if (adapter == null || adapter.getItemCount() == 0) {
            return false;
        }
        return !canScrollVertically(1);
    }
}
