/*
 * Holds typed references to the views of the activity_manage_activity layout and offers static
 * factories that inflate that layout or attach to a view that is already inflated. The views are a
 * top bar with back button, title and add button, a radio group with two radio buttons, and a view
 * pager. Each inflate or bind overload without a component argument passes
 * DataBindingUtil.getDefaultComponent() on to the overload that takes one. A concrete subclass
 * fills the final fields through the protected constructor.
 */
package com.alvirio.winegps.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.alvirio.winegps.R;

/**
 * Abstract, so instances come only from the factories below, which return the concrete
 * implementation for this layout.
 */
public abstract class ActivityManageActivityBinding extends ViewDataBinding {
  @NonNull
  public final RadioButton ivIJoined;

  @NonNull
  public final RadioButton ivIPublished;

  @NonNull
  public final ConstraintLayout manageTopBar;

  @NonNull
  public final RadioGroup rgMaster;

  @NonNull
  public final ImageView topBarAddButton;

  @NonNull
  public final ImageView topBarBtnBack;

  @NonNull
  public final TextView topBarTvTitle;

  @NonNull
  public final ViewPager vp;

  /**
   * Fields are assigned only here, and the subclass must pass the views in exactly this parameter
   * order; _localFieldCount is the number of observable fields the base class tracks.
   */
  protected ActivityManageActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RadioButton ivIJoined, RadioButton ivIPublished, ConstraintLayout manageTopBar,
      RadioGroup rgMaster, ImageView topBarAddButton, ImageView topBarBtnBack,
      TextView topBarTvTitle, ViewPager vp) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivIJoined = ivIJoined;
    this.ivIPublished = ivIPublished;
    this.manageTopBar = manageTopBar;
    this.rgMaster = rgMaster;
    this.topBarAddButton = topBarAddButton;
    this.topBarBtnBack = topBarBtnBack;
    this.topBarTvTitle = topBarTvTitle;
    this.vp = vp;
  }

  @NonNull
  public static ActivityManageActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters; with true, the inflated
    // hierarchy is also added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityManageActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id tells the base class which layout to inflate and which binding class to build
    // for it.
    return ViewDataBinding.<ActivityManageActivityBinding>inflateInternal(inflater, R.layout.activity_manage_activity, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityManageActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityManageActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing a null root and false means the returned hierarchy has no parent and gets no layout
    // parameters from a container.
    return ViewDataBinding.<ActivityManageActivityBinding>inflateInternal(inflater, R.layout.activity_manage_activity, null, false, component);
  }

  public static ActivityManageActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ActivityManageActivityBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only when view is the root of an activity_manage_activity hierarchy, because
    // the layout id picks the binding class.
    return (ActivityManageActivityBinding)bind(component, view, R.layout.activity_manage_activity);
  }
}
