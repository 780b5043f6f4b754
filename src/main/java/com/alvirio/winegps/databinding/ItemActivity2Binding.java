/*
 * Declares the binding type for the item_activity_2 layout: a ConstraintLayout root holding a
 * circular avatar, several image views, a LinearLayout and a set of text views, each exposed as a
 * public final field. The constructor only stores the views it is handed, in the order
 * ItemActivity2BindingImpl passes them. The static inflate and bind overloads resolve to
 * ViewDataBinding.inflateInternal or bind with the item_activity_2 layout id.
 * ItemActivityDeleteableBinding holds an instance of this type for its included copy of the
 * layout.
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
 * Binding for R.layout.item_activity_2.
 * Every view field is final and non-null, fixed when the binding is built.
 */
public abstract class ItemActivity2Binding extends ViewDataBinding {

    /**
     * CircleImageView comes from the de.hdodenhof circleimageview library; the binding only holds
     * the reference and sets nothing on it.
     */
    @NonNull
    public final de.hdodenhof.circleimageview.CircleImageView civMasterAvatar;

    /**
     * The layout's root view; unlike the other fields, it has no entry in the Impl's id map and
     * arrives from slot 0.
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
    public final android.widget.ImageView ivUnlike;

    @NonNull
    public final android.widget.LinearLayout llComment;

    @NonNull
    public final android.widget.TextView tvActivityLocation;

    @NonNull
    public final android.widget.TextView tvActivityPrice;

    @NonNull
    public final android.widget.TextView tvActivityTime;

    @NonNull
    public final android.widget.TextView tvActivityType;

    @NonNull
    public final android.widget.TextView tvCommentNumber;

    @NonNull
    public final android.widget.TextView tvContent;

    @NonNull
    public final android.widget.TextView tvDistance;

    @NonNull
    public final android.widget.TextView tvJoinerNum;

    @NonNull
    public final android.widget.TextView tvNickname;

    @NonNull
    public final android.widget.TextView tvTime;

    @NonNull
    public final android.widget.TextView tvTitle;

    /**
     * Arguments arrive in the order of this parameter list, and the Impl matches them by position.
     * Reordering the parameters could make a cast fail, or silently put same-typed text views into
     * the wrong fields.
     */
    protected ItemActivity2Binding(Object _bindingComponent, View _root, int _localFieldCount
        , de.hdodenhof.circleimageview.CircleImageView civMasterAvatar
        , androidx.constraintlayout.widget.ConstraintLayout clRoot
        , android.widget.ImageView ivCover
        , android.widget.ImageView ivFocus
        , android.widget.ImageView ivIconId
        , android.widget.ImageView ivUnlike
        , android.widget.LinearLayout llComment
        , android.widget.TextView tvActivityLocation
        , android.widget.TextView tvActivityPrice
        , android.widget.TextView tvActivityTime
        , android.widget.TextView tvActivityType
        , android.widget.TextView tvCommentNumber
        , android.widget.TextView tvContent
        , android.widget.TextView tvDistance
        , android.widget.TextView tvJoinerNum
        , android.widget.TextView tvNickname
        , android.widget.TextView tvTime
        , android.widget.TextView tvTitle
    ) {
        // The local field count sizes the parent's table of observed fields;
        // ItemActivity2BindingImpl passes 0.
        super(_bindingComponent, _root, _localFieldCount);
        this.civMasterAvatar = civMasterAvatar;
        this.clRoot = clRoot;
        this.ivCover = ivCover;
        this.ivFocus = ivFocus;
        this.ivIconId = ivIconId;
        this.ivUnlike = ivUnlike;
        this.llComment = llComment;
        this.tvActivityLocation = tvActivityLocation;
        this.tvActivityPrice = tvActivityPrice;
        this.tvActivityTime = tvActivityTime;
        this.tvActivityType = tvActivityType;
        this.tvCommentNumber = tvCommentNumber;
        this.tvContent = tvContent;
        this.tvDistance = tvDistance;
        this.tvJoinerNum = tvJoinerNum;
        this.tvNickname = tvNickname;
        this.tvTime = tvTime;
        this.tvTitle = tvTitle;
    }

    @NonNull
    public static ItemActivity2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemActivity2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // A non-null root supplies layout parameters for the item's root and, when attachToRoot is
        // true, becomes its parent.
        return ViewDataBinding.<ItemActivity2Binding>inflateInternal(inflater, R.layout.item_activity_2, root, attachToRoot, component);
    }
    @NonNull
    public static ItemActivity2Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemActivity2Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates without a parent, so the root ConstraintLayout comes back detached and without
        // parent layout parameters.
        return ViewDataBinding.<ItemActivity2Binding>inflateInternal(inflater, R.layout.item_activity_2, null, false, component);
    }
    public static ItemActivity2Binding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemActivity2Binding bind(@NonNull View view, @Nullable Object component) {
        // bind picks the binding class from the layout id, so the view must have been inflated
        // from item_activity_2 for this cast to succeed.
        return (ItemActivity2Binding)bind(component, view, R.layout.item_activity_2);
    }
}
