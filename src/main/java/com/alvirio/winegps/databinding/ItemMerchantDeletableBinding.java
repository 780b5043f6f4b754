/*
 * Declares the deletable merchant item binding: a checkbox plus a nested ItemMerchantBinding for
 * the included merchant content, both passed in by the concrete subclass. The static inflate and
 * bind overloads all end in ViewDataBinding's inflateInternal or bind with
 * R.layout.item_merchant_deletable. The shorter overloads fill in the default binding component.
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
 * Binding for R.layout.item_merchant_deletable.
 * Every view field is final and non-null, fixed when the binding is built.
 */
public abstract class ItemMerchantDeletableBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.CheckBox cbDeleteManager;

    /**
     * This is a nested binding rather than a view, so reach the merchant item's views through its
     * own fields.
     */
    @NonNull
    public final com.alvirio.winegps.databinding.ItemMerchantBinding clContentRoot;

    protected ItemMerchantDeletableBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.CheckBox cbDeleteManager
        , com.alvirio.winegps.databinding.ItemMerchantBinding clContentRoot
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cbDeleteManager = cbDeleteManager;
        this.clContentRoot = clContentRoot;
        // Registers the nested binding as contained only after the field is set, which ties it to
        // this binding as its parent.
        setContainedBinding(this.clContentRoot);
    }

    @NonNull
    public static ItemMerchantDeletableBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false, root only supplies layout parameters and the new view is not
        // added to it.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemMerchantDeletableBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemMerchantDeletableBinding>inflateInternal(inflater, R.layout.item_merchant_deletable, root, attachToRoot, component);
    }
    @NonNull
    public static ItemMerchantDeletableBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemMerchantDeletableBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With no parent, the view is inflated detached and gets no layout parameters from a
        // container.
        return ViewDataBinding.<ItemMerchantDeletableBinding>inflateInternal(inflater, R.layout.item_merchant_deletable, null, false, component);
    }
    public static ItemMerchantDeletableBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemMerchantDeletableBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemMerchantDeletableBinding)bind(component, view, R.layout.item_merchant_deletable);
    }
}
