/*
 * Declares the binding type for the store wine item layout, whose views show a product's logo,
 * name, year, origin, volume and price. A concrete subclass resolves the views and passes them in.
 * The constructor stores them in final fields for adapter code to fill. The static inflate and
 * bind overloads build instances from R.layout.item_store_wine, either with the default data
 * binding component or, in the deprecated forms, with one given by the caller.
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
 * Binding for R.layout.item_store_wine.
 * Every view field is final and non-null, fixed when the binding is built.
 */
public abstract class ItemStoreWineBinding extends ViewDataBinding {

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clRoot;

    @NonNull
    public final com.alvirio.winegps.widget.SoildScaleImageView ivGoodLogo;

    @NonNull
    public final android.widget.ImageView ivGoodPrice;

    @NonNull
    public final android.widget.TextView tvGoodName;

    @NonNull
    public final android.widget.TextView tvGoodPrice;

    @NonNull
    public final android.widget.TextView tvOrigin;

    @NonNull
    public final android.widget.TextView tvVolume;

    @NonNull
    public final android.widget.TextView tvYear;

    /**
     * Views arrive in alphabetical field order, which fixes the argument positions a subclass must
     * use; _localFieldCount goes to the base class for observable tracking.
     */
    protected ItemStoreWineBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.constraintlayout.widget.ConstraintLayout clRoot
        , com.alvirio.winegps.widget.SoildScaleImageView ivGoodLogo
        , android.widget.ImageView ivGoodPrice
        , android.widget.TextView tvGoodName
        , android.widget.TextView tvGoodPrice
        , android.widget.TextView tvOrigin
        , android.widget.TextView tvVolume
        , android.widget.TextView tvYear
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clRoot = clRoot;
        this.ivGoodLogo = ivGoodLogo;
        this.ivGoodPrice = ivGoodPrice;
        this.tvGoodName = tvGoodName;
        this.tvGoodPrice = tvGoodPrice;
        this.tvOrigin = tvOrigin;
        this.tvVolume = tvVolume;
        this.tvYear = tvYear;
    }

    @NonNull
    public static ItemStoreWineBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemStoreWineBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates item_store_wine and returns the binding created for that
        // layout.
        return ViewDataBinding.<ItemStoreWineBinding>inflateInternal(inflater, R.layout.item_store_wine, root, attachToRoot, component);
    }
    @NonNull
    public static ItemStoreWineBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemStoreWineBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ItemStoreWineBinding>inflateInternal(inflater, R.layout.item_store_wine, null, false, component);
    }
    /**
     * For a view already inflated from item_store_wine, using the default component.
     */
    public static ItemStoreWineBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemStoreWineBinding bind(@NonNull View view, @Nullable Object component) {
        // The base bind resolves the binding by layout id, and the result is cast here.
        return (ItemStoreWineBinding)bind(component, view, R.layout.item_store_wine);
    }
}
