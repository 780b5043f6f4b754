/*
 * Wraps R.layout.page_layout_load_list, which exposes no view fields, so callers reach its views
 * only through getRoot(). The inflate overloads create the tree and the bind overloads attach to
 * an existing one, both through ViewDataBinding. The overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent() to the deprecated ones.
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
 * Binding for R.layout.page_layout_load_list.
 * Every view field is final and non-null, fixed when the binding is built.
 */
public abstract class PageLayoutLoadListBinding extends ViewDataBinding {

    /**
     * Takes no views beyond the root the base class keeps.
     */
    protected PageLayoutLoadListBinding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static PageLayoutLoadListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static PageLayoutLoadListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The tree is added to root only when attachToRoot is true; otherwise root just supplies
        // layout params.
        return ViewDataBinding.<PageLayoutLoadListBinding>inflateInternal(inflater, R.layout.page_layout_load_list, root, attachToRoot, component);
    }
    @NonNull
    public static PageLayoutLoadListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static PageLayoutLoadListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<PageLayoutLoadListBinding>inflateInternal(inflater, R.layout.page_layout_load_list, null, false, component);
    }
    public static PageLayoutLoadListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static PageLayoutLoadListBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must come from page_layout_load_list for the cast to hold.
        return (PageLayoutLoadListBinding)bind(component, view, R.layout.page_layout_load_list);
    }
}
