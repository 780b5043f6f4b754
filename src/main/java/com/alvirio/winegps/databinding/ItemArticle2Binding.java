/*
 * Holds the named child views of the item_article_2 article card so that callers reach them as
 * typed fields. Instances come only from the static inflate and bind methods, which pass the
 * layout resource id to the data binding runtime, and the runtime builds the concrete subclass
 * that fills every field. The overloads without a component argument fall back to
 * DataBindingUtil's default component. Two sibling layouts expose many of the same field names, so
 * code that uses one should not assume the other has the same set of views.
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
 * Binding for R.layout.item_article_2.
 * Every view field is final and non-null, fixed when the binding is built.
 */
public abstract class ItemArticle2Binding extends ViewDataBinding {

    /**
     * A circular image view from the hdodenhof CircleImageView library.
     */
    @NonNull
    public final de.hdodenhof.circleimageview.CircleImageView civMasterAvatar;

    /**
     * This is the layout's root: the concrete binding fills it from slot 0, the inflated root view
     * itself.
     */
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clRoot;

    @NonNull
    public final android.widget.ImageView ivCover;

    @NonNull
    public final android.widget.ImageView ivFocus;

    @NonNull
    public final android.widget.ImageView ivIconId;

    @NonNull
    public final android.widget.ImageView ivLike;

    @NonNull
    public final android.widget.ImageView ivUnlike;

    @NonNull
    public final android.widget.LinearLayout llComment;

    @NonNull
    public final android.widget.LinearLayout llLike;

    @NonNull
    public final android.widget.TextView tvCommentNumber;

    @NonNull
    public final android.widget.TextView tvLikeNumber;

    @NonNull
    public final android.widget.TextView tvNickname;

    @NonNull
    public final android.widget.TextView tvTime;

    @NonNull
    public final android.widget.TextView tvTitle;

    /**
     * _localFieldCount tells the superclass how many observable fields to track, and the concrete
     * binding passes 0. Several parameters share a type (five ImageViews and five TextViews), so a
     * change to this order that is not matched in the subclass casts would swap views silently,
     * with no cast error.
     */
    protected ItemArticle2Binding(Object _bindingComponent, View _root, int _localFieldCount
        , de.hdodenhof.circleimageview.CircleImageView civMasterAvatar
        , androidx.constraintlayout.widget.ConstraintLayout clRoot
        , android.widget.ImageView ivCover
        , android.widget.ImageView ivFocus
        , android.widget.ImageView ivIconId
        , android.widget.ImageView ivLike
        , android.widget.ImageView ivUnlike
        , android.widget.LinearLayout llComment
        , android.widget.LinearLayout llLike
        , android.widget.TextView tvCommentNumber
        , android.widget.TextView tvLikeNumber
        , android.widget.TextView tvNickname
        , android.widget.TextView tvTime
        , android.widget.TextView tvTitle
    ) {
        // The superclass is set up first, then each field is stored exactly as passed.
        super(_bindingComponent, _root, _localFieldCount);
        this.civMasterAvatar = civMasterAvatar;
        this.clRoot = clRoot;
        this.ivCover = ivCover;
        this.ivFocus = ivFocus;
        this.ivIconId = ivIconId;
        this.ivLike = ivLike;
        this.ivUnlike = ivUnlike;
        this.llComment = llComment;
        this.llLike = llLike;
        this.tvCommentNumber = tvCommentNumber;
        this.tvLikeNumber = tvLikeNumber;
        this.tvNickname = tvNickname;
        this.tvTime = tvTime;
        this.tvTitle = tvTitle;
    }

    @NonNull
    public static ItemArticle2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false and a parent given, the parent only supplies layout params for
        // the root, as in a RecyclerView adapter. With true, the view is added to the parent.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemArticle2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates R.layout.item_article_2 and returns its binding, typed by the
        // generic argument.
        return ViewDataBinding.<ItemArticle2Binding>inflateInternal(inflater, R.layout.item_article_2, root, attachToRoot, component);
    }
    @NonNull
    public static ItemArticle2Binding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, through the default component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemArticle2Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With a null parent the root's layout_ attributes have no parent to build params from, so
        // the caller must supply params when it adds the view.
        return ViewDataBinding.<ItemArticle2Binding>inflateInternal(inflater, R.layout.item_article_2, null, false, component);
    }
    public static ItemArticle2Binding bind(@NonNull View view) {
        // Wraps a view that was already inflated from this layout, using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemArticle2Binding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only when the view came from item_article_2, because the layout id tells
        // the runtime which binding to build.
        return (ItemArticle2Binding)bind(component, view, R.layout.item_article_2);
    }
}
