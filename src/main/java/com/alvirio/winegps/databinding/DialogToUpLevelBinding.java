/*
 * Exposes one ImageView of R.layout.dialog_to_up_level as the ivClose field. The binding can be
 * obtained by inflating the layout or by binding a view that already holds it. Overloads without a
 * component pass DataBindingUtil.getDefaultComponent() to their deprecated twins, which call
 * ViewDataBinding.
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
 * Binding for R.layout.dialog_to_up_level.
 * Every view field is final and non-null, fixed when the binding is built.
 */
public abstract class DialogToUpLevelBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.ImageView ivClose;

    /**
     * The subclass passes the ImageView it found by id, while ViewDataBinding receives the
     * component, root and local field count.
     */
    protected DialogToUpLevelBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView ivClose
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivClose = ivClose;
    }

    @NonNull
    public static DialogToUpLevelBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static DialogToUpLevelBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<DialogToUpLevelBinding>inflateInternal(inflater, R.layout.dialog_to_up_level, root, attachToRoot, component);
    }
    @NonNull
    public static DialogToUpLevelBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static DialogToUpLevelBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes a null parent and false, so the inflated root is not attached and its layout_
        // attributes produce no LayoutParams.
        return ViewDataBinding.<DialogToUpLevelBinding>inflateInternal(inflater, R.layout.dialog_to_up_level, null, false, component);
    }
    public static DialogToUpLevelBinding bind(@NonNull View view) {
        // The view must be the root of a dialog_to_up_level layout, because the result is cast to
        // DialogToUpLevelBinding.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static DialogToUpLevelBinding bind(@NonNull View view, @Nullable Object component) {
        return (DialogToUpLevelBinding)bind(component, view, R.layout.dialog_to_up_level);
    }
}
