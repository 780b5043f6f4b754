/*
 * Typed holder for a comment item layout. It holds an avatar, nickname, time, content, like and
 * comment counters, share and like icons, and an included picture layout whose own binding is kept
 * as layoutPicture. The protected constructor stores the views a subclass passes in and registers
 * that nested binding as contained in this one. The static inflate and bind methods create or look
 * up the binding for item_store_comment_detail_pin through ViewDataBinding, with the default
 * component or a given one.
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
 * Binding for R.layout.item_store_comment_detail_pin.
 * Every view field is final and non-null, fixed when the binding is built.
 */
public abstract class ItemStoreCommentDetailPinBinding extends ViewDataBinding {

    @NonNull
    public final de.hdodenhof.circleimageview.CircleImageView civMasterAvatar;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clRoot;

    @NonNull
    public final android.widget.ImageView ivIconId;

    @NonNull
    public final android.widget.ImageView ivLike;

    @NonNull
    public final android.widget.ImageView ivShareComment;

    /**
     * The binding of the included layout, not a view; its views are reached through it.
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
    public final android.widget.TextView tvNickname;

    @NonNull
    public final android.widget.TextView tvTime;

    protected ItemStoreCommentDetailPinBinding(Object _bindingComponent, View _root, int _localFieldCount
        , de.hdodenhof.circleimageview.CircleImageView civMasterAvatar
        , androidx.constraintlayout.widget.ConstraintLayout clRoot
        , android.widget.ImageView ivIconId
        , android.widget.ImageView ivLike
        , android.widget.ImageView ivShareComment
        , com.alvirio.winegps.databinding.LayoutWinegroupPictureBinding layoutPicture
        , android.widget.LinearLayout llComment
        , android.widget.LinearLayout llLike
        , android.widget.TextView tvCommentNumber
        , android.widget.TextView tvContent
        , android.widget.TextView tvLikeNumber
        , android.widget.TextView tvNickname
        , android.widget.TextView tvTime
    ) {
        // The local field count reaches the base class before the nested binding is registered
        // below.
        super(_bindingComponent, _root, _localFieldCount);
        this.civMasterAvatar = civMasterAvatar;
        this.clRoot = clRoot;
        this.ivIconId = ivIconId;
        this.ivLike = ivLike;
        this.ivShareComment = ivShareComment;
        this.layoutPicture = layoutPicture;
        // Links the included binding to this one as its container; it has to follow the assignment
        // above, since it reads the field.
        setContainedBinding(this.layoutPicture);
        this.llComment = llComment;
        this.llLike = llLike;
        this.tvCommentNumber = tvCommentNumber;
        this.tvContent = tvContent;
        this.tvLikeNumber = tvLikeNumber;
        this.tvNickname = tvNickname;
        this.tvTime = tvTime;
    }

    @NonNull
    public static ItemStoreCommentDetailPinBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Same as the four-argument form with DataBindingUtil's default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemStoreCommentDetailPinBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // If attachToRoot is true, the root is added to the given parent; if false, the parent is
        // used only for layout params.
        return ViewDataBinding.<ItemStoreCommentDetailPinBinding>inflateInternal(inflater, R.layout.item_store_comment_detail_pin, root, attachToRoot, component);
    }
    @NonNull
    public static ItemStoreCommentDetailPinBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemStoreCommentDetailPinBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflated with no parent, so the root is detached and has no parent layout params.
        return ViewDataBinding.<ItemStoreCommentDetailPinBinding>inflateInternal(inflater, R.layout.item_store_comment_detail_pin, null, false, component);
    }
    public static ItemStoreCommentDetailPinBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemStoreCommentDetailPinBinding bind(@NonNull View view, @Nullable Object component) {
        // bind looks up or creates the binding for this layout id on an already inflated view and
        // casts it.
        return (ItemStoreCommentDetailPinBinding)bind(component, view, R.layout.item_store_comment_detail_pin);
    }
}
