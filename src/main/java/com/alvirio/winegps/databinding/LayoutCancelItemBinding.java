/*
 * Declares the binding for layout_cancel_item, along with the static inflate and bind entry points
 * for that layout id. It exposes no view fields beyond what ViewDataBinding holds, and every entry
 * point resolves through inflateInternal or bind with the layout_cancel_item id.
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
 * Binding for R.layout.layout_cancel_item.
 * Every view field is final and non-null, fixed when the binding is built.
 */
public abstract class LayoutCancelItemBinding extends ViewDataBinding {

    /**
     * The field count is passed through unchanged. LayoutCancelItemBindingImpl passes 0.
     */
    protected LayoutCancelItemBinding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static LayoutCancelItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component. When attachToRoot is false, the parent only supplies layout
        // parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static LayoutCancelItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<LayoutCancelItemBinding>inflateInternal(inflater, R.layout.layout_cancel_item, root, attachToRoot, component);
    }
    @NonNull
    public static LayoutCancelItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root gets no parent layout parameters.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static LayoutCancelItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<LayoutCancelItemBinding>inflateInternal(inflater, R.layout.layout_cancel_item, null, false, component);
    }
    public static LayoutCancelItemBinding bind(@NonNull View view) {
        // Attaches to a view already inflated from layout_cancel_item instead of inflating a new
        // one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static LayoutCancelItemBinding bind(@NonNull View view, @Nullable Object component) {
        return (LayoutCancelItemBinding)bind(component, view, R.layout.layout_cancel_item);
    }
}
