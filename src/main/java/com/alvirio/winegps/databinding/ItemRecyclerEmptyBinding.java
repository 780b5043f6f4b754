/*
 * Binds the item_recycler_empty layout, which exposes no child views, only the root that
 * ViewDataBinding already keeps. Static factories inflate the layout or wrap an existing view, and
 * the component-free overloads pass DataBindingUtil's default component to deprecated variants
 * that take the layout id.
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

public abstract class ItemRecyclerEmptyBinding extends ViewDataBinding {
  /**
   * No view fields to fill; only the component, root and local field count reach ViewDataBinding.
   */
  protected ItemRecyclerEmptyBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ItemRecyclerEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root supplies layout params, and attachToRoot decides whether the view is also added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRecyclerEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemRecyclerEmptyBinding>inflateInternal(inflater, R.layout.item_recycler_empty, root, attachToRoot, component);
  }

  @NonNull
  public static ItemRecyclerEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with a null parent and no attachment.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRecyclerEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemRecyclerEmptyBinding>inflateInternal(inflater, R.layout.item_recycler_empty, null, false, component);
  }

  public static ItemRecyclerEmptyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemRecyclerEmptyBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the binding that ViewDataBinding.bind returns for this layout id.
    return (ItemRecyclerEmptyBinding)bind(component, view, R.layout.item_recycler_empty);
  }
}
