/*
 * Declares the typed handle for the homepage layout, holding a final, non-null reference to each
 * of its named views, among them a map view, circular and rounded images, a GIF image, a flow
 * layout, a history list and a recycler. The constructor only stores what the concrete binding
 * passes in, in one fixed parameter order. The static factories inflate the homepage layout or
 * bind an existing root through the data-binding library, using the default component when none is
 * supplied. No variables or setters are declared here, so callers work on the views directly
 * through these fields.
 */
package com.alvirio.winegps.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.amap.api.maps.MapView;
import com.alvirio.winegps.R;
import com.alvirio.winegps.widget.RecyclerViewForScrollViewForEmpty;

import de.hdodenhof.circleimageview.CircleImageView;

import pl.droidsonroids.gif.GifImageView;

import view.FlowLayout;
import view.XCRoundRectImageView;

public abstract class ActivityHomepageBinding extends ViewDataBinding {
  /**
   * Each field is final and assigned once in the constructor, so a reference read from this
   * binding stays the same view for the binding's whole life.
   */
  @NonNull
  public final Button btnLocationOne;

  @NonNull
  public final Button btnLocationTwo;

  @NonNull
  public final Button btnOpenRlSearch;

  /**
   * CircleImageView comes from an external library and extends ImageView, so ImageView calls such
   * as setImageResource apply to it.
   */
  @NonNull
  public final CircleImageView civMessager1;

  @NonNull
  public final CircleImageView civMessager2;

  @NonNull
  public final CircleImageView civMessager3;

  /**
   * Typed as ConstraintLayout, so callers can apply a ConstraintSet to these containers without
   * casting.
   */
  @NonNull
  public final ConstraintLayout clInfo;

  @NonNull
  public final ConstraintLayout clMessage;

  @NonNull
  public final ConstraintLayout clNotHistory;

  @NonNull
  public final ConstraintLayout clTitle;

  @NonNull
  public final ConstraintLayout clTopDetail;

  /**
   * Typed as TextView, not EditText, so only the TextView API is available on this field without a
   * cast.
   */
  @NonNull
  public final TextView editSearchKeyword;

  /**
   * FlowLayout is a project widget from the view package; this class only exposes it and sets
   * nothing on it.
   */
  @NonNull
  public final FlowLayout flLayout;

  @NonNull
  public final ImageView ivCloseMessage;

  @NonNull
  public final ImageView ivHomepageLocation;

  @NonNull
  public final ImageView ivHomepageMessage;

  @NonNull
  public final ImageView ivHomepageSearch;

  @NonNull
  public final ImageView ivIconMoney;

  @NonNull
  public final ImageView ivIconVerify;

  @NonNull
  public final ImageView ivIconZan;

  @NonNull
  public final ImageView ivLocationDaren;

  @NonNull
  public final ImageView ivLocationGray;

  @NonNull
  public final ImageView ivStoreStatus;

  /**
   * GifImageView from an external GIF library; it is still an ImageView, so ImageView calls apply
   * to it as well.
   */
  @NonNull
  public final GifImageView ivTantanPush;

  @NonNull
  public final ImageView ivTop;

  @NonNull
  public final LinearLayout llBoutiqueWine;

  @NonNull
  public final LinearLayout llFamousWine;

  @NonNull
  public final LinearLayout llHomepageCamera;

  @NonNull
  public final LinearLayout llHomepageScan;

  @NonNull
  public final LinearLayout llInfo;

  @NonNull
  public final LinearLayout llMerchantStatus;

  @NonNull
  public final LinearLayout llMessageTop1;

  @NonNull
  public final LinearLayout llMessageTop2;

  @NonNull
  public final LinearLayout llMessageTop3;

  /**
   * As with any ListView, it shows no rows until the caller sets an adapter.
   */
  @NonNull
  public final ListView lvHomepageHistory;

  /**
   * Map view from the map SDK; the host must forward its lifecycle callbacks, such as
   * onCreate(Bundle), onResume, onPause and onDestroy, for the map to work.
   */
  @NonNull
  public final MapView map;

  @NonNull
  public final RelativeLayout rlSearch;

  @NonNull
  public final RelativeLayout rlSearchCurtail;

  @NonNull
  public final RelativeLayout rlTop;

  @NonNull
  public final RecyclerViewForScrollViewForEmpty rvActivity;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tvBoutiqueWine;

  @NonNull
  public final TextView tvDistance;

  @NonNull
  public final TextView tvDistanceDaren;

  @NonNull
  public final TextView tvFamousWinee;

  @NonNull
  public final TextView tvHomepageAddress;

  @NonNull
  public final TextView tvHomepageMessageNumber;

  @NonNull
  public final TextView tvInfoLocation;

  @NonNull
  public final TextView tvLocationDaren;

  @NonNull
  public final TextView tvMerchantPrice;

  @NonNull
  public final TextView tvMerchantPriceCount;

  @NonNull
  public final TextView tvMerchantType;

  @NonNull
  public final TextView tvMerchantZan;

  @NonNull
  public final TextView tvMerchantZanCount;

  @NonNull
  public final TextView tvMessage1;

  @NonNull
  public final TextView tvMessage2;

  @NonNull
  public final TextView tvMessage3;

  @NonNull
  public final TextView tvStoreTitle;

  @NonNull
  public final TextView tvTitle1;

  /**
   * A plain View, so only View-level calls such as setVisibility or setBackground apply to it.
   */
  @NonNull
  public final View vDivideActivity;

  /**
   * Rounded-rectangle image view from the project's view package.
   */
  @NonNull
  public final XCRoundRectImageView xivDetailLogoer;

  /**
   * The parameter order is fixed by the concrete binding that calls this constructor, so adding,
   * removing or reordering a view means changing both places together.
   */
  protected ActivityHomepageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnLocationOne, Button btnLocationTwo, Button btnOpenRlSearch,
      CircleImageView civMessager1, CircleImageView civMessager2, CircleImageView civMessager3,
      ConstraintLayout clInfo, ConstraintLayout clMessage, ConstraintLayout clNotHistory,
      ConstraintLayout clTitle, ConstraintLayout clTopDetail, TextView editSearchKeyword,
      FlowLayout flLayout, ImageView ivCloseMessage, ImageView ivHomepageLocation,
      ImageView ivHomepageMessage, ImageView ivHomepageSearch, ImageView ivIconMoney,
      ImageView ivIconVerify, ImageView ivIconZan, ImageView ivLocationDaren,
      ImageView ivLocationGray, ImageView ivStoreStatus, GifImageView ivTantanPush, ImageView ivTop,
      LinearLayout llBoutiqueWine, LinearLayout llFamousWine, LinearLayout llHomepageCamera,
      LinearLayout llHomepageScan, LinearLayout llInfo, LinearLayout llMerchantStatus,
      LinearLayout llMessageTop1, LinearLayout llMessageTop2, LinearLayout llMessageTop3,
      ListView lvHomepageHistory, MapView map, RelativeLayout rlSearch,
      RelativeLayout rlSearchCurtail, RelativeLayout rlTop,
      RecyclerViewForScrollViewForEmpty rvActivity, TextView tv1, TextView tvBoutiqueWine,
      TextView tvDistance, TextView tvDistanceDaren, TextView tvFamousWinee,
      TextView tvHomepageAddress, TextView tvHomepageMessageNumber, TextView tvInfoLocation,
      TextView tvLocationDaren, TextView tvMerchantPrice, TextView tvMerchantPriceCount,
      TextView tvMerchantType, TextView tvMerchantZan, TextView tvMerchantZanCount,
      TextView tvMessage1, TextView tvMessage2, TextView tvMessage3, TextView tvStoreTitle,
      TextView tvTitle1, View vDivideActivity, XCRoundRectImageView xivDetailLogoer) {
    // The base class uses _localFieldCount to size its table of observed fields before any field
    // here is set.
    super(_bindingComponent, _root, _localFieldCount);
    // Plain assignments only; unlike a layout with an include, no setContainedBinding call is
    // needed because every field here is a View.
    this.btnLocationOne = btnLocationOne;
    this.btnLocationTwo = btnLocationTwo;
    this.btnOpenRlSearch = btnOpenRlSearch;
    this.civMessager1 = civMessager1;
    this.civMessager2 = civMessager2;
    this.civMessager3 = civMessager3;
    this.clInfo = clInfo;
    this.clMessage = clMessage;
    this.clNotHistory = clNotHistory;
    this.clTitle = clTitle;
    this.clTopDetail = clTopDetail;
    this.editSearchKeyword = editSearchKeyword;
    this.flLayout = flLayout;
    this.ivCloseMessage = ivCloseMessage;
    this.ivHomepageLocation = ivHomepageLocation;
    this.ivHomepageMessage = ivHomepageMessage;
    this.ivHomepageSearch = ivHomepageSearch;
    this.ivIconMoney = ivIconMoney;
    this.ivIconVerify = ivIconVerify;
    this.ivIconZan = ivIconZan;
    this.ivLocationDaren = ivLocationDaren;
    this.ivLocationGray = ivLocationGray;
    this.ivStoreStatus = ivStoreStatus;
    this.ivTantanPush = ivTantanPush;
    this.ivTop = ivTop;
    this.llBoutiqueWine = llBoutiqueWine;
    this.llFamousWine = llFamousWine;
    this.llHomepageCamera = llHomepageCamera;
    this.llHomepageScan = llHomepageScan;
    this.llInfo = llInfo;
    this.llMerchantStatus = llMerchantStatus;
    this.llMessageTop1 = llMessageTop1;
    this.llMessageTop2 = llMessageTop2;
    this.llMessageTop3 = llMessageTop3;
    this.lvHomepageHistory = lvHomepageHistory;
    this.map = map;
    this.rlSearch = rlSearch;
    this.rlSearchCurtail = rlSearchCurtail;
    this.rlTop = rlTop;
    this.rvActivity = rvActivity;
    this.tv1 = tv1;
    this.tvBoutiqueWine = tvBoutiqueWine;
    this.tvDistance = tvDistance;
    this.tvDistanceDaren = tvDistanceDaren;
    this.tvFamousWinee = tvFamousWinee;
    this.tvHomepageAddress = tvHomepageAddress;
    this.tvHomepageMessageNumber = tvHomepageMessageNumber;
    this.tvInfoLocation = tvInfoLocation;
    this.tvLocationDaren = tvLocationDaren;
    this.tvMerchantPrice = tvMerchantPrice;
    this.tvMerchantPriceCount = tvMerchantPriceCount;
    this.tvMerchantType = tvMerchantType;
    this.tvMerchantZan = tvMerchantZan;
    this.tvMerchantZanCount = tvMerchantZanCount;
    this.tvMessage1 = tvMessage1;
    this.tvMessage2 = tvMessage2;
    this.tvMessage3 = tvMessage3;
    this.tvStoreTitle = tvStoreTitle;
    this.tvTitle1 = tvTitle1;
    this.vDivideActivity = vDivideActivity;
    this.xivDetailLogoer = xivDetailLogoer;
  }

  @NonNull
  public static ActivityHomepageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the library's default component; attachToRoot true adds the new tree to root, while
    // false uses root only to build layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityHomepageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.activity_homepage and returns the binding the library maps
    // to that layout, cast to this type.
    return ViewDataBinding.<ActivityHomepageBinding>inflateInternal(inflater, R.layout.activity_homepage, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityHomepageBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root's XML layout parameters are not resolved and the tree is left
    // unattached until the caller adds it.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityHomepageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityHomepageBinding>inflateInternal(inflater, R.layout.activity_homepage, null, false, component);
  }

  public static ActivityHomepageBinding bind(@NonNull View view) {
    // Binds views that already exist, for instance after setContentView, rather than inflating new
    // ones.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityHomepageBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of activity_homepage; the library chooses the binding
    // class from the layout id passed here.
    return (ActivityHomepageBinding)bind(component, view, R.layout.activity_homepage);
  }
}
