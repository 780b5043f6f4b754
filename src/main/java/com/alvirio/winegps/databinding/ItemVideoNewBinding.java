/*
 * Declares the binding type for the video item layout, whose views show a cover with a play icon,
 * a poster's avatar, nickname, badge icon and time, a title, like and comment counts, and a nested
 * wine info block with logo, name, origin and year. A concrete subclass finds these nineteen views
 * and passes them to the protected constructor, which stores each in a public final field. Adapter
 * code then reads the fields to fill and wire the item. The static inflate and bind overloads
 * build instances from R.layout.item_video_new, either with the default component or, in the
 * deprecated forms, with one given by the caller.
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
 * Binding for R.layout.item_video_new.
 * Every view field is final and non-null, fixed when the binding is built.
 */
public abstract class ItemVideoNewBinding extends ViewDataBinding {

    @NonNull
    public final de.hdodenhof.circleimageview.CircleImageView civMasterAvatar;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clRoot;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clWineInfo;

    @NonNull
    public final android.widget.ImageView ivCover;

    @NonNull
    public final android.widget.ImageView ivFocus;

    @NonNull
    public final com.alvirio.winegps.widget.SoildScaleImageView ivGoodLogo;

    @NonNull
    public final android.widget.ImageView ivIconId;

    @NonNull
    public final android.widget.ImageView ivLike;

    /**
     * ivLike and ivUnlike are separate views, so showing one state or the other is left to the
     * code that uses the binding.
     */
    @NonNull
    public final android.widget.ImageView ivUnlike;

    @NonNull
    public final android.widget.ImageView ivVideoPlay;

    @NonNull
    public final android.widget.LinearLayout llLike;

    @NonNull
    public final android.widget.TextView tvCommentNumber;

    @NonNull
    public final android.widget.TextView tvGoodName;

    @NonNull
    public final android.widget.TextView tvGoodOrigin;

    @NonNull
    public final android.widget.TextView tvGoodYear;

    @NonNull
    public final android.widget.TextView tvLikeNumber;

    @NonNull
    public final android.widget.TextView tvNickname;

    @NonNull
    public final android.widget.TextView tvTime;

    @NonNull
    public final android.widget.TextView tvTitle;

    /**
     * The nineteen view arguments follow the fields' alphabetical order, from civMasterAvatar to
     * tvTitle; a subclass passing them in another order would put the wrong view in a field, and
     * the casts would only fail where the types differ.
     */
    protected ItemVideoNewBinding(Object _bindingComponent, View _root, int _localFieldCount
        , de.hdodenhof.circleimageview.CircleImageView civMasterAvatar
        , androidx.constraintlayout.widget.ConstraintLayout clRoot
        , androidx.constraintlayout.widget.ConstraintLayout clWineInfo
        , android.widget.ImageView ivCover
        , android.widget.ImageView ivFocus
        , com.alvirio.winegps.widget.SoildScaleImageView ivGoodLogo
        , android.widget.ImageView ivIconId
        , android.widget.ImageView ivLike
        , android.widget.ImageView ivUnlike
        , android.widget.ImageView ivVideoPlay
        , android.widget.LinearLayout llLike
        , android.widget.TextView tvCommentNumber
        , android.widget.TextView tvGoodName
        , android.widget.TextView tvGoodOrigin
        , android.widget.TextView tvGoodYear
        , android.widget.TextView tvLikeNumber
        , android.widget.TextView tvNickname
        , android.widget.TextView tvTime
        , android.widget.TextView tvTitle
    ) {
        // The base class gets the component, root and observable count before any field is set,
        // and each field is assigned exactly once below.
        super(_bindingComponent, _root, _localFieldCount);
        this.civMasterAvatar = civMasterAvatar;
        this.clRoot = clRoot;
        this.clWineInfo = clWineInfo;
        this.ivCover = ivCover;
        this.ivFocus = ivFocus;
        this.ivGoodLogo = ivGoodLogo;
        this.ivIconId = ivIconId;
        this.ivLike = ivLike;
        this.ivUnlike = ivUnlike;
        this.ivVideoPlay = ivVideoPlay;
        this.llLike = llLike;
        this.tvCommentNumber = tvCommentNumber;
        this.tvGoodName = tvGoodName;
        this.tvGoodOrigin = tvGoodOrigin;
        this.tvGoodYear = tvGoodYear;
        this.tvLikeNumber = tvLikeNumber;
        this.tvNickname = tvNickname;
        this.tvTime = tvTime;
        this.tvTitle = tvTitle;
    }

    @NonNull
    public static ItemVideoNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemVideoNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates item_video_new and returns the binding created for that layout.
        return ViewDataBinding.<ItemVideoNewBinding>inflateInternal(inflater, R.layout.item_video_new, root, attachToRoot, component);
    }
    @NonNull
    public static ItemVideoNewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemVideoNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ItemVideoNewBinding>inflateInternal(inflater, R.layout.item_video_new, null, false, component);
    }
    /**
     * For a view already inflated from item_video_new, using the default component.
     */
    public static ItemVideoNewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemVideoNewBinding bind(@NonNull View view, @Nullable Object component) {
        // The base bind finds the binding for this layout id, and the result is cast to this type.
        return (ItemVideoNewBinding)bind(component, view, R.layout.item_video_new);
    }
}
