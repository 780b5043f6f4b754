/*
 * Holds the root LinearLayout and five TextViews of the item_coupon_store_page layout as typed
 * fields for a coupon entry. Instances come only from the static inflate and bind methods, which
 * pass the layout id to the data binding runtime and use the default component when none is given.
 * The concrete binding fills every field once at construction, and the fields cannot be reassigned
 * later.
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
 * Binding for R.layout.item_coupon_store_page.
 * Every view field is final and non-null, fixed when the binding is built.
 */
public abstract class ItemCouponStorePageBinding extends ViewDataBinding {

    /**
     * The layout's root container.
     */
    @NonNull
    public final android.widget.LinearLayout llRoot;

    @NonNull
    public final android.widget.TextView tvCouponCondition;

    @NonNull
    public final android.widget.TextView tvGetCoupon;

    @NonNull
    public final android.widget.TextView tvMoney;

    @NonNull
    public final android.widget.TextView tvMoneyCount;

    @NonNull
    public final android.widget.TextView tvMoneyCymbel;

    /**
     * Five parameters share the TextView type, so a change to this order that is not matched by
     * the concrete binding's casts would silently swap which text each field reaches.
     */
    protected ItemCouponStorePageBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.LinearLayout llRoot
        , android.widget.TextView tvCouponCondition
        , android.widget.TextView tvGetCoupon
        , android.widget.TextView tvMoney
        , android.widget.TextView tvMoneyCount
        , android.widget.TextView tvMoneyCymbel
    ) {
        // The superclass is set up before the fields are stored.
        super(_bindingComponent, _root, _localFieldCount);
        this.llRoot = llRoot;
        this.tvCouponCondition = tvCouponCondition;
        this.tvGetCoupon = tvGetCoupon;
        this.tvMoney = tvMoney;
        this.tvMoneyCount = tvMoneyCount;
        this.tvMoneyCymbel = tvMoneyCymbel;
    }

    @NonNull
    public static ItemCouponStorePageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With a parent and attachToRoot false, the parent only supplies layout params for the
        // root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemCouponStorePageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates R.layout.item_coupon_store_page and returns its typed binding.
        return ViewDataBinding.<ItemCouponStorePageBinding>inflateInternal(inflater, R.layout.item_coupon_store_page, root, attachToRoot, component);
    }
    @NonNull
    public static ItemCouponStorePageBinding inflate(@NonNull LayoutInflater inflater) {
        // Detached inflate through the default component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemCouponStorePageBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With a null parent the root's layout_ attributes are not applied.
        return ViewDataBinding.<ItemCouponStorePageBinding>inflateInternal(inflater, R.layout.item_coupon_store_page, null, false, component);
    }
    public static ItemCouponStorePageBinding bind(@NonNull View view) {
        // Wraps a view that was already inflated from this layout.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemCouponStorePageBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only for views from item_coupon_store_page.
        return (ItemCouponStorePageBinding)bind(component, view, R.layout.item_coupon_store_page);
    }
}
