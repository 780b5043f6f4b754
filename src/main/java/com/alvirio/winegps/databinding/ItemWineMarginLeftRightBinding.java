/*
 * Holds the views of the item_wine_margin_left_right layout: its root ConstraintLayout and the
 * binding of the store-wine item it includes. Every inflate and bind factory ends in
 * ViewDataBinding.inflateInternal or bind with this layout's resource id and a binding component.
 * The concrete subclass looks up the views and handles rebinding.
 */
package com.alvirio.winegps.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.alvirio.winegps.R;

public abstract class ItemWineMarginLeftRightBinding extends ViewDataBinding {
    /**
     * Binding of the included item_store_wine layout, not a view; the views of that layout are
     * reached through it.
     */
    @NonNull
    public final ItemStoreWineBinding clItemStoreWine;
    @NonNull
    public final ConstraintLayout clR;

    protected ItemWineMarginLeftRightBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ItemStoreWineBinding clItemStoreWine, ConstraintLayout clR) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clItemStoreWine = clItemStoreWine;
        // Registering the nested binding as contained makes this binding its container, so
        // rebinding and lifecycle handling for the nested views can go through this one.
        setContainedBinding(this.clItemStoreWine);
        this.clR = clR;
    }

    @NonNull
    public static ItemWineMarginLeftRightBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // The default component is whatever DataBindingUtil.setDefaultComponent last stored, which
        // is null if it was never called.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemWineMarginLeftRightBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast holds because the resource id passed here is this binding's own layout; with
        // attachToRoot false, root only supplies layout params.
        return (ItemWineMarginLeftRightBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_wine_margin_left_right, root, attachToRoot, component);
    }

    @NonNull
    public static ItemWineMarginLeftRightBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemWineMarginLeftRightBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // With no parent and attachToRoot false, the inflated view comes back detached from any
        // hierarchy.
        return (ItemWineMarginLeftRightBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_wine_margin_left_right, null, false, component);
    }

    public static ItemWineMarginLeftRightBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemWineMarginLeftRightBinding bind(@NonNull View view,
            @Nullable Object component) {
        // The view must have been inflated from item_wine_margin_left_right, since the layout id
        // passed here selects which binding class is built for it.
        return (ItemWineMarginLeftRightBinding)bind(component, view, R.layout.item_wine_margin_left_right);
    }
}
