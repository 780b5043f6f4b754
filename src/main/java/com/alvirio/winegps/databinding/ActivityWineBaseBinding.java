/*
 * Holds a final, typed reference to each view of the activity_wine_base layout, plus static entry
 * points that build or wrap that layout. A concrete subclass maps the view tree and calls the
 * protected constructor, which passes the binding component, root and observed field count up to
 * ViewDataBinding and then stores each view. Callers either inflate a new tree or bind one already
 * inflated. The overloads without a component fill in DataBindingUtil's default and delegate to
 * the Object-typed variants, which hand the layout id to ViewDataBinding. No variables, contained
 * bindings or rebinding logic are declared here.
 */
package com.alvirio.winegps.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.alvirio.winegps.R;
import com.alvirio.winegps.widget.RecyclerViewForScrollViewForEmpty;

import view.DashedLine;

/**
 * Abstract, so instances come from a subclass reached through the static methods; callers then
 * read the public fields instead of looking views up by id.
 */
public abstract class ActivityWineBaseBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clBaseInfo;

  @NonNull
  public final ConstraintLayout clOtherWine;

  @NonNull
  public final ConstraintLayout clPicture;

  @NonNull
  public final ConstraintLayout clWineGrade;

  @NonNull
  public final ConstraintLayout clWineNotes;

  /**
   * Every field is final, so a binding always points at the views it was built with; a new view
   * tree needs a new binding.
   */
  @NonNull
  public final ImageView ivCheckMoreArrow;

  @NonNull
  public final LinearLayout llGradeTitle;

  @NonNull
  public final LinearLayout llPathNumber;

  @NonNull
  public final LinearLayout llPictureNumber;

  @NonNull
  public final LinearLayout llVideoNumber;

  @NonNull
  public final LinearLayout llWineGradeCheckMore;

  /**
   * rvOtherWine and rvWineGradeDetail are typed as the app's own RecyclerView subclass, so its
   * extra members are reachable without a cast; rvPics and rvWineNotes stay plain RecyclerView.
   */
  @NonNull
  public final RecyclerViewForScrollViewForEmpty rvOtherWine;

  @NonNull
  public final RecyclerView rvPics;

  @NonNull
  public final RecyclerViewForScrollViewForEmpty rvWineGradeDetail;

  @NonNull
  public final RecyclerView rvWineNotes;

  /**
   * Text views are exposed as plain TextView; setting text, visibility or listeners is left to the
   * caller, since no binding expressions exist here.
   */
  @NonNull
  public final TextView tvAlcohol;

  @NonNull
  public final TextView tvChateau;

  @NonNull
  public final TextView tvCheckMoreGrade;

  @NonNull
  public final TextView tvCheckMoreWineNotes;

  @NonNull
  public final TextView tvColor;

  @NonNull
  public final TextView tvFoods;

  @NonNull
  public final TextView tvGrade;

  @NonNull
  public final TextView tvInfoError;

  @NonNull
  public final TextView tvOrigin;

  @NonNull
  public final TextView tvPictureNumber;

  @NonNull
  public final TextView tvSmell;

  @NonNull
  public final TextView tvTaste;

  @NonNull
  public final TextView tvTempleture;

  @NonNull
  public final TextView tvTitleAlcohol;

  @NonNull
  public final TextView tvTitleBaseInfo;

  @NonNull
  public final TextView tvTitleChateau;

  @NonNull
  public final TextView tvTitleColor;

  @NonNull
  public final TextView tvTitleFoods;

  @NonNull
  public final TextView tvTitleGrade;

  @NonNull
  public final TextView tvTitleOrigin;

  @NonNull
  public final TextView tvTitleSmell;

  @NonNull
  public final TextView tvTitleTaste;

  @NonNull
  public final TextView tvTitleTempleture;

  @NonNull
  public final TextView tvTitleType;

  @NonNull
  public final TextView tvTitleVariety;

  @NonNull
  public final TextView tvTitleVol;

  @NonNull
  public final TextView tvTitleWineGrade;

  @NonNull
  public final TextView tvTitleWineGradeInfo;

  @NonNull
  public final TextView tvTitleWineOtherInfo;

  @NonNull
  public final TextView tvTitleWineOtherWine;

  @NonNull
  public final TextView tvType;

  @NonNull
  public final TextView tvVariety;

  @NonNull
  public final TextView tvVideoNumber;

  @NonNull
  public final TextView tvVol;

  @NonNull
  public final TextView tvWineNotesTitle;

  @NonNull
  public final View vBottomDivide;

  @NonNull
  public final View vBottomDivide2;

  /**
   * DashedLine comes from the view package, outside the app's own packages, hence its separate
   * import; vD1 to vD4 hold four of them.
   */
  @NonNull
  public final DashedLine vD1;

  @NonNull
  public final DashedLine vD2;

  @NonNull
  public final DashedLine vD3;

  @NonNull
  public final DashedLine vD4;

  /**
   * The vDivide entries are typed only as View, so any view class in the layout fits; callers
   * needing more must cast.
   */
  @NonNull
  public final View vDivideAlcohol;

  @NonNull
  public final View vDivideChateau;

  @NonNull
  public final View vDivideColor;

  @NonNull
  public final View vDivideFoods;

  @NonNull
  public final View vDivideGrade;

  @NonNull
  public final View vDivideOrigin;

  @NonNull
  public final View vDivideSmell;

  @NonNull
  public final View vDivideTaste;

  @NonNull
  public final View vDivideTempleture;

  @NonNull
  public final View vDivideType;

  @NonNull
  public final View vDivideVariety;

  @NonNull
  public final View vDivideVol;

  /**
   * Parameters follow the fields' alphabetical order. Many share the type TextView or View, so a
   * swapped argument in the subclass still compiles but stores the wrong view under a field.
   */
  protected ActivityWineBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clBaseInfo, ConstraintLayout clOtherWine, ConstraintLayout clPicture,
      ConstraintLayout clWineGrade, ConstraintLayout clWineNotes, ImageView ivCheckMoreArrow,
      LinearLayout llGradeTitle, LinearLayout llPathNumber, LinearLayout llPictureNumber,
      LinearLayout llVideoNumber, LinearLayout llWineGradeCheckMore,
      RecyclerViewForScrollViewForEmpty rvOtherWine, RecyclerView rvPics,
      RecyclerViewForScrollViewForEmpty rvWineGradeDetail, RecyclerView rvWineNotes,
      TextView tvAlcohol, TextView tvChateau, TextView tvCheckMoreGrade,
      TextView tvCheckMoreWineNotes, TextView tvColor, TextView tvFoods, TextView tvGrade,
      TextView tvInfoError, TextView tvOrigin, TextView tvPictureNumber, TextView tvSmell,
      TextView tvTaste, TextView tvTempleture, TextView tvTitleAlcohol, TextView tvTitleBaseInfo,
      TextView tvTitleChateau, TextView tvTitleColor, TextView tvTitleFoods, TextView tvTitleGrade,
      TextView tvTitleOrigin, TextView tvTitleSmell, TextView tvTitleTaste,
      TextView tvTitleTempleture, TextView tvTitleType, TextView tvTitleVariety,
      TextView tvTitleVol, TextView tvTitleWineGrade, TextView tvTitleWineGradeInfo,
      TextView tvTitleWineOtherInfo, TextView tvTitleWineOtherWine, TextView tvType,
      TextView tvVariety, TextView tvVideoNumber, TextView tvVol, TextView tvWineNotesTitle,
      View vBottomDivide, View vBottomDivide2, DashedLine vD1, DashedLine vD2, DashedLine vD3,
      DashedLine vD4, View vDivideAlcohol, View vDivideChateau, View vDivideColor,
      View vDivideFoods, View vDivideGrade, View vDivideOrigin, View vDivideSmell,
      View vDivideTaste, View vDivideTempleture, View vDivideType, View vDivideVariety,
      View vDivideVol) {
    // Java requires the super call first; the count tells ViewDataBinding how many observed fields
    // to track.
    super(_bindingComponent, _root, _localFieldCount);
    // Assignments run in declaration order, and each field is set exactly once here, as final
    // requires.
    this.clBaseInfo = clBaseInfo;
    this.clOtherWine = clOtherWine;
    this.clPicture = clPicture;
    this.clWineGrade = clWineGrade;
    this.clWineNotes = clWineNotes;
    this.ivCheckMoreArrow = ivCheckMoreArrow;
    this.llGradeTitle = llGradeTitle;
    this.llPathNumber = llPathNumber;
    this.llPictureNumber = llPictureNumber;
    this.llVideoNumber = llVideoNumber;
    this.llWineGradeCheckMore = llWineGradeCheckMore;
    this.rvOtherWine = rvOtherWine;
    this.rvPics = rvPics;
    this.rvWineGradeDetail = rvWineGradeDetail;
    this.rvWineNotes = rvWineNotes;
    this.tvAlcohol = tvAlcohol;
    this.tvChateau = tvChateau;
    this.tvCheckMoreGrade = tvCheckMoreGrade;
    this.tvCheckMoreWineNotes = tvCheckMoreWineNotes;
    this.tvColor = tvColor;
    this.tvFoods = tvFoods;
    this.tvGrade = tvGrade;
    this.tvInfoError = tvInfoError;
    this.tvOrigin = tvOrigin;
    this.tvPictureNumber = tvPictureNumber;
    this.tvSmell = tvSmell;
    this.tvTaste = tvTaste;
    this.tvTempleture = tvTempleture;
    this.tvTitleAlcohol = tvTitleAlcohol;
    this.tvTitleBaseInfo = tvTitleBaseInfo;
    this.tvTitleChateau = tvTitleChateau;
    this.tvTitleColor = tvTitleColor;
    this.tvTitleFoods = tvTitleFoods;
    this.tvTitleGrade = tvTitleGrade;
    this.tvTitleOrigin = tvTitleOrigin;
    this.tvTitleSmell = tvTitleSmell;
    this.tvTitleTaste = tvTitleTaste;
    this.tvTitleTempleture = tvTitleTempleture;
    this.tvTitleType = tvTitleType;
    this.tvTitleVariety = tvTitleVariety;
    this.tvTitleVol = tvTitleVol;
    this.tvTitleWineGrade = tvTitleWineGrade;
    this.tvTitleWineGradeInfo = tvTitleWineGradeInfo;
    this.tvTitleWineOtherInfo = tvTitleWineOtherInfo;
    this.tvTitleWineOtherWine = tvTitleWineOtherWine;
    this.tvType = tvType;
    this.tvVariety = tvVariety;
    this.tvVideoNumber = tvVideoNumber;
    this.tvVol = tvVol;
    this.tvWineNotesTitle = tvWineNotesTitle;
    this.vBottomDivide = vBottomDivide;
    this.vBottomDivide2 = vBottomDivide2;
    this.vD1 = vD1;
    this.vD2 = vD2;
    this.vD3 = vD3;
    this.vD4 = vD4;
    this.vDivideAlcohol = vDivideAlcohol;
    this.vDivideChateau = vDivideChateau;
    this.vDivideColor = vDivideColor;
    this.vDivideFoods = vDivideFoods;
    this.vDivideGrade = vDivideGrade;
    this.vDivideOrigin = vDivideOrigin;
    this.vDivideSmell = vDivideSmell;
    this.vDivideTaste = vDivideTaste;
    this.vDivideTempleture = vDivideTempleture;
    this.vDivideType = vDivideType;
    this.vDivideVariety = vDivideVariety;
    this.vDivideVol = vDivideVol;
  }

  @NonNull
  public static ActivityWineBaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default component from DataBindingUtil, which is null when none has been
    // set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object. If a
   * DataBindingComponent is used, it must be an instance of <code>DataBindingComponent</code>.
   */
  @NonNull
  @Deprecated
  public static ActivityWineBaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // root supplies layout parameters for the inflated tree and receives the tree only when
    // attachToRoot is true; the layout id selects which tree inflateInternal builds.
    return ViewDataBinding.<ActivityWineBaseBinding>inflateInternal(inflater, R.layout.activity_wine_base, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ActivityWineBaseBinding inflate(@NonNull LayoutInflater inflater) {
    // For a tree with no parent, the next overload passes root as null and attachToRoot as false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object. If a
   * DataBindingComponent is used, it must be an instance of <code>DataBindingComponent</code>.
   */
  @NonNull
  @Deprecated
  public static ActivityWineBaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // With root null, LayoutInflater has no parent to build layout parameters for the top view, so
    // the tree is returned detached.
    return ViewDataBinding.<ActivityWineBaseBinding>inflateInternal(inflater, R.layout.activity_wine_base, null, false, bindingComponent);
  }

  /**
   * Wraps a view already inflated from this layout instead of inflating a new one, again
   * defaulting the component.
   */
  public static ActivityWineBaseBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object. If a
   * DataBindingComponent is used, it must be an instance of <code>DataBindingComponent</code>.
   */
  @Deprecated
  public static ActivityWineBaseBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The cast assumes the view came from activity_wine_base, whose id is passed so
    // ViewDataBinding can pick the matching binding class.
    return (ActivityWineBaseBinding)bind(bindingComponent, view, R.layout.activity_wine_base);
  }
}
