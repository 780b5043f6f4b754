/*
 * Declares the binding type for item_wine_notes_user and the static entry points that create one,
 * either by inflating that layout or by attaching to a view already inflated from it. The type
 * exposes no view fields, so it carries only what ViewDataBinding holds. Every path ends in
 * inflateInternal or bind with the item_wine_notes_user layout id.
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
 * Binding for R.layout.item_wine_notes_user.
 * Every view field is final and non-null, fixed when the binding is built.
 */
public abstract class ItemWineNotesUserBinding extends ViewDataBinding {

    /**
     * The local field count, the number of observed objects, is passed straight to
     * ViewDataBinding.
     */
    protected ItemWineNotesUserBinding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static ItemWineNotesUserBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default DataBindingComponent. When attachToRoot is false, root only supplies
        // layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemWineNotesUserBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemWineNotesUserBinding>inflateInternal(inflater, R.layout.item_wine_notes_user, root, attachToRoot, component);
    }
    @NonNull
    public static ItemWineNotesUserBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching, so the returned root gets no layout
        // parameters from a parent.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemWineNotesUserBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ItemWineNotesUserBinding>inflateInternal(inflater, R.layout.item_wine_notes_user, null, false, component);
    }
    public static ItemWineNotesUserBinding bind(@NonNull View view) {
        // The view must come from item_wine_notes_user, because the two-argument form binds it
        // against that layout id.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemWineNotesUserBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemWineNotesUserBinding)bind(component, view, R.layout.item_wine_notes_user);
    }
}
