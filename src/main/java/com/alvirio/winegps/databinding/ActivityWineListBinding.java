/*
 * Typed handle for the activity_wine_list layout that exposes no view fields of its own: it only
 * carries the static inflate and bind factories, each resolving to ViewDataBinding's
 * inflateInternal or bind with that layout id and, for the shorter overloads, the default binding
 * component.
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

public abstract class ActivityWineListBinding extends ViewDataBinding {
  /**
   * With no view arguments, only the component, root and local field count reach the base class.
   */
  protected ActivityWineListBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ActivityWineListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityWineListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Each inflate path ends here or in the parentless variant below, always with
    // R.layout.activity_wine_list.
    return ViewDataBinding.<ActivityWineListBinding>inflateInternal(inflater, R.layout.activity_wine_list, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityWineListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityWineListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityWineListBinding>inflateInternal(inflater, R.layout.activity_wine_list, null, false, component);
  }

  public static ActivityWineListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityWineListBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must already be this layout's root; the base result is cast to this type.
    return (ActivityWineListBinding)bind(component, view, R.layout.activity_wine_list);
  }
}
