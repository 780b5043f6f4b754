/*
 * Gives typed access to the views of activity_select_wine_to_add: a RecyclerView list, an info
 * TextView, two buttons (btnCancel and btnReshoot) and the included top bar. The static inflate
 * and bind methods return the concrete subclass, which hands each view to the protected
 * constructor to be stored once. The top bar is carried as a child binding and registered, so that
 * its pending work and lifecycle follow this binding.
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
 * Binding for R.layout.activity_select_wine_to_add; every view field is final and non-null, fixed when the
 * binding is built.
 */
public abstract class ActivitySelectWineToAddBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.Button btnCancel;

    @NonNull
    public final android.widget.Button btnReshoot;

    /**
     * A plain RecyclerView. Any adapter and layout manager are left to the caller.
     */
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rv;

    /**
     * The included top bar as its own binding. Its views are reached through that binding's
     * fields.
     */
    @NonNull
    public final com.alvirio.winegps.databinding.LayoutTopBarBinding topBar;

    @NonNull
    public final android.widget.TextView tvToAddInfo;

    /**
     * Each argument goes into the field of the same name, in this order. btnCancel and btnReshoot
     * share a type, so an order mistake would compile and swap them.
     */
    protected ActivitySelectWineToAddBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.Button btnCancel
        , android.widget.Button btnReshoot
        , androidx.recyclerview.widget.RecyclerView rv
        , com.alvirio.winegps.databinding.LayoutTopBarBinding topBar
        , android.widget.TextView tvToAddInfo
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnCancel = btnCancel;
        this.btnReshoot = btnReshoot;
        this.rv = rv;
        this.topBar = topBar;
        // Must follow the assignment it reads. It links the child so that top-bar changes reach
        // this binding's onFieldChange.
        setContainedBinding(this.topBar);
        this.tvToAddInfo = tvToAddInfo;
    }

    @NonNull
    public static ActivitySelectWineToAddBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivitySelectWineToAddBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The layout joins root only when attachToRoot is true, and getRoot is the layout root
        // either way.
        return ViewDataBinding.<ActivitySelectWineToAddBinding>inflateInternal(inflater, R.layout.activity_select_wine_to_add, root, attachToRoot, component);
    }
    @NonNull
    public static ActivitySelectWineToAddBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the caller must attach getRoot, for example with setContentView.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivitySelectWineToAddBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActivitySelectWineToAddBinding>inflateInternal(inflater, R.layout.activity_select_wine_to_add, null, false, component);
    }
    /**
     * The view has to be the root of activity_select_wine_to_add, the layout id that the base bind
     * uses.
     */
    public static ActivitySelectWineToAddBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivitySelectWineToAddBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivitySelectWineToAddBinding)bind(component, view, R.layout.activity_select_wine_to_add);
    }
}
