/*
 * Gives typed access to the three views of layout_pullable_recycler_view that carry ids, and
 * creates bindings for that layout. Every inflate overload ends in ViewDataBinding.inflateInternal
 * with this layout id. The bind overloads wrap a view that is already inflated. The overloads
 * without a component fill in DataBindingUtil.getDefaultComponent(). The subclass looks the views
 * up once and passes them to the protected constructor, so callers read the fields instead of
 * searching the tree.
 */
package com.alvirio.winegps.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.alvirio.winegps.R;

/**
 * Binding for R.layout.layout_pullable_recycler_view.
 * Every view field is final and non-null, fixed when the binding is built.
 */
public abstract class LayoutPullableRecyclerViewBinding extends ViewDataBinding {

    /**
     * Comes from slot 3 of the array that LayoutPullableRecyclerViewBindingImpl maps.
     */
    @NonNull
    public final android.view.View layoutEmpty;

    @NonNull
    public final com.alvirio.winegps.widget.PullableRecyclerView prv;

    @NonNull
    public final view.refresh.PullToRefreshLayout ptrLayout;

    /**
     * The views arrive already found and cast by the subclass. _localFieldCount is the number of
     * observable fields that ViewDataBinding must track, and it is 0 for this layout.
     */
    protected LayoutPullableRecyclerViewBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.view.View layoutEmpty
        , com.alvirio.winegps.widget.PullableRecyclerView prv
        , view.refresh.PullToRefreshLayout ptrLayout
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.layoutEmpty = layoutEmpty;
        this.prv = prv;
        this.ptrLayout = ptrLayout;
    }

    @NonNull
    public static LayoutPullableRecyclerViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // When attachToRoot is false, root only supplies layout parameters and the new view is not
        // added to it.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static LayoutPullableRecyclerViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<LayoutPullableRecyclerViewBinding>inflateInternal(inflater, R.layout.layout_pullable_recycler_view, root, attachToRoot, component);
    }
    @NonNull
    public static LayoutPullableRecyclerViewBinding inflate(@NonNull LayoutInflater inflater) {
        // Goes through the overload below, which passes a null parent and false, so the new view
        // stays detached until the caller adds it.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static LayoutPullableRecyclerViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<LayoutPullableRecyclerViewBinding>inflateInternal(inflater, R.layout.layout_pullable_recycler_view, null, false, component);
    }
    public static LayoutPullableRecyclerViewBinding bind(@NonNull View view) {
        // Expects the root view of an inflated layout_pullable_recycler_view. The default
        // component is supplied here, just as the inflate overloads supply it.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static LayoutPullableRecyclerViewBinding bind(@NonNull View view, @Nullable Object component) {
        return (LayoutPullableRecyclerViewBinding)bind(component, view, R.layout.layout_pullable_recycler_view);
    }
}
