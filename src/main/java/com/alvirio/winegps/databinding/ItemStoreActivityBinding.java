/*
 * Typed holder for a layout with two image views, a linear layout and six text views. The
 * protected constructor stores the nine views a subclass passes in, in the order of its
 * parameters. The static inflate and bind methods create or look up the binding for
 * item_store_activity through ViewDataBinding. The overloads without a component fill in
 * DataBindingUtil's default component and delegate to the deprecated overloads that take one.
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
 * Binding for R.layout.item_store_activity.
 * Every view field is final and non-null, fixed when the binding is built.
 */
public abstract class ItemStoreActivityBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.ImageView ivActivityLogo;

    @NonNull
    public final android.widget.ImageView ivActivityType;

    /**
     * Typed as LinearLayout, so the view with id ll_activity_price_info must be one, or the
     * concrete class's cast throws during construction.
     */
    @NonNull
    public final android.widget.LinearLayout llActivityPriceInfo;

    @NonNull
    public final android.widget.TextView tvActivityIntroduce;

    @NonNull
    public final android.widget.TextView tvActivityName;

    @NonNull
    public final android.widget.TextView tvActivityPerson;

    @NonNull
    public final android.widget.TextView tvActivityPrice;

    @NonNull
    public final android.widget.TextView tvActivityTime;

    @NonNull
    public final android.widget.TextView tvToActivity;

    protected ItemStoreActivityBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView ivActivityLogo
        , android.widget.ImageView ivActivityType
        , android.widget.LinearLayout llActivityPriceInfo
        , android.widget.TextView tvActivityIntroduce
        , android.widget.TextView tvActivityName
        , android.widget.TextView tvActivityPerson
        , android.widget.TextView tvActivityPrice
        , android.widget.TextView tvActivityTime
        , android.widget.TextView tvToActivity
    ) {
        // The local field count reaches the base class before any view is stored; the concrete
        // class passes 0.
        super(_bindingComponent, _root, _localFieldCount);
        this.ivActivityLogo = ivActivityLogo;
        this.ivActivityType = ivActivityType;
        this.llActivityPriceInfo = llActivityPriceInfo;
        this.tvActivityIntroduce = tvActivityIntroduce;
        this.tvActivityName = tvActivityName;
        this.tvActivityPerson = tvActivityPerson;
        this.tvActivityPrice = tvActivityPrice;
        this.tvActivityTime = tvActivityTime;
        this.tvToActivity = tvToActivity;
    }

    @NonNull
    public static ItemStoreActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Equivalent to the four-argument form with DataBindingUtil.getDefaultComponent().
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemStoreActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // If attachToRoot is true, the root is added to the parent; if false, only the parent's
        // layout params are taken.
        return ViewDataBinding.<ItemStoreActivityBinding>inflateInternal(inflater, R.layout.item_store_activity, root, attachToRoot, component);
    }
    @NonNull
    public static ItemStoreActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemStoreActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With no parent, the root is inflated detached and without parent layout params.
        return ViewDataBinding.<ItemStoreActivityBinding>inflateInternal(inflater, R.layout.item_store_activity, null, false, component);
    }
    public static ItemStoreActivityBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemStoreActivityBinding bind(@NonNull View view, @Nullable Object component) {
        // bind resolves the binding by layout id for an already inflated view, then casts it.
        return (ItemStoreActivityBinding)bind(component, view, R.layout.item_store_activity);
    }
}
