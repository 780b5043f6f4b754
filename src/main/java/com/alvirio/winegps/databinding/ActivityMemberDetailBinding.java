/*
 * Holds typed references to the activity_member_detail layout's views and provides factories that
 * inflate the layout or bind to an existing root. The views are a top bar with back button and
 * title, a member card area with background, icon, text image and grade label, a code button, and
 * a store block with logo, title, address, distance, a location icon and a go-to icon. Below these
 * sit a pull-to-refresh recycler and an empty-state view. Each overload without a component
 * forwards DataBindingUtil.getDefaultComponent() to the one that takes one, and those delegate to
 * the base class with R.layout.activity_member_detail. The concrete subclass sets every field once
 * through the protected constructor.
 */
package com.alvirio.winegps.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.alvirio.winegps.R;
import com.alvirio.winegps.widget.PullableRecyclerView;

import view.XCRoundRectImageView;
import view.refresh.PullToRefreshLayout;

public abstract class ActivityMemberDetailBinding extends ViewDataBinding {
  /**
   * The container for the store block; the store views below are reached through their own fields,
   * not through this layout.
   */
  @NonNull
  public final ConstraintLayout clStore;

  @NonNull
  public final ImageView iconCodeButton;

  @NonNull
  public final ImageView ivBgMemberCard;

  /**
   * ivEmpty and ivStoreLogo use XCRoundRectImageView, while the other images are plain ImageView.
   */
  @NonNull
  public final XCRoundRectImageView ivEmpty;

  @NonNull
  public final ImageView ivMemberDetailCardIcon;

  @NonNull
  public final ImageView ivMemberDetailText;

  @NonNull
  public final ImageView ivStoreLocation;

  @NonNull
  public final XCRoundRectImageView ivStoreLogo;

  @NonNull
  public final ImageView ivToGo;

  @NonNull
  public final ImageView ivTopBg;

  /**
   * Typed only as View, so its children must be looked up from this view.
   */
  @NonNull
  public final View layoutEmpty;

  /**
   * The refresh layout wraps rvWineQueryResult, whose PullableRecyclerView type lets the two work
   * together.
   */
  @NonNull
  public final PullToRefreshLayout ptr;

  @NonNull
  public final PullableRecyclerView rvWineQueryResult;

  @NonNull
  public final ImageView topBarBtnBack;

  @NonNull
  public final TextView topBarTvTitle;

  @NonNull
  public final TextView tvMemberCardGrade;

  @NonNull
  public final TextView tvStoreAddress;

  @NonNull
  public final TextView tvStoreDistance;

  @NonNull
  public final TextView tvStoreTitle;

  /**
   * There are many same-typed parameters, including ten image views and five text views, so
   * arguments in the wrong order still compile; the subclass must keep this order.
   */
  protected ActivityMemberDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clStore, ImageView iconCodeButton, ImageView ivBgMemberCard,
      XCRoundRectImageView ivEmpty, ImageView ivMemberDetailCardIcon,
      ImageView ivMemberDetailText, ImageView ivStoreLocation, XCRoundRectImageView ivStoreLogo,
      ImageView ivToGo, ImageView ivTopBg, View layoutEmpty, PullToRefreshLayout ptr,
      PullableRecyclerView rvWineQueryResult, ImageView topBarBtnBack, TextView topBarTvTitle,
      TextView tvMemberCardGrade, TextView tvStoreAddress, TextView tvStoreDistance,
      TextView tvStoreTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clStore = clStore;
    this.iconCodeButton = iconCodeButton;
    this.ivBgMemberCard = ivBgMemberCard;
    this.ivEmpty = ivEmpty;
    this.ivMemberDetailCardIcon = ivMemberDetailCardIcon;
    this.ivMemberDetailText = ivMemberDetailText;
    this.ivStoreLocation = ivStoreLocation;
    this.ivStoreLogo = ivStoreLogo;
    this.ivToGo = ivToGo;
    this.ivTopBg = ivTopBg;
    this.layoutEmpty = layoutEmpty;
    this.ptr = ptr;
    this.rvWineQueryResult = rvWineQueryResult;
    this.topBarBtnBack = topBarBtnBack;
    this.topBarTvTitle = topBarTvTitle;
    this.tvMemberCardGrade = tvMemberCardGrade;
    this.tvStoreAddress = tvStoreAddress;
    this.tvStoreDistance = tvStoreDistance;
    this.tvStoreTitle = tvStoreTitle;
  }

  @NonNull
  public static ActivityMemberDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root contributes only layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityMemberDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMemberDetailBinding>inflateInternal(inflater, R.layout.activity_member_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMemberDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityMemberDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The returned hierarchy has no parent, since root is null and attachToRoot is false.
    return ViewDataBinding.<ActivityMemberDetailBinding>inflateInternal(inflater, R.layout.activity_member_detail, null, false, component);
  }

  public static ActivityMemberDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ActivityMemberDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // Valid only for the root view of an activity_member_detail hierarchy; the layout id picks the
    // binding class that the cast expects.
    return (ActivityMemberDetailBinding)bind(component, view, R.layout.activity_member_detail);
  }
}
