/*
 * Holds the two views of the call popup layout and gives static inflate and bind factories for
 * R.layout.popupwindow_to_call. Every inflate overload reaches inflateInternal, either with the
 * default component or with one the caller supplies. The subclass built for the layout stores its
 * views through the protected constructor.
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
 * Binding for R.layout.popupwindow_to_call.
 * Every view field is final and non-null, fixed when the binding is built.
 */
public abstract class PopupwindowToCallBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.LinearLayout llToCall;

    @NonNull
    public final android.widget.TextView tvCancel;

    /**
     * llToCall and tvCancel are stored in this order, so the subclass must pass them the same way
     * round.
     */
    protected PopupwindowToCallBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.LinearLayout llToCall
        , android.widget.TextView tvCancel
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.llToCall = llToCall;
        this.tvCancel = tvCancel;
    }

    /**
     * attachToRoot decides whether the new view is added to root or root only lends layout
     * parameters.
     */
    @NonNull
    public static PopupwindowToCallBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static PopupwindowToCallBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<PopupwindowToCallBinding>inflateInternal(inflater, R.layout.popupwindow_to_call, root, attachToRoot, component);
    }
    /**
     * Inflates with a null parent and no attaching, so the layout's root layout parameters are
     * left unapplied.
     */
    @NonNull
    public static PopupwindowToCallBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static PopupwindowToCallBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<PopupwindowToCallBinding>inflateInternal(inflater, R.layout.popupwindow_to_call, null, false, component);
    }
    /**
     * Expects the root view of an inflated popupwindow_to_call layout, and casts the binding found
     * for it to this type.
     */
    public static PopupwindowToCallBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static PopupwindowToCallBinding bind(@NonNull View view, @Nullable Object component) {
        return (PopupwindowToCallBinding)bind(component, view, R.layout.popupwindow_to_call);
    }
}
