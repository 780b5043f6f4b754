/*
 * Declares typed, final references to the views of the activity_wine_notes layout, including five
 * star image views, a PullToRefreshLayout wrapping a PullableScrollView, a
 * RecyclerViewForScrollViewForEmpty and many text views, along with two child bindings for
 * included layouts. The constructor stores each argument in its field and registers the child
 * bindings with this one. The static factories inflate the layout or attach to an existing root
 * view, filling in the default binding component for the short overloads. No bindable variables
 * are declared, so the class acts purely as a holder of view references.
 */
package com.alvirio.winegps.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.alvirio.winegps.R;
import com.alvirio.winegps.widget.RecyclerViewForScrollViewForEmpty;
import com.alvirio.winegps.widget.SoildScaleImageView;

import de.hdodenhof.circleimageview.CircleImageView;

import view.FlowLayout;
import view.refresh.PullToRefreshLayout;
import view.refresh.PullableScrollView;

public abstract class ActivityWineNotesBinding extends ViewDataBinding {
  @NonNull
  public final ImageView btnShare;

  @NonNull
  public final ImageView btnStoreBack;

  @NonNull
  public final CircleImageView civMasterAvatar;

  @NonNull
  public final ConstraintLayout clArticleDetail;

  @NonNull
  public final ConstraintLayout clCommentTitleBar;

  @NonNull
  public final ConstraintLayout clRoot;

  @NonNull
  public final ConstraintLayout clWineInfo;

  @NonNull
  public final TextView etComment;

  @NonNull
  public final FlowLayout flAttr;

  @NonNull
  public final ImageView ivBar;

  @NonNull
  public final ImageView ivCollection;

  @NonNull
  public final ImageView ivFocus;

  @NonNull
  public final SoildScaleImageView ivGoodLogo;

  @NonNull
  public final ImageView ivIconId;

  /**
   * ivStar0 to ivStar4 are separate fields rather than an array, so code that fills them by index
   * has to address each one by name.
   */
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
  public final ImageView ivToLike;

  /**
   * Typed as a plain View, so only View methods are reachable without a cast.
   */
  @NonNull
  public final View layoutEmpty;

  /**
   * A child binding, not a view: its own views are reached through its fields, and its top view
   * through getRoot().
   */
  @NonNull
  public final LayoutDetailPictureBinding layoutPicture;

  /**
   * Also a child binding; like layoutPicture it is registered as contained in the constructor.
   */
  @NonNull
  public final LayoutZanUserAvatarBinding layoutUsers;

  @NonNull
  public final LinearLayout llAccusation;

  @NonNull
  public final LinearLayout llComment;

  @NonNull
  public final LinearLayout llDelete;

  @NonNull
  public final LinearLayout llReadNumber;

  @NonNull
  public final LinearLayout llStars;

  @NonNull
  public final ProgressBar pbLoading;

  @NonNull
  public final PullToRefreshLayout ptrLayout;

  @NonNull
  public final RelativeLayout rlLoading;

  @NonNull
  public final RelativeLayout rlTopBar;

  @NonNull
  public final RecyclerViewForScrollViewForEmpty rvArticleComment;

  @NonNull
  public final PullableScrollView svMainLayout;

  @NonNull
  public final TextView tvCommentTitle;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvGoodName;

  @NonNull
  public final TextView tvGoodOrigin;

  @NonNull
  public final TextView tvGoodYear;

  @NonNull
  public final TextView tvNickname;

  @NonNull
  public final TextView tvPageTitle;

  @NonNull
  public final TextView tvReadNumber;

  @NonNull
  public final TextView tvSend;

  @NonNull
  public final TextView tvStarsTitle;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvZanNumber;

  /**
   * Each view and child binding arrives by position after the three base-class arguments; since
   * many share a type (TextView, ImageView, LinearLayout, ConstraintLayout), a swapped argument
   * still compiles, so the order must be kept exactly.
   */
  protected ActivityWineNotesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView btnShare, ImageView btnStoreBack, CircleImageView civMasterAvatar,
      ConstraintLayout clArticleDetail, ConstraintLayout clCommentTitleBar,
      ConstraintLayout clRoot, ConstraintLayout clWineInfo, TextView etComment,
      FlowLayout flAttr, ImageView ivBar, ImageView ivCollection, ImageView ivFocus,
      SoildScaleImageView ivGoodLogo, ImageView ivIconId, ImageView ivStar0, ImageView ivStar1,
      ImageView ivStar2, ImageView ivStar3, ImageView ivStar4, ImageView ivToLike, View layoutEmpty,
      LayoutDetailPictureBinding layoutPicture, LayoutZanUserAvatarBinding layoutUsers,
      LinearLayout llAccusation, LinearLayout llComment, LinearLayout llDelete,
      LinearLayout llReadNumber, LinearLayout llStars, ProgressBar pbLoading,
      PullToRefreshLayout ptrLayout, RelativeLayout rlLoading, RelativeLayout rlTopBar,
      RecyclerViewForScrollViewForEmpty rvArticleComment, PullableScrollView svMainLayout,
      TextView tvCommentTitle, TextView tvContent, TextView tvGoodName, TextView tvGoodOrigin,
      TextView tvGoodYear, TextView tvNickname, TextView tvPageTitle, TextView tvReadNumber,
      TextView tvSend, TextView tvStarsTitle, TextView tvTime, TextView tvZanNumber) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnShare = btnShare;
    this.btnStoreBack = btnStoreBack;
    this.civMasterAvatar = civMasterAvatar;
    this.clArticleDetail = clArticleDetail;
    this.clCommentTitleBar = clCommentTitleBar;
    this.clRoot = clRoot;
    this.clWineInfo = clWineInfo;
    this.etComment = etComment;
    this.flAttr = flAttr;
    this.ivBar = ivBar;
    this.ivCollection = ivCollection;
    this.ivFocus = ivFocus;
    this.ivGoodLogo = ivGoodLogo;
    this.ivIconId = ivIconId;
    this.ivStar0 = ivStar0;
    this.ivStar1 = ivStar1;
    this.ivStar2 = ivStar2;
    this.ivStar3 = ivStar3;
    this.ivStar4 = ivStar4;
    this.ivToLike = ivToLike;
    this.layoutEmpty = layoutEmpty;
    this.layoutPicture = layoutPicture;
    // setContainedBinding makes this binding the container of the child, so a rebind requested by
    // the child is passed up to this binding.
    setContainedBinding(this.layoutPicture);
    this.layoutUsers = layoutUsers;
    setContainedBinding(this.layoutUsers);
    this.llAccusation = llAccusation;
    this.llComment = llComment;
    this.llDelete = llDelete;
    this.llReadNumber = llReadNumber;
    this.llStars = llStars;
    this.pbLoading = pbLoading;
    this.ptrLayout = ptrLayout;
    this.rlLoading = rlLoading;
    this.rlTopBar = rlTopBar;
    this.rvArticleComment = rvArticleComment;
    this.svMainLayout = svMainLayout;
    this.tvCommentTitle = tvCommentTitle;
    this.tvContent = tvContent;
    this.tvGoodName = tvGoodName;
    this.tvGoodOrigin = tvGoodOrigin;
    this.tvGoodYear = tvGoodYear;
    this.tvNickname = tvNickname;
    this.tvPageTitle = tvPageTitle;
    this.tvReadNumber = tvReadNumber;
    this.tvSend = tvSend;
    this.tvStarsTitle = tvStarsTitle;
    this.tvTime = tvTime;
    this.tvZanNumber = tvZanNumber;
  }

  @NonNull
  public static ActivityWineNotesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component; the deprecated four-argument overload lets a caller pass
    // its own.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityWineNotesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.activity_wine_notes and returns the binding made for its
    // root; with attachToRoot true the view is already added to root on return.
    return ViewDataBinding.<ActivityWineNotesBinding>inflateInternal(inflater, R.layout.activity_wine_notes, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityWineNotesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityWineNotesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent the root layout parameters in the XML are not applied until the caller
    // adds the view to a parent.
    return ViewDataBinding.<ActivityWineNotesBinding>inflateInternal(inflater, R.layout.activity_wine_notes, null, false, component);
  }

  public static ActivityWineNotesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityWineNotesBinding bind(@NonNull View view, @Nullable Object component) {
    // For a view inflated elsewhere; it must be the root of activity_wine_notes, and the cast
    // narrows the base result to this type.
    return (ActivityWineNotesBinding)bind(component, view, R.layout.activity_wine_notes);
  }
}
