/*
 * Holds the four views of R.layout.adapter_specialty: an ImageView plus the tvName, tvZanNumber
 * and tvCommentNumber text views. The static inflate methods create the layout and its binding in
 * one step, and bind attaches a binding to a view that is already inflated. Both routes go through
 * ViewDataBinding with this layout id, and the library builds the concrete subclass that resolves
 * the views and hands them to the protected constructor.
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
 * Binding for R.layout.adapter_specialty.
 * Every view field is final and non-null, fixed when the binding is built.
 */
public abstract class AdapterSpecialtyBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.ImageView imageAdapterSpecialty;

    @NonNull
    public final android.widget.TextView tvCommentNumber;

    @NonNull
    public final android.widget.TextView tvName;

    @NonNull
    public final android.widget.TextView tvZanNumber;

    /**
     * Parameters are in alphabetical order of field name, which the subclass must match when it
     * passes its looked-up views.
     */
    protected AdapterSpecialtyBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView imageAdapterSpecialty
        , android.widget.TextView tvCommentNumber
        , android.widget.TextView tvName
        , android.widget.TextView tvZanNumber
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageAdapterSpecialty = imageAdapterSpecialty;
        this.tvCommentNumber = tvCommentNumber;
        this.tvName = tvName;
        this.tvZanNumber = tvZanNumber;
    }

    @NonNull
    public static AdapterSpecialtyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component from DataBindingUtil, which is null unless the app installed
        // one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static AdapterSpecialtyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The inflated root joins root only when attachToRoot is true; otherwise root just shapes
        // its layout params.
        return ViewDataBinding.<AdapterSpecialtyBinding>inflateInternal(inflater, R.layout.adapter_specialty, root, attachToRoot, component);
    }
    @NonNull
    public static AdapterSpecialtyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static AdapterSpecialtyBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflated without a parent, so the root's layout_ attributes wait until the view is
        // placed in a container.
        return ViewDataBinding.<AdapterSpecialtyBinding>inflateInternal(inflater, R.layout.adapter_specialty, null, false, component);
    }
    public static AdapterSpecialtyBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static AdapterSpecialtyBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes view is the root of an adapter_specialty layout.
        return (AdapterSpecialtyBinding)bind(component, view, R.layout.adapter_specialty);
    }
}
