/*
 * Wraps the activity_modify_pay_password layout: two LinearLayout containers, the included top bar
 * as a nested binding, and three step TextViews. The static factories inflate or bind that layout
 * and cast the result to this type. The protected constructor fills each final field once and
 * registers the top bar as a contained binding.
 */
package com.alvirio.winegps.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.alvirio.winegps.R;

public abstract class ActivityModifyPayPasswordBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final LinearLayout llProgress;

  @NonNull
  public final LayoutTopBarBinding topBar;

  @NonNull
  public final TextView tvSetp1;

  @NonNull
  public final TextView tvSetp2;

  @NonNull
  public final TextView tvSetp3;

  /**
   * Arguments are matched by position. llContent and llProgress share a type, and so do the three
   * TextViews, so swapping any two of them would compile but wire the wrong views.
   */
  protected ActivityModifyPayPasswordBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout llContent, LinearLayout llProgress,
      LayoutTopBarBinding topBar, TextView tvSetp1, TextView tvSetp2, TextView tvSetp3) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llContent = llContent;
    this.llProgress = llProgress;
    this.topBar = topBar;
    // Must come after this.topBar is assigned. Called earlier, it would register null.
    setContainedBinding(this.topBar);
    this.tvSetp1 = tvSetp1;
    this.tvSetp2 = tvSetp2;
    this.tvSetp3 = tvSetp3;
  }

  @NonNull
  public static ActivityModifyPayPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityModifyPayPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.activity_modify_pay_password into root when attachToRoot is true. The cast
    // relies on that layout's binding class being this type.
    return (ActivityModifyPayPasswordBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_modify_pay_password, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityModifyPayPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityModifyPayPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToRoot false returns a view tree that has no parent.
    return (ActivityModifyPayPasswordBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_modify_pay_password, null, false, component);
  }

  public static ActivityModifyPayPasswordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityModifyPayPasswordBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds a view that is already inflated against this layout's id, rather than inflating a new
    // one.
    return (ActivityModifyPayPasswordBinding)bind(component, view, R.layout.activity_modify_pay_password);
  }
}
