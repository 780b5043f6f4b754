/*
 * Holds typed references to the views of the member detail layout, plus the binding of its
 * included top bar. This layout includes a number input, a user avatar and name, a list and an
 * empty-state view. The static inflate methods create the views from
 * R.layout.activity_discount_detail_2_manager_4_member, and the bind methods wrap a view that was
 * already inflated from it. A subclass fills every final field through the protected constructor,
 * which also registers the top bar as a contained binding.
 */
package com.alvirio.winegps.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.alvirio.winegps.R;
import com.alvirio.winegps.widget.RecyclerViewForScrollViewForEmpty;

import de.hdodenhof.circleimageview.CircleImageView;

import view.XCRoundRectImageView;

/**
 * Abstract, so the subclass decides where each view lies in the layout; callers reach the views
 * only through these final fields.
 */
public abstract class ActivityDiscountDetail2Manager4MemberBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clCoupon;

  @NonNull
  public final ConstraintLayout clStore;

  @NonNull
  public final EditText etInputNumber;

  @NonNull
  public final ImageView ivBlock;

  @NonNull
  public final ImageView ivDivide;

  @NonNull
  public final ImageView ivInputBg;

  @NonNull
  public final ImageView ivStoreLocation;

  @NonNull
  public final XCRoundRectImageView ivStoreLogo;

  @NonNull
  public final ImageView ivToGo;

  @NonNull
  public final CircleImageView ivUserAvatar;

  /**
   * Typed as a plain View, so callers can use only View methods on it without a cast.
   */
  @NonNull
  public final View layoutEmpty;

  /**
   * The list view sits inside a scroll container, and layoutEmpty is the view it shows when empty;
   * their coupling lives in that widget class.
   */
  @NonNull
  public final RecyclerViewForScrollViewForEmpty rv;

  @NonNull
  public final LayoutTopBarBinding topBar;

  @NonNull
  public final TextView tvInputTitle;

  @NonNull
  public final TextView tvListTitle;

  @NonNull
  public final TextView tvStoreAddress;

  @NonNull
  public final TextView tvStoreDistance;

  @NonNull
  public final TextView tvStoreTitle;

  @NonNull
  public final TextView tvToUse;

  @NonNull
  public final TextView tvUserInfoTitle;

  @NonNull
  public final TextView tvUserName;

  @NonNull
  public final View vDivide;

  /**
   * A subclass must pass the views in this parameter order; _localFieldCount is the number of
   * observed local fields the base class tracks.
   */
  protected ActivityDiscountDetail2Manager4MemberBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clCoupon, ConstraintLayout clStore,
      EditText etInputNumber, ImageView ivBlock, ImageView ivDivide, ImageView ivInputBg,
      ImageView ivStoreLocation, XCRoundRectImageView ivStoreLogo, ImageView ivToGo,
      CircleImageView ivUserAvatar, View layoutEmpty, RecyclerViewForScrollViewForEmpty rv,
      LayoutTopBarBinding topBar, TextView tvInputTitle, TextView tvListTitle,
      TextView tvStoreAddress, TextView tvStoreDistance, TextView tvStoreTitle, TextView tvToUse,
      TextView tvUserInfoTitle, TextView tvUserName, View vDivide) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clCoupon = clCoupon;
    this.clStore = clStore;
    this.etInputNumber = etInputNumber;
    this.ivBlock = ivBlock;
    this.ivDivide = ivDivide;
    this.ivInputBg = ivInputBg;
    this.ivStoreLocation = ivStoreLocation;
    this.ivStoreLogo = ivStoreLogo;
    this.ivToGo = ivToGo;
    this.ivUserAvatar = ivUserAvatar;
    this.layoutEmpty = layoutEmpty;
    this.rv = rv;
    this.topBar = topBar;
    // Makes the top bar a child of this binding so it is rebound along with it; this relies on the
    // field having just been assigned.
    setContainedBinding(this.topBar);
    this.tvInputTitle = tvInputTitle;
    this.tvListTitle = tvListTitle;
    this.tvStoreAddress = tvStoreAddress;
    this.tvStoreDistance = tvStoreDistance;
    this.tvStoreTitle = tvStoreTitle;
    this.tvToUse = tvToUse;
    this.tvUserInfoTitle = tvUserInfoTitle;
    this.tvUserName = tvUserName;
    this.vDivide = vDivide;
  }

  @NonNull
  public static ActivityDiscountDetail2Manager4MemberBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component. When attachToRoot is false, root only supplies layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityDiscountDetail2Manager4MemberBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // inflateInternal inflates the member layout and returns its binding, typed as this class.
    return ViewDataBinding.<ActivityDiscountDetail2Manager4MemberBinding>inflateInternal(inflater, R.layout.activity_discount_detail_2_manager_4_member, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityDiscountDetail2Manager4MemberBinding inflate(
      @NonNull LayoutInflater inflater) {
    // There is no parent, as the overload below shows.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityDiscountDetail2Manager4MemberBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // With null and false, the views come back unattached and without parent layout parameters.
    return ViewDataBinding.<ActivityDiscountDetail2Manager4MemberBinding>inflateInternal(inflater, R.layout.activity_discount_detail_2_manager_4_member, null, false, component);
  }

  public static ActivityDiscountDetail2Manager4MemberBinding bind(@NonNull View view) {
    // Wraps a view tree that already exists, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDiscountDetail2Manager4MemberBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only for a view inflated from the member layout.
    return (ActivityDiscountDetail2Manager4MemberBinding)bind(component, view, R.layout.activity_discount_detail_2_manager_4_member);
  }
}
