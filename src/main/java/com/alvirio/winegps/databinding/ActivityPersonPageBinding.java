/*
 * Gives code typed access to the views of the activity_person_page layout and creates or attaches
 * that layout. Each inflate overload ends in ViewDataBinding.inflateInternal with
 * R.layout.activity_person_page, and each bind overload ends in the superclass bind with that id.
 * The subclass those calls produce fills the protected constructor from its mapped views. The
 * fields are final references fixed at construction, so calling code reads them directly and sets
 * their content itself.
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
import androidx.viewpager.widget.ViewPager;

import com.alvirio.winegps.R;
import com.alvirio.winegps.widget.BgCircleImageView;

import net.lucode.hackware.magicindicator.MagicIndicator;

import view.refresh.PullToRefreshLayout;

public abstract class ActivityPersonPageBinding extends ViewDataBinding {
  /**
   * Typed as the app's BgCircleImageView widget rather than a plain ImageView.
   */
  @NonNull
  public final BgCircleImageView civUserAvatar;

  @NonNull
  public final ConstraintLayout clFans;

  @NonNull
  public final ConstraintLayout clFollowed;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivBgMainPic;

  @NonNull
  public final ImageView ivFollow;

  @NonNull
  public final ImageView ivSex;

  @NonNull
  public final ImageView ivThreePoints;

  @NonNull
  public final ImageView ivVerify;

  @NonNull
  public final MagicIndicator mi;

  /**
   * A pull-to-refresh container from view.refresh, the same type the wallet binding holds as ptrl.
   */
  @NonNull
  public final PullToRefreshLayout ptr;

  @NonNull
  public final TextView tvFansNumber;

  @NonNull
  public final TextView tvFollowedNumber;

  @NonNull
  public final TextView tvLevel;

  @NonNull
  public final TextView tvNickname;

  @NonNull
  public final TextView tvTitle1;

  @NonNull
  public final TextView tvTitle2;

  @NonNull
  public final TextView tvUserSignature;

  /**
   * An androidx ViewPager, which shows pages only once the caller sets an adapter on it.
   */
  @NonNull
  public final ViewPager vpPersonPage;

  /**
   * Arguments must come in field order, and the subclass supplies them by casting slots of its
   * mapped array, so changing a parameter type here needs the matching cast there.
   */
  protected ActivityPersonPageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BgCircleImageView civUserAvatar, ConstraintLayout clFans, ConstraintLayout clFollowed,
      ImageView ivBack, ImageView ivBgMainPic, ImageView ivFollow, ImageView ivSex,
      ImageView ivThreePoints, ImageView ivVerify, MagicIndicator mi, PullToRefreshLayout ptr,
      TextView tvFansNumber, TextView tvFollowedNumber, TextView tvLevel, TextView tvNickname,
      TextView tvTitle1, TextView tvTitle2, TextView tvUserSignature, ViewPager vpPersonPage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.civUserAvatar = civUserAvatar;
    this.clFans = clFans;
    this.clFollowed = clFollowed;
    this.ivBack = ivBack;
    this.ivBgMainPic = ivBgMainPic;
    this.ivFollow = ivFollow;
    this.ivSex = ivSex;
    this.ivThreePoints = ivThreePoints;
    this.ivVerify = ivVerify;
    this.mi = mi;
    this.ptr = ptr;
    this.tvFansNumber = tvFansNumber;
    this.tvFollowedNumber = tvFollowedNumber;
    this.tvLevel = tvLevel;
    this.tvNickname = tvNickname;
    this.tvTitle1 = tvTitle1;
    this.tvTitle2 = tvTitle2;
    this.tvUserSignature = tvUserSignature;
    this.vpPersonPage = vpPersonPage;
  }

  @NonNull
  public static ActivityPersonPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component, which is null unless one was set through DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPersonPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With a non-null root and attachToRoot false, the root's layout parameters are applied but
    // the view is not added to it; with true the view is added to root.
    return (ActivityPersonPageBinding)ViewDataBinding.<ActivityPersonPageBinding>inflateInternal(inflater, R.layout.activity_person_page, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPersonPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPersonPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ActivityPersonPageBinding)ViewDataBinding.<ActivityPersonPageBinding>inflateInternal(inflater, R.layout.activity_person_page, null, false, component);
  }

  public static ActivityPersonPageBinding bind(@NonNull View view) {
    // Attaches to a view already inflated from activity_person_page rather than creating a new
    // one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPersonPageBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityPersonPageBinding)bind(component, view, R.layout.activity_person_page);
  }
}
