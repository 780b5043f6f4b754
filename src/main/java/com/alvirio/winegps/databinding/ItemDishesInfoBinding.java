/*
 * Declares the typed handle on the dish-info card layout: the card's root ConstraintLayout, two
 * images and four text views. An implementing subclass passes them to the protected constructor,
 * which stores each one in a final field. Static inflate overloads build the tree from
 * item_dishes_info, and bind overloads attach to an existing one. The overloads without a
 * component delegate with DataBindingUtil.getDefaultComponent().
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
 * Binding for R.layout.item_dishes_info.
 * Every view field is final and non-null, fixed when the binding is built.
 */
public abstract class ItemDishesInfoBinding extends ViewDataBinding {

    /**
     * Unlike the other views, this is the layout's root, so it also holds the whole card.
     */
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clCardRoot;

    @NonNull
    public final android.widget.ImageView ivDishLogo;

    @NonNull
    public final android.widget.ImageView ivMerchantLogo;

    @NonNull
    public final android.widget.TextView tvContent;

    @NonNull
    public final android.widget.TextView tvDishName;

    @NonNull
    public final android.widget.TextView tvGoodPrice;

    @NonNull
    public final android.widget.TextView tvMerchantName;

    /**
     * The views are listed in field-name order; the subclass maps its slots onto this order. The
     * local field count configures the base class's observer list.
     */
    protected ItemDishesInfoBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.constraintlayout.widget.ConstraintLayout clCardRoot
        , android.widget.ImageView ivDishLogo
        , android.widget.ImageView ivMerchantLogo
        , android.widget.TextView tvContent
        , android.widget.TextView tvDishName
        , android.widget.TextView tvGoodPrice
        , android.widget.TextView tvMerchantName
    ) {
        // The base class is set up before any field assignment.
        super(_bindingComponent, _root, _localFieldCount);
        this.clCardRoot = clCardRoot;
        this.ivDishLogo = ivDishLogo;
        this.ivMerchantLogo = ivMerchantLogo;
        this.tvContent = tvContent;
        this.tvDishName = tvDishName;
        this.tvGoodPrice = tvGoodPrice;
        this.tvMerchantName = tvMerchantName;
    }

    @NonNull
    public static ItemDishesInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Forwards to the four-argument overload with the default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemDishesInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // attachToRoot decides whether the new card is added to root or only sized by root's
        // layout parameters.
        return ViewDataBinding.<ItemDishesInfoBinding>inflateInternal(inflater, R.layout.item_dishes_info, root, attachToRoot, component);
    }
    @NonNull
    public static ItemDishesInfoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemDishesInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With a null parent and no attach, the caller is responsible for placing the returned
        // root view.
        return ViewDataBinding.<ItemDishesInfoBinding>inflateInternal(inflater, R.layout.item_dishes_info, null, false, component);
    }
    public static ItemDishesInfoBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemDishesInfoBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast relies on the view having been inflated from item_dishes_info.
        return (ItemDishesInfoBinding)bind(component, view, R.layout.item_dishes_info);
    }
}
