/*
 * Abstract holder of the auth-info result screen: one Button and the included topBar binding. The
 * subclass passes both in, and the constructor stores them and makes this binding topBar's
 * container. All inflate overloads go through inflateInternal with
 * R.layout.activity_auth_info_result, and bind returns the binding for an existing view from that
 * layout.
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
 * Binding for R.layout.activity_auth_info_result; every view field is final and non-null, fixed when the
 * binding is built.
 */
public abstract class ActivityAuthInfoResultBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.Button btToPersonCenter;

    /**
     * A child binding, not a view; its own fields hold the bar's views.
     */
    @NonNull
    public final com.alvirio.winegps.databinding.LayoutTopBarBinding topBar;

    /**
     * Parameters must be passed in this order by the subclass, which uses 1 for _localFieldCount.
     */
    protected ActivityAuthInfoResultBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.Button btToPersonCenter
        , com.alvirio.winegps.databinding.LayoutTopBarBinding topBar
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btToPersonCenter = btToPersonCenter;
        this.topBar = topBar;
        // Routes topBar's rebind requests through this binding; it runs only after the field is
        // assigned.
        setContainedBinding(this.topBar);
    }

    @NonNull
    public static ActivityAuthInfoResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses DataBindingUtil's default component, which may be null.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityAuthInfoResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityAuthInfoResultBinding>inflateInternal(inflater, R.layout.activity_auth_info_result, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityAuthInfoResultBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityAuthInfoResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent is given, so the root's layout_ attributes have nothing to resolve against.
        return ViewDataBinding.<ActivityAuthInfoResultBinding>inflateInternal(inflater, R.layout.activity_auth_info_result, null, false, component);
    }
    public static ActivityAuthInfoResultBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityAuthInfoResultBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must come from activity_auth_info_result for the cast to hold.
        return (ActivityAuthInfoResultBinding)bind(component, view, R.layout.activity_auth_info_result);
    }
}
