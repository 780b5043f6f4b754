/*
 * Declares the message list item binding, which has no view fields, so only getRoot reaches its
 * inflated view. Every inflate and bind overload resolves to ViewDataBinding with
 * R.layout.item_message. The non-deprecated overloads supply DataBindingUtil's default component.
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
 * Binding for R.layout.item_message.
 * Every view field is final and non-null, fixed when the binding is built.
 */
public abstract class ItemMessageBinding extends ViewDataBinding {

    protected ItemMessageBinding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        // With no view arguments, the subclass passes only the component, root and local field
        // count.
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static ItemMessageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemMessageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemMessageBinding>inflateInternal(inflater, R.layout.item_message, root, attachToRoot, component);
    }
    @NonNull
    public static ItemMessageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemMessageBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and attachToRoot false, so the view is detached and has no
        // container layout parameters.
        return ViewDataBinding.<ItemMessageBinding>inflateInternal(inflater, R.layout.item_message, null, false, component);
    }
    public static ItemMessageBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemMessageBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds an existing view instead of inflating one, and casts the generic result to this
        // type.
        return (ItemMessageBinding)bind(component, view, R.layout.item_message);
    }
}
