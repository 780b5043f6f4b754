/*
 * Gives typed access to the twenty-two views of the item_review_merchant_info layout through final
 * fields. Its constructor stores each view a subclass passes in, in alphabetical field order. The
 * views include a CircleImageView for ivUserAvatar, an XCRoundRectImageView for xcrStoreImage and
 * a bare View for vDivide, so callers get those types without casting. Static factories either
 * inflate R.layout.item_review_merchant_info or wrap an existing view. The overloads without a
 * component fetch DataBindingUtil's default component and forward it to deprecated variants that
 * call into ViewDataBinding.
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

import de.hdodenhof.circleimageview.CircleImageView;

import view.XCRoundRectImageView;

public abstract class ItemReviewMerchantInfoBinding extends ViewDataBinding {
  /**
   * The row's root, unlike the other fields, which are views inside it.
   */
  @NonNull
  public final ConstraintLayout clRoot;

  @NonNull
  public final ImageView ivLocationGray;

  @NonNull
  public final CircleImageView ivUserAvatar;

  @NonNull
  public final TextView tvLocation;

  @NonNull
  public final TextView tvModify;

  @NonNull
  public final TextView tvOpenTime;

  @NonNull
  public final TextView tvPark;

  @NonNull
  public final TextView tvPass;

  @NonNull
  public final TextView tvPerMoney;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvReject;

  @NonNull
  public final TextView tvShopType;

  @NonNull
  public final TextView tvStoreName;

  @NonNull
  public final TextView tvTitleOpenTime;

  @NonNull
  public final TextView tvTitlePark;

  @NonNull
  public final TextView tvTitlePerMoney;

  @NonNull
  public final TextView tvTitlePhone;

  @NonNull
  public final TextView tvTitleWifi;

  @NonNull
  public final TextView tvUserName;

  @NonNull
  public final TextView tvWifi;

  /**
   * Typed only as View, so just the base View methods are reachable on it.
   */
  @NonNull
  public final View vDivide;

  /**
   * Uses XCRoundRectImageView from the view package, the same class that ItemMyMessageListBinding
   * uses for ivImageContent.
   */
  @NonNull
  public final XCRoundRectImageView xcrStoreImage;

  /**
   * Parameters follow alphabetical field order; a subclass must pass views in exactly this order,
   * since each one is stored unchanged in the field at the same position.
   */
  protected ItemReviewMerchantInfoBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clRoot, ImageView ivLocationGray,
      CircleImageView ivUserAvatar, TextView tvLocation, TextView tvModify, TextView tvOpenTime,
      TextView tvPark, TextView tvPass, TextView tvPerMoney, TextView tvPhone, TextView tvReject,
      TextView tvShopType, TextView tvStoreName, TextView tvTitleOpenTime, TextView tvTitlePark,
      TextView tvTitlePerMoney, TextView tvTitlePhone, TextView tvTitleWifi, TextView tvUserName,
      TextView tvWifi, View vDivide, XCRoundRectImageView xcrStoreImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clRoot = clRoot;
    this.ivLocationGray = ivLocationGray;
    this.ivUserAvatar = ivUserAvatar;
    this.tvLocation = tvLocation;
    this.tvModify = tvModify;
    this.tvOpenTime = tvOpenTime;
    this.tvPark = tvPark;
    this.tvPass = tvPass;
    this.tvPerMoney = tvPerMoney;
    this.tvPhone = tvPhone;
    this.tvReject = tvReject;
    this.tvShopType = tvShopType;
    this.tvStoreName = tvStoreName;
    this.tvTitleOpenTime = tvTitleOpenTime;
    this.tvTitlePark = tvTitlePark;
    this.tvTitlePerMoney = tvTitlePerMoney;
    this.tvTitlePhone = tvTitlePhone;
    this.tvTitleWifi = tvTitleWifi;
    this.tvUserName = tvUserName;
    this.tvWifi = tvWifi;
    this.vDivide = vDivide;
    this.xcrStoreImage = xcrStoreImage;
  }

  /**
   * Sizes the row with root's layout params, and adds it to root only when attachToRoot is true.
   */
  @NonNull
  public static ItemReviewMerchantInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component argument reaches ViewDataBinding unchanged, together with this layout id.
   */
  @NonNull
  @Deprecated
  public static ItemReviewMerchantInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemReviewMerchantInfoBinding>inflateInternal(inflater, R.layout.item_review_merchant_info, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the row is returned detached and without parent layout params.
   */
  @NonNull
  public static ItemReviewMerchantInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemReviewMerchantInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemReviewMerchantInfoBinding>inflateInternal(inflater, R.layout.item_review_merchant_info, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout, using the default component.
   */
  public static ItemReviewMerchantInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemReviewMerchantInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts whatever ViewDataBinding.bind returns for this layout id to this type.
    return (ItemReviewMerchantInfoBinding)bind(component, view, R.layout.item_review_merchant_info);
  }
}
