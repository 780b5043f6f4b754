/*
 * Abstract binding for the item_member_detail_coupon layout, holding its 15 id-bearing views as
 * public final fields: three ImageViews, one LinearLayout and eleven TextViews. A concrete
 * subclass finds the views and hands them to the protected constructor, which stores each once.
 * The static factories lead either to inflateInternal, which inflates a new view from
 * R.layout.item_member_detail_coupon, or to bind, which wraps a view already inflated from it.
 * Overloads without a component use DataBindingUtil.getDefaultComponent().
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
 * Binding for R.layout.item_member_detail_coupon.
 * Every view field is final and non-null, fixed when the binding is built.
 */
public abstract class ItemMemberDetailCouponBinding extends ViewDataBinding {

    /**
     * Fields and constructor parameters share alphabetical order. With eleven TextViews in a row,
     * a swapped argument still compiles, so subclasses must keep that order.
     */
    @NonNull
    public final android.widget.ImageView ivCouponState;

    @NonNull
    public final android.widget.ImageView ivDline;

    @NonNull
    public final android.widget.ImageView ivGet;

    @NonNull
    public final android.widget.LinearLayout llGet;

    @NonNull
    public final android.widget.TextView tv1;

    @NonNull
    public final android.widget.TextView tv2;

    @NonNull
    public final android.widget.TextView tv3;

    @NonNull
    public final android.widget.TextView tv4;

    @NonNull
    public final android.widget.TextView tvCouponArea;

    @NonNull
    public final android.widget.TextView tvCouponCondition;

    @NonNull
    public final android.widget.TextView tvCouponStoreName;

    @NonNull
    public final android.widget.TextView tvMoney;

    @NonNull
    public final android.widget.TextView tvMoneyCount;

    @NonNull
    public final android.widget.TextView tvMoneyCymbel;

    @NonNull
    public final android.widget.TextView tvTime;

    /**
     * _localFieldCount goes unchanged to ViewDataBinding; the views are stored after super
     * returns.
     */
    protected ItemMemberDetailCouponBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView ivCouponState
        , android.widget.ImageView ivDline
        , android.widget.ImageView ivGet
        , android.widget.LinearLayout llGet
        , android.widget.TextView tv1
        , android.widget.TextView tv2
        , android.widget.TextView tv3
        , android.widget.TextView tv4
        , android.widget.TextView tvCouponArea
        , android.widget.TextView tvCouponCondition
        , android.widget.TextView tvCouponStoreName
        , android.widget.TextView tvMoney
        , android.widget.TextView tvMoneyCount
        , android.widget.TextView tvMoneyCymbel
        , android.widget.TextView tvTime
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivCouponState = ivCouponState;
        this.ivDline = ivDline;
        this.ivGet = ivGet;
        this.llGet = llGet;
        this.tv1 = tv1;
        this.tv2 = tv2;
        this.tv3 = tv3;
        this.tv4 = tv4;
        this.tvCouponArea = tvCouponArea;
        this.tvCouponCondition = tvCouponCondition;
        this.tvCouponStoreName = tvCouponStoreName;
        this.tvMoney = tvMoney;
        this.tvMoneyCount = tvMoneyCount;
        this.tvMoneyCymbel = tvMoneyCymbel;
        this.tvTime = tvTime;
    }

    /**
     * attachToRoot true adds the new view to root; false uses root only for layout parameters.
     */
    @NonNull
    public static ItemMemberDetailCouponBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemMemberDetailCouponBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Every inflate overload ends here, inflating item_member_detail_coupon through
        // inflateInternal.
        return ViewDataBinding.<ItemMemberDetailCouponBinding>inflateInternal(inflater, R.layout.item_member_detail_coupon, root, attachToRoot, component);
    }
    @NonNull
    public static ItemMemberDetailCouponBinding inflate(@NonNull LayoutInflater inflater) {
        // No container is involved; delegates with the default component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemMemberDetailCouponBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // root is null and attachToRoot is false, so the view comes back with no parent.
        return ViewDataBinding.<ItemMemberDetailCouponBinding>inflateInternal(inflater, R.layout.item_member_detail_coupon, null, false, component);
    }
    public static ItemMemberDetailCouponBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemMemberDetailCouponBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds a view already inflated from item_member_detail_coupon; no new view is created.
        return (ItemMemberDetailCouponBinding)bind(component, view, R.layout.item_member_detail_coupon);
    }
}
