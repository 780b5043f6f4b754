/*
 * Base presenter for pull-to-refresh list screens. It holds a shared adapter and declares four
 * abstract callbacks that subclasses implement.
 */
package com.alvirio.winegps.common;

import androidx.recyclerview.widget.RecyclerView;

import com.alvirio.winegps.base.BasePresenterImp;

public abstract class BasePullRvLayoutViewPresenter<T> extends BasePresenterImp<T> {
    public RecyclerView.Adapter adapter;
    public abstract void clearData();
    public abstract void onCreateView();
    public abstract void showing();
    public abstract void onResume();
}
