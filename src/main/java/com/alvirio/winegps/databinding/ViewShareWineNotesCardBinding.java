/*
 * Declares the typed view holder for the shared wine-notes card layout. It exposes each identified
 * view of view_share_wine_notes_card as a final, non-null field, and it offers static inflate and
 * bind factories. Callers create or wrap the card once and then read or fill these fields
 * directly. The concrete subclass in the same package finds the views in the inflated hierarchy
 * and hands them in, so this class holds no binding logic of its own.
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

import com.alvirio.winegps.R;
import com.alvirio.winegps.widget.BgCircleImageView;
import com.alvirio.winegps.widget.SoildScaleImageView;

import view.FlowLayout;

/**
 * Abstract so that inflateInternal or bind can return the generated implementation while callers
 * depend only on this set of fields.
 */
public abstract class ViewShareWineNotesCardBinding extends ViewDataBinding {
  @NonNull
  public final BgCircleImageView civAvatar;

  @NonNull
  public final ConstraintLayout clCardRoot;

  @NonNull
  public final ConstraintLayout clWineInfo;

  @NonNull
  public final FlowLayout flAttr;

  @NonNull
  public final SoildScaleImageView ivGoodLogo;

  @NonNull
  public final ImageView ivIconId;

  /**
   * ivPic1 to ivPic3 are separate fields. The constructor takes them in that order, so any new
   * image slot must be added to both the parameter list and the field list.
   */
  @NonNull
  public final ImageView ivPic1;

  @NonNull
  public final ImageView ivPic2;

  @NonNull
  public final ImageView ivPic3;

  @NonNull
  public final ImageView ivScanCode;

  /**
   * The five star views, ivStar0 to ivStar4, are exposed one by one rather than as an array, so
   * code that shows a rating must address each one by name.
   */
  @NonNull
  public final ImageView ivStar0;

  @NonNull
  public final ImageView ivStar1;

  @NonNull
  public final ImageView ivStar2;

  @NonNull
  public final ImageView ivStar3;

  @NonNull
  public final ImageView ivStar4;

  @NonNull
  public final ImageView ivWhiteBg;

  @NonNull
  public final LinearLayout llStars;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvGoodName;

  @NonNull
  public final TextView tvGoodOrigin;

  @NonNull
  public final TextView tvGoodYear;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvStarsTitle;

  @NonNull
  public final TextView tvUserDescribe;

  /**
   * Receives every view already looked up and stores it unchanged. The first three arguments go to
   * ViewDataBinding, and _localFieldCount is the number of observable fields the binding tracks.
   */
  protected ViewShareWineNotesCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BgCircleImageView civAvatar, ConstraintLayout clCardRoot, ConstraintLayout clWineInfo,
      FlowLayout flAttr, SoildScaleImageView ivGoodLogo, ImageView ivIconId, ImageView ivPic1,
      ImageView ivPic2, ImageView ivPic3, ImageView ivScanCode, ImageView ivStar0, ImageView ivStar1,
      ImageView ivStar2, ImageView ivStar3, ImageView ivStar4, ImageView ivWhiteBg,
      LinearLayout llStars, TextView tvContent, TextView tvGoodName, TextView tvGoodOrigin,
      TextView tvGoodYear, TextView tvName, TextView tvStarsTitle, TextView tvUserDescribe) {
    super(_bindingComponent, _root, _localFieldCount);
    this.civAvatar = civAvatar;
    this.clCardRoot = clCardRoot;
    this.clWineInfo = clWineInfo;
    this.flAttr = flAttr;
    this.ivGoodLogo = ivGoodLogo;
    this.ivIconId = ivIconId;
    this.ivPic1 = ivPic1;
    this.ivPic2 = ivPic2;
    this.ivPic3 = ivPic3;
    this.ivScanCode = ivScanCode;
    this.ivStar0 = ivStar0;
    this.ivStar1 = ivStar1;
    this.ivStar2 = ivStar2;
    this.ivStar3 = ivStar3;
    this.ivStar4 = ivStar4;
    this.ivWhiteBg = ivWhiteBg;
    this.llStars = llStars;
    this.tvContent = tvContent;
    this.tvGoodName = tvGoodName;
    this.tvGoodOrigin = tvGoodOrigin;
    this.tvGoodYear = tvGoodYear;
    this.tvName = tvName;
    this.tvStarsTitle = tvStarsTitle;
    this.tvUserDescribe = tvUserDescribe;
  }

  /**
   * Uses the default DataBindingComponent. As with LayoutInflater, attachToRoot should be true
   * only when root is non-null and is to become the parent.
   */
  @NonNull
  public static ViewShareWineNotesCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * All inflate variants end in inflateInternal, which inflates this card layout and returns the
   * binding created for it.
   */
  @NonNull
  @Deprecated
  public static ViewShareWineNotesCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewShareWineNotesCardBinding>inflateInternal(inflater, R.layout.view_share_wine_notes_card, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the caller must add the returned root view
   * to a container itself.
   */
  @NonNull
  public static ViewShareWineNotesCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewShareWineNotesCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewShareWineNotesCardBinding>inflateInternal(inflater, R.layout.view_share_wine_notes_card, null, false, component);
  }

  /**
   * Wraps a view that is already inflated. The view must be the root of this card layout, because
   * bind resolves the binding by this layout's resource id.
   */
  public static ViewShareWineNotesCardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewShareWineNotesCardBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ViewShareWineNotesCardBinding)bind(component, view, R.layout.view_share_wine_notes_card);
  }
}
