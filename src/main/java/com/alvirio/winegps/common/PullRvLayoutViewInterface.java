/*
 * Contract for a pull-to-refresh list view: register the listener, report completion, attach an
 * adapter (returning the host fragment), refresh its data and re-layout the container.
 */
package com.alvirio.winegps.common;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import view.refresh.PullToRefreshLayout;

public interface PullRvLayoutViewInterface {

    void setOnPullLoadMoreListener(PullToRefreshLayout.OnRefreshListener listener);
    void setPullLoadMoreCompleted(int pullLoadMoreListener, int number);
    Fragment setRecyclerViewAdapter(RecyclerView.Adapter adapter);
    void notifyChange();
    void requestPtrLayout();
}
