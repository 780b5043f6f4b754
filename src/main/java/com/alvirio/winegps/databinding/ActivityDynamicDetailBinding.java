/*
 * Holds typed references to every id'd view of the activity_dynamic_detail layout. These include a
 * pull-to-refresh layout, a scroll view, a comment list, a loading overlay, and the bindings of
 * two included layouts. Callers get an instance through inflate or bind. Those resolve the layout
 * id to the concrete binding, which fills these final fields through the protected constructor.
 * The constructor also makes this binding the parent of both included bindings, so their rebinds
 * run through it.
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

import de.hdodenhof.circleimageview.CircleImageView;

import view.refresh.PullToRefreshLayout;
import view.refresh.PullableScrollView;

public abstract class ActivityDynamicDetailBinding extends ViewDataBinding {
  @NonNull
  public final ImageView btnShare;

  @NonNull
  public final ImageView btnStoreBack;

  @NonNull
  public final CircleImageView civMasterAvatar;

  /**
   * Root view of the layout; the concrete binding fills it from slot 0 of its bindings array.
   */
  @NonNull
  public final ConstraintLayout clArticleDetail;

  @NonNull
  public final ConstraintLayout clCommentTitleBar;

  /**
   * Container of the two included layouts. It and ptrLayout are located through layout tags, not
   * ids, which is why the concrete binding clears their tags.
   */
  @NonNull
  public final ConstraintLayout clRoot;

  /**
   * Declared as a TextView, so text is read and set through the TextView API only.
   */
  @NonNull
  public final TextView etComment;

  @NonNull
  public final ImageView ivBar;

  @NonNull
  public final ImageView ivCollection;

  @NonNull
  public final ImageView ivFocus;

  @NonNull
  public final ImageView ivIconId;

  @NonNull
  public final ImageView ivToLike;

  /**
   * Typed as a plain View and found by id, so any children must be looked up on it directly.
   */
  @NonNull
  public final View layoutEmpty;

  /**
   * Binding of the included layout_detail_picture; its views are reached through its own fields.
   */
  @NonNull
  public final LayoutDetailPictureBinding layoutPicture;

  /**
   * Binding of the included layout_zan_user_avatar, registered as a contained binding just like
   * layoutPicture.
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
  public final ProgressBar pbLoading;

  /**
   * Held in slot 1 of the concrete binding's array, between the root and clRoot.
   */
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
  public final TextView tvNickname;

  @NonNull
  public final TextView tvPageTitle;

  @NonNull
  public final TextView tvReadNumber;

  @NonNull
  public final TextView tvSend;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvZanNumber;

  /**
   * The parameters follow the alphabetical order of the fields, and the caller must match it
   * exactly. The concrete binding passes 2 as _localFieldCount, one observed slot for each
   * included binding.
   */
  protected ActivityDynamicDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView btnShare, ImageView btnStoreBack,
      CircleImageView civMasterAvatar, ConstraintLayout clArticleDetail,
      ConstraintLayout clCommentTitleBar, ConstraintLayout clRoot, TextView etComment,
      ImageView ivBar, ImageView ivCollection, ImageView ivFocus, ImageView ivIconId,
      ImageView ivToLike, View layoutEmpty, LayoutDetailPictureBinding layoutPicture,
      LayoutZanUserAvatarBinding layoutUsers, LinearLayout llAccusation, LinearLayout llComment,
      LinearLayout llDelete, LinearLayout llReadNumber, ProgressBar pbLoading,
      PullToRefreshLayout ptrLayout, RelativeLayout rlLoading, RelativeLayout rlTopBar,
      RecyclerViewForScrollViewForEmpty rvArticleComment, PullableScrollView svMainLayout,
      TextView tvCommentTitle, TextView tvContent, TextView tvNickname, TextView tvPageTitle,
      TextView tvReadNumber, TextView tvSend, TextView tvTime, TextView tvZanNumber) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnShare = btnShare;
    this.btnStoreBack = btnStoreBack;
    this.civMasterAvatar = civMasterAvatar;
    this.clArticleDetail = clArticleDetail;
    this.clCommentTitleBar = clCommentTitleBar;
    this.clRoot = clRoot;
    this.etComment = etComment;
    this.ivBar = ivBar;
    this.ivCollection = ivCollection;
    this.ivFocus = ivFocus;
    this.ivIconId = ivIconId;
    this.ivToLike = ivToLike;
    this.layoutEmpty = layoutEmpty;
    this.layoutPicture = layoutPicture;
    // Each included binding is made a child of this one. If either call is dropped, that include
    // schedules its rebinds independently of this binding.
    setContainedBinding(this.layoutPicture);
    this.layoutUsers = layoutUsers;
    setContainedBinding(this.layoutUsers);
    this.llAccusation = llAccusation;
    this.llComment = llComment;
    this.llDelete = llDelete;
    this.llReadNumber = llReadNumber;
    this.pbLoading = pbLoading;
    this.ptrLayout = ptrLayout;
    this.rlLoading = rlLoading;
    this.rlTopBar = rlTopBar;
    this.rvArticleComment = rvArticleComment;
    this.svMainLayout = svMainLayout;
    this.tvCommentTitle = tvCommentTitle;
    this.tvContent = tvContent;
    this.tvNickname = tvNickname;
    this.tvPageTitle = tvPageTitle;
    this.tvReadNumber = tvReadNumber;
    this.tvSend = tvSend;
    this.tvTime = tvTime;
    this.tvZanNumber = tvZanNumber;
  }

  /**
   * Uses the default component, which may be null. When attachToRoot is true the tree is added to
   * root; when false, root only supplies layout params.
   */
  @NonNull
  public static ActivityDynamicDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as parameter, Use this method only if your binding classes extend DataBindingComponent.
   * Consider using the inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) instead.
   */
  @Deprecated
  @NonNull
  public static ActivityDynamicDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Resolves R.layout.activity_dynamic_detail to the concrete binding and inflates it with the
    // given component.
    return ViewDataBinding.<ActivityDynamicDetailBinding>inflateInternal(inflater, R.layout.activity_dynamic_detail, root, attachToRoot, component);
  }

  /**
   * With no parent, the layout params of the top element are ignored until the view is attached
   * somewhere.
   */
  @NonNull
  public static ActivityDynamicDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as parameter, Use this method only if your binding classes extend DataBindingComponent.
   * Consider using the inflate(@NonNull LayoutInflater inflater) instead.
   */
  @Deprecated
  @NonNull
  public static ActivityDynamicDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null root and false, which the inflater requires together when there is no parent.
    return ViewDataBinding.<ActivityDynamicDetailBinding>inflateInternal(inflater, R.layout.activity_dynamic_detail, null, false, component);
  }

  /**
   * The view must be the root of an inflated activity_dynamic_detail layout; an existing binding
   * on it is returned as is.
   */
  public static ActivityDynamicDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as parameter, Use this method only if your binding classes extend DataBindingComponent.
   * Consider using the bind(@NonNull View view) instead.
   */
  @Deprecated
  public static ActivityDynamicDetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds because the layout id decides which binding type is built.
    return (ActivityDynamicDetailBinding)bind(component, view, R.layout.activity_dynamic_detail);
  }
}
