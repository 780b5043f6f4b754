/*
 * Gives typed access to the twenty-two views of the item_my_video layout through final fields,
 * each set once by the protected constructor. Several of those fields use library or app view
 * classes: CircleImageView for civMasterAvatar and SoildScaleImageView for ivCover and ivGoodLogo.
 * The static factories either inflate the layout or wrap an existing view. The overloads without a
 * component supply DataBindingUtil's default component and delegate to deprecated variants. Those
 * variants pass R.layout.item_my_video to ViewDataBinding, and a subclass such as
 * ItemMyVideoBindingImpl resolves the views it hands in.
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

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class ItemMyVideoBinding extends ViewDataBinding {
  @NonNull
  public final CircleImageView civMasterAvatar;

  @NonNull
  public final ConstraintLayout clRoot;

  /**
   * A second ConstraintLayout inside the row's tree, distinct from clRoot, which is the row's
   * root.
   */
  @NonNull
  public final ConstraintLayout clWineInfo;

  @NonNull
  public final ImageView ivBgTitle;

  @NonNull
  public final ImageView ivComment;

  /**
   * Typed as the app's SoildScaleImageView, so callers reach that class's methods without casting.
   */
  @NonNull
  public final SoildScaleImageView ivCover;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final SoildScaleImageView ivGoodLogo;

  @NonNull
  public final ImageView ivIconId;

  @NonNull
  public final ImageView ivLike;

  @NonNull
  public final LinearLayout llComment;

  @NonNull
  public final LinearLayout llDelete;

  @NonNull
  public final LinearLayout llLike;

  @NonNull
  public final TextView tvCommentNumber;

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
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  /**
   * Arguments arrive in alphabetical field order, not in tree order; callers must keep that order,
   * because a mismatch only shows up as a wrong view in a field or a failed cast in the subclass.
   */
  protected ItemMyVideoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CircleImageView civMasterAvatar, ConstraintLayout clRoot, ConstraintLayout clWineInfo,
      ImageView ivBgTitle, ImageView ivComment, SoildScaleImageView ivCover, ImageView ivDelete,
      SoildScaleImageView ivGoodLogo, ImageView ivIconId, ImageView ivLike,
      LinearLayout llComment, LinearLayout llDelete, LinearLayout llLike, TextView tvCommentNumber,
      TextView tvDelete, TextView tvGoodName, TextView tvGoodOrigin, TextView tvGoodYear,
      TextView tvLikeNumber, TextView tvNickname, TextView tvTime, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.civMasterAvatar = civMasterAvatar;
    this.clRoot = clRoot;
    this.clWineInfo = clWineInfo;
    this.ivBgTitle = ivBgTitle;
    this.ivComment = ivComment;
    this.ivCover = ivCover;
    this.ivDelete = ivDelete;
    this.ivGoodLogo = ivGoodLogo;
    this.ivIconId = ivIconId;
    this.ivLike = ivLike;
    this.llComment = llComment;
    this.llDelete = llDelete;
    this.llLike = llLike;
    this.tvCommentNumber = tvCommentNumber;
    this.tvDelete = tvDelete;
    this.tvGoodName = tvGoodName;
    this.tvGoodOrigin = tvGoodOrigin;
    this.tvGoodYear = tvGoodYear;
    this.tvLikeNumber = tvLikeNumber;
    this.tvNickname = tvNickname;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
  }

  /**
   * Sizes the row against root's layout params; passing attachToRoot true also adds the row to
   * root.
   */
  @NonNull
  public static ItemMyVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes component through to ViewDataBinding along with the layout id; the non-deprecated
   * overloads reach here with the default component.
   */
  @NonNull
  @Deprecated
  public static ItemMyVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemMyVideoBinding>inflateInternal(inflater, R.layout.item_my_video, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, returning a detached row whose layout params are set later by whoever
   * adds it.
   */
  @NonNull
  public static ItemMyVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMyVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemMyVideoBinding>inflateInternal(inflater, R.layout.item_my_video, null, false, component);
  }

  /**
   * Wraps a view already inflated from item_my_video instead of creating a new one.
   */
  public static ItemMyVideoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMyVideoBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts whatever ViewDataBinding.bind returns for this layout id to this type.
    return (ItemMyVideoBinding)bind(component, view, R.layout.item_my_video);
  }
}
