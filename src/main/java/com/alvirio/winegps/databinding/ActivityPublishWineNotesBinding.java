/*
 * Declares typed references to the identified views of layout activity_publish_wine_notes, plus
 * the static ways to obtain them. Each inflate overload inflates that layout through
 * ViewDataBinding.inflateInternal. Each bind overload attaches to a view already inflated from it.
 * The overloads without a component pass DataBindingUtil.getDefaultComponent(). The abstract
 * constructor only stores the views it receives, so a subclass must find them and pass them in
 * exactly the declared parameter order.
 */
package com.alvirio.winegps.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.alvirio.winegps.R;
import com.alvirio.winegps.widget.GridRadioGroup;
import com.alvirio.winegps.widget.GridViewForScorllView;
import com.alvirio.winegps.widget.SoildScaleImageView;

import view.FlowLayout;

public abstract class ActivityPublishWineNotesBinding extends ViewDataBinding {
  /**
   * Every view field is final and set once by the constructor, so callers read the view directly
   * and it never changes for the life of the binding.
   */
  @NonNull
  public final Button btnBack;

  @NonNull
  public final Button btnCancel;

  @NonNull
  public final Button btnPublish;

  @NonNull
  public final ConstraintLayout clAddWineInfo;

  @NonNull
  public final ConstraintLayout clWineInfo;

  @NonNull
  public final EditText etAddSmell;

  @NonNull
  public final EditText etContent;

  @NonNull
  public final EditText etGoodDrinkEndYear;

  @NonNull
  public final EditText etGoodDrinkStartYear;

  @NonNull
  public final EditText etTemperature;

  @NonNull
  public final EditText etWeakTime;

  @NonNull
  public final EditText etWineYear;

  @NonNull
  public final FlowLayout flSmell;

  @NonNull
  public final GridRadioGroup grgRestTaste;

  @NonNull
  public final GridRadioGroup grgWineBody;

  @NonNull
  public final GridViewForScorllView gvAddPicture;

  @NonNull
  public final SoildScaleImageView ivGoodLogo;

  /**
   * The five star images are separate fields rather than an array, so code treating them as a set
   * has to name ivStar1 to ivStar5 one by one.
   */
  @NonNull
  public final ImageView ivStar1;

  @NonNull
  public final ImageView ivStar2;

  @NonNull
  public final ImageView ivStar3;

  @NonNull
  public final ImageView ivStar4;

  @NonNull
  public final ImageView ivStar5;

  @NonNull
  public final ImageView ivTitle1;

  @NonNull
  public final ImageView ivTitleWineBodyStar;

  @NonNull
  public final ImageView ivTitleWineGradeStar;

  @NonNull
  public final ImageView ivTitleWineRestTasteStar;

  @NonNull
  public final ImageView ivTitleWineSmellStar;

  @NonNull
  public final ImageView ivTitleWineYearStar;

  @NonNull
  public final LinearLayout llBottomBtn;

  @NonNull
  public final LinearLayout llFindWineInfo;

  @NonNull
  public final LinearLayout llInfoChange;

  @NonNull
  public final LinearLayout llInfoDelete;

  @NonNull
  public final ConstraintLayout llWineGrade;

  /**
   * The radio button fields run rb10 to rb14 and then rb9, and the constructor takes them in that
   * same order, so a subclass must pass the view for rb9 after rb14.
   */
  @NonNull
  public final RadioButton rb10;

  @NonNull
  public final RadioButton rb11;

  @NonNull
  public final RadioButton rb12;

  @NonNull
  public final RadioButton rb13;

  @NonNull
  public final RadioButton rb14;

  @NonNull
  public final RadioButton rb9;

  @NonNull
  public final RelativeLayout rlTopBar;

  @NonNull
  public final TextView tvCardGoodName;

  @NonNull
  public final TextView tvConfirmOtherSmell;

  @NonNull
  public final TextView tvGoodOrigin;

  @NonNull
  public final TextView tvGoodYear;

  @NonNull
  public final TextView tvPageTitle;

  @NonNull
  public final TextView tvTitle1;

  @NonNull
  public final TextView tvTitleContent;

  @NonNull
  public final TextView tvTitleDrinkYear;

  @NonNull
  public final TextView tvTitlePicture;

  @NonNull
  public final TextView tvTitleTemperature;

  @NonNull
  public final TextView tvTitleWeakTime;

  @NonNull
  public final TextView tvTitleWineBody;

  @NonNull
  public final TextView tvTitleWineGrade;

  @NonNull
  public final TextView tvTitleWineRestTaste;

  @NonNull
  public final TextView tvTitleWineSmell;

  @NonNull
  public final TextView tvTitleWineYear;

  protected ActivityPublishWineNotesBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnBack, Button btnCancel, Button btnPublish,
      ConstraintLayout clAddWineInfo, ConstraintLayout clWineInfo, EditText etAddSmell,
      EditText etContent, EditText etGoodDrinkEndYear, EditText etGoodDrinkStartYear,
      EditText etTemperature, EditText etWeakTime, EditText etWineYear, FlowLayout flSmell,
      GridRadioGroup grgRestTaste, GridRadioGroup grgWineBody, GridViewForScorllView gvAddPicture,
      SoildScaleImageView ivGoodLogo, ImageView ivStar1, ImageView ivStar2, ImageView ivStar3,
      ImageView ivStar4, ImageView ivStar5, ImageView ivTitle1, ImageView ivTitleWineBodyStar,
      ImageView ivTitleWineGradeStar, ImageView ivTitleWineRestTasteStar,
      ImageView ivTitleWineSmellStar, ImageView ivTitleWineYearStar, LinearLayout llBottomBtn,
      LinearLayout llFindWineInfo, LinearLayout llInfoChange, LinearLayout llInfoDelete,
      ConstraintLayout llWineGrade, RadioButton rb10, RadioButton rb11, RadioButton rb12,
      RadioButton rb13, RadioButton rb14, RadioButton rb9, RelativeLayout rlTopBar,
      TextView tvCardGoodName, TextView tvConfirmOtherSmell, TextView tvGoodOrigin,
      TextView tvGoodYear, TextView tvPageTitle, TextView tvTitle1, TextView tvTitleContent,
      TextView tvTitleDrinkYear, TextView tvTitlePicture, TextView tvTitleTemperature,
      TextView tvTitleWeakTime, TextView tvTitleWineBody, TextView tvTitleWineGrade,
      TextView tvTitleWineRestTaste, TextView tvTitleWineSmell, TextView tvTitleWineYear) {
    // The superclass call must come first; the assignments below then fill each final field
    // exactly once.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBack = btnBack;
    this.btnCancel = btnCancel;
    this.btnPublish = btnPublish;
    this.clAddWineInfo = clAddWineInfo;
    this.clWineInfo = clWineInfo;
    this.etAddSmell = etAddSmell;
    this.etContent = etContent;
    this.etGoodDrinkEndYear = etGoodDrinkEndYear;
    this.etGoodDrinkStartYear = etGoodDrinkStartYear;
    this.etTemperature = etTemperature;
    this.etWeakTime = etWeakTime;
    this.etWineYear = etWineYear;
    this.flSmell = flSmell;
    this.grgRestTaste = grgRestTaste;
    this.grgWineBody = grgWineBody;
    this.gvAddPicture = gvAddPicture;
    this.ivGoodLogo = ivGoodLogo;
    this.ivStar1 = ivStar1;
    this.ivStar2 = ivStar2;
    this.ivStar3 = ivStar3;
    this.ivStar4 = ivStar4;
    this.ivStar5 = ivStar5;
    this.ivTitle1 = ivTitle1;
    this.ivTitleWineBodyStar = ivTitleWineBodyStar;
    this.ivTitleWineGradeStar = ivTitleWineGradeStar;
    this.ivTitleWineRestTasteStar = ivTitleWineRestTasteStar;
    this.ivTitleWineSmellStar = ivTitleWineSmellStar;
    this.ivTitleWineYearStar = ivTitleWineYearStar;
    this.llBottomBtn = llBottomBtn;
    this.llFindWineInfo = llFindWineInfo;
    this.llInfoChange = llInfoChange;
    this.llInfoDelete = llInfoDelete;
    this.llWineGrade = llWineGrade;
    this.rb10 = rb10;
    this.rb11 = rb11;
    this.rb12 = rb12;
    this.rb13 = rb13;
    this.rb14 = rb14;
    this.rb9 = rb9;
    this.rlTopBar = rlTopBar;
    this.tvCardGoodName = tvCardGoodName;
    this.tvConfirmOtherSmell = tvConfirmOtherSmell;
    this.tvGoodOrigin = tvGoodOrigin;
    this.tvGoodYear = tvGoodYear;
    this.tvPageTitle = tvPageTitle;
    this.tvTitle1 = tvTitle1;
    this.tvTitleContent = tvTitleContent;
    this.tvTitleDrinkYear = tvTitleDrinkYear;
    this.tvTitlePicture = tvTitlePicture;
    this.tvTitleTemperature = tvTitleTemperature;
    this.tvTitleWeakTime = tvTitleWeakTime;
    this.tvTitleWineBody = tvTitleWineBody;
    this.tvTitleWineGrade = tvTitleWineGrade;
    this.tvTitleWineRestTaste = tvTitleWineRestTaste;
    this.tvTitleWineSmell = tvTitleWineSmell;
    this.tvTitleWineYear = tvTitleWineYear;
  }

  @NonNull
  public static ActivityPublishWineNotesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component. With attachToRoot false, the root only lends layout parameters
    // and the inflated view is not added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPublishWineNotesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.activity_publish_wine_notes with the given component, which may be null;
    // the explicit type argument lets the result be returned without a cast.
    return ViewDataBinding.<ActivityPublishWineNotesBinding>inflateInternal(inflater, R.layout.activity_publish_wine_notes, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPublishWineNotesBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the inflated view gets no parent layout parameters; delegates to the
    // component overload with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPublishWineNotesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Behaves like the four-argument form with a null root and attachToRoot false.
    return ViewDataBinding.<ActivityPublishWineNotesBinding>inflateInternal(inflater, R.layout.activity_publish_wine_notes, null, false, component);
  }

  public static ActivityPublishWineNotesBinding bind(@NonNull View view) {
    // For a view already inflated from this layout; uses the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPublishWineNotesBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Asks ViewDataBinding to bind view for this layout id and casts the result, which succeeds
    // only when the binding returned is of this class.
    return (ActivityPublishWineNotesBinding)bind(component, view, R.layout.activity_publish_wine_notes);
  }
}
