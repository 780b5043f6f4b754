/*
 * Declares the typed handle for the forget-pay-password layout: the constructor stores each view
 * reference and registers the included top bar as a child binding, and the static factories either
 * inflate that layout or attach to an already inflated root, both through the data-binding
 * library. The overloads without a component pass the library's default component.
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

public abstract class ActivityForgetPayPasswordBinding extends ViewDataBinding {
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

  protected ActivityForgetPayPasswordBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout llContent, LinearLayout llProgress,
      LayoutTopBarBinding topBar, TextView tvSetp1, TextView tvSetp2, TextView tvSetp3) {
    // _localFieldCount sizes the base class's table of observed fields; the concrete subclass
    // passes 1 so the top bar can be observed as field 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.llContent = llContent;
    this.llProgress = llProgress;
    this.topBar = topBar;
    // Links the included binding to this one, so a rebind the top bar requests is routed to this
    // binding instead of being scheduled on its own.
    setContainedBinding(this.topBar);
    this.tvSetp1 = tvSetp1;
    this.tvSetp2 = tvSetp2;
    this.tvSetp3 = tvSetp3;
  }

  @NonNull
  public static ActivityForgetPayPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityForgetPayPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityForgetPayPasswordBinding>inflateInternal(inflater, R.layout.activity_forget_pay_password, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityForgetPayPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityForgetPayPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root's XML layout parameters are not resolved against a container and
    // the new tree is left unattached.
    return ViewDataBinding.<ActivityForgetPayPasswordBinding>inflateInternal(inflater, R.layout.activity_forget_pay_password, null, false, component);
  }

  public static ActivityForgetPayPasswordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityForgetPayPasswordBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Looks up the binding class by layout id and maps the existing views instead of inflating new
    // ones.
    return (ActivityForgetPayPasswordBinding)bind(component, view, R.layout.activity_forget_pay_password);
  }
}
