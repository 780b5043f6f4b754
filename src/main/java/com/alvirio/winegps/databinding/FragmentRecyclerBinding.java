/*
 * Provides typed inflate and bind entry points for fragment_recycler, a layout whose binding
 * exposes no view fields at all. Both inflate paths delegate to ViewDataBinding.inflateInternal
 * with the layout id, and both bind paths delegate to the library's bind with the same id. Those
 * calls produce FragmentRecyclerBindingImpl, which forwards only the component, root and field
 * count to this constructor.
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
 * Binding for R.layout.fragment_recycler.
 * Every view field is final and non-null, fixed when the binding is built.
 */
public abstract class FragmentRecyclerBinding extends ViewDataBinding {

    /**
     * No view parameters: FragmentRecyclerBindingImpl passes only the component, the root and a
     * local field count of 0.
     */
    protected FragmentRecyclerBinding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static FragmentRecyclerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Adds the default DataBindingComponent and forwards; root is nullable and only consulted
        // for layout params when attachToRoot is false.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentRecyclerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentRecyclerBinding>inflateInternal(inflater, R.layout.fragment_recycler, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentRecyclerBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses a null parent with attachToRoot false, leaving the returned root detached.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentRecyclerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<FragmentRecyclerBinding>inflateInternal(inflater, R.layout.fragment_recycler, null, false, component);
    }
    public static FragmentRecyclerBinding bind(@NonNull View view) {
        // The view must be the root of fragment_recycler; the layout id picks the binding that is
        // returned.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentRecyclerBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentRecyclerBinding)bind(component, view, R.layout.fragment_recycler);
    }
}
