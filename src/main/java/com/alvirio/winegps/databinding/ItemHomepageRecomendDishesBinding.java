/*
 * Types the eleven views of the item_homepage_recomend_dishes layout: a root ConstraintLayout,
 * three ImageViews, one LinearLayout and six TextViews. The protected constructor stores exactly
 * what a subclass passes, in a fixed parameter order. Every static inflate and bind overload
 * resolves through ViewDataBinding with this layout id. Callers either get a freshly inflated tree
 * or wrap one that already exists.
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
 * Binding for R.layout.item_homepage_recomend_dishes.
 * Every view field is final and non-null, fixed when the binding is built.
 */
public abstract class ItemHomepageRecomendDishesBinding extends ViewDataBinding {

    /**
     * Root of the item.
     */
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clRoot;

    @NonNull
    public final android.widget.ImageView ivDislike;

    @NonNull
    public final android.widget.ImageView ivLike;

    @NonNull
    public final android.widget.ImageView ivLogo;

    /**
     * A LinearLayout container rather than a TextView, so any content shown in it is added as
     * child views. The name keeps the spelling of its view id.
     */
    @NonNull
    public final android.widget.LinearLayout llAddtion;

    @NonNull
    public final android.widget.TextView tvDishDescribe;

    @NonNull
    public final android.widget.TextView tvDishName;

    @NonNull
    public final android.widget.TextView tvDistance;

    @NonNull
    public final android.widget.TextView tvLocation;

    @NonNull
    public final android.widget.TextView tvMerchantName;

    @NonNull
    public final android.widget.TextView tvMoney;

    /**
     * The order is fixed, and six parameters are TextViews. A subclass that swaps two of them
     * still compiles but fills the wrong fields.
     */
    protected ItemHomepageRecomendDishesBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.constraintlayout.widget.ConstraintLayout clRoot
        , android.widget.ImageView ivDislike
        , android.widget.ImageView ivLike
        , android.widget.ImageView ivLogo
        , android.widget.LinearLayout llAddtion
        , android.widget.TextView tvDishDescribe
        , android.widget.TextView tvDishName
        , android.widget.TextView tvDistance
        , android.widget.TextView tvLocation
        , android.widget.TextView tvMerchantName
        , android.widget.TextView tvMoney
    ) {
        // The local field count is passed straight to ViewDataBinding and decides how many
        // observed objects the binding can track.
        super(_bindingComponent, _root, _localFieldCount);
        this.clRoot = clRoot;
        this.ivDislike = ivDislike;
        this.ivLike = ivLike;
        this.ivLogo = ivLogo;
        this.llAddtion = llAddtion;
        this.tvDishDescribe = tvDishDescribe;
        this.tvDishName = tvDishName;
        this.tvDistance = tvDistance;
        this.tvLocation = tvLocation;
        this.tvMerchantName = tvMerchantName;
        this.tvMoney = tvMoney;
    }

    @NonNull
    public static ItemHomepageRecomendDishesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default DataBindingComponent.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemHomepageRecomendDishesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is true, the item is added to root. A null root gives the inflated
        // item no parent layout params.
        return ViewDataBinding.<ItemHomepageRecomendDishesBinding>inflateInternal(inflater, R.layout.item_homepage_recomend_dishes, root, attachToRoot, component);
    }
    @NonNull
    public static ItemHomepageRecomendDishesBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attachment, so the caller adds the root view to a
        // container.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemHomepageRecomendDishesBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ItemHomepageRecomendDishesBinding>inflateInternal(inflater, R.layout.item_homepage_recomend_dishes, null, false, component);
    }
    /**
     * Wraps an existing view, which must be the root of an item_homepage_recomend_dishes layout.
     */
    public static ItemHomepageRecomendDishesBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemHomepageRecomendDishesBinding bind(@NonNull View view, @Nullable Object component) {
        // Cast from the base binding type that the inherited bind returns.
        return (ItemHomepageRecomendDishesBinding)bind(component, view, R.layout.item_homepage_recomend_dishes);
    }
}
