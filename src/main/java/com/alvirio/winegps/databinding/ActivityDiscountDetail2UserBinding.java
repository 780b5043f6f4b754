/*
 * Exposes each id'd view of the activity_discount_detail_2_user layout as a typed public field,
 * and holds the included top bar as its own binding instead of as a view. Every static factory
 * ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with that layout id. The library
 * then builds the concrete binding for the layout, and that binding passes the views it looked up
 * into the protected constructor. The fields are final and set once, so an instance stays tied to
 * one view tree for its whole life.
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

import view.XCRoundRectImageView;

public abstract class ActivityDiscountDetail2UserBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clStore;

  @NonNull
  public final ImageView ivCouponState;

  @NonNull
  public final ImageView ivQrCode;

  @NonNull
  public final ImageView ivQrCodeCover;

  @NonNull
  public final ImageView ivStoreLocation;

  @NonNull
  public final XCRoundRectImageView ivStoreLogo;

  @NonNull
  public final ImageView ivToGo;

  /**
   * This is the binding of the included layout_top_bar, not a view, so the top bar's views are
   * reached through its own fields.
   */
  @NonNull
  public final LayoutTopBarBinding topBar;

  @NonNull
  public final TextView tvCouponCondition;

  @NonNull
  public final TextView tvCouponName;

  @NonNull
  public final TextView tvCouponNumber;

  @NonNull
  public final TextView tvCouponRule;

  @NonNull
  public final TextView tvCouponRuleTitle;

  @NonNull
  public final TextView tvCouponTime;

  @NonNull
  public final TextView tvCouponTimeTitle;

  @NonNull
  public final TextView tvStoreAddress;

  @NonNull
  public final TextView tvStoreDistance;

  @NonNull
  public final TextView tvStoreTitle;

  @NonNull
  public final View vDivide;

  /**
   * The parameters follow the alphabetical order of the fields, and the caller must keep that
   * order or views land in the wrong field. The concrete binding passes 1 as _localFieldCount,
   * which gives one observed slot for topBar.
   */
  protected ActivityDiscountDetail2UserBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clStore, ImageView ivCouponState, ImageView ivQrCode,
      ImageView ivQrCodeCover, ImageView ivStoreLocation, XCRoundRectImageView ivStoreLogo,
      ImageView ivToGo, LayoutTopBarBinding topBar, TextView tvCouponCondition,
      TextView tvCouponName, TextView tvCouponNumber, TextView tvCouponRule,
      TextView tvCouponRuleTitle, TextView tvCouponTime, TextView tvCouponTimeTitle,
      TextView tvStoreAddress, TextView tvStoreDistance, TextView tvStoreTitle, View vDivide) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clStore = clStore;
    this.ivCouponState = ivCouponState;
    this.ivQrCode = ivQrCode;
    this.ivQrCodeCover = ivQrCodeCover;
    this.ivStoreLocation = ivStoreLocation;
    this.ivStoreLogo = ivStoreLogo;
    this.ivToGo = ivToGo;
    this.topBar = topBar;
    // Makes this binding the parent of the top bar binding, so a rebind that the top bar requests
    // is routed through this binding rather than scheduled on its own.
    setContainedBinding(this.topBar);
    this.tvCouponCondition = tvCouponCondition;
    this.tvCouponName = tvCouponName;
    this.tvCouponNumber = tvCouponNumber;
    this.tvCouponRule = tvCouponRule;
    this.tvCouponRuleTitle = tvCouponRuleTitle;
    this.tvCouponTime = tvCouponTime;
    this.tvCouponTimeTitle = tvCouponTimeTitle;
    this.tvStoreAddress = tvStoreAddress;
    this.tvStoreDistance = tvStoreDistance;
    this.tvStoreTitle = tvStoreTitle;
    this.vDivide = vDivide;
  }

  /**
   * Uses the default component set through DataBindingUtil.setDefaultComponent, which may be null.
   * With attachToRoot true the inflated tree is added to root; otherwise root only supplies layout
   * params for the top view.
   */
  @NonNull
  public static ActivityDiscountDetail2UserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as parameter, Use this method only if your binding classes extend DataBindingComponent.
   * Consider using the inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) instead.
   */
  @Deprecated
  @NonNull
  public static ActivityDiscountDetail2UserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Resolves the layout id to the matching concrete binding and inflates with the given
    // component.
    return ViewDataBinding.<ActivityDiscountDetail2UserBinding>inflateInternal(inflater, R.layout.activity_discount_detail_2_user, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so LayoutInflater ignores the layout params of
   * the top element until the view is added to a parent.
   */
  @NonNull
  public static ActivityDiscountDetail2UserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as parameter, Use this method only if your binding classes extend DataBindingComponent.
   * Consider using the inflate(@NonNull LayoutInflater inflater) instead.
   */
  @Deprecated
  @NonNull
  public static ActivityDiscountDetail2UserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityDiscountDetail2UserBinding>inflateInternal(inflater, R.layout.activity_discount_detail_2_user, null, false, component);
  }

  /**
   * The view must be the root of an inflated activity_discount_detail_2_user layout. If a binding
   * is already attached to it, that instance is returned and no new one is built.
   */
  public static ActivityDiscountDetail2UserBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as parameter, Use this method only if your binding classes extend DataBindingComponent.
   * Consider using the bind(@NonNull View view) instead.
   */
  @Deprecated
  public static ActivityDiscountDetail2UserBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds because the layout id makes the library build a binding of this type.
    return (ActivityDiscountDetail2UserBinding)bind(component, view, R.layout.activity_discount_detail_2_user);
  }
}
