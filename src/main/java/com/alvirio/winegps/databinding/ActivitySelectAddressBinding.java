/*
 * Gives typed access to the address-selection screen's views: a pull-to-refresh container, a
 * PullableRecyclerView inside it, an empty-state view, a bottom button label, and an included
 * top-bar binding. The static factories inflate R.layout.activity_select_address or wrap an
 * existing view through ViewDataBinding. The overloads without a component use DataBindingUtil's
 * default. The protected constructor is the only writer of the fields and registers the top bar as
 * a child binding.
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
 * Binding for R.layout.activity_select_address; every view field is final and non-null, fixed when the
 * binding is built.
 */
public abstract class ActivitySelectAddressBinding extends ViewDataBinding {

    /**
     * This is typed only as View, so any subclass-specific API needs a cast.
     */
    @NonNull
    public final android.view.View layoutEmpty;

    @NonNull
    public final com.alvirio.winegps.widget.PullableRecyclerView prv;

    @NonNull
    public final view.refresh.PullToRefreshLayout ptrLayout;

    @NonNull
    public final com.alvirio.winegps.databinding.LayoutTopBarBinding topBar;

    @NonNull
    public final android.widget.TextView tvBottomButton;

    protected ActivitySelectAddressBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.view.View layoutEmpty
        , com.alvirio.winegps.widget.PullableRecyclerView prv
        , view.refresh.PullToRefreshLayout ptrLayout
        , com.alvirio.winegps.databinding.LayoutTopBarBinding topBar
        , android.widget.TextView tvBottomButton
    ) {
        // The superclass keeps the component, the root and the observed-field count, which is 1
        // (the top bar) in the concrete subclass.
        super(_bindingComponent, _root, _localFieldCount);
        this.layoutEmpty = layoutEmpty;
        this.prv = prv;
        this.ptrLayout = ptrLayout;
        this.topBar = topBar;
        // This runs after topBar is assigned because it reads the field; it makes the top bar
        // report changes to this binding.
        setContainedBinding(this.topBar);
        this.tvBottomButton = tvBottomButton;
    }

    @NonNull
    public static ActivitySelectAddressBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // When attachToRoot is true, the tree is added to root; otherwise root only supplies
        // layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivitySelectAddressBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates this layout and returns the binding the library creates for it.
        return ViewDataBinding.<ActivitySelectAddressBinding>inflateInternal(inflater, R.layout.activity_select_address, root, attachToRoot, component);
    }
    @NonNull
    public static ActivitySelectAddressBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivitySelectAddressBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent and false mean no attachment and no parent layout parameters.
        return ViewDataBinding.<ActivitySelectAddressBinding>inflateInternal(inflater, R.layout.activity_select_address, null, false, component);
    }
    public static ActivitySelectAddressBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivitySelectAddressBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only when the view is the root of activity_select_address, because the
        // library resolves the binding by this layout id.
        return (ActivitySelectAddressBinding)bind(component, view, R.layout.activity_select_address);
    }
}
