/*
 * Holds typed references to the views of the layout resource activity_store_new, so calling code
 * can reach each widget through a field instead of looking it up by id. The static inflate
 * overloads build a new view tree from that layout, and bind wraps a view tree that already
 * exists; both go through ViewDataBinding and accept an optional binding component, which defaults
 * to DataBindingUtil.getDefaultComponent(). The protected constructor receives every view already
 * resolved, stores each one in a public final field, and registers the four nested coupon bindings
 * with this binding. Because the fields are final, each reference is fixed once construction
 * finishes and stays the same for the life of the binding object.
 */
package com.alvirio.winegps.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TabHost;
import android.widget.TabWidget;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.alvirio.winegps.R;
import com.alvirio.winegps.widget.RecyclerViewForScrollViewForEmpty;
import com.alvirio.winegps.widget.pullleft.HorizontalPullLeftLayout;
import com.alvirio.winegps.widget.pullleft.PullLeftAbleRecyclerView;

import view.refresh.PullToRefreshLayout;
import view.refresh.PullableScrollView;

/**
 * Abstract and with a protected constructor, so callers get instances from the static inflate and
 * bind methods rather than by calling new.
 */
public abstract class ActivityStoreNewBinding extends ViewDataBinding {
  @NonNull
  public final ImageView btnStoreBack;

  @NonNull
  public final ConstraintLayout clAddressInfo;

  @NonNull
  public final ConstraintLayout clCoupon;

  @NonNull
  public final ConstraintLayout clHearPart;

  @NonNull
  public final ConstraintLayout clInfo;

  @NonNull
  public final ConstraintLayout clStoreView;

  @NonNull
  public final HorizontalPullLeftLayout hplPics;

  @NonNull
  public final ImageView ivBackTop;

  @NonNull
  public final ImageView ivGotoVipArrow;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final ImageView ivIconMoney;

  @NonNull
  public final ImageView ivIconZan;

  @NonNull
  public final ImageView ivLocationAddress;

  @NonNull
  public final ImageView ivNoCoupon;

  @NonNull
  public final ImageView ivStoreCollect;

  @NonNull
  public final ImageView ivStoreStatus;

  @NonNull
  public final ImageView ivVerifyIcon;

  @NonNull
  public final ImageView ivVipBg;

  @NonNull
  public final ImageView ivVipIcon;

  /**
   * First of four inclusions of the same coupon item layout, each with its own
   * ItemCouponStorePageBinding, so the four coupon slots can be filled independently of one
   * another.
   */
  @NonNull
  public final ItemCouponStorePageBinding layoutCoupon1;

  @NonNull
  public final ItemCouponStorePageBinding layoutCoupon2;

  @NonNull
  public final ItemCouponStorePageBinding layoutCoupon3;

  @NonNull
  public final ItemCouponStorePageBinding layoutCoupon4;

  /**
   * Most ll-prefixed fields are LinearLayouts; llVipTitle further down is the exception and is
   * typed as a ConstraintLayout.
   */
  @NonNull
  public final LinearLayout llBoutiqueWine;

  @NonNull
  public final LinearLayout llCouponList;

  @NonNull
  public final LinearLayout llFamousWine;

  @NonNull
  public final LinearLayout llInfo;

  @NonNull
  public final LinearLayout llLoading;

  @NonNull
  public final LinearLayout llPathNumber;

  @NonNull
  public final LinearLayout llPhone;

  @NonNull
  public final LinearLayout llPicNumber;

  @NonNull
  public final LinearLayout llSelectTab;

  @NonNull
  public final LinearLayout llServicePark;

  @NonNull
  public final LinearLayout llServiceWifi;

  @NonNull
  public final LinearLayout llStoreBottomTab;

  @NonNull
  public final LinearLayout llStoreCollect;

  @NonNull
  public final LinearLayout llStoreComment;

  @NonNull
  public final LinearLayout llStoreShare;

  @NonNull
  public final LinearLayout llToSearch;

  @NonNull
  public final LinearLayout llUnverify;

  @NonNull
  public final LinearLayout llVideoNumber;

  /**
   * Typed as a ConstraintLayout despite sharing the ll prefix with the LinearLayout fields, so
   * LinearLayout-specific calls will not compile on it.
   */
  @NonNull
  public final ConstraintLayout llVipTitle;

  @NonNull
  public final ProgressBar loadingDataStore;

  /**
   * Typed as the PullToRefreshLayout from the view.refresh package, which also provides the
   * PullableScrollView held in svStore.
   */
  @NonNull
  public final PullToRefreshLayout ptr;

  @NonNull
  public final TextView radioComments;

  @NonNull
  public final TextView radioWine;

  /**
   * Typed as RecyclerViewForScrollViewForEmpty rather than a plain RecyclerView, so its extra
   * methods are reachable from here without a cast.
   */
  @NonNull
  public final RecyclerViewForScrollViewForEmpty rvActivityList;

  /**
   * Typed as PullLeftAbleRecyclerView, from the same pullleft package as the
   * HorizontalPullLeftLayout held in hplPics.
   */
  @NonNull
  public final PullLeftAbleRecyclerView rvPics;

  @NonNull
  public final LinearLayout store;

  @NonNull
  public final PullableScrollView svStore;

  @NonNull
  public final FrameLayout tabcontent;

  /**
   * tabhost, tabs and tabcontent are held separately, so the tab strip and the content frame can
   * be reached without going through the TabHost.
   */
  @NonNull
  public final TabHost tabhost;

  @NonNull
  public final TabWidget tabs;

  @NonNull
  public final TextView tvBoutiqueWine;

  @NonNull
  public final TextView tvDistance;

  @NonNull
  public final TextView tvFamousWinee;

  @NonNull
  public final TextView tvLocalAddress;

  @NonNull
  public final TextView tvLocationAddress;

  @NonNull
  public final TextView tvMerchantPrice;

  @NonNull
  public final TextView tvMerchantPriceCount;

  @NonNull
  public final TextView tvMerchantSearch;

  @NonNull
  public final TextView tvMerchantType;

  @NonNull
  public final TextView tvMerchantZan;

  @NonNull
  public final TextView tvMerchantZanCount;

  @NonNull
  public final TextView tvOpenTime;

  @NonNull
  public final TextView tvOpenTimeTitle;

  @NonNull
  public final TextView tvPictureNumber;

  @NonNull
  public final TextView tvStoreCollect;

  @NonNull
  public final TextView tvStoreComment;

  @NonNull
  public final TextView tvStoreName;

  @NonNull
  public final TextView tvToComment;

  @NonNull
  public final TextView tvToVerify;

  @NonNull
  public final TextView tvVideoNumber;

  @NonNull
  public final TextView tvVipCheckMore;

  @NonNull
  public final TextView tvVipLevelName;

  @NonNull
  public final TextView tvVipTitle;

  @NonNull
  public final View vAddressDivide;

  @NonNull
  public final View vDivide1;

  @NonNull
  public final View vDivide2;

  @NonNull
  public final View vDivide5;

  @NonNull
  public final View vDivideOpenTime;

  /**
   * The parameter order must match the order in which callers of this constructor pass the
   * resolved views; swapping two views of the same type would compile but wire the wrong widget to
   * a field.
   */
  protected ActivityStoreNewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView btnStoreBack, ConstraintLayout clAddressInfo, ConstraintLayout clCoupon,
      ConstraintLayout clHearPart, ConstraintLayout clInfo, ConstraintLayout clStoreView,
      HorizontalPullLeftLayout hplPics, ImageView ivBackTop, ImageView ivGotoVipArrow,
      ImageView ivIcon, ImageView ivIconMoney, ImageView ivIconZan, ImageView ivLocationAddress,
      ImageView ivNoCoupon, ImageView ivStoreCollect, ImageView ivStoreStatus,
      ImageView ivVerifyIcon, ImageView ivVipBg, ImageView ivVipIcon,
      ItemCouponStorePageBinding layoutCoupon1, ItemCouponStorePageBinding layoutCoupon2,
      ItemCouponStorePageBinding layoutCoupon3, ItemCouponStorePageBinding layoutCoupon4,
      LinearLayout llBoutiqueWine, LinearLayout llCouponList, LinearLayout llFamousWine,
      LinearLayout llInfo, LinearLayout llLoading, LinearLayout llPathNumber, LinearLayout llPhone,
      LinearLayout llPicNumber, LinearLayout llSelectTab, LinearLayout llServicePark,
      LinearLayout llServiceWifi, LinearLayout llStoreBottomTab, LinearLayout llStoreCollect,
      LinearLayout llStoreComment, LinearLayout llStoreShare, LinearLayout llToSearch,
      LinearLayout llUnverify, LinearLayout llVideoNumber, ConstraintLayout llVipTitle,
      ProgressBar loadingDataStore, PullToRefreshLayout ptr, TextView radioComments,
      TextView radioWine, RecyclerViewForScrollViewForEmpty rvActivityList,
      PullLeftAbleRecyclerView rvPics, LinearLayout store, PullableScrollView svStore,
      FrameLayout tabcontent, TabHost tabhost, TabWidget tabs, TextView tvBoutiqueWine,
      TextView tvDistance, TextView tvFamousWinee, TextView tvLocalAddress,
      TextView tvLocationAddress, TextView tvMerchantPrice, TextView tvMerchantPriceCount,
      TextView tvMerchantSearch, TextView tvMerchantType, TextView tvMerchantZan,
      TextView tvMerchantZanCount, TextView tvOpenTime, TextView tvOpenTimeTitle,
      TextView tvPictureNumber, TextView tvStoreCollect, TextView tvStoreComment,
      TextView tvStoreName, TextView tvToComment, TextView tvToVerify, TextView tvVideoNumber,
      TextView tvVipCheckMore, TextView tvVipLevelName, TextView tvVipTitle, View vAddressDivide,
      View vDivide1, View vDivide2, View vDivide5, View vDivideOpenTime) {
    // Must run first, because the superclass keeps the root view and the count of observable local
    // fields that later binding work relies on.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnStoreBack = btnStoreBack;
    this.clAddressInfo = clAddressInfo;
    this.clCoupon = clCoupon;
    this.clHearPart = clHearPart;
    this.clInfo = clInfo;
    this.clStoreView = clStoreView;
    this.hplPics = hplPics;
    this.ivBackTop = ivBackTop;
    this.ivGotoVipArrow = ivGotoVipArrow;
    this.ivIcon = ivIcon;
    this.ivIconMoney = ivIconMoney;
    this.ivIconZan = ivIconZan;
    this.ivLocationAddress = ivLocationAddress;
    this.ivNoCoupon = ivNoCoupon;
    this.ivStoreCollect = ivStoreCollect;
    this.ivStoreStatus = ivStoreStatus;
    this.ivVerifyIcon = ivVerifyIcon;
    this.ivVipBg = ivVipBg;
    this.ivVipIcon = ivVipIcon;
    this.layoutCoupon1 = layoutCoupon1;
    // Right after each coupon binding is stored, setContainedBinding links it to this binding, so
    // rebind requests from the included layout are routed through this parent. Without the call,
    // that nested binding would run on its own schedule.
    setContainedBinding(this.layoutCoupon1);
    this.layoutCoupon2 = layoutCoupon2;
    setContainedBinding(this.layoutCoupon2);
    this.layoutCoupon3 = layoutCoupon3;
    setContainedBinding(this.layoutCoupon3);
    this.layoutCoupon4 = layoutCoupon4;
    setContainedBinding(this.layoutCoupon4);
    // The remaining views need no registration because they are plain views, not bindings.
    this.llBoutiqueWine = llBoutiqueWine;
    this.llCouponList = llCouponList;
    this.llFamousWine = llFamousWine;
    this.llInfo = llInfo;
    this.llLoading = llLoading;
    this.llPathNumber = llPathNumber;
    this.llPhone = llPhone;
    this.llPicNumber = llPicNumber;
    this.llSelectTab = llSelectTab;
    this.llServicePark = llServicePark;
    this.llServiceWifi = llServiceWifi;
    this.llStoreBottomTab = llStoreBottomTab;
    this.llStoreCollect = llStoreCollect;
    this.llStoreComment = llStoreComment;
    this.llStoreShare = llStoreShare;
    this.llToSearch = llToSearch;
    this.llUnverify = llUnverify;
    this.llVideoNumber = llVideoNumber;
    this.llVipTitle = llVipTitle;
    this.loadingDataStore = loadingDataStore;
    this.ptr = ptr;
    this.radioComments = radioComments;
    this.radioWine = radioWine;
    this.rvActivityList = rvActivityList;
    this.rvPics = rvPics;
    this.store = store;
    this.svStore = svStore;
    this.tabcontent = tabcontent;
    this.tabhost = tabhost;
    this.tabs = tabs;
    this.tvBoutiqueWine = tvBoutiqueWine;
    this.tvDistance = tvDistance;
    this.tvFamousWinee = tvFamousWinee;
    this.tvLocalAddress = tvLocalAddress;
    this.tvLocationAddress = tvLocationAddress;
    this.tvMerchantPrice = tvMerchantPrice;
    this.tvMerchantPriceCount = tvMerchantPriceCount;
    this.tvMerchantSearch = tvMerchantSearch;
    this.tvMerchantType = tvMerchantType;
    this.tvMerchantZan = tvMerchantZan;
    this.tvMerchantZanCount = tvMerchantZanCount;
    this.tvOpenTime = tvOpenTime;
    this.tvOpenTimeTitle = tvOpenTimeTitle;
    this.tvPictureNumber = tvPictureNumber;
    this.tvStoreCollect = tvStoreCollect;
    this.tvStoreComment = tvStoreComment;
    this.tvStoreName = tvStoreName;
    this.tvToComment = tvToComment;
    this.tvToVerify = tvToVerify;
    this.tvVideoNumber = tvVideoNumber;
    this.tvVipCheckMore = tvVipCheckMore;
    this.tvVipLevelName = tvVipLevelName;
    this.tvVipTitle = tvVipTitle;
    this.vAddressDivide = vAddressDivide;
    this.vDivide1 = vDivide1;
    this.vDivide2 = vDivide2;
    this.vDivide5 = vDivide5;
    this.vDivideOpenTime = vDivideOpenTime;
  }

  /**
   * Convenience overload that fills in the default binding component and delegates to the
   * four-argument inflate.
   */
  @NonNull
  public static ActivityStoreNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // For example, inflate(inflater, parent, false) inflates against parent so its layout params
    // apply, but leaves adding the returned root to parent to the caller.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityStoreNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passes the fixed layout id R.layout.activity_store_new, so this class can only inflate that
    // one layout. The result is typed as ActivityStoreNewBinding through the explicit type
    // argument.
    return ViewDataBinding.<ActivityStoreNewBinding>inflateInternal(inflater, R.layout.activity_store_new, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent view, for callers such as an activity that will hand the root view
   * to setContentView.
   */
  @NonNull
  public static ActivityStoreNewBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default component, so its result is the same as calling inflate(inflater,
    // null) with that component supplied explicitly.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityStoreNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null root and attachToRoot false, so no parent layout params are applied and the
    // returned tree is detached; the caller must attach binding.getRoot() itself.
    return ViewDataBinding.<ActivityStoreNewBinding>inflateInternal(inflater, R.layout.activity_store_new, null, false, component);
  }

  /**
   * Use this when the view tree was already inflated elsewhere and only the field references are
   * needed. The view passed in should be the root of an activity_store_new layout.
   */
  public static ActivityStoreNewBinding bind(@NonNull View view) {
    // Supplies the default component, the same one the inflate overloads use when none is given.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityStoreNewBinding bind(@NonNull View view, @Nullable Object component) {
    // The static ViewDataBinding.bind is looked up with the same layout id used by inflate, and
    // its general result is cast to this type. The cast relies on that id matching the view tree
    // being passed in.
    return (ActivityStoreNewBinding)bind(component, view, R.layout.activity_store_new);
  }
}
