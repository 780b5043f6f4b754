/*
 * Offers typed construction for R.layout.layout_dropdown_content: inflate overloads for a fresh
 * view tree and bind overloads for a view already inflated from that layout. Each short overload
 * supplies DataBindingUtil.getDefaultComponent() and forwards to a deprecated overload taking a
 * component. That overload calls ViewDataBinding's inflateInternal or bind with the layout id and
 * relies on the concrete subclass for wiring. No view fields are declared, so the binding offers
 * only its root.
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
 * Binding for R.layout.layout_dropdown_content.
 * Every view field is final and non-null, fixed when the binding is built.
 */
public abstract class LayoutDropdownContentBinding extends ViewDataBinding {

    /**
     * There are no views to store here; _localFieldCount from the subclass goes straight to
     * ViewDataBinding.
     */
    protected LayoutDropdownContentBinding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static LayoutDropdownContentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static LayoutDropdownContentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<LayoutDropdownContentBinding>inflateInternal(inflater, R.layout.layout_dropdown_content, root, attachToRoot, component);
    }
    @NonNull
    public static LayoutDropdownContentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static LayoutDropdownContentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<LayoutDropdownContentBinding>inflateInternal(inflater, R.layout.layout_dropdown_content, null, false, component);
    }
    public static LayoutDropdownContentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static LayoutDropdownContentBinding bind(@NonNull View view, @Nullable Object component) {
        return (LayoutDropdownContentBinding)bind(component, view, R.layout.layout_dropdown_content);
    }
}
