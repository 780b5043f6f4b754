/*
 * Holds typed references to each view with an id in the activity detail layout, plus the two
 * nested bindings for its included avatar layouts, so callers reach views without searching the
 * hierarchy. The static inflate and bind methods are the entry points. Inflate creates the view
 * tree from R.layout.activity_detail_activity, and bind wraps a tree that already exists. Both
 * hand off to ViewDataBinding, which returns an instance of a concrete subclass that passes the
 * looked-up views into the protected constructor. Every field is final and set once in that
 * constructor, so a binding object stays tied to one view tree.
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
import com.alvirio.winegps.widget.BgCircleImageView;
import com.alvirio.winegps.widget.RecyclerViewForScrollViewForEmpty;
import com.alvirio.winegps.widget.SoildScaleImageView;
import com.alvirio.winegps.widget.VIVOWebView;

import de.hdodenhof.circleimageview.CircleImageView;

import view.refresh.PullToRefreshLayout;
import view.refresh.PullableScrollView;

/**
 * Abstract, so only a subclass instance can exist: the subclass decides which view lands in which
 * field and handles rebinding, while this type exposes only the fields and the factory methods.
 */
public abstract class ActivityDetailActivityBinding extends ViewDataBinding {
  @NonNull
  public final ImageView btnShare;

  @NonNull
  public final ImageView btnStoreBack;

  @NonNull
  public final BgCircleImageView civListMasterAvatar;

  @NonNull
  public final CircleImageView civMasterAvatar;

  @NonNull
  public final ConstraintLayout clActivityDetail;

  @NonNull
  public final ConstraintLayout clCommentTitleBar;

  @NonNull
  public final ConstraintLayout clGuestCard;

  /**
   * A nested binding object rather than a view; its own views are reached through it, and the
   * constructor registers it with this binding as a child.
   */
  @NonNull
  public final LayoutJoinUserAvatarBinding clJoinUserAvatar;

  @NonNull
  public final ConstraintLayout clPhoneCall;

  @NonNull
  public final TextView etComment;

  @NonNull
  public final ImageView ivBar;

  @NonNull
  public final ImageView ivBgTitle;

  @NonNull
  public final ImageView ivCollection;

  @NonNull
  public final SoildScaleImageView ivCover;

  @NonNull
  public final ImageView ivFocus;

  @NonNull
  public final ImageView ivIconId;

  @NonNull
  public final ImageView ivJoinerIconId;

  @NonNull
  public final ImageView ivNumberIcon;

  @NonNull
  public final ImageView ivPhoneCall;

  @NonNull
  public final ImageView ivTimeIcon;

  @NonNull
  public final ImageView ivToLike;

  /**
   * Typed only as View, so widget-specific calls on it need a cast.
   */
  @NonNull
  public final View layoutEmpty;

  /**
   * Like clJoinUserAvatar, a nested binding for an included layout rather than a plain view.
   */
  @NonNull
  public final LayoutZanUserAvatarBinding layoutUsers;

  @NonNull
  public final LinearLayout llAccusation;

  @NonNull
  public final LinearLayout llComment;

  @NonNull
  public final LinearLayout llCommentAndPay;

  @NonNull
  public final LinearLayout llDelete;

  @NonNull
  public final LinearLayout llPhone;

  @NonNull
  public final LinearLayout llReadNumber;

  @NonNull
  public final LinearLayout llSet;

  @NonNull
  public final ProgressBar pbLoading;

  @NonNull
  public final PullToRefreshLayout ptrLayout;

  @NonNull
  public final RelativeLayout rlLoading;

  @NonNull
  public final ConstraintLayout rlStoreAddress;

  @NonNull
  public final RelativeLayout rlTopBar;

  @NonNull
  public final RecyclerViewForScrollViewForEmpty rvActivityComment;

  @NonNull
  public final PullableScrollView svMainLayout;

  @NonNull
  public final TextView tvActivityAttention;

  @NonNull
  public final TextView tvActivityIntroduceTitle;

  @NonNull
  public final View tvActivityIntroduceTitleTag;

  @NonNull
  public final TextView tvActivityNumber;

  @NonNull
  public final TextView tvActivityPrice;

  @NonNull
  public final TextView tvActivityTime;

  @NonNull
  public final TextView tvActivityType;

  @NonNull
  public final TextView tvCommentActivity;

  @NonNull
  public final TextView tvCommentTitle;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvDistanceFromLocation;

  @NonNull
  public final TextView tvFromLocation;

  @NonNull
  public final TextView tvGuestNumberCheckMore;

  @NonNull
  public final TextView tvGuestNumberTitle;

  @NonNull
  public final TextView tvIwantPay;

  @NonNull
  public final TextView tvMasterName;

  @NonNull
  public final TextView tvMemberCardTitle;

  @NonNull
  public final TextView tvNickname;

  @NonNull
  public final TextView tvPageTitle;

  @NonNull
  public final TextView tvReadNumber;

  @NonNull
  public final TextView tvSend;

  @NonNull
  public final TextView tvStoreAddressDetail;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvZanNumber;

  @NonNull
  public final View vDivide;

  @NonNull
  public final View vDivide2;

  @NonNull
  public final View vJoinListTitleTag;

  @NonNull
  public final View vTitleTag;

  @NonNull
  public final VIVOWebView wvContent;

  /**
   * Called by the subclass with views already found in the inflated tree; each argument is stored
   * unchanged in the field of the same name. _localFieldCount sizes the per-field observer slots
   * that ViewDataBinding keeps; the subclass passes 2, one per nested binding.
   */
  protected ActivityDetailActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView btnShare, ImageView btnStoreBack, BgCircleImageView civListMasterAvatar,
      CircleImageView civMasterAvatar, ConstraintLayout clActivityDetail,
      ConstraintLayout clCommentTitleBar, ConstraintLayout clGuestCard,
      LayoutJoinUserAvatarBinding clJoinUserAvatar, ConstraintLayout clPhoneCall, TextView etComment,
      ImageView ivBar, ImageView ivBgTitle, ImageView ivCollection, SoildScaleImageView ivCover,
      ImageView ivFocus, ImageView ivIconId, ImageView ivJoinerIconId, ImageView ivNumberIcon,
      ImageView ivPhoneCall, ImageView ivTimeIcon, ImageView ivToLike, View layoutEmpty,
      LayoutZanUserAvatarBinding layoutUsers, LinearLayout llAccusation, LinearLayout llComment,
      LinearLayout llCommentAndPay, LinearLayout llDelete, LinearLayout llPhone,
      LinearLayout llReadNumber, LinearLayout llSet, ProgressBar pbLoading,
      PullToRefreshLayout ptrLayout, RelativeLayout rlLoading, ConstraintLayout rlStoreAddress,
      RelativeLayout rlTopBar, RecyclerViewForScrollViewForEmpty rvActivityComment,
      PullableScrollView svMainLayout, TextView tvActivityAttention,
      TextView tvActivityIntroduceTitle, View tvActivityIntroduceTitleTag, TextView tvActivityNumber,
      TextView tvActivityPrice, TextView tvActivityTime, TextView tvActivityType,
      TextView tvCommentActivity, TextView tvCommentTitle, TextView tvContent,
      TextView tvDistanceFromLocation, TextView tvFromLocation, TextView tvGuestNumberCheckMore,
      TextView tvGuestNumberTitle, TextView tvIwantPay, TextView tvMasterName,
      TextView tvMemberCardTitle, TextView tvNickname, TextView tvPageTitle, TextView tvReadNumber,
      TextView tvSend, TextView tvStoreAddressDetail, TextView tvTime, TextView tvTitle,
      TextView tvZanNumber, View vDivide, View vDivide2, View vJoinListTitleTag, View vTitleTag,
      VIVOWebView wvContent) {
    // Runs before any field is assigned, as Java requires, so the base class has its root and
    // component before the nested bindings are registered below.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnShare = btnShare;
    this.btnStoreBack = btnStoreBack;
    this.civListMasterAvatar = civListMasterAvatar;
    this.civMasterAvatar = civMasterAvatar;
    this.clActivityDetail = clActivityDetail;
    this.clCommentTitleBar = clCommentTitleBar;
    this.clGuestCard = clGuestCard;
    this.clJoinUserAvatar = clJoinUserAvatar;
    // Registers the nested binding as a child, so a rebind request from it is passed up to this
    // binding and scheduled from here instead of on its own.
    setContainedBinding(this.clJoinUserAvatar);;
    this.clPhoneCall = clPhoneCall;
    this.etComment = etComment;
    this.ivBar = ivBar;
    this.ivBgTitle = ivBgTitle;
    this.ivCollection = ivCollection;
    this.ivCover = ivCover;
    this.ivFocus = ivFocus;
    this.ivIconId = ivIconId;
    this.ivJoinerIconId = ivJoinerIconId;
    this.ivNumberIcon = ivNumberIcon;
    this.ivPhoneCall = ivPhoneCall;
    this.ivTimeIcon = ivTimeIcon;
    this.ivToLike = ivToLike;
    this.layoutEmpty = layoutEmpty;
    this.layoutUsers = layoutUsers;
    // Same registration for the second nested binding, right after its field is set.
    setContainedBinding(this.layoutUsers);;
    this.llAccusation = llAccusation;
    this.llComment = llComment;
    this.llCommentAndPay = llCommentAndPay;
    this.llDelete = llDelete;
    this.llPhone = llPhone;
    this.llReadNumber = llReadNumber;
    this.llSet = llSet;
    this.pbLoading = pbLoading;
    this.ptrLayout = ptrLayout;
    this.rlLoading = rlLoading;
    this.rlStoreAddress = rlStoreAddress;
    this.rlTopBar = rlTopBar;
    this.rvActivityComment = rvActivityComment;
    this.svMainLayout = svMainLayout;
    this.tvActivityAttention = tvActivityAttention;
    this.tvActivityIntroduceTitle = tvActivityIntroduceTitle;
    this.tvActivityIntroduceTitleTag = tvActivityIntroduceTitleTag;
    this.tvActivityNumber = tvActivityNumber;
    this.tvActivityPrice = tvActivityPrice;
    this.tvActivityTime = tvActivityTime;
    this.tvActivityType = tvActivityType;
    this.tvCommentActivity = tvCommentActivity;
    this.tvCommentTitle = tvCommentTitle;
    this.tvContent = tvContent;
    this.tvDistanceFromLocation = tvDistanceFromLocation;
    this.tvFromLocation = tvFromLocation;
    this.tvGuestNumberCheckMore = tvGuestNumberCheckMore;
    this.tvGuestNumberTitle = tvGuestNumberTitle;
    this.tvIwantPay = tvIwantPay;
    this.tvMasterName = tvMasterName;
    this.tvMemberCardTitle = tvMemberCardTitle;
    this.tvNickname = tvNickname;
    this.tvPageTitle = tvPageTitle;
    this.tvReadNumber = tvReadNumber;
    this.tvSend = tvSend;
    this.tvStoreAddressDetail = tvStoreAddressDetail;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
    this.tvZanNumber = tvZanNumber;
    this.vDivide = vDivide;
    this.vDivide2 = vDivide2;
    this.vJoinListTitleTag = vJoinListTitleTag;
    this.vTitleTag = vTitleTag;
    this.wvContent = wvContent;
  }

  /**
   * Uses the default binding component from DataBindingUtil. With attachToRoot true the new tree
   * is added to root; with false, root, which may be null, only supplies layout parameters.
   */
  @NonNull
  public static ActivityDetailActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated overload taking an explicit component, which is passed to the inflation helper
   * together with the fixed layout id.
   */
  @NonNull
  @Deprecated
  public static ActivityDetailActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityDetailActivityBinding>inflateInternal(inflater, R.layout.activity_detail_activity, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and the default component, so the result is unattached and gets no
   * layout parameters from a parent.
   */
  @NonNull
  public static ActivityDetailActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDetailActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null root and false, so the tree is never attached here; the caller adds getRoot()
    // to a parent itself.
    return ViewDataBinding.<ActivityDetailActivityBinding>inflateInternal(inflater, R.layout.activity_detail_activity, null, false, component);
  }

  /**
   * Wraps views that were already inflated from this layout, using the default component; no new
   * views are created.
   */
  public static ActivityDetailActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDetailActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns a general binding for the given layout id, and this cast narrows it;
    // the view must come from R.layout.activity_detail_activity for the cast to hold.
    return (ActivityDetailActivityBinding)bind(component, view, R.layout.activity_detail_activity);
  }
}
