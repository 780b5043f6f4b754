/*
 * Exposes the GridView of framelayour_green as frameStoreGreenPicture, its only named view. A
 * caller either inflates the layout through one of the static inflate overloads, which pass the
 * layout id to ViewDataBinding.inflateInternal, or wraps an inflated tree with bind. The overloads
 * without a component argument add DataBindingUtil's default component.
 * FramelayourGreenBindingImpl supplies the GridView from slot 1 of its mapped views.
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
 * Binding for R.layout.framelayour_green.
 * Every view field is final and non-null, fixed when the binding is built.
 */
public abstract class FramelayourGreenBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.GridView frameStoreGreenPicture;

    /**
     * FramelayourGreenBindingImpl calls this with a local field count of 0 and the GridView cast
     * from slot 1.
     */
    protected FramelayourGreenBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.GridView frameStoreGreenPicture
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.frameStoreGreenPicture = frameStoreGreenPicture;
    }

    @NonNull
    public static FramelayourGreenBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // attachToRoot true adds the inflated view to root; false uses root only to build layout
        // params.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FramelayourGreenBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FramelayourGreenBinding>inflateInternal(inflater, R.layout.framelayour_green, root, attachToRoot, component);
    }
    @NonNull
    public static FramelayourGreenBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the returned view must be added to a hierarchy by the
        // caller.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FramelayourGreenBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<FramelayourGreenBinding>inflateInternal(inflater, R.layout.framelayour_green, null, false, component);
    }
    public static FramelayourGreenBinding bind(@NonNull View view) {
        // The view must be the root of framelayour_green, because the layout id decides which
        // binding is built.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FramelayourGreenBinding bind(@NonNull View view, @Nullable Object component) {
        return (FramelayourGreenBinding)bind(component, view, R.layout.framelayour_green);
    }
}
