/*
 * Holds the views of the item_wine_notes layout. It has the same card structure as
 * ItemWineNotes2Binding: avatar, nickname, time, a star row, attribute tags, wine details,
 * content, like and comment controls, and the included picture binding. In place of that class's
 * ivFocus and ivUnlike it has a delete group of ivDelete, llDelete and tvDelete. The inflate and
 * bind factories end in ViewDataBinding calls with R.layout.item_wine_notes, and the constructor
 * stores each view passed in by the concrete subclass.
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

public abstract class ItemWineNotesBinding extends ViewDataBinding {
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
    public final ImageView ivDelete;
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
    public final LayoutWinegroupPictureBinding layoutPicture;
    @NonNull
    public final LinearLayout llComment;
    @NonNull
    public final LinearLayout llDelete;
    @NonNull
    public final LinearLayout llLike;
    @NonNull
    public final LinearLayout llStars;
    @NonNull
    public final TextView tvCommentNumber;
    @NonNull
    public final XQJustifyTextViewWithSetSpacing tvContent;
    @NonNull
    public final TextView tvDelete;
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
     * Parameters follow the alphabetical order of the fields. Callers must keep that order
     * exactly, because many share a type (ImageView, TextView, LinearLayout); a swap would compile
     * but would bind the wrong view. For example, llDelete falls between llComment and llLike.
     */
    protected ItemWineNotesBinding(Object _bindingComponent, View _root, int _localFieldCount,
        CircleImageView civMasterAvatar, ConstraintLayout clRoot, ConstraintLayout clWineInfo,
        FlowLayout flAttr, ImageView ivComment, ImageView ivDelete,
        SoildScaleImageView ivGoodLogo, ImageView ivIconId, ImageView ivLike, ImageView ivStar0,
        ImageView ivStar1, ImageView ivStar2, ImageView ivStar3, ImageView ivStar4,
        LayoutWinegroupPictureBinding layoutPicture, LinearLayout llComment, LinearLayout llDelete,
        LinearLayout llLike, LinearLayout llStars, TextView tvCommentNumber,
        XQJustifyTextViewWithSetSpacing tvContent, TextView tvDelete, TextView tvGoodName,
        TextView tvGoodOrigin, TextView tvGoodYear, TextView tvLikeNumber, TextView tvNickname,
        TextView tvStarsTitle, TextView tvTime) {
        // _localFieldCount sets how many observable slots the base class tracks for change
        // callbacks.
        super(_bindingComponent, _root, _localFieldCount);
        this.civMasterAvatar = civMasterAvatar;
        this.clRoot = clRoot;
        this.clWineInfo = clWineInfo;
        this.flAttr = flAttr;
        this.ivComment = ivComment;
        this.ivDelete = ivDelete;
        this.ivGoodLogo = ivGoodLogo;
        this.ivIconId = ivIconId;
        this.ivLike = ivLike;
        this.ivStar0 = ivStar0;
        this.ivStar1 = ivStar1;
        this.ivStar2 = ivStar2;
        this.ivStar3 = ivStar3;
        this.ivStar4 = ivStar4;
        this.layoutPicture = layoutPicture;
        // Registering the nested picture binding as contained lets rebinding and lifecycle
        // handling reach it through this binding.
        setContainedBinding(this.layoutPicture);
        this.llComment = llComment;
        this.llDelete = llDelete;
        this.llLike = llLike;
        this.llStars = llStars;
        this.tvCommentNumber = tvCommentNumber;
        this.tvContent = tvContent;
        this.tvDelete = tvDelete;
        this.tvGoodName = tvGoodName;
        this.tvGoodOrigin = tvGoodOrigin;
        this.tvGoodYear = tvGoodYear;
        this.tvLikeNumber = tvLikeNumber;
        this.tvNickname = tvNickname;
        this.tvStarsTitle = tvStarsTitle;
        this.tvTime = tvTime;
    }

    @NonNull
    public static ItemWineNotesBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component, which is null unless DataBindingUtil.setDefaultComponent was
        // called.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemWineNotesBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast holds because the resource id selects this binding class; with attachToRoot
        // false, root only supplies layout params.
        return (ItemWineNotesBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_wine_notes, root, attachToRoot, component);
    }

    @NonNull
    public static ItemWineNotesBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemWineNotesBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // No parent and attachToRoot false, so the returned view is detached from any hierarchy.
        return (ItemWineNotesBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_wine_notes, null, false, component);
    }

    public static ItemWineNotesBinding bind(@NonNull View view) {
        // Delegates with the default component, like the inflate overloads.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemWineNotesBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must come from item_wine_notes, because the layout id passed here decides which
        // binding class is built.
        return (ItemWineNotesBinding)bind(component, view, R.layout.item_wine_notes);
    }
}
