/*
 * Declares the typed handle on the comment item layout: an avatar, three icons, two containers and
 * eight text views. An implementing subclass hands them to the protected constructor, which fixes
 * each one in a final field. The static inflate overloads create a new view tree from
 * item_detail_comment, and the bind overloads wrap a tree that already exists. Overloads without a
 * component pass DataBindingUtil.getDefaultComponent() on to the component-taking variants, which
 * do the work.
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
 * Binding for R.layout.item_detail_comment.
 * Every view field is final and non-null, fixed when the binding is built.
 */
public abstract class ItemDetailCommentBinding extends ViewDataBinding {

    @NonNull
    public final de.hdodenhof.circleimageview.CircleImageView civMasterAvatar;

    @NonNull
    public final android.widget.ImageView ivIconId;

    @NonNull
    public final android.widget.ImageView ivIconLike;

    @NonNull
    public final android.widget.ImageView ivMore;

    @NonNull
    public final android.widget.LinearLayout llCommentReply;

    @NonNull
    public final android.widget.LinearLayout llLike;

    @NonNull
    public final android.widget.TextView tvCommentContent;

    @NonNull
    public final android.widget.TextView tvCommentDelete;

    @NonNull
    public final android.widget.TextView tvCommentNumber;

    @NonNull
    public final android.widget.TextView tvLikeNumber;

    @NonNull
    public final android.widget.TextView tvNickname;

    @NonNull
    public final android.widget.TextView tvReply1;

    @NonNull
    public final android.widget.TextView tvReply2;

    @NonNull
    public final android.widget.TextView tvTime;

    /**
     * The parameters are in alphabetical field order, so the subclass must reorder its mapped
     * slots to match. The local field count is forwarded untouched for the base class's observer
     * bookkeeping.
     */
    protected ItemDetailCommentBinding(Object _bindingComponent, View _root, int _localFieldCount
        , de.hdodenhof.circleimageview.CircleImageView civMasterAvatar
        , android.widget.ImageView ivIconId
        , android.widget.ImageView ivIconLike
        , android.widget.ImageView ivMore
        , android.widget.LinearLayout llCommentReply
        , android.widget.LinearLayout llLike
        , android.widget.TextView tvCommentContent
        , android.widget.TextView tvCommentDelete
        , android.widget.TextView tvCommentNumber
        , android.widget.TextView tvLikeNumber
        , android.widget.TextView tvNickname
        , android.widget.TextView tvReply1
        , android.widget.TextView tvReply2
        , android.widget.TextView tvTime
    ) {
        // Base construction comes first; the fields are assigned only afterwards.
        super(_bindingComponent, _root, _localFieldCount);
        this.civMasterAvatar = civMasterAvatar;
        this.ivIconId = ivIconId;
        this.ivIconLike = ivIconLike;
        this.ivMore = ivMore;
        this.llCommentReply = llCommentReply;
        this.llLike = llLike;
        this.tvCommentContent = tvCommentContent;
        this.tvCommentDelete = tvCommentDelete;
        this.tvCommentNumber = tvCommentNumber;
        this.tvLikeNumber = tvLikeNumber;
        this.tvNickname = tvNickname;
        this.tvReply1 = tvReply1;
        this.tvReply2 = tvReply2;
        this.tvTime = tvTime;
    }

    @NonNull
    public static ItemDetailCommentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Same path as the four-argument overload, using the default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemDetailCommentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Passing a root with attachToRoot false still applies that parent's layout parameters,
        // without adding the view to it.
        return ViewDataBinding.<ItemDetailCommentBinding>inflateInternal(inflater, R.layout.item_detail_comment, root, attachToRoot, component);
    }
    @NonNull
    public static ItemDetailCommentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemDetailCommentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent is used, so the layout parameters come from the layout alone and the caller
        // attaches the root view itself.
        return ViewDataBinding.<ItemDetailCommentBinding>inflateInternal(inflater, R.layout.item_detail_comment, null, false, component);
    }
    public static ItemDetailCommentBinding bind(@NonNull View view) {
        // Used for a view that was inflated earlier without binding, and delegates with the
        // default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemDetailCommentBinding bind(@NonNull View view, @Nullable Object component) {
        // The result is cast to this type, which holds only when the view came from
        // item_detail_comment.
        return (ItemDetailCommentBinding)bind(component, view, R.layout.item_detail_comment);
    }
}
