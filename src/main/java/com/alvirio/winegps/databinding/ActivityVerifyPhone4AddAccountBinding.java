/*
 * Holds typed references to the views of the activity_verify_phone_4_add_account layout and gives
 * static factories that inflate that layout or bind an existing view tree to it. Each overload
 * without a component calls its component-taking twin with DataBindingUtil's default component.
 * That twin hands R.layout.activity_verify_phone_4_add_account to ViewDataBinding. The constructor
 * is protected, so instances come from these factories, and
 * ActivityVerifyPhone4AddAccountBindingImpl supplies the actual views.
 */
package com.alvirio.winegps.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.alvirio.winegps.R;

public abstract class ActivityVerifyPhone4AddAccountBinding extends ViewDataBinding {
  @NonNull
  public final Button btnAddAccount;
  @NonNull
  public final Button btnGetCode;
  @NonNull
  public final EditText etCode;
  /**
   * A nested binding for an included layout rather than a view; reach its views through its own
   * fields or getRoot().
   */
  @NonNull
  public final LayoutTopBarBinding topBar;
  @NonNull
  public final TextView tvCode;
  @NonNull
  public final TextView tvTitle;
  @NonNull
  public final View vDivide1;
  /**
   * The view parameters follow field-name order, not layout order, so a subclass must pass views
   * in exactly this sequence. Swapping two views of the same type still compiles but binds the
   * wrong view.
   */
  protected ActivityVerifyPhone4AddAccountBinding(Object bindingComponent, View root_,
      int localFieldCount, Button btnAddAccount, Button btnGetCode, EditText etCode,
      LayoutTopBarBinding topBar, TextView tvCode, TextView tvTitle, View vDivide1) {
    // localFieldCount sizes the base class's table of observed fields;
    // ActivityVerifyPhone4AddAccountBindingImpl passes 1, the slot topBar uses.
    super(bindingComponent, root_, localFieldCount);
    this.btnAddAccount = btnAddAccount;
    this.btnGetCode = btnGetCode;
    this.etCode = etCode;
    this.topBar = topBar;
    // Registers topBar as contained in this binding, so its rebinds are coordinated with this one;
    // it has to come after the field is assigned.
    setContainedBinding(this.topBar);
    this.tvCode = tvCode;
    this.tvTitle = tvTitle;
    this.vDivide1 = vDivide1;
  }

  @NonNull
  public static ActivityVerifyPhone4AddAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root may be null. With a root and attachToRoot false, the root only supplies layout
    // parameters and the inflated tree is returned detached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityVerifyPhone4AddAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityVerifyPhone4AddAccountBinding>inflateInternal(inflater, R.layout.activity_verify_phone_4_add_account, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityVerifyPhone4AddAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityVerifyPhone4AddAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with false means the new tree has no parent and no layout parameters from one.
    return ViewDataBinding.<ActivityVerifyPhone4AddAccountBinding>inflateInternal(inflater, R.layout.activity_verify_phone_4_add_account, null, false, component);
  }

  public static ActivityVerifyPhone4AddAccountBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityVerifyPhone4AddAccountBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds to a view tree that is already inflated instead of creating one; the base result is
    // cast to this type.
    return (ActivityVerifyPhone4AddAccountBinding)bind(component, view, R.layout.activity_verify_phone_4_add_account);
  }
}
