/*
 * Holds typed references to the activity_manage_activity_list layout's views: a MagicIndicator, an
 * income-stat text view and a view pager for fragments. It also provides static factories that
 * inflate the layout or bind to an existing root view. The overloads without a component forward
 * DataBindingUtil.getDefaultComponent() to the variants that take one, and those call the base
 * class with R.layout.activity_manage_activity_list. The fields are set once in the protected
 * constructor by the concrete subclass.
 */
package com.alvirio.winegps.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.alvirio.winegps.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public abstract class ActivityManageActivityListBinding extends ViewDataBinding {
  @NonNull
  public final MagicIndicator mi;

  @NonNull
  public final TextView tvIncomeStat;

  @NonNull
  public final ViewPager vpFragment;

  /**
   * The subclass must pass mi, tvIncomeStat and vpFragment in this order, because the parameter
   * types alone do not tell the two view arguments apart.
   */
  protected ActivityManageActivityListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MagicIndicator mi, TextView tvIncomeStat, ViewPager vpFragment) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mi = mi;
    this.tvIncomeStat = tvIncomeStat;
    this.vpFragment = vpFragment;
  }

  @NonNull
  public static ActivityManageActivityListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root supplies layout parameters; the hierarchy is added to it only when attachToRoot is
    // true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityManageActivityListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityManageActivityListBinding>inflateInternal(inflater, R.layout.activity_manage_activity_list, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityManageActivityListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityManageActivityListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and false, the views come back without a parent or container layout
    // parameters.
    return ViewDataBinding.<ActivityManageActivityListBinding>inflateInternal(inflater, R.layout.activity_manage_activity_list, null, false, component);
  }

  public static ActivityManageActivityListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ActivityManageActivityListBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Works only on the root view of an activity_manage_activity_list hierarchy; the layout id
    // selects the binding class that the cast expects.
    return (ActivityManageActivityListBinding)bind(component, view, R.layout.activity_manage_activity_list);
  }
}
