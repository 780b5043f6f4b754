/*
 * Declares final, typed references to each view of the publish activity layout, plus one bindable
 * click listener and the static factories that inflate or attach that layout. A concrete subclass
 * supplies the views through the protected constructor in its parameter order and implements
 * setOnClickListener; this class only stores what it receives. The included top bar arrives as its
 * own binding and is registered as contained, so it is rebound together with this one. Callers get
 * an instance from inflate or bind and then read the view fields directly.
 */
package com.alvirio.winegps.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.alvirio.winegps.R;
import com.alvirio.winegps.widget.richedit.RichEditor;

import view.XCRoundRectImageView;

public abstract class ActivityPublishActivityBinding extends ViewDataBinding {


  // Field Holder

  public final Button btnPublish;

  public final Button btnSave;

  /**
   * The align, style, size, list, indent and undo/redo image views are only stored here; this
   * class attaches no click handling to them.
   */
  public final ImageView buttonAlignCenter;

  public final ImageView buttonAlignLeft;

  public final ImageView buttonAlignRight;

  public final ImageView buttonBold;

  public final ImageView buttonImage;

  public final ImageView buttonIndent;

  public final ImageView buttonItatic;

  public final ImageView buttonListOl;

  public final ImageView buttonListUl;

  public final ImageView buttonOutdent;

  public final ImageView buttonPlusSize;

  public final ImageView buttonReduceSize;

  public final ImageView buttonRichDo;

  public final ImageView buttonRichUndo;

  public final ImageView buttonUnderline;

  public final ConstraintLayout clAddress;

  public final ConstraintLayout clRichEditor;

  public final EditText etIntroduce;

  public final EditText etLimit;

  public final EditText etPrice;

  public final EditText etTitle;

  public final EditText etTotalNumber;

  public final XCRoundRectImageView ivAddressCover;

  public final ImageView ivCover;

  public final ImageView ivCoverAdd;

  public final ConstraintLayout llActivityTime;

  public final LinearLayout llBottomBtn;

  public final LinearLayout llCover;

  public final LinearLayout llRicheditor;

  public final RichEditor richEditor;

  public final AppCompatSpinner spRefundable;

  public final AppCompatSpinner spType;

  /**
   * This field is not a view but the binding of the included top bar layout, so its views are
   * reached through this object rather than as fields here.
   */
  public final LayoutTopBarBinding topBar;

  public final TextView tvAddressLocation;

  public final TextView tvAddressName;

  public final TextView tvEndTime;

  public final TextView tvJoinDeadline;

  public final TextView tvPhone;

  public final TextView tvRefundDeadline;

  public final TextView tvSelectAddress;

  public final TextView tvStartTime;

  public final TextView tvTitleActivityTime;

  public final TextView tvTitleAddress;

  public final TextView tvTitleContent;

  public final TextView tvTitleIntroduce;

  public final TextView tvTitleJoinDeadline;

  public final TextView tvTitleLimit;

  public final TextView tvTitleListNumber;

  public final TextView tvTitleMain;

  public final TextView tvTitlePrice;

  public final TextView tvTitleRefundDeadline;

  public final TextView tvTitleRefundable;

  public final TextView tvTitleType;

  public final TextView tvTo;

  /**
   * These fields are typed as plain View, so callers get no widget-specific methods on them.
   */
  public final View vDivide1;

  public final View vDivide2;

  public final View vDivide3;

  public final View vDivide4;

  // variable
  @Bindable
  protected View.OnClickListener mOnClickListener;

  /**
   * This setter is abstract here; the subclass decides how the listener reaches the views, and
   * getOnClickListener returns null until a listener is stored in mOnClickListener.
   */
  public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);

  /**
   * Arguments are matched by position only, so any caller must pass the views in this exact order;
   * swapping two views of the same type, such as two TextViews, still compiles and mixes up the
   * fields.
   */
  protected ActivityPublishActivityBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnPublish, Button btnSave, ImageView buttonAlignCenter,
       ImageView buttonAlignLeft, ImageView buttonAlignRight, ImageView buttonBold,
      ImageView buttonImage, ImageView buttonIndent, ImageView buttonItatic, ImageView buttonListOl,
      ImageView buttonListUl, ImageView buttonOutdent, ImageView buttonPlusSize,
      ImageView buttonReduceSize, ImageView buttonRichDo, ImageView buttonRichUndo,
      ImageView buttonUnderline, ConstraintLayout clAddress, ConstraintLayout clRichEditor,
       EditText etIntroduce, EditText etLimit, EditText etPrice, EditText etTitle,
      EditText etTotalNumber,  XCRoundRectImageView ivAddressCover, ImageView ivCover,
      ImageView ivCoverAdd, ConstraintLayout llActivityTime, LinearLayout llBottomBtn,
      LinearLayout llCover, LinearLayout llRicheditor,  RichEditor richEditor,
       AppCompatSpinner spRefundable,  AppCompatSpinner spType,
      LayoutTopBarBinding topBar,  TextView tvAddressLocation,
      TextView tvAddressName, TextView tvEndTime, TextView tvJoinDeadline, TextView tvPhone,
      TextView tvRefundDeadline, TextView tvSelectAddress, TextView tvStartTime,
      TextView tvTitleActivityTime, TextView tvTitleAddress, TextView tvTitleContent,
      TextView tvTitleIntroduce, TextView tvTitleJoinDeadline, TextView tvTitleLimit,
      TextView tvTitleListNumber, TextView tvTitleMain, TextView tvTitlePrice,
      TextView tvTitleRefundDeadline, TextView tvTitleRefundable, TextView tvTitleType,
      TextView tvTo,  View vDivide1,  View vDivide2,
       View vDivide3,  View vDivide4) {
    // The parent is set up first, so the assignments and setContainedBinding below act on an
    // initialized binding.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnPublish = btnPublish;
    this.btnSave = btnSave;
    this.buttonAlignCenter = buttonAlignCenter;
    this.buttonAlignLeft = buttonAlignLeft;
    this.buttonAlignRight = buttonAlignRight;
    this.buttonBold = buttonBold;
    this.buttonImage = buttonImage;
    this.buttonIndent = buttonIndent;
    this.buttonItatic = buttonItatic;
    this.buttonListOl = buttonListOl;
    this.buttonListUl = buttonListUl;
    this.buttonOutdent = buttonOutdent;
    this.buttonPlusSize = buttonPlusSize;
    this.buttonReduceSize = buttonReduceSize;
    this.buttonRichDo = buttonRichDo;
    this.buttonRichUndo = buttonRichUndo;
    this.buttonUnderline = buttonUnderline;
    this.clAddress = clAddress;
    this.clRichEditor = clRichEditor;
    this.etIntroduce = etIntroduce;
    this.etLimit = etLimit;
    this.etPrice = etPrice;
    this.etTitle = etTitle;
    this.etTotalNumber = etTotalNumber;
    this.ivAddressCover = ivAddressCover;
    this.ivCover = ivCover;
    this.ivCoverAdd = ivCoverAdd;
    this.llActivityTime = llActivityTime;
    this.llBottomBtn = llBottomBtn;
    this.llCover = llCover;
    this.llRicheditor = llRicheditor;
    this.richEditor = richEditor;
    this.spRefundable = spRefundable;
    this.spType = spType;
    this.topBar = topBar;
    // Registers topBar as a child, so its rebind requests are routed through this binding rather
    // than scheduled on their own.
    setContainedBinding(this.topBar);
    this.tvAddressLocation = tvAddressLocation;
    this.tvAddressName = tvAddressName;
    this.tvEndTime = tvEndTime;
    this.tvJoinDeadline = tvJoinDeadline;
    this.tvPhone = tvPhone;
    this.tvRefundDeadline = tvRefundDeadline;
    this.tvSelectAddress = tvSelectAddress;
    this.tvStartTime = tvStartTime;
    this.tvTitleActivityTime = tvTitleActivityTime;
    this.tvTitleAddress = tvTitleAddress;
    this.tvTitleContent = tvTitleContent;
    this.tvTitleIntroduce = tvTitleIntroduce;
    this.tvTitleJoinDeadline = tvTitleJoinDeadline;
    this.tvTitleLimit = tvTitleLimit;
    this.tvTitleListNumber = tvTitleListNumber;
    this.tvTitleMain = tvTitleMain;
    this.tvTitlePrice = tvTitlePrice;
    this.tvTitleRefundDeadline = tvTitleRefundDeadline;
    this.tvTitleRefundable = tvTitleRefundable;
    this.tvTitleType = tvTitleType;
    this.tvTo = tvTo;
    this.vDivide1 = vDivide1;
    this.vDivide2 = vDivide2;
    this.vDivide3 = vDivide3;
    this.vDivide4 = vDivide4;
  }

  /**
   * Returns the listener last stored, or null if none has been stored.
   */
  public View.OnClickListener getOnClickListener() {
    return mOnClickListener;
  }

  @NonNull
  public static ActivityPublishActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // This overload uses DataBindingUtil's default component; with attachToRoot false, root only
    // supplies layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPublishActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates activity_publish_activity and returns the binding built for it,
    // typed by the explicit type argument.
    return ViewDataBinding.<ActivityPublishActivityBinding>inflateInternal(inflater, R.layout.activity_publish_activity, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPublishActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent through the component overload below.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPublishActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and false, the view comes back detached and without parent layout params.
    return ViewDataBinding.<ActivityPublishActivityBinding>inflateInternal(inflater, R.layout.activity_publish_activity, null, false, component);
  }

  public static ActivityPublishActivityBinding bind(@NonNull View view) {
    // Serves a view already inflated from this layout instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPublishActivityBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes that the view's layout is activity_publish_activity.
    return (ActivityPublishActivityBinding)bind(component, view, R.layout.activity_publish_activity);
  }
}
