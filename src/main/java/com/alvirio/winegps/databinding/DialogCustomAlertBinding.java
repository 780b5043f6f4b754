/*
 * Gives typed access to the five TextViews of the dialog_custom_alert layout: title, content,
 * download message and the positive and negative buttons. The static inflate methods inflate the
 * layout and return this binding, and bind wraps a tree already inflated from it. The short
 * overloads supply DataBindingUtil's default component and defer to the long ones, which reach
 * ViewDataBinding. A subclass passes the located views to the protected constructor.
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
 * Binding for R.layout.dialog_custom_alert.
 * Every view field is final and non-null, fixed when the binding is built.
 */
public abstract class DialogCustomAlertBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.TextView tvContent;

    /**
     * TextView the subclass takes from the view with id tv_download_msg.
     */
    @NonNull
    public final android.widget.TextView tvDownloadMsg;

    @NonNull
    public final android.widget.TextView tvNegative;

    @NonNull
    public final android.widget.TextView tvPositive;

    @NonNull
    public final android.widget.TextView tvTitle;

    /**
     * Passes _localFieldCount to ViewDataBinding, which allocates its observed-field table from
     * it.
     */
    protected DialogCustomAlertBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView tvContent
        , android.widget.TextView tvDownloadMsg
        , android.widget.TextView tvNegative
        , android.widget.TextView tvPositive
        , android.widget.TextView tvTitle
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvContent = tvContent;
        this.tvDownloadMsg = tvDownloadMsg;
        this.tvNegative = tvNegative;
        this.tvPositive = tvPositive;
        this.tvTitle = tvTitle;
    }

    @NonNull
    public static DialogCustomAlertBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // root supplies layout parameters, and it receives the view only when attachToRoot is
        // true.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static DialogCustomAlertBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<DialogCustomAlertBinding>inflateInternal(inflater, R.layout.dialog_custom_alert, root, attachToRoot, component);
    }
    @NonNull
    public static DialogCustomAlertBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static DialogCustomAlertBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates without a parent and without attaching, so the root view is returned detached.
        return ViewDataBinding.<DialogCustomAlertBinding>inflateInternal(inflater, R.layout.dialog_custom_alert, null, false, component);
    }
    public static DialogCustomAlertBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static DialogCustomAlertBinding bind(@NonNull View view, @Nullable Object component) {
        // view must be the root of a tree inflated from dialog_custom_alert, because that layout
        // id keys the lookup before the cast.
        return (DialogCustomAlertBinding)bind(component, view, R.layout.dialog_custom_alert);
    }
}
