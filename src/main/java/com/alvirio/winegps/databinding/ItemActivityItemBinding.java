/*
 * Declares the binding type for item_activity_item, exposing an ImageView and two TextViews as
 * public final fields that the constructor sets once. The static inflate overloads reach
 * ViewDataBinding.inflateInternal with the item_activity_item layout id, and the bind overloads
 * wrap an existing view. The overloads without a component argument use DataBindingUtil's default
 * component.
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
 * Binding for R.layout.item_activity_item.
 * Every view field is final and non-null, fixed when the binding is built.
 */
public abstract class ItemActivityItemBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.ImageView ivActivityType;

    @NonNull
    public final android.widget.TextView tvActivityPrice;

    @NonNull
    public final android.widget.TextView tvActivityTitle;

    /**
     * View arguments must follow this parameter order; the two TextViews share a type, so swapping
     * them would compile but fill the wrong fields.
     */
    protected ItemActivityItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView ivActivityType
        , android.widget.TextView tvActivityPrice
        , android.widget.TextView tvActivityTitle
    ) {
        // The local field count sizes the parent's table of observed fields.
        super(_bindingComponent, _root, _localFieldCount);
        this.ivActivityType = ivActivityType;
        this.tvActivityPrice = tvActivityPrice;
        this.tvActivityTitle = tvActivityTitle;
    }

    @NonNull
    public static ItemActivityItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemActivityItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // A non-null root provides layout parameters and, with attachToRoot true, also becomes the
        // parent.
        return ViewDataBinding.<ItemActivityItemBinding>inflateInternal(inflater, R.layout.item_activity_item, root, attachToRoot, component);
    }
    @NonNull
    public static ItemActivityItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemActivityItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent, so the returned view is detached.
        return ViewDataBinding.<ItemActivityItemBinding>inflateInternal(inflater, R.layout.item_activity_item, null, false, component);
    }
    public static ItemActivityItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemActivityItemBinding bind(@NonNull View view, @Nullable Object component) {
        // bind chooses the binding class from the layout id, so the cast holds only for a view
        // inflated from item_activity_item.
        return (ItemActivityItemBinding)bind(component, view, R.layout.item_activity_item);
    }
}
