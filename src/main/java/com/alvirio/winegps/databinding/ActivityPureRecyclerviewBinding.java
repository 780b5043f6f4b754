/*
 * Gives typed access to the two views this binding exposes from the activity_pure_recyclerview
 * layout: an empty-state view and a RecyclerViewForScrollViewForEmpty list. A binding is made
 * either by inflating the layout or by binding a view already inflated from it. Each overload
 * without a component argument forwards to its counterpart with
 * DataBindingUtil.getDefaultComponent().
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
import com.alvirio.winegps.widget.RecyclerViewForScrollViewForEmpty;

public abstract class ActivityPureRecyclerviewBinding extends ViewDataBinding {

    @NonNull
    public final View layoutEmpty;

    @NonNull
    public final RecyclerViewForScrollViewForEmpty rv;

    /**
     * The protected constructor means instances come only from a subclass, which finds the views
     * and passes them in; they are then stored once in final fields.
     */
    protected ActivityPureRecyclerviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
        View layoutEmpty, RecyclerViewForScrollViewForEmpty rv) {
        super(_bindingComponent, _root, _localFieldCount);
        this.layoutEmpty = layoutEmpty;
        this.rv = rv;
    }

    @Deprecated
    public static ActivityPureRecyclerviewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates R.layout.activity_pure_recyclerview with the given parent and
        // attach flag, as LayoutInflater.inflate would, and returns the binding for the inflated
        // root.
        return ViewDataBinding.<ActivityPureRecyclerviewBinding>inflateInternal(inflater, R.layout.activity_pure_recyclerview, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityPureRecyclerviewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityPureRecyclerviewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // With a null parent and attach false, the root comes back detached, so the caller must
        // add it to a parent or set it as content.
        return ViewDataBinding.<ActivityPureRecyclerviewBinding>inflateInternal(inflater, R.layout.activity_pure_recyclerview, null, false, component);
    }

    @NonNull
    public static ActivityPureRecyclerviewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityPureRecyclerviewBinding bind(@NonNull View view,
            @Nullable Object component) {
        // The result is cast to this type, so the view passed in must come from
        // activity_pure_recyclerview.
        return (ActivityPureRecyclerviewBinding) ViewDataBinding.bind(component, view, R.layout.activity_pure_recyclerview);
    }

    @NonNull
    public static ActivityPureRecyclerviewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
}
