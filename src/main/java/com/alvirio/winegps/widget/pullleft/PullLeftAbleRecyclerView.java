/*
 * Adds to RecyclerView the canPullLeft test that HorizontalPullLeftLayout checks before starting a
 * pull. A list with no adapter or no items never allows it, although such a list cannot scroll
 * right either.
 */
package com.alvirio.winegps.widget.pullleft;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.RecyclerView;

/**
 * 横向列表，放在HorizontalPullLeftLayout中：滑到最后一项后可以继续左拉
 */

public class PullLeftAbleRecyclerView extends RecyclerView {

    public PullLeftAbleRecyclerView(Context context) {
        super(context);
    }

    public PullLeftAbleRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PullLeftAbleRecyclerView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    /**
     * True when the list has items and its last item is at the right edge.
     */
    public boolean canPullLeft() {
        Adapter adapter = getAdapter();
        if (adapter == null || adapter.getItemCount() == 0) {
            return false;
        }
        // Scroll direction 1 means toward the right end, so this is true once the list is scrolled
        // fully to its end.
        return !canScrollHorizontally(1);
    }
}
