package com.alvirio.winegps.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.alvirio.winegps.R;
import com.alvirio.winegps.widget.VIVOWebView;

/**
 * Binding for activity_webview_publish. It holds the included top bar and the web view.
 */
public abstract class ActivityWebviewPublishBinding extends ViewDataBinding {
  @NonNull
  public final LayoutTopBarBinding topBar;

  @NonNull
  public final VIVOWebView wvPublish;

  protected ActivityWebviewPublishBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LayoutTopBarBinding topBar, VIVOWebView wvPublish) {
    super(_bindingComponent, _root, _localFieldCount);
    this.topBar = topBar;
    // Registering the top bar as a contained binding makes its rebind requests go through this
    // binding.
    setContainedBinding(this.topBar);
    this.wvPublish = wvPublish;
  }

  @NonNull
  public static ActivityWebviewPublishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses whatever default component was set on DataBindingUtil. The result may be null if none
    // was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object. If a
   * DataBindingComponent is used, it must be an instance of <code>DataBindingComponent</code>.
   */
  @NonNull
  @Deprecated
  public static ActivityWebviewPublishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // With attachToRoot true, the tree is added to root. With false, root only supplies layout
    // params.
    return ViewDataBinding.<ActivityWebviewPublishBinding>inflateInternal(inflater, R.layout.activity_webview_publish, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ActivityWebviewPublishBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object. If a
   * DataBindingComponent is used, it must be an instance of <code>DataBindingComponent</code>.
   */
  @NonNull
  @Deprecated
  public static ActivityWebviewPublishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // With no parent, the root element's layout params are not applied until the caller attaches
    // the view.
    return ViewDataBinding.<ActivityWebviewPublishBinding>inflateInternal(inflater, R.layout.activity_webview_publish, null, false, bindingComponent);
  }

  public static ActivityWebviewPublishBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object. If a
   * DataBindingComponent is used, it must be an instance of <code>DataBindingComponent</code>.
   */
  @Deprecated
  public static ActivityWebviewPublishBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The view must be the root of activity_webview_publish for this cast to hold.
    return (ActivityWebviewPublishBinding)bind(bindingComponent, view, R.layout.activity_webview_publish);
  }
}
