/*
 * Declares the binding type for the framelayour_store_environment layout, exposing its GridView as
 * a public final field and offering static factories. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with this layout id, and both bind overloads attach to a view
 * that is already inflated. The forms without a component argument fill in DataBindingUtil's
 * default component, and FramelayourStoreEnvironmentBindingImpl supplies the constructor
 * arguments.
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
 * Binding for R.layout.framelayour_store_environment.
 * Every view field is final and non-null, fixed when the binding is built.
 */
public abstract class FramelayourStoreEnvironmentBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.GridView frameStoreEnvironmentPicture;

    protected FramelayourStoreEnvironmentBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.GridView frameStoreEnvironmentPicture
    ) {
        // The local field count sizes the parent's table of observed fields; the Impl subclass
        // passes 0.
        super(_bindingComponent, _root, _localFieldCount);
        this.frameStoreEnvironmentPicture = frameStoreEnvironmentPicture;
    }

    @NonNull
    public static FramelayourStoreEnvironmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FramelayourStoreEnvironmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // A non-null root supplies layout parameters and, when attachToRoot is true, becomes the
        // new view's parent.
        return ViewDataBinding.<FramelayourStoreEnvironmentBinding>inflateInternal(inflater, R.layout.framelayour_store_environment, root, attachToRoot, component);
    }
    @NonNull
    public static FramelayourStoreEnvironmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FramelayourStoreEnvironmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent, so the returned root view is detached.
        return ViewDataBinding.<FramelayourStoreEnvironmentBinding>inflateInternal(inflater, R.layout.framelayour_store_environment, null, false, component);
    }
    public static FramelayourStoreEnvironmentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FramelayourStoreEnvironmentBinding bind(@NonNull View view, @Nullable Object component) {
        // bind looks up the binding class by layout id, so the view must come from
        // framelayour_store_environment for this cast to hold.
        return (FramelayourStoreEnvironmentBinding)bind(component, view, R.layout.framelayour_store_environment);
    }
}
