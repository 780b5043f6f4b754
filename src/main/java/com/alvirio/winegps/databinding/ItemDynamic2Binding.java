/*
 * Declares the typed handle on the second dynamic-post item layout. It holds an avatar, a root
 * ConstraintLayout, five icons, two containers and six text views, plus layoutPicture, the nested
 * binding of an included picture layout. An implementing subclass supplies all of them to the
 * protected constructor. That constructor also registers layoutPicture as a contained binding, so
 * the nested binding works as part of this one. Static inflate overloads build the tree from
 * item_dynamic_2, and bind overloads wrap an existing one. The overloads without a component use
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
 * Binding for R.layout.item_dynamic_2.
 * Every view field is final and non-null, fixed when the binding is built.
 */
public abstract class ItemDynamic2Binding extends ViewDataBinding {

    @NonNull
    public final de.hdodenhof.circleimageview.CircleImageView civMasterAvatar;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clRoot;

    @NonNull
    public final android.widget.ImageView ivFocus;

    @NonNull
    public final android.widget.ImageView ivIconId;

    @NonNull
    public final android.widget.ImageView ivLike;

    @NonNull
    public final android.widget.ImageView ivLocation;

    @NonNull
    public final android.widget.ImageView ivUnlike;

    /**
     * The included picture layout is exposed as its own binding rather than as a view, so its
     * views are reached through this field.
     */
    @NonNull
    public final com.alvirio.winegps.databinding.LayoutWinegroupPictureBinding layoutPicture;

    @NonNull
    public final android.widget.LinearLayout llComment;

    @NonNull
    public final android.widget.LinearLayout llLike;

    @NonNull
    public final android.widget.TextView tvCommentNumber;

    @NonNull
    public final android.widget.TextView tvContent;

    @NonNull
    public final android.widget.TextView tvLikeNumber;

    @NonNull
    public final android.widget.TextView tvLocation;

    @NonNull
    public final android.widget.TextView tvNickname;

    @NonNull
    public final android.widget.TextView tvTime;

    /**
     * The parameters are in field-name order, with the included binding placed among the views.
     * The local field count lets the base class watch the nested binding.
     */
    protected ItemDynamic2Binding(Object _bindingComponent, View _root, int _localFieldCount
        , de.hdodenhof.circleimageview.CircleImageView civMasterAvatar
        , androidx.constraintlayout.widget.ConstraintLayout clRoot
        , android.widget.ImageView ivFocus
        , android.widget.ImageView ivIconId
        , android.widget.ImageView ivLike
        , android.widget.ImageView ivLocation
        , android.widget.ImageView ivUnlike
        , com.alvirio.winegps.databinding.LayoutWinegroupPictureBinding layoutPicture
        , android.widget.LinearLayout llComment
        , android.widget.LinearLayout llLike
        , android.widget.TextView tvCommentNumber
        , android.widget.TextView tvContent
        , android.widget.TextView tvLikeNumber
        , android.widget.TextView tvLocation
        , android.widget.TextView tvNickname
        , android.widget.TextView tvTime
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.civMasterAvatar = civMasterAvatar;
        this.clRoot = clRoot;
        this.ivFocus = ivFocus;
        this.ivIconId = ivIconId;
        this.ivLike = ivLike;
        this.ivLocation = ivLocation;
        this.ivUnlike = ivUnlike;
        this.layoutPicture = layoutPicture;
        // Links the included binding to this one as its container. Leaving this out would detach
        // the nested binding from this binding's rebind cycle.
        setContainedBinding(this.layoutPicture);
        this.llComment = llComment;
        this.llLike = llLike;
        this.tvCommentNumber = tvCommentNumber;
        this.tvContent = tvContent;
        this.tvLikeNumber = tvLikeNumber;
        this.tvLocation = tvLocation;
        this.tvNickname = tvNickname;
        this.tvTime = tvTime;
    }

    @NonNull
    public static ItemDynamic2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates to the four-argument overload with the default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemDynamic2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true, the inflated item is added to root; otherwise root only supplies
        // layout parameters.
        return ViewDataBinding.<ItemDynamic2Binding>inflateInternal(inflater, R.layout.item_dynamic_2, root, attachToRoot, component);
    }
    @NonNull
    public static ItemDynamic2Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemDynamic2Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // The caller must attach the returned root view, since no parent is used.
        return ViewDataBinding.<ItemDynamic2Binding>inflateInternal(inflater, R.layout.item_dynamic_2, null, false, component);
    }
    public static ItemDynamic2Binding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemDynamic2Binding bind(@NonNull View view, @Nullable Object component) {
        // The cast is valid only for a view inflated from item_dynamic_2.
        return (ItemDynamic2Binding)bind(component, view, R.layout.item_dynamic_2);
    }
}
