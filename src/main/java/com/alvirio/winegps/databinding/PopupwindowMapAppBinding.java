/*
 * Gives typed access to five text views of layout popupwindow_map_app, named for a cancel action
 * and four map choices. inflate builds a new tree from the layout and bind wraps an existing one.
 * Each overload without a component passes DataBindingUtil.getDefaultComponent() to the deprecated
 * overload that takes one. The views reach the protected constructor from a concrete subclass.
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
 * Binding for R.layout.popupwindow_map_app.
 * Every view field is final and non-null, fixed when the binding is built.
 */
public abstract class PopupwindowMapAppBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.TextView tvCancel;

    @NonNull
    public final android.widget.TextView tvMapAmap;

    @NonNull
    public final android.widget.TextView tvMapBaidu;

    @NonNull
    public final android.widget.TextView tvMapIntent;

    @NonNull
    public final android.widget.TextView tvMapTencent;

    /**
     * The local field count passed to the superclass tells it how many observed fields the
     * subclass tracks.
     */
    protected PopupwindowMapAppBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView tvCancel
        , android.widget.TextView tvMapAmap
        , android.widget.TextView tvMapBaidu
        , android.widget.TextView tvMapIntent
        , android.widget.TextView tvMapTencent
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvCancel = tvCancel;
        this.tvMapAmap = tvMapAmap;
        this.tvMapBaidu = tvMapBaidu;
        this.tvMapIntent = tvMapIntent;
        this.tvMapTencent = tvMapTencent;
    }

    @NonNull
    public static PopupwindowMapAppBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true, the tree is added to root at once; with false, root only
        // supplies layout params.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static PopupwindowMapAppBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<PopupwindowMapAppBinding>inflateInternal(inflater, R.layout.popupwindow_map_app, root, attachToRoot, component);
    }
    @NonNull
    public static PopupwindowMapAppBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static PopupwindowMapAppBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // The result is always detached, so the caller must add the returned root view to a parent
        // or pop-up window.
        return ViewDataBinding.<PopupwindowMapAppBinding>inflateInternal(inflater, R.layout.popupwindow_map_app, null, false, component);
    }
    public static PopupwindowMapAppBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static PopupwindowMapAppBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast only succeeds for a view inflated from popupwindow_map_app.
        return (PopupwindowMapAppBinding)bind(component, view, R.layout.popupwindow_map_app);
    }
}
