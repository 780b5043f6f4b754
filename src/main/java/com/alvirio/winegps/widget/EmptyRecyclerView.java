/*
 * A RecyclerView that swaps itself with an empty-state view: when the adapter has no items, the
 * empty view is shown and the list is set GONE, and the reverse happens otherwise. An observer
 * attached to the current adapter repeats this check on each full data change.
 */
package com.alvirio.winegps.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * 增加空组件的RecyclerView控件
 */

public class EmptyRecyclerView extends RecyclerView {

    private static final String TAG = "EmptySupport";

    private View mEmptyView;

    private Adapter mObservedAdapter;

    public EmptyRecyclerView(Context context) {
        super(context);
    }

    public EmptyRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public EmptyRecyclerView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    /**
     * Does not recheck the state, so the empty view should be set before setAdapter, or the first
     * update waits for the next onChanged.
     */
    public void setmEmptyView(View mEmptyView) {
        this.mEmptyView = mEmptyView;
    }

    /**
     * Only onChanged is overridden, so notifyItemInserted, notifyItemRemoved and other range
     * notifications do not toggle the views, while notifyDataSetChanged does; nothing happens
     * while the adapter or the empty view is null.
     */
    private AdapterDataObserver emptyObserver = new AdapterDataObserver() {

        public void onChanged() {
            super.onChanged();
            Adapter adapter = getAdapter();
            if(adapter != null && mEmptyView != null) {
                if (adapter.getItemCount() == 0) {
                    mEmptyView.setVisibility(View.VISIBLE);
                    EmptyRecyclerView.this.setVisibility(View.GONE);
                }
                else {
                    mEmptyView.setVisibility(View.GONE);
                    EmptyRecyclerView.this.setVisibility(View.VISIBLE);
                }
            }

        }

    };

    @Override
    public void setAdapter(Adapter adapter) {
        super.setAdapter(adapter);

        // The old adapter is unregistered first so the observer never listens to two adapters, and
        // the check then runs at once to match the new adapter's current item count.
        if(mObservedAdapter != null) {
            mObservedAdapter.unregisterAdapterDataObserver(emptyObserver);
        }
        mObservedAdapter = adapter;
        if(adapter != null) {
            adapter.registerAdapterDataObserver(emptyObserver);

        }
        emptyObserver.onChanged();
    }
}
