/*
 * Gives callers typed ways to build a binding for R.layout.layout_content_wine_item, either by
 * inflating the layout or by wrapping a view already inflated from it. The overloads without a
 * component argument look up DataBindingUtil.getDefaultComponent() and forward to the deprecated
 * overloads. Those hand the layout id to ViewDataBinding's inflateInternal or bind helpers, and
 * the concrete subclass does the view wiring. No view fields are declared, so only the root is
 * reachable.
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
 * Binding for R.layout.layout_content_wine_item.
 * Every view field is final and non-null, fixed when the binding is built.
 */
public abstract class LayoutContentWineItemBinding extends ViewDataBinding {

    /**
     * Takes no views of its own; the subclass decides _localFieldCount and passes it through
     * unchanged to ViewDataBinding.
     */
    protected LayoutContentWineItemBinding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static LayoutContentWineItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static LayoutContentWineItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<LayoutContentWineItemBinding>inflateInternal(inflater, R.layout.layout_content_wine_item, root, attachToRoot, component);
    }
    @NonNull
    public static LayoutContentWineItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static LayoutContentWineItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With a null parent and attach false, the root comes back detached, and its layout_
        // attributes are not turned into layout params.
        return ViewDataBinding.<LayoutContentWineItemBinding>inflateInternal(inflater, R.layout.layout_content_wine_item, null, false, component);
    }
    public static LayoutContentWineItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static LayoutContentWineItemBinding bind(@NonNull View view, @Nullable Object component) {
        return (LayoutContentWineItemBinding)bind(component, view, R.layout.layout_content_wine_item);
    }
}
