package com.alvirio.winegps.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.alvirio.winegps.R;
import com.alvirio.winegps.widget.PullableRecyclerView;

/**
 * Binding for R.layout.activity_follower, holding its five views with ids. layoutEmpty is a plain
 * View with no binding of its own.
 */
public abstract class ActivityFollowerBinding extends ViewDataBinding {
  @NonNull
  public final Button btnBack;

  @NonNull
  public final View layoutEmpty;

  @NonNull
  public final PullableRecyclerView prv;

  @NonNull
  public final RelativeLayout rlTopBar;

  @NonNull
  public final TextView tvPageTitle;

  /**
   * The argument order must match the order the subclass passes the views in, because the fields
   * are assigned by position.
   */
  protected ActivityFollowerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnBack, View layoutEmpty, PullableRecyclerView prv, RelativeLayout rlTopBar,
      TextView tvPageTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBack = btnBack;
    this.layoutEmpty = layoutEmpty;
    this.prv = prv;
    this.rlTopBar = rlTopBar;
    this.tvPageTitle = tvPageTitle;
  }

  @NonNull
  public static ActivityFollowerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as parameter, Use this method only if your binding classes extend DataBindingComponent.
   * Consider using the inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) instead.
   */
  @Deprecated
  @NonNull
  public static ActivityFollowerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated view is added to root. A non-null root supplies layout
    // params either way.
    return ViewDataBinding.<ActivityFollowerBinding>inflateInternal(inflater, R.layout.activity_follower, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityFollowerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as parameter, Use this method only if your binding classes extend DataBindingComponent.
   * Consider using the inflate(@NonNull LayoutInflater inflater) instead.
   */
  @Deprecated
  @NonNull
  public static ActivityFollowerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Root is null and attachToRoot is false, so the caller must attach the returned view.
    return ViewDataBinding.<ActivityFollowerBinding>inflateInternal(inflater, R.layout.activity_follower, null, false, component);
  }

  /**
   * The view must be the root of an inflated activity_follower layout.
   */
  public static ActivityFollowerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as parameter, Use this method only if your binding classes extend DataBindingComponent.
   * Consider using the bind(@NonNull View view) instead.
   */
  @Deprecated
  public static ActivityFollowerBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the binding found for this layout id is of this type.
    return (ActivityFollowerBinding)bind(component, view, R.layout.activity_follower);
  }
}
