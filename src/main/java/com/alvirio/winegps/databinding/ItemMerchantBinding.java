/*
 * Abstract binding for item_merchant, exposing its 25 id-bearing views as public final fields: two
 * ConstraintLayouts, six ImageViews, two LinearLayouts, a RecyclerView, twelve TextViews, a plain
 * View and one view.XCRoundRectImageView. A subclass locates the views and passes them to the
 * protected constructor, which stores each once. Static factories either inflate item_merchant
 * through inflateInternal or wrap an existing view through bind. Overloads lacking a component
 * fill in DataBindingUtil.getDefaultComponent().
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
 * Binding for R.layout.item_merchant.
 * Every view field is final and non-null, fixed when the binding is built.
 */
public abstract class ItemMerchantBinding extends ViewDataBinding {

    /**
     * Fields and constructor parameters share alphabetical order. A subclass must pass views in
     * exactly that order, because neighbours of one type, such as the twelve TextViews, would
     * still compile if swapped.
     */
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clInfo;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clRoot;

    @NonNull
    public final android.widget.ImageView ivIconMoney;

    @NonNull
    public final android.widget.ImageView ivIconVerify;

    @NonNull
    public final android.widget.ImageView ivIconZan;

    @NonNull
    public final android.widget.ImageView ivLocationDaren;

    @NonNull
    public final android.widget.ImageView ivLocationGray;

    @NonNull
    public final android.widget.ImageView ivStoreStatus;

    @NonNull
    public final android.widget.LinearLayout llBoutiqueWine;

    @NonNull
    public final android.widget.LinearLayout llFamousWine;

    /**
     * Typed as RecyclerView, so callers can use its RecyclerView methods without a cast.
     */
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvActivity;

    @NonNull
    public final android.widget.TextView tvBoutiqueWine;

    @NonNull
    public final android.widget.TextView tvDistance;

    @NonNull
    public final android.widget.TextView tvDistanceDaren;

    @NonNull
    public final android.widget.TextView tvFamousWinee;

    @NonNull
    public final android.widget.TextView tvLocation;

    @NonNull
    public final android.widget.TextView tvLocationDaren;

    @NonNull
    public final android.widget.TextView tvMerchantPrice;

    @NonNull
    public final android.widget.TextView tvMerchantPriceCount;

    @NonNull
    public final android.widget.TextView tvMerchantType;

    @NonNull
    public final android.widget.TextView tvMerchantZan;

    @NonNull
    public final android.widget.TextView tvMerchantZanCount;

    @NonNull
    public final android.widget.TextView tvStoreTitle;

    /**
     * Declared only as View, so only View methods are available without a cast.
     */
    @NonNull
    public final android.view.View vDivideActivity;

    /**
     * The one custom view type in this binding; callers get it already typed as
     * view.XCRoundRectImageView.
     */
    @NonNull
    public final view.XCRoundRectImageView xcrStoreImage;

    /**
     * _localFieldCount goes unchanged to ViewDataBinding; the 25 views are stored after super
     * returns.
     */
    protected ItemMerchantBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.constraintlayout.widget.ConstraintLayout clInfo
        , androidx.constraintlayout.widget.ConstraintLayout clRoot
        , android.widget.ImageView ivIconMoney
        , android.widget.ImageView ivIconVerify
        , android.widget.ImageView ivIconZan
        , android.widget.ImageView ivLocationDaren
        , android.widget.ImageView ivLocationGray
        , android.widget.ImageView ivStoreStatus
        , android.widget.LinearLayout llBoutiqueWine
        , android.widget.LinearLayout llFamousWine
        , androidx.recyclerview.widget.RecyclerView rvActivity
        , android.widget.TextView tvBoutiqueWine
        , android.widget.TextView tvDistance
        , android.widget.TextView tvDistanceDaren
        , android.widget.TextView tvFamousWinee
        , android.widget.TextView tvLocation
        , android.widget.TextView tvLocationDaren
        , android.widget.TextView tvMerchantPrice
        , android.widget.TextView tvMerchantPriceCount
        , android.widget.TextView tvMerchantType
        , android.widget.TextView tvMerchantZan
        , android.widget.TextView tvMerchantZanCount
        , android.widget.TextView tvStoreTitle
        , android.view.View vDivideActivity
        , view.XCRoundRectImageView xcrStoreImage
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clInfo = clInfo;
        this.clRoot = clRoot;
        this.ivIconMoney = ivIconMoney;
        this.ivIconVerify = ivIconVerify;
        this.ivIconZan = ivIconZan;
        this.ivLocationDaren = ivLocationDaren;
        this.ivLocationGray = ivLocationGray;
        this.ivStoreStatus = ivStoreStatus;
        this.llBoutiqueWine = llBoutiqueWine;
        this.llFamousWine = llFamousWine;
        this.rvActivity = rvActivity;
        this.tvBoutiqueWine = tvBoutiqueWine;
        this.tvDistance = tvDistance;
        this.tvDistanceDaren = tvDistanceDaren;
        this.tvFamousWinee = tvFamousWinee;
        this.tvLocation = tvLocation;
        this.tvLocationDaren = tvLocationDaren;
        this.tvMerchantPrice = tvMerchantPrice;
        this.tvMerchantPriceCount = tvMerchantPriceCount;
        this.tvMerchantType = tvMerchantType;
        this.tvMerchantZan = tvMerchantZan;
        this.tvMerchantZanCount = tvMerchantZanCount;
        this.tvStoreTitle = tvStoreTitle;
        this.vDivideActivity = vDivideActivity;
        this.xcrStoreImage = xcrStoreImage;
    }

    /**
     * attachToRoot true adds the view to root; with false, root only supplies layout parameters.
     */
    @NonNull
    public static ItemMerchantBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemMerchantBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // All inflate overloads end here, inflating item_merchant through inflateInternal with the
        // given component.
        return ViewDataBinding.<ItemMerchantBinding>inflateInternal(inflater, R.layout.item_merchant, root, attachToRoot, component);
    }
    @NonNull
    public static ItemMerchantBinding inflate(@NonNull LayoutInflater inflater) {
        // Has no container and passes the default component on.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemMerchantBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // The view is inflated unattached: root is null and attachToRoot is false.
        return ViewDataBinding.<ItemMerchantBinding>inflateInternal(inflater, R.layout.item_merchant, null, false, component);
    }
    public static ItemMerchantBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemMerchantBinding bind(@NonNull View view, @Nullable Object component) {
        // Wraps a view already inflated from item_merchant, so no new view is inflated.
        return (ItemMerchantBinding)bind(component, view, R.layout.item_merchant);
    }
}
