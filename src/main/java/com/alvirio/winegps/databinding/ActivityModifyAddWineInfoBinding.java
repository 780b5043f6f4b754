/*
 * Wraps the views of the activity_modify_add_wine_info layout as typed public final fields, and
 * offers static factories that either inflate that layout or bind a view that is already inflated.
 * Each factory returns the concrete subclass, cast to this type. The protected constructor fills
 * every field once and registers the included top bar as a child binding, so the bar's pending
 * work is run together with this binding's work. The inflate overloads that take no component pass
 * DataBindingUtil.getDefaultComponent() and then forward to the overloads that take one.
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
import com.alvirio.winegps.widget.RecyclerViewForScrollView;
import com.alvirio.winegps.widget.SoildScaleImageView;

import view.FlowLayout;

/**
 * Abstract base: the subclass builds the views and calls the constructor, and callers reach the
 * views only through the fields below.
 */
public abstract class ActivityModifyAddWineInfoBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clPicture;

  /**
   * The fifteen EditText fields, etChateau to etWineYear, are the editable inputs of the form. The
   * id each one is read from is listed in the subclass's view-id table.
   */
  @NonNull
  public final EditText etChateau;

  @NonNull
  public final EditText etChineseName;

  @NonNull
  public final EditText etDegreed;

  @NonNull
  public final EditText etEnglishName;

  @NonNull
  public final EditText etOrigin;

  @NonNull
  public final EditText etProof;

  @NonNull
  public final EditText etSell;

  @NonNull
  public final EditText etSmell;

  @NonNull
  public final EditText etStock;

  @NonNull
  public final EditText etTaste;

  @NonNull
  public final EditText etTemperature;

  @NonNull
  public final EditText etVariety;

  @NonNull
  public final EditText etVolume;

  @NonNull
  public final EditText etWineColor;

  @NonNull
  public final EditText etWineYear;

  /**
   * The only FlowLayout in the binding. It comes from the view whose id is fl_food.
   */
  @NonNull
  public final FlowLayout flFood;

  /**
   * The three SoildScaleImageView fields are filled from the views with ids iv_front, iv_introduce
   * and iv_label.
   */
  @NonNull
  public final SoildScaleImageView ivFront;

  @NonNull
  public final SoildScaleImageView ivIntroduce;

  @NonNull
  public final SoildScaleImageView ivLabel;

  @NonNull
  public final ImageView ivTitle1;

  @NonNull
  public final ImageView ivTitle2;

  /**
   * Held as RecyclerViewForScrollView, the declared type of the srv view, rather than as a plain
   * View.
   */
  @NonNull
  public final RecyclerViewForScrollView srv;

  /**
   * A nested binding object, not a View. The constructor registers it as a contained binding, so
   * its rebinds are driven by this binding.
   */
  @NonNull
  public final LayoutTopBarBinding topBar;

  /**
   * The TextView fields hold both the title labels and the tappable or displayed text, such as
   * tvPublish, tvCancel and tvType.
   */
  @NonNull
  public final TextView tvAddJudge;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvChateauTitle;

  @NonNull
  public final TextView tvDegreedTitle;

  @NonNull
  public final TextView tvFoodTypeTitle;

  @NonNull
  public final TextView tvIsFamous;

  @NonNull
  public final TextView tvIsFamousTitle;

  @NonNull
  public final TextView tvOriginTitle;

  @NonNull
  public final TextView tvOtherInfoTitle;

  @NonNull
  public final TextView tvProofTitle;

  @NonNull
  public final TextView tvPublish;

  @NonNull
  public final TextView tvSellTitle;

  @NonNull
  public final TextView tvSmellTitle;

  @NonNull
  public final TextView tvStockTitle;

  @NonNull
  public final TextView tvTasteTitle;

  @NonNull
  public final TextView tvTemperatureTitle;

  @NonNull
  public final TextView tvTitleBaseInfo;

  @NonNull
  public final TextView tvTitleChineseName;

  @NonNull
  public final TextView tvTitleEnglishName;

  @NonNull
  public final TextView tvTitleJudge;

  @NonNull
  public final TextView tvTitlePicture;

  @NonNull
  public final TextView tvType;

  @NonNull
  public final TextView tvTypeTitle;

  @NonNull
  public final TextView tvVarietyTitle;

  @NonNull
  public final TextView tvVolumeTitle;

  @NonNull
  public final TextView tvWineColorTitle;

  @NonNull
  public final TextView tvWineInfoPic;

  @NonNull
  public final TextView tvWineLabelPic;

  @NonNull
  public final TextView tvWinePic;

  @NonNull
  public final TextView tvYearTitle;

  /**
   * The five divider fields are typed as plain View, because the code only needs them as views.
   */
  @NonNull
  public final View vDivide1;

  @NonNull
  public final View vDivide2;

  @NonNull
  public final View vDivide3;

  @NonNull
  public final View vDivide4;

  @NonNull
  public final View vDivide5;

  /**
   * Parameters are matched by position, and many of them share a type. Swapping two EditText
   * arguments in the subclass call would still compile, but the wrong views would end up in the
   * wrong fields. _localFieldCount sizes the base class's table of observed fields.
   */
  protected ActivityModifyAddWineInfoBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clPicture, EditText etChateau, EditText etChineseName,
      EditText etDegreed, EditText etEnglishName, EditText etOrigin, EditText etProof,
      EditText etSell, EditText etSmell, EditText etStock, EditText etTaste, EditText etTemperature,
      EditText etVariety, EditText etVolume, EditText etWineColor, EditText etWineYear,
      FlowLayout flFood, SoildScaleImageView ivFront, SoildScaleImageView ivIntroduce,
      SoildScaleImageView ivLabel, ImageView ivTitle1, ImageView ivTitle2,
      RecyclerViewForScrollView srv, LayoutTopBarBinding topBar, TextView tvAddJudge,
      TextView tvCancel, TextView tvChateauTitle, TextView tvDegreedTitle,
      TextView tvFoodTypeTitle, TextView tvIsFamous, TextView tvIsFamousTitle,
      TextView tvOriginTitle, TextView tvOtherInfoTitle, TextView tvProofTitle, TextView tvPublish,
      TextView tvSellTitle, TextView tvSmellTitle, TextView tvStockTitle, TextView tvTasteTitle,
      TextView tvTemperatureTitle, TextView tvTitleBaseInfo, TextView tvTitleChineseName,
      TextView tvTitleEnglishName, TextView tvTitleJudge, TextView tvTitlePicture, TextView tvType,
      TextView tvTypeTitle, TextView tvVarietyTitle, TextView tvVolumeTitle,
      TextView tvWineColorTitle, TextView tvWineInfoPic, TextView tvWineLabelPic,
      TextView tvWinePic, TextView tvYearTitle, View vDivide1, View vDivide2, View vDivide3,
      View vDivide4, View vDivide5) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clPicture = clPicture;
    this.etChateau = etChateau;
    this.etChineseName = etChineseName;
    this.etDegreed = etDegreed;
    this.etEnglishName = etEnglishName;
    this.etOrigin = etOrigin;
    this.etProof = etProof;
    this.etSell = etSell;
    this.etSmell = etSmell;
    this.etStock = etStock;
    this.etTaste = etTaste;
    this.etTemperature = etTemperature;
    this.etVariety = etVariety;
    this.etVolume = etVolume;
    this.etWineColor = etWineColor;
    this.etWineYear = etWineYear;
    this.flFood = flFood;
    this.ivFront = ivFront;
    this.ivIntroduce = ivIntroduce;
    this.ivLabel = ivLabel;
    this.ivTitle1 = ivTitle1;
    this.ivTitle2 = ivTitle2;
    this.srv = srv;
    this.topBar = topBar;
    // This call must come after topBar is assigned, because it reads the field. Run earlier, it
    // would register null as the contained binding.
    setContainedBinding(this.topBar);
    this.tvAddJudge = tvAddJudge;
    this.tvCancel = tvCancel;
    this.tvChateauTitle = tvChateauTitle;
    this.tvDegreedTitle = tvDegreedTitle;
    this.tvFoodTypeTitle = tvFoodTypeTitle;
    this.tvIsFamous = tvIsFamous;
    this.tvIsFamousTitle = tvIsFamousTitle;
    this.tvOriginTitle = tvOriginTitle;
    this.tvOtherInfoTitle = tvOtherInfoTitle;
    this.tvProofTitle = tvProofTitle;
    this.tvPublish = tvPublish;
    this.tvSellTitle = tvSellTitle;
    this.tvSmellTitle = tvSmellTitle;
    this.tvStockTitle = tvStockTitle;
    this.tvTasteTitle = tvTasteTitle;
    this.tvTemperatureTitle = tvTemperatureTitle;
    this.tvTitleBaseInfo = tvTitleBaseInfo;
    this.tvTitleChineseName = tvTitleChineseName;
    this.tvTitleEnglishName = tvTitleEnglishName;
    this.tvTitleJudge = tvTitleJudge;
    this.tvTitlePicture = tvTitlePicture;
    this.tvType = tvType;
    this.tvTypeTitle = tvTypeTitle;
    this.tvVarietyTitle = tvVarietyTitle;
    this.tvVolumeTitle = tvVolumeTitle;
    this.tvWineColorTitle = tvWineColorTitle;
    this.tvWineInfoPic = tvWineInfoPic;
    this.tvWineLabelPic = tvWineLabelPic;
    this.tvWinePic = tvWinePic;
    this.tvYearTitle = tvYearTitle;
    this.vDivide1 = vDivide1;
    this.vDivide2 = vDivide2;
    this.vDivide3 = vDivide3;
    this.vDivide4 = vDivide4;
    this.vDivide5 = vDivide5;
  }

  /**
   * Inflates into an optional parent with the default binding component. With attachToRoot false,
   * root only supplies layout parameters.
   */
  @NonNull
  public static ActivityModifyAddWineInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityModifyAddWineInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.activity_modify_add_wine_info and returns the binding that
    // the component creates for it. The cast only holds because that layout's binding class is
    // this type.
    return (ActivityModifyAddWineInfoBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_modify_add_wine_info, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityModifyAddWineInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for inflating with no parent: it forwards to the component-taking overload below.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityModifyAddWineInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null root and attachToRoot false, so the new view tree is left detached from any
    // parent.
    return (ActivityModifyAddWineInfoBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_modify_add_wine_info, null, false, component);
  }

  /**
   * Wraps a view that was inflated elsewhere, using the default component, instead of inflating a
   * new tree.
   */
  public static ActivityModifyAddWineInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityModifyAddWineInfoBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind checks the view against the given layout id and returns a binding, which is
    // then cast to this type.
    return (ActivityModifyAddWineInfoBinding)bind(component, view, R.layout.activity_modify_add_wine_info);
  }
}
