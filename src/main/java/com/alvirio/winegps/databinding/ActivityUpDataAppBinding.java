/*
 * Declares the typed fields for the activity_up_data_app layout: an update button, a LinearLayout
 * container, title and content text views, and the binding of an included layout_top_bar. The
 * static inflate and bind methods produce the concrete binding for that layout. The protected
 * constructor links the included top bar to this binding.
 */
package com.alvirio.winegps.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.alvirio.winegps.R;

public abstract class ActivityUpDataAppBinding extends ViewDataBinding {
  @NonNull
  public final Button btnUpApp;

  @NonNull
  public final LinearLayout scrollView;

  @NonNull
  public final LayoutTopBarBinding topBar;

  @NonNull
  public final TextView updateDialogLayoutContent;

  @NonNull
  public final TextView updateDialogLayoutTitle;

  /**
   * Subclasses pass views already cast to these types, in this exact parameter order.
   */
  protected ActivityUpDataAppBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnUpApp, LinearLayout scrollView, LayoutTopBarBinding topBar,
      TextView updateDialogLayoutContent, TextView updateDialogLayoutTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnUpApp = btnUpApp;
    this.scrollView = scrollView;
    this.topBar = topBar;
    // Registers topBar as a contained binding, so a rebind requested by the top bar is routed
    // through this binding rather than scheduled on its own.
    setContainedBinding(this.topBar);
    this.updateDialogLayoutContent = updateDialogLayoutContent;
    this.updateDialogLayoutTitle = updateDialogLayoutTitle;
  }

  @NonNull
  public static ActivityUpDataAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; when attachToRoot is true, the inflated layout is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityUpDataAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.activity_up_data_app and returns the binding made for its
    // root, cast to this type.
    return (ActivityUpDataAppBinding)ViewDataBinding.<ActivityUpDataAppBinding>inflateInternal(inflater, R.layout.activity_up_data_app, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityUpDataAppBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityUpDataAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, with no parent and no attachment.
    return (ActivityUpDataAppBinding)ViewDataBinding.<ActivityUpDataAppBinding>inflateInternal(inflater, R.layout.activity_up_data_app, null, false, component);
  }

  @NonNull
  public static ActivityUpDataAppBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityUpDataAppBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for activity_up_data_app on an existing view, which must be the root of
    // that layout.
    return (ActivityUpDataAppBinding)bind(component, view, R.layout.activity_up_data_app);
  }
}
