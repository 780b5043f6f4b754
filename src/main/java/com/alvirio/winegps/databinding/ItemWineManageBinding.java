/*
 * Declares the fifteen views of the wine manage item and the factories for
 * R.layout.item_wine_manage. The views cover the wine's logo, name, year, origin, volume and
 * price, the set-top and add-to-market icons and labels, and four info rows. The constructor
 * assigns each field once, and the overloads without a component fall back to
 * DataBindingUtil.getDefaultComponent().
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
 * Binding for R.layout.item_wine_manage.
 * Every view field is final and non-null, fixed when the binding is built.
 */
public abstract class ItemWineManageBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.ImageView ivAddToMarket;

    /**
     * Typed as the app's SoildScaleImageView widget, so the implementation casts its slot to that
     * class rather than to ImageView.
     */
    @NonNull
    public final com.alvirio.winegps.widget.SoildScaleImageView ivGoodLogo;

    @NonNull
    public final android.widget.ImageView ivGoodPrice;

    @NonNull
    public final android.widget.ImageView ivSetTop;

    /**
     * These four LinearLayout rows are the delete, market, modify and top info containers, named
     * after their layout ids.
     */
    @NonNull
    public final android.widget.LinearLayout llDeleteInfo;

    @NonNull
    public final android.widget.LinearLayout llMarketInfo;

    @NonNull
    public final android.widget.LinearLayout llModifyInfo;

    @NonNull
    public final android.widget.LinearLayout llTopInfo;

    @NonNull
    public final android.widget.TextView tvAddToMarket;

    @NonNull
    public final android.widget.TextView tvGoodName;

    @NonNull
    public final android.widget.TextView tvGoodPrice;

    @NonNull
    public final android.widget.TextView tvOrigin;

    @NonNull
    public final android.widget.TextView tvSetTop;

    @NonNull
    public final android.widget.TextView tvVolume;

    @NonNull
    public final android.widget.TextView tvYear;

    /**
     * Parameters are in field-name order, not slot order; the implementation passes the slot 7
     * view last so that it lands in tvYear.
     */
    protected ItemWineManageBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView ivAddToMarket
        , com.alvirio.winegps.widget.SoildScaleImageView ivGoodLogo
        , android.widget.ImageView ivGoodPrice
        , android.widget.ImageView ivSetTop
        , android.widget.LinearLayout llDeleteInfo
        , android.widget.LinearLayout llMarketInfo
        , android.widget.LinearLayout llModifyInfo
        , android.widget.LinearLayout llTopInfo
        , android.widget.TextView tvAddToMarket
        , android.widget.TextView tvGoodName
        , android.widget.TextView tvGoodPrice
        , android.widget.TextView tvOrigin
        , android.widget.TextView tvSetTop
        , android.widget.TextView tvVolume
        , android.widget.TextView tvYear
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivAddToMarket = ivAddToMarket;
        this.ivGoodLogo = ivGoodLogo;
        this.ivGoodPrice = ivGoodPrice;
        this.ivSetTop = ivSetTop;
        this.llDeleteInfo = llDeleteInfo;
        this.llMarketInfo = llMarketInfo;
        this.llModifyInfo = llModifyInfo;
        this.llTopInfo = llTopInfo;
        this.tvAddToMarket = tvAddToMarket;
        this.tvGoodName = tvGoodName;
        this.tvGoodPrice = tvGoodPrice;
        this.tvOrigin = tvOrigin;
        this.tvSetTop = tvSetTop;
        this.tvVolume = tvVolume;
        this.tvYear = tvYear;
    }

    @NonNull
    public static ItemWineManageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // attachToRoot decides whether the inflated view is added to root; a non-null root
        // supplies its layout parameters either way.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemWineManageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemWineManageBinding>inflateInternal(inflater, R.layout.item_wine_manage, root, attachToRoot, component);
    }
    @NonNull
    public static ItemWineManageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemWineManageBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With no parent, the view comes back detached and its root layout parameters are not
        // applied.
        return ViewDataBinding.<ItemWineManageBinding>inflateInternal(inflater, R.layout.item_wine_manage, null, false, component);
    }
    public static ItemWineManageBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemWineManageBinding bind(@NonNull View view, @Nullable Object component) {
        // Casts whatever binding the base lookup produces for view under
        // R.layout.item_wine_manage.
        return (ItemWineManageBinding)bind(component, view, R.layout.item_wine_manage);
    }
}
