/*
 * Declares the typed entry points for the private policy layout. Each inflate overload ends in
 * inflateInternal with that layout's resource id, and bind wraps a view that is already inflated.
 * Overloads that take no component use the default one from DataBindingUtil.
 */
package com.alvirio.winegps.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.alvirio.winegps.R;

public abstract class ActivityPrivatePolicyBinding extends ViewDataBinding {
  protected ActivityPrivatePolicyBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ActivityPrivatePolicyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the new view is added to root; with false, root only supplies layout
    // params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPrivatePolicyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityPrivatePolicyBinding>inflateInternal(inflater, R.layout.activity_private_policy, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPrivatePolicyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPrivatePolicyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and false, so the view is inflated detached and without parent layout
    // params.
    return ViewDataBinding.<ActivityPrivatePolicyBinding>inflateInternal(inflater, R.layout.activity_private_policy, null, false, component);
  }

  public static ActivityPrivatePolicyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPrivatePolicyBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes that the view was inflated from activity_private_policy.
    return (ActivityPrivatePolicyBinding)bind(component, view, R.layout.activity_private_policy);
  }
}
