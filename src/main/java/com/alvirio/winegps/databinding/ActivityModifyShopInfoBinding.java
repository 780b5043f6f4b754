/*
 * Holds typed references to the views of the activity_modify_shop_info layout that the binding
 * tracks, plus the nested top bar binding and one bindable click listener. Callers get an instance
 * through the static inflate or bind methods. These pass the layout id to ViewDataBinding and
 * return the binding it produces for that layout. The listener is only stored here; putting it on
 * views is left to the subclass's setOnClickListener and its binding pass.
 */
package com.alvirio.winegps.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.alvirio.winegps.R;
import com.alvirio.winegps.widget.GridViewForScorllView;

import view.XCRoundRectImageView;

public abstract class ActivityModifyShopInfoBinding extends ViewDataBinding {
  @NonNull
  public final Button btnPublish;

  @NonNull
  public final Button btnSave;

  @NonNull
  public final CheckBox cbPark;

  @NonNull
  public final CheckBox cbWifi;

  @NonNull
  public final EditText etLocationDetail;

  @NonNull
  public final EditText etOpenTime;

  @NonNull
  public final EditText etPerMoney;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final EditText etShopId;

  @NonNull
  public final EditText etShopName;

  @NonNull
  public final GridViewForScorllView gvAddPicture;

  @NonNull
  public final XCRoundRectImageView ivAddLogo;

  @NonNull
  public final LinearLayout llBottomBtn;

  @NonNull
  public final Spinner spType;

  @NonNull
  public final LayoutTopBarBinding topBar;

  @NonNull
  public final TextView tvLocationAddressTitle;

  @NonNull
  public final TextView tvLogoTitle;

  @NonNull
  public final TextView tvTitleOpenTime;

  @NonNull
  public final TextView tvTitleOtherInfo;

  @NonNull
  public final TextView tvTitlePerMoney;

  @NonNull
  public final TextView tvTitlePhone;

  @NonNull
  public final TextView tvTitlePicture;

  @NonNull
  public final TextView tvTitleShopId;

  @NonNull
  public final TextView tvTitleShopName;

  @NonNull
  public final TextView tvTitleShopType;

  @NonNull
  public final TextView tvToLocation;

  @NonNull
  public final View vSpacer;

  /**
   * Backing field for the bindable onClickListener property. Subclasses write it in
   * setOnClickListener and getOnClickListener reads it back; it stays null until a listener is
   * set.
   */
  @Bindable
  protected View.OnClickListener mOnClickListener;

  /**
   * Takes views the subclass has already located and stores them in final fields. The arguments
   * are positional, so two views of the same type passed in swapped order still compile but end up
   * in the wrong fields. _localFieldCount goes to ViewDataBinding as the number of observed
   * fields.
   */
  protected ActivityModifyShopInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnPublish, Button btnSave, CheckBox cbPark, CheckBox cbWifi, EditText etLocationDetail,
      EditText etOpenTime, EditText etPerMoney, EditText etPhone, EditText etShopId,
      EditText etShopName, GridViewForScorllView gvAddPicture, XCRoundRectImageView ivAddLogo,
      LinearLayout llBottomBtn, Spinner spType, LayoutTopBarBinding topBar,
      TextView tvLocationAddressTitle, TextView tvLogoTitle, TextView tvTitleOpenTime,
      TextView tvTitleOtherInfo, TextView tvTitlePerMoney, TextView tvTitlePhone,
      TextView tvTitlePicture, TextView tvTitleShopId, TextView tvTitleShopName,
      TextView tvTitleShopType, TextView tvToLocation, View vSpacer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnPublish = btnPublish;
    this.btnSave = btnSave;
    this.cbPark = cbPark;
    this.cbWifi = cbWifi;
    this.etLocationDetail = etLocationDetail;
    this.etOpenTime = etOpenTime;
    this.etPerMoney = etPerMoney;
    this.etPhone = etPhone;
    this.etShopId = etShopId;
    this.etShopName = etShopName;
    this.gvAddPicture = gvAddPicture;
    this.ivAddLogo = ivAddLogo;
    this.llBottomBtn = llBottomBtn;
    this.spType = spType;
    this.topBar = topBar;
    // Registers topBar as a child binding, so its rebind requests go through this binding instead
    // of being scheduled on their own.
    setContainedBinding(this.topBar);
    this.tvLocationAddressTitle = tvLocationAddressTitle;
    this.tvLogoTitle = tvLogoTitle;
    this.tvTitleOpenTime = tvTitleOpenTime;
    this.tvTitleOtherInfo = tvTitleOtherInfo;
    this.tvTitlePerMoney = tvTitlePerMoney;
    this.tvTitlePhone = tvTitlePhone;
    this.tvTitlePicture = tvTitlePicture;
    this.tvTitleShopId = tvTitleShopId;
    this.tvTitleShopName = tvTitleShopName;
    this.tvTitleShopType = tvTitleShopType;
    this.tvToLocation = tvToLocation;
    this.vSpacer = vSpacer;
  }

  /**
   * Subclasses store the listener in mOnClickListener and request a rebind; null is accepted.
   */
  public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);

  @Nullable
  public View.OnClickListener getOnClickListener() {
    return mOnClickListener;
  }

  @NonNull
  public static ActivityModifyShopInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument overload called with DataBindingUtil.getDefaultComponent().
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityModifyShopInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot follows LayoutInflater: when true the inflated tree is added to root, and when
    // root is null nothing is attached.
    return ViewDataBinding.<ActivityModifyShopInfoBinding>inflateInternal(inflater, R.layout.activity_modify_shop_info, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityModifyShopInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityModifyShopInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the caller must add getRoot() to a view
    // hierarchy itself.
    return ViewDataBinding.<ActivityModifyShopInfoBinding>inflateInternal(inflater, R.layout.activity_modify_shop_info, null, false, component);
  }

  public static ActivityModifyShopInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityModifyShopInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding for a view already inflated from activity_modify_shop_info; the cast
    // assumes the view came from that layout.
    return (ActivityModifyShopInfoBinding)bind(component, view, R.layout.activity_modify_shop_info);
  }
}
