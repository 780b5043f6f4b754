/*
 * Base presenter that holds its view only through a weak reference, so the presenter does not keep
 * the view alive; attachView must run before getView, and detachView drops the reference.
 */
package com.alvirio.winegps.base;

import android.view.View;

import java.lang.ref.WeakReference;

import view.refresh.PullToRefreshLayout;

public abstract class BasePresenterImp<T> {

    protected WeakReference<T> viewRef;

    public PullToRefreshLayout.OnRefreshListener pullLoadMoreListener;//上拉下拉接口
    public View.OnClickListener onClickListener;

    public void attachView(T view){
        viewRef = new WeakReference<>(view);
    }
    public void detachView(){
        if (viewRef!=null){
            viewRef.clear();
            viewRef =null;
        }
    }
    /**
     * Throws NullPointerException before attachView or after detachView, and returns null once the
     * view has been collected.
     */
    public T getView(){
        return viewRef.get();
    }

    public View.OnClickListener getOnClickLisener() {
        return onClickListener;
    }

}
