/*
 * Holds direct references to the views of the member card layout, so callers can read and set them
 * without looking them up. Instances come only from the static inflate and bind methods, which
 * pass R.layout.item_my_member_card to the data binding runtime. That runtime builds the concrete
 * subclass, which resolves each view and hands it to the protected constructor. The overloads
 * without a component fill in DataBindingUtil.getDefaultComponent() and delegate to the overloads
 * that take one, so every path ends at inflateInternal or bind.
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
 * Binding for R.layout.item_my_member_card.
 * Every view field is final and non-null, fixed when the binding is built.
 */
public abstract class ItemMyMemberCardBinding extends ViewDataBinding {

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clRoot;

    @NonNull
    public final android.widget.ImageView ivBgMsg;

    @NonNull
    public final android.widget.ImageView ivDivideLine;

    @NonNull
    public final android.widget.ImageView ivIconMmMsg;

    @NonNull
    public final android.widget.ImageView ivMmLevelIcon;

    @NonNull
    public final android.widget.ImageView ivMmNameText;

    @NonNull
    public final view.XCRoundRectImageView ivStoreLogo;

    @NonNull
    public final android.widget.TextView tvMmCouponNumber;

    @NonNull
    public final android.widget.TextView tvMmGrade;

    @NonNull
    public final android.widget.TextView tvMmMsg;

    @NonNull
    public final android.widget.TextView tvStoreAddress;

    @NonNull
    public final android.widget.TextView tvStoreDistance;

    @NonNull
    public final android.widget.TextView tvStoreTitle;

    /**
     * Reached only through a subclass. The caller must pass views already resolved from the
     * inflated hierarchy, each of the declared type. _localFieldCount tells the base class how
     * many observed fields it tracks.
     */
    protected ItemMyMemberCardBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.constraintlayout.widget.ConstraintLayout clRoot
        , android.widget.ImageView ivBgMsg
        , android.widget.ImageView ivDivideLine
        , android.widget.ImageView ivIconMmMsg
        , android.widget.ImageView ivMmLevelIcon
        , android.widget.ImageView ivMmNameText
        , view.XCRoundRectImageView ivStoreLogo
        , android.widget.TextView tvMmCouponNumber
        , android.widget.TextView tvMmGrade
        , android.widget.TextView tvMmMsg
        , android.widget.TextView tvStoreAddress
        , android.widget.TextView tvStoreDistance
        , android.widget.TextView tvStoreTitle
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clRoot = clRoot;
        this.ivBgMsg = ivBgMsg;
        this.ivDivideLine = ivDivideLine;
        this.ivIconMmMsg = ivIconMmMsg;
        this.ivMmLevelIcon = ivMmLevelIcon;
        this.ivMmNameText = ivMmNameText;
        this.ivStoreLogo = ivStoreLogo;
        this.tvMmCouponNumber = tvMmCouponNumber;
        this.tvMmGrade = tvMmGrade;
        this.tvMmMsg = tvMmMsg;
        this.tvStoreAddress = tvStoreAddress;
        this.tvStoreDistance = tvStoreDistance;
        this.tvStoreTitle = tvStoreTitle;
    }

    @NonNull
    public static ItemMyMemberCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemMyMemberCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Every inflate path with a parent ends here: the runtime inflates the layout and returns
        // the binding attached to its root view.
        return ViewDataBinding.<ItemMyMemberCardBinding>inflateInternal(inflater, R.layout.item_my_member_card, root, attachToRoot, component);
    }
    @NonNull
    public static ItemMyMemberCardBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemMyMemberCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ItemMyMemberCardBinding>inflateInternal(inflater, R.layout.item_my_member_card, null, false, component);
    }
    /**
     * The view must be the root of a hierarchy built from this layout. If a binding is already
     * attached to that view, DataBindingUtil returns that binding instead of creating a new one.
     */
    public static ItemMyMemberCardBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemMyMemberCardBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds because the runtime resolves the binding by this layout id.
        return (ItemMyMemberCardBinding)bind(component, view, R.layout.item_my_member_card);
    }
}
