/*
 * Holds typed references to the views of the coupon detail layout, plus the binding of its
 * included top bar, so callers reach each view through a field instead of a lookup. Instances come
 * from the static inflate and bind methods. The inflate methods create the views from
 * R.layout.activity_discount_detail_2_manager_4_coupon, and the bind methods attach to a view that
 * was already inflated from that layout. A subclass fills every field once, through the protected
 * constructor, and registers the top bar as a contained binding so it is rebound along with this
 * one.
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

/**
 * Abstract, so the subclass decides how each view is found in the layout; the fields are final and
 * set only in the constructor.
 */
public abstract class ActivityDiscountDetail2Manager4CouponBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clCoupon;

  @NonNull
  public final ConstraintLayout clStore;

  @NonNull
  public final ImageView ivBgMemberDetailCoupon;

  @NonNull
  public final ImageView ivBgMemberDetailCouponLeft;

  @NonNull
  public final ImageView ivBlock;

  @NonNull
  public final ImageView ivStoreLocation;

  @NonNull
  public final XCRoundRectImageView ivStoreLogo;

  @NonNull
  public final ImageView ivToGo;

  /**
   * This field holds the binding of the included top bar layout, not a view; the top bar's own
   * views are reached through that binding's fields.
   */
  @NonNull
  public final LayoutTopBarBinding topBar;

  @NonNull
  public final TextView tvCouponArea;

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
  public final TextView tvMoney;

  @NonNull
  public final TextView tvMoneyCount;

  @NonNull
  public final TextView tvMoneyCymbel;

  @NonNull
  public final TextView tvStoreAddress;

  @NonNull
  public final TextView tvStoreDistance;

  @NonNull
  public final TextView tvStoreTitle;

  @NonNull
  public final TextView tvToUse;

  @NonNull
  public final View vDivide;

  /**
   * A subclass must pass the views in exactly this parameter order; _localFieldCount tells the
   * base class how many observed local fields it tracks.
   */
  protected ActivityDiscountDetail2Manager4CouponBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clCoupon, ConstraintLayout clStore,
      ImageView ivBgMemberDetailCoupon, ImageView ivBgMemberDetailCouponLeft, ImageView ivBlock,
      ImageView ivStoreLocation, XCRoundRectImageView ivStoreLogo, ImageView ivToGo,
      LayoutTopBarBinding topBar, TextView tvCouponArea, TextView tvCouponCondition,
      TextView tvCouponName, TextView tvCouponNumber, TextView tvCouponRule,
      TextView tvCouponRuleTitle, TextView tvCouponTime, TextView tvCouponTimeTitle,
      TextView tvMoney, TextView tvMoneyCount, TextView tvMoneyCymbel, TextView tvStoreAddress,
      TextView tvStoreDistance, TextView tvStoreTitle, TextView tvToUse, View vDivide) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clCoupon = clCoupon;
    this.clStore = clStore;
    this.ivBgMemberDetailCoupon = ivBgMemberDetailCoupon;
    this.ivBgMemberDetailCouponLeft = ivBgMemberDetailCouponLeft;
    this.ivBlock = ivBlock;
    this.ivStoreLocation = ivStoreLocation;
    this.ivStoreLogo = ivStoreLogo;
    this.ivToGo = ivToGo;
    this.topBar = topBar;
    // Links the top bar as a child of this binding so the included layout is treated as part of
    // it. It runs after the assignment because it is handed the field itself.
    setContainedBinding(this.topBar);
    this.tvCouponArea = tvCouponArea;
    this.tvCouponCondition = tvCouponCondition;
    this.tvCouponName = tvCouponName;
    this.tvCouponNumber = tvCouponNumber;
    this.tvCouponRule = tvCouponRule;
    this.tvCouponRuleTitle = tvCouponRuleTitle;
    this.tvCouponTime = tvCouponTime;
    this.tvCouponTimeTitle = tvCouponTimeTitle;
    this.tvMoney = tvMoney;
    this.tvMoneyCount = tvMoneyCount;
    this.tvMoneyCymbel = tvMoneyCymbel;
    this.tvStoreAddress = tvStoreAddress;
    this.tvStoreDistance = tvStoreDistance;
    this.tvStoreTitle = tvStoreTitle;
    this.tvToUse = tvToUse;
    this.vDivide = vDivide;
  }

  /**
   * Supplies the default binding component. With attachToRoot false, the root only supplies layout
   * parameters and the new view is returned unattached.
   */
  @NonNull
  public static ActivityDiscountDetail2Manager4CouponBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityDiscountDetail2Manager4CouponBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // inflateInternal inflates the coupon layout into root (or beside it) and returns the binding
    // created for it, typed as this class.
    return ViewDataBinding.<ActivityDiscountDetail2Manager4CouponBinding>inflateInternal(inflater, R.layout.activity_discount_detail_2_manager_4_coupon, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityDiscountDetail2Manager4CouponBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Has no parent at all, as the two-argument overload below shows.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityDiscountDetail2Manager4CouponBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // With null and false, the views get no parent layout parameters, and the caller must add the
    // returned root to a container itself.
    return ViewDataBinding.<ActivityDiscountDetail2Manager4CouponBinding>inflateInternal(inflater, R.layout.activity_discount_detail_2_manager_4_coupon, null, false, component);
  }

  /**
   * Used when the view tree already exists; it returns the binding for that view using the default
   * component.
   */
  public static ActivityDiscountDetail2Manager4CouponBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDiscountDetail2Manager4CouponBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only if the view was inflated from the coupon layout named here.
    return (ActivityDiscountDetail2Manager4CouponBinding)bind(component, view, R.layout.activity_discount_detail_2_manager_4_coupon);
  }
}
