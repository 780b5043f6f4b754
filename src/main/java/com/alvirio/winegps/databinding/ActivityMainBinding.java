/*
 * Exposes the main screen's TabHost, its tab strip and its content frame as typed fields, with
 * static inflate and bind entry points for R.layout.activity_main. The subclass
 * ActivityMainBindingImpl supplies the views through the protected constructor.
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
 * Binding for R.layout.activity_main; every view field is final and non-null, fixed when the
 * binding is built.
 */
public abstract class ActivityMainBinding extends ViewDataBinding {

    /**
     * Found by the platform id android.R.id.tabcontent, not an app id.
     */
    @NonNull
    public final android.widget.FrameLayout tabcontent;

    /**
     * The layout's root view, slot 0 in the subclass.
     */
    @NonNull
    public final android.widget.TabHost tabhost;

    /**
     * Found by the platform id android.R.id.tabs.
     */
    @NonNull
    public final android.widget.TabWidget tabs;

    /**
     * Parameter order is field order (tabcontent, tabhost, tabs), which the subclass fills from
     * slots 1, 0 and 2.
     */
    protected ActivityMainBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.FrameLayout tabcontent
        , android.widget.TabHost tabhost
        , android.widget.TabWidget tabs
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tabcontent = tabcontent;
        this.tabhost = tabhost;
        this.tabs = tabs;
    }

    @NonNull
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, R.layout.activity_main, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, R.layout.activity_main, null, false, component);
    }
    /**
     * The view must be the root of a tree from R.layout.activity_main for the cast to hold.
     */
    public static ActivityMainBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityMainBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityMainBinding)bind(component, view, R.layout.activity_main);
    }
}
