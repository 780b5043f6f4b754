/*
 * Declares the binding type for imageview_dp_30_ml_dp_10, whose only exposed view, xiv, is also
 * the layout's root. The inflate overloads route to ViewDataBinding.inflateInternal with this
 * layout id, and the bind overloads wrap a view that already exists. Overloads that omit the
 * component use DataBindingUtil's default.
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
 * Binding for R.layout.imageview_dp_30_ml_dp_10.
 * Every view field is final and non-null, fixed when the binding is built.
 */
public abstract class ImageviewDp30MlDp10Binding extends ViewDataBinding {

    @NonNull
    public final view.XCRoundRectImageView xiv;

    protected ImageviewDp30MlDp10Binding(Object _bindingComponent, View _root, int _localFieldCount
        , view.XCRoundRectImageView xiv
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        // Set once here and never reassigned; ImageviewDp30MlDp10BindingImpl passes the root view
        // itself.
        this.xiv = xiv;
    }

    @NonNull
    public static ImageviewDp30MlDp10Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ImageviewDp30MlDp10Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With a null root the inflated view gets no parent layout parameters, and attachToRoot
        // only matters when root is non-null.
        return ViewDataBinding.<ImageviewDp30MlDp10Binding>inflateInternal(inflater, R.layout.imageview_dp_30_ml_dp_10, root, attachToRoot, component);
    }
    @NonNull
    public static ImageviewDp30MlDp10Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ImageviewDp30MlDp10Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ImageviewDp30MlDp10Binding>inflateInternal(inflater, R.layout.imageview_dp_30_ml_dp_10, null, false, component);
    }
    public static ImageviewDp30MlDp10Binding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ImageviewDp30MlDp10Binding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only when the view was inflated from imageview_dp_30_ml_dp_10, because
        // bind picks the binding class by layout id.
        return (ImageviewDp30MlDp10Binding)bind(component, view, R.layout.imageview_dp_30_ml_dp_10);
    }
}
