/*
 * Declares the binding type for the system message item layout, which has content, time and go-to
 * text views. A subclass supplies the three views to the protected constructor, which stores them
 * in final fields. The static inflate and bind overloads create instances from
 * R.layout.item_system_message with the default component, or with a caller-given one in the
 * deprecated forms.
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
 * Binding for R.layout.item_system_message.
 * Every view field is final and non-null, fixed when the binding is built.
 */
public abstract class ItemSystemMessageBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.TextView tvContent;

    @NonNull
    public final android.widget.TextView tvGoTo;

    @NonNull
    public final android.widget.TextView tvTime;

    /**
     * Arguments follow alphabetical field order, so a subclass must match tvContent, tvGoTo,
     * tvTime in that sequence.
     */
    protected ItemSystemMessageBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView tvContent
        , android.widget.TextView tvGoTo
        , android.widget.TextView tvTime
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvContent = tvContent;
        this.tvGoTo = tvGoTo;
        this.tvTime = tvTime;
    }

    @NonNull
    public static ItemSystemMessageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemSystemMessageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates item_system_message and returns the binding created for it.
        return ViewDataBinding.<ItemSystemMessageBinding>inflateInternal(inflater, R.layout.item_system_message, root, attachToRoot, component);
    }
    @NonNull
    public static ItemSystemMessageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemSystemMessageBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ItemSystemMessageBinding>inflateInternal(inflater, R.layout.item_system_message, null, false, component);
    }
    /**
     * Binds a view already inflated from this layout.
     */
    public static ItemSystemMessageBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemSystemMessageBinding bind(@NonNull View view, @Nullable Object component) {
        // Looked up by layout id and cast to this type.
        return (ItemSystemMessageBinding)bind(component, view, R.layout.item_system_message);
    }
}
