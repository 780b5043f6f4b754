/*
 * Holds direct references to the views of the address selection item layout: the clInfo container,
 * a location icon, and text views for the name, address, phone, modify and delete. Instances are
 * obtained only through the static inflate and bind methods, which pass
 * R.layout.item_select_address to the data binding runtime. The runtime creates the concrete
 * subclass and passes the resolved views to the protected constructor. The overloads without a
 * component supply DataBindingUtil.getDefaultComponent().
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
 * Binding for R.layout.item_select_address.
 * Every view field is final and non-null, fixed when the binding is built.
 */
public abstract class ItemSelectAddressBinding extends ViewDataBinding {

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clInfo;

    @NonNull
    public final android.widget.ImageView ivLocation;

    @NonNull
    public final android.widget.TextView tvDelete;

    @NonNull
    public final android.widget.TextView tvLocationAddress;

    @NonNull
    public final android.widget.TextView tvLocationName;

    @NonNull
    public final android.widget.TextView tvModify;

    @NonNull
    public final android.widget.TextView tvPhone;

    /**
     * Only a subclass calls this. Every view must already be resolved from the inflated hierarchy
     * and be of the declared type. _localFieldCount is passed through to the base class, which
     * uses it to size its observed fields.
     */
    protected ItemSelectAddressBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.constraintlayout.widget.ConstraintLayout clInfo
        , android.widget.ImageView ivLocation
        , android.widget.TextView tvDelete
        , android.widget.TextView tvLocationAddress
        , android.widget.TextView tvLocationName
        , android.widget.TextView tvModify
        , android.widget.TextView tvPhone
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clInfo = clInfo;
        this.ivLocation = ivLocation;
        this.tvDelete = tvDelete;
        this.tvLocationAddress = tvLocationAddress;
        this.tvLocationName = tvLocationName;
        this.tvModify = tvModify;
        this.tvPhone = tvPhone;
    }

    @NonNull
    public static ItemSelectAddressBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemSelectAddressBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Every inflate path with a parent arrives here; the runtime inflates the layout and
        // returns the binding for its root.
        return ViewDataBinding.<ItemSelectAddressBinding>inflateInternal(inflater, R.layout.item_select_address, root, attachToRoot, component);
    }
    @NonNull
    public static ItemSelectAddressBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemSelectAddressBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ItemSelectAddressBinding>inflateInternal(inflater, R.layout.item_select_address, null, false, component);
    }
    /**
     * The view must be the root inflated from this layout. If a binding is already attached to it,
     * that binding is returned.
     */
    public static ItemSelectAddressBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemSelectAddressBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds because the runtime finds the binding by this layout id.
        return (ItemSelectAddressBinding)bind(component, view, R.layout.item_select_address);
    }
}
