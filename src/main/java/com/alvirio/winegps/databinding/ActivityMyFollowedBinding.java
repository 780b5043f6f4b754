/*
 * Declares the four views of R.layout.activity_my_followed, one of them the binding of an included
 * top bar, and the static inflate and bind methods that produce an instance. The concrete binding
 * that inflateInternal or bind returns supplies the views. The protected constructor stores each
 * one and registers topBar as a contained binding.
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
 * Binding for R.layout.activity_my_followed; every view field is final and non-null, fixed when the
 * binding is built.
 */
public abstract class ActivityMyFollowedBinding extends ViewDataBinding {

    /**
     * A plain View, so without a cast only View members are available.
     */
    @NonNull
    public final android.view.View layoutEmpty;

    @NonNull
    public final com.alvirio.winegps.widget.PullableRecyclerView prv;

    @NonNull
    public final view.refresh.PullToRefreshLayout ptrLayout;

    @NonNull
    public final com.alvirio.winegps.databinding.LayoutTopBarBinding topBar;

    protected ActivityMyFollowedBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.view.View layoutEmpty
        , com.alvirio.winegps.widget.PullableRecyclerView prv
        , view.refresh.PullToRefreshLayout ptrLayout
        , com.alvirio.winegps.databinding.LayoutTopBarBinding topBar
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.layoutEmpty = layoutEmpty;
        this.prv = prv;
        this.ptrLayout = ptrLayout;
        this.topBar = topBar;
        // Registering the top bar ties its rebind requests to this binding.
        setContainedBinding(this.topBar);
    }

    @NonNull
    public static ActivityMyFollowedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default DataBindingComponent.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityMyFollowedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityMyFollowedBinding>inflateInternal(inflater, R.layout.activity_my_followed, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityMyFollowedBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityMyFollowedBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflated with no parent and not attached, so the caller must place the root view.
        return ViewDataBinding.<ActivityMyFollowedBinding>inflateInternal(inflater, R.layout.activity_my_followed, null, false, component);
    }
    public static ActivityMyFollowedBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityMyFollowedBinding bind(@NonNull View view, @Nullable Object component) {
        // Expects a view inflated from R.layout.activity_my_followed; the layout id passed along
        // makes the call build the matching binding type.
        return (ActivityMyFollowedBinding)bind(component, view, R.layout.activity_my_followed);
    }
}
