/*
 * Typed holder for a layout whose root ConstraintLayout is itself a public field, next to a name
 * and a detail text view. The protected constructor stores the three views a subclass gives it.
 * The static inflate and bind methods create or fetch the binding for item_simple_location_info
 * through ViewDataBinding, using the default component unless one is passed to the deprecated
 * overloads.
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
 * Binding for R.layout.item_simple_location_info.
 * Every view field is final and non-null, fixed when the binding is built.
 */
public abstract class ItemSimpleLocationInfoBinding extends ViewDataBinding {

    /**
     * The root view itself, exposed so callers can reach the whole item.
     */
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clRoot;

    @NonNull
    public final android.widget.TextView tvDetail;

    @NonNull
    public final android.widget.TextView tvName;

    protected ItemSimpleLocationInfoBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.constraintlayout.widget.ConstraintLayout clRoot
        , android.widget.TextView tvDetail
        , android.widget.TextView tvName
    ) {
        // The base constructor runs first; the views are assigned after it and never change.
        super(_bindingComponent, _root, _localFieldCount);
        this.clRoot = clRoot;
        this.tvDetail = tvDetail;
        this.tvName = tvName;
    }

    @NonNull
    public static ItemSimpleLocationInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Picks DataBindingUtil's default component, then inflates with the given parent and
        // attach choice.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemSimpleLocationInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemSimpleLocationInfoBinding>inflateInternal(inflater, R.layout.item_simple_location_info, root, attachToRoot, component);
    }
    @NonNull
    public static ItemSimpleLocationInfoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemSimpleLocationInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent with attachToRoot set to false leaves the root unattached and without
        // parent layout params.
        return ViewDataBinding.<ItemSimpleLocationInfoBinding>inflateInternal(inflater, R.layout.item_simple_location_info, null, false, component);
    }
    public static ItemSimpleLocationInfoBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemSimpleLocationInfoBinding bind(@NonNull View view, @Nullable Object component) {
        // Finds or builds the binding for item_simple_location_info on the given view and casts it
        // to this type.
        return (ItemSimpleLocationInfoBinding)bind(component, view, R.layout.item_simple_location_info);
    }
}
