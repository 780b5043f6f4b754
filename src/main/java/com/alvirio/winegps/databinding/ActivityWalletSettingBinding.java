/*
 * Typed view references for the activity_wallet_setting layout: two RelativeLayout rows for the
 * pay-password actions, three divider views, and the included top bar held as a nested binding.
 * The static factories either inflate R.layout.activity_wallet_setting or bind an existing tree.
 * Overloads without a component call their twins with DataBindingUtil's default component, and the
 * twins call ViewDataBinding. The constructor is protected, so instances only come through those
 * factories.
 */
package com.alvirio.winegps.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.alvirio.winegps.R;

public abstract class ActivityWalletSettingBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout rlForgetPayPassword;
  @NonNull
  public final RelativeLayout rlModificationPayPassword;
  /**
   * A nested binding for the included top bar rather than a view; its views are reached through
   * its own fields.
   */
  @NonNull
  public final LayoutTopBarBinding topBar;
  @NonNull
  public final View vDivide1;
  @NonNull
  public final View vDivide2;
  @NonNull
  public final View vDivide3;
  /**
   * The view parameters follow field-name order, so a subclass must pass them in exactly this
   * sequence. The three dividers share the View type, so swapping them would still compile.
   */
  protected ActivityWalletSettingBinding(Object bindingComponent, View root_,
      int localFieldCount, RelativeLayout rlForgetPayPassword,
      RelativeLayout rlModificationPayPassword, LayoutTopBarBinding topBar, View vDivide1,
      View vDivide2, View vDivide3) {
    super(bindingComponent, root_, localFieldCount);
    this.rlForgetPayPassword = rlForgetPayPassword;
    this.rlModificationPayPassword = rlModificationPayPassword;
    this.topBar = topBar;
    // Registers topBar as contained in this binding so the two are rebound together; it must come
    // after the assignment.
    setContainedBinding(this.topBar);
    this.vDivide1 = vDivide1;
    this.vDivide2 = vDivide2;
    this.vDivide3 = vDivide3;
  }

  @NonNull
  public static ActivityWalletSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root may be null. With a root and attachToRoot false, the root only supplies layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWalletSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityWalletSettingBinding>inflateInternal(inflater, R.layout.activity_wallet_setting, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityWalletSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWalletSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with false returns a detached tree with no parent layout parameters.
    return ViewDataBinding.<ActivityWalletSettingBinding>inflateInternal(inflater, R.layout.activity_wallet_setting, null, false, component);
  }

  public static ActivityWalletSettingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityWalletSettingBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds an already inflated tree instead of creating one, and casts the base result to this
    // type.
    return (ActivityWalletSettingBinding)bind(component, view, R.layout.activity_wallet_setting);
  }
}
