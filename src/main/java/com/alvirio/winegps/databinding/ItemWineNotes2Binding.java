/*
 * Holds the views of the item_wine_notes_2 layout, a note card with a master avatar, nickname,
 * time, a star row, attribute tags, wine details, text content, and like, unlike and comment
 * controls. It also holds a nested binding for an included picture layout. All inflate and bind
 * factories end in ViewDataBinding calls with R.layout.item_wine_notes_2 and a binding component,
 * which is the default one unless one is passed in. The concrete subclass casts each mapped view
 * into the constructor; this class only stores them in final fields and registers the nested
 * binding.
 */
package com.alvirio.winegps.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.alvirio.winegps.R;
import com.alvirio.winegps.widget.SoildScaleImageView;
import com.alvirio.winegps.widget.XQJustifyTextViewWithSetSpacing;

import de.hdodenhof.circleimageview.CircleImageView;

import view.FlowLayout;

public abstract class ItemWineNotes2Binding extends ViewDataBinding {
    @NonNull
    public final CircleImageView civMasterAvatar;
    @NonNull
    public final ConstraintLayout clRoot;
    @NonNull
    public final ConstraintLayout clWineInfo;
    @NonNull
    public final FlowLayout flAttr;
    @NonNull
    public final ImageView ivComment;
    @NonNull
    public final ImageView ivFocus;
    @NonNull
    public final SoildScaleImageView ivGoodLogo;
    @NonNull
    public final ImageView ivIconId;
    @NonNull
    public final ImageView ivLike;
    @NonNull
    public final ImageView ivStar0;
    @NonNull
    public final ImageView ivStar1;
    @NonNull
    public final ImageView ivStar2;
    @NonNull
    public final ImageView ivStar3;
    @NonNull
    public final ImageView ivStar4;
    @NonNull
    public final ImageView ivUnlike;
    @NonNull
    public final LayoutWinegroupPictureBinding layoutPicture;
    @NonNull
    public final LinearLayout llComment;
    @NonNull
    public final LinearLayout llLike;
    @NonNull
    public final LinearLayout llStars;
    @NonNull
    public final TextView tvCommentNumber;
    @NonNull
    public final XQJustifyTextViewWithSetSpacing tvContent;
    @NonNull
    public final TextView tvGoodName;
    @NonNull
    public final TextView tvGoodOrigin;
    @NonNull
    public final TextView tvGoodYear;
    @NonNull
    public final TextView tvLikeNumber;
    @NonNull
    public final TextView tvNickname;
    @NonNull
    public final TextView tvStarsTitle;
    @NonNull
    public final TextView tvTime;

    /**
     * Parameters follow the alphabetical order of the fields, not their order in the layout. The
     * subclass must pass the views in exactly this order, because many share a type (ImageView,
     * TextView, LinearLayout); a swap would still compile but would bind the wrong view.
     */
    protected ItemWineNotes2Binding(Object _bindingComponent, View _root, int _localFieldCount,
        CircleImageView civMasterAvatar, ConstraintLayout clRoot, ConstraintLayout clWineInfo,
        FlowLayout flAttr, ImageView ivComment, ImageView ivFocus, SoildScaleImageView ivGoodLogo,
        ImageView ivIconId, ImageView ivLike, ImageView ivStar0, ImageView ivStar1,
        ImageView ivStar2, ImageView ivStar3, ImageView ivStar4, ImageView ivUnlike,
        LayoutWinegroupPictureBinding layoutPicture, LinearLayout llComment, LinearLayout llLike,
        LinearLayout llStars, TextView tvCommentNumber, XQJustifyTextViewWithSetSpacing tvContent,
        TextView tvGoodName, TextView tvGoodOrigin, TextView tvGoodYear, TextView tvLikeNumber,
        TextView tvNickname, TextView tvStarsTitle, TextView tvTime) {
        // _localFieldCount sets how many observable slots the base class tracks for change
        // callbacks.
        super(_bindingComponent, _root, _localFieldCount);
        this.civMasterAvatar = civMasterAvatar;
        this.clRoot = clRoot;
        this.clWineInfo = clWineInfo;
        this.flAttr = flAttr;
        this.ivComment = ivComment;
        this.ivFocus = ivFocus;
        this.ivGoodLogo = ivGoodLogo;
        this.ivIconId = ivIconId;
        this.ivLike = ivLike;
        this.ivStar0 = ivStar0;
        this.ivStar1 = ivStar1;
        this.ivStar2 = ivStar2;
        this.ivStar3 = ivStar3;
        this.ivStar4 = ivStar4;
        this.ivUnlike = ivUnlike;
        this.layoutPicture = layoutPicture;
        // Registering the nested picture binding as contained lets rebinding and lifecycle
        // handling reach it through this binding.
        setContainedBinding(this.layoutPicture);
        this.llComment = llComment;
        this.llLike = llLike;
        this.llStars = llStars;
        this.tvCommentNumber = tvCommentNumber;
        this.tvContent = tvContent;
        this.tvGoodName = tvGoodName;
        this.tvGoodOrigin = tvGoodOrigin;
        this.tvGoodYear = tvGoodYear;
        this.tvLikeNumber = tvLikeNumber;
        this.tvNickname = tvNickname;
        this.tvStarsTitle = tvStarsTitle;
        this.tvTime = tvTime;
    }

    @NonNull
    public static ItemWineNotes2Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component, which is null unless DataBindingUtil.setDefaultComponent was
        // called.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemWineNotes2Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast holds because the resource id selects this binding class; with attachToRoot
        // false, root only supplies layout params.
        return (ItemWineNotes2Binding) ViewDataBinding.inflateInternal(inflater, R.layout.item_wine_notes_2, root, attachToRoot, component);
    }

    @NonNull
    public static ItemWineNotes2Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemWineNotes2Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // No parent and attachToRoot false, so the returned root view is detached.
        return (ItemWineNotes2Binding) ViewDataBinding.inflateInternal(inflater, R.layout.item_wine_notes_2, null, false, component);
    }

    public static ItemWineNotes2Binding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemWineNotes2Binding bind(@NonNull View view, @Nullable Object component) {
        // The view must come from item_wine_notes_2; the layout id passed here decides which
        // binding class is built.
        return (ItemWineNotes2Binding)bind(component, view, R.layout.item_wine_notes_2);
    }
}
