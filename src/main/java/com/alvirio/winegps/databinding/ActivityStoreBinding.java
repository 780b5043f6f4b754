/*
 * Holds typed references to the views of the activity_store layout and creates them either by
 * inflating that layout or by wrapping a view already inflated from it. Every public field is
 * final and set once in the constructor, so callers read views directly instead of looking them up
 * by id. The inflate and bind overloads without a component argument fetch DataBindingUtil's
 * default component and forward to the deprecated overloads. Those overloads pass the fixed
 * R.layout.activity_store id to ViewDataBinding. The class is abstract with a protected
 * constructor, so ActivityStoreBindingImpl is what actually assigns each inflated view to its
 * field.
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
import androidx.recyclerview.widget.RecyclerView;

import com.alvirio.winegps.R;
import com.alvirio.winegps.widget.BgCircleImageView;
import com.alvirio.winegps.widget.RecyclerViewForScrollViewForEmpty;

import net.lucode.hackware.magicindicator.MagicIndicator;

import view.ScrollRecyclerView;
import view.srcollview.MyStoreScrollView;

/**
 * Callers hold this base type, while the subclass decides which slot of the inflated hierarchy
 * goes into which field.
 */
public abstract class ActivityStoreBinding extends ViewDataBinding {
  @NonNull
  public final ImageView btnStoreBack;

  @NonNull
  public final BgCircleImageView civManagerAvatar;

  @NonNull
  public final ConstraintLayout clActivity;

  @NonNull
  public final TextView divide;

  @NonNull
  public final ImageView imageServerPicOne;

  @NonNull
  public final ImageView imageServerPicTwo;

  @NonNull
  public final ImageView ivBackTop;

  /**
   * Typed as plain View because only visibility or similar View-level calls are needed from the
   * empty-state area.
   */
  @NonNull
  public final View layoutEmpty;

  @NonNull
  public final LinearLayout llLoading;

  @NonNull
  public final LinearLayout llPhone;

  @NonNull
  public final LinearLayout llStoreBottomTab;

  @NonNull
  public final LinearLayout llToSearch;

  @NonNull
  public final ProgressBar loadingDataStore;

  @NonNull
  public final MagicIndicator miWineClass;

  /**
   * Holds a custom ScrollRecyclerView rather than a plain RecyclerView, so callers can use that
   * subclass's own methods without casting.
   */
  @NonNull
  public final ScrollRecyclerView recyclerStore;

  @NonNull
  public final RelativeLayout rlCheckComments;

  @NonNull
  public final RelativeLayout rlStoreAddress;

  @NonNull
  public final RelativeLayout rlToComment;

  @NonNull
  public final RecyclerView rvActivity;

  @NonNull
  public final RecyclerViewForScrollViewForEmpty rvWineClass;

  @NonNull
  public final MyStoreScrollView scrollStore;

  @NonNull
  public final RecyclerViewForScrollViewForEmpty srvPics;

  /**
   * Root of the layout: the subclass passes bindings[0], the inflated root view, into this field.
   */
  @NonNull
  public final LinearLayout store;

  @NonNull
  public final LinearLayout storeViewLl;

  @NonNull
  public final TextView tvDianzhangTitle;

  @NonNull
  public final TextView tvDistanceFromLocation;

  @NonNull
  public final TextView tvFromLocation;

  @NonNull
  public final TextView tvLookWineTitle;

  @NonNull
  public final TextView tvMerchantSearch;

  @NonNull
  public final TextView tvPositionIcon;

  @NonNull
  public final TextView tvServerTitleOne;

  @NonNull
  public final TextView tvServerTitleTwo;

  @NonNull
  public final TextView tvStoreAddressDetail;

  @NonNull
  public final TextView tvStoreCheckComments;

  @NonNull
  public final TextView tvStoreOpenStatues;

  @NonNull
  public final TextView tvStoreOpenTime;

  @NonNull
  public final TextView tvStoreToComment;

  @NonNull
  public final View vBottomDivide;

  /**
   * Hands the binding component, root and number of observed local fields to ViewDataBinding, then
   * stores each view. Many parameters share a type, so a swapped argument in the subclass call
   * would still compile but wire the wrong view.
   */
  protected ActivityStoreBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView btnStoreBack, BgCircleImageView civManagerAvatar, ConstraintLayout clActivity,
      TextView divide, ImageView imageServerPicOne, ImageView imageServerPicTwo,
      ImageView ivBackTop, View layoutEmpty, LinearLayout llLoading, LinearLayout llPhone,
      LinearLayout llStoreBottomTab, LinearLayout llToSearch, ProgressBar loadingDataStore,
      MagicIndicator miWineClass, ScrollRecyclerView recyclerStore,
      RelativeLayout rlCheckComments, RelativeLayout rlStoreAddress, RelativeLayout rlToComment,
      RecyclerView rvActivity, RecyclerViewForScrollViewForEmpty rvWineClass,
      MyStoreScrollView scrollStore, RecyclerViewForScrollViewForEmpty srvPics, LinearLayout store,
      LinearLayout storeViewLl, TextView tvDianzhangTitle, TextView tvDistanceFromLocation,
      TextView tvFromLocation, TextView tvLookWineTitle, TextView tvMerchantSearch,
      TextView tvPositionIcon, TextView tvServerTitleOne, TextView tvServerTitleTwo,
      TextView tvStoreAddressDetail, TextView tvStoreCheckComments, TextView tvStoreOpenStatues,
      TextView tvStoreOpenTime, TextView tvStoreToComment, View vBottomDivide) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnStoreBack = btnStoreBack;
    this.civManagerAvatar = civManagerAvatar;
    this.clActivity = clActivity;
    this.divide = divide;
    this.imageServerPicOne = imageServerPicOne;
    this.imageServerPicTwo = imageServerPicTwo;
    this.ivBackTop = ivBackTop;
    this.layoutEmpty = layoutEmpty;
    this.llLoading = llLoading;
    this.llPhone = llPhone;
    this.llStoreBottomTab = llStoreBottomTab;
    this.llToSearch = llToSearch;
    this.loadingDataStore = loadingDataStore;
    this.miWineClass = miWineClass;
    this.recyclerStore = recyclerStore;
    this.rlCheckComments = rlCheckComments;
    this.rlStoreAddress = rlStoreAddress;
    this.rlToComment = rlToComment;
    this.rvActivity = rvActivity;
    this.rvWineClass = rvWineClass;
    this.scrollStore = scrollStore;
    this.srvPics = srvPics;
    this.store = store;
    this.storeViewLl = storeViewLl;
    this.tvDianzhangTitle = tvDianzhangTitle;
    this.tvDistanceFromLocation = tvDistanceFromLocation;
    this.tvFromLocation = tvFromLocation;
    this.tvLookWineTitle = tvLookWineTitle;
    this.tvMerchantSearch = tvMerchantSearch;
    this.tvPositionIcon = tvPositionIcon;
    this.tvServerTitleOne = tvServerTitleOne;
    this.tvServerTitleTwo = tvServerTitleTwo;
    this.tvStoreAddressDetail = tvStoreAddressDetail;
    this.tvStoreCheckComments = tvStoreCheckComments;
    this.tvStoreOpenStatues = tvStoreOpenStatues;
    this.tvStoreOpenTime = tvStoreOpenTime;
    this.tvStoreToComment = tvStoreToComment;
    this.vBottomDivide = vBottomDivide;
  }

  /**
   * With a non-null root and attachToRoot true, the inflated layout is added to root. With a null
   * root, LayoutInflater ignores attachToRoot and the view gets no parent layout params.
   */
  @NonNull
  public static ActivityStoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Component arrives as an untyped Object and goes unchanged to inflateInternal together with the
   * fixed activity_store layout id.
   */
  @Deprecated
  @NonNull
  public static ActivityStoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityStoreBinding>inflateInternal(inflater, R.layout.activity_store, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the caller must place the returned root, for
   * example through setContentView.
   */
  @NonNull
  public static ActivityStoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityStoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing a null root and false here gives the same result as the three-argument overload
    // called with a null parent.
    return ViewDataBinding.<ActivityStoreBinding>inflateInternal(inflater, R.layout.activity_store, null, false, component);
  }

  /**
   * The view passed in must have been inflated from activity_store, because the layout id is what
   * selects this binding type.
   */
  public static ActivityStoreBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityStoreBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is needed because the inherited bind returns the general ViewDataBinding type.
    return (ActivityStoreBinding)bind(component, view, R.layout.activity_store);
  }
}
