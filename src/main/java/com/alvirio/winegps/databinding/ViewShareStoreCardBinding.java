/*
 * Gives typed access to the fourteen views of the store share card. These are the avatar, cover,
 * info background and scan code images; two LinearLayout groups, llServicePark and llServiceWifi;
 * and text views for address, wines, price, price unit, money, name and user time. Every inflate
 * or bind call passes R.layout.view_share_store_card to ViewDataBinding. ViewDataBinding builds
 * the concrete subclass, whose constructor fixes each view in a final field. Overloads without a
 * component pass DataBindingUtil.getDefaultComponent() on, so all paths meet in the deprecated
 * overloads that take a component.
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
 * Binding for R.layout.view_share_store_card.
 * Every view field is final and non-null, fixed when the binding is built.
 */
public abstract class ViewShareStoreCardBinding extends ViewDataBinding {

    @NonNull
    public final de.hdodenhof.circleimageview.CircleImageView civAvatar;

    @NonNull
    public final android.widget.ImageView ivCover;

    @NonNull
    public final android.widget.ImageView ivInfoBg;

    @NonNull
    public final android.widget.ImageView ivScanCode;

    /**
     * Typed as a LinearLayout container rather than a single widget, so anything set here applies
     * to the whole group.
     */
    @NonNull
    public final android.widget.LinearLayout llServicePark;

    @NonNull
    public final android.widget.LinearLayout llServiceWifi;

    @NonNull
    public final android.widget.TextView tvAddress;

    @NonNull
    public final android.widget.TextView tvBoutiqueWine;

    @NonNull
    public final android.widget.TextView tvFamousWinee;

    @NonNull
    public final android.widget.TextView tvMoney;

    @NonNull
    public final android.widget.TextView tvName;

    @NonNull
    public final android.widget.TextView tvPrice;

    @NonNull
    public final android.widget.TextView tvPriceUnit;

    @NonNull
    public final android.widget.TextView tvUserTime;

    /**
     * The fourteen views arrive in field order, already cast. _localFieldCount is 0 from
     * ViewShareStoreCardBindingImpl, since no observable fields are tracked.
     */
    protected ViewShareStoreCardBinding(Object _bindingComponent, View _root, int _localFieldCount
        , de.hdodenhof.circleimageview.CircleImageView civAvatar
        , android.widget.ImageView ivCover
        , android.widget.ImageView ivInfoBg
        , android.widget.ImageView ivScanCode
        , android.widget.LinearLayout llServicePark
        , android.widget.LinearLayout llServiceWifi
        , android.widget.TextView tvAddress
        , android.widget.TextView tvBoutiqueWine
        , android.widget.TextView tvFamousWinee
        , android.widget.TextView tvMoney
        , android.widget.TextView tvName
        , android.widget.TextView tvPrice
        , android.widget.TextView tvPriceUnit
        , android.widget.TextView tvUserTime
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.civAvatar = civAvatar;
        this.ivCover = ivCover;
        this.ivInfoBg = ivInfoBg;
        this.ivScanCode = ivScanCode;
        this.llServicePark = llServicePark;
        this.llServiceWifi = llServiceWifi;
        this.tvAddress = tvAddress;
        this.tvBoutiqueWine = tvBoutiqueWine;
        this.tvFamousWinee = tvFamousWinee;
        this.tvMoney = tvMoney;
        this.tvName = tvName;
        this.tvPrice = tvPrice;
        this.tvPriceUnit = tvPriceUnit;
        this.tvUserTime = tvUserTime;
    }

    @NonNull
    public static ViewShareStoreCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Same as calling the four-argument overload with the default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ViewShareStoreCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is true the card is added to root. When it is false, root only lends
        // layout parameters, as with LayoutInflater.
        return ViewDataBinding.<ViewShareStoreCardBinding>inflateInternal(inflater, R.layout.view_share_store_card, root, attachToRoot, component);
    }
    @NonNull
    public static ViewShareStoreCardBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ViewShareStoreCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates detached with no parent, leaving placement and layout parameters to the caller.
        return ViewDataBinding.<ViewShareStoreCardBinding>inflateInternal(inflater, R.layout.view_share_store_card, null, false, component);
    }
    public static ViewShareStoreCardBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ViewShareStoreCardBinding bind(@NonNull View view, @Nullable Object component) {
        // The view should be the root of a view_share_store_card, because the layout id picks
        // which binding is built. The untyped result is cast here.
        return (ViewShareStoreCardBinding)bind(component, view, R.layout.view_share_store_card);
    }
}
