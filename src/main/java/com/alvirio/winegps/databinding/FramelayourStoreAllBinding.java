/*
 * Exposes the GridView of framelayour_store_all as frameStoreAllPicture, the only view this
 * binding names. The static inflate overloads hand the layout id to
 * ViewDataBinding.inflateInternal, with DataBindingUtil's default component unless one is given.
 * The bind overloads wrap a tree that is already inflated, and the protected constructor stores
 * the GridView it receives once, as a final field.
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
 * Binding for R.layout.framelayour_store_all.
 * Every view field is final and non-null, fixed when the binding is built.
 */
public abstract class FramelayourStoreAllBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.GridView frameStoreAllPicture;

    /**
     * _localFieldCount counts the observables a subclass may watch; the GridView is stored exactly
     * as passed.
     */
    protected FramelayourStoreAllBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.GridView frameStoreAllPicture
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.frameStoreAllPicture = frameStoreAllPicture;
    }

    @NonNull
    public static FramelayourStoreAllBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Forwards with the default component; root may be null when attachToRoot is false.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FramelayourStoreAllBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FramelayourStoreAllBinding>inflateInternal(inflater, R.layout.framelayour_store_all, root, attachToRoot, component);
    }
    @NonNull
    public static FramelayourStoreAllBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses a null parent and attachToRoot false, so the caller attaches the returned root and
        // its XML layout attributes are not applied as layout params here.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FramelayourStoreAllBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<FramelayourStoreAllBinding>inflateInternal(inflater, R.layout.framelayour_store_all, null, false, component);
    }
    public static FramelayourStoreAllBinding bind(@NonNull View view) {
        // Works only when the view is the root of framelayour_store_all, since the binding is
        // looked up by that layout id.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FramelayourStoreAllBinding bind(@NonNull View view, @Nullable Object component) {
        return (FramelayourStoreAllBinding)bind(component, view, R.layout.framelayour_store_all);
    }
}
