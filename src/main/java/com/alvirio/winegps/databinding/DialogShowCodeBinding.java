/*
 * Exposes two ImageViews of R.layout.dialog_show_code as public fields. The binding can be
 * obtained by inflating the layout, with or without a parent, or by binding a view that already
 * holds it. Overloads without a component pass DataBindingUtil.getDefaultComponent() to their
 * deprecated component-taking twins, which delegate to ViewDataBinding. A subclass supplies the
 * two views through the protected constructor.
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
 * Binding for R.layout.dialog_show_code.
 * Every view field is final and non-null, fixed when the binding is built.
 */
public abstract class DialogShowCodeBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.ImageView ivClose;

    @NonNull
    public final android.widget.ImageView ivCode;

    /**
     * Called by a subclass with views it has already found. Both parameters are ImageViews stored
     * in the order ivClose, ivCode, so swapped arguments compile and silently swap the fields.
     */
    protected DialogShowCodeBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView ivClose
        , android.widget.ImageView ivCode
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivClose = ivClose;
        this.ivCode = ivCode;
    }

    @NonNull
    public static DialogShowCodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static DialogShowCodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<DialogShowCodeBinding>inflateInternal(inflater, R.layout.dialog_show_code, root, attachToRoot, component);
    }
    @NonNull
    public static DialogShowCodeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static DialogShowCodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<DialogShowCodeBinding>inflateInternal(inflater, R.layout.dialog_show_code, null, false, component);
    }
    /**
     * view must be the root of an inflated dialog_show_code layout, since the result is cast to
     * DialogShowCodeBinding.
     */
    public static DialogShowCodeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static DialogShowCodeBinding bind(@NonNull View view, @Nullable Object component) {
        return (DialogShowCodeBinding)bind(component, view, R.layout.dialog_show_code);
    }
}
