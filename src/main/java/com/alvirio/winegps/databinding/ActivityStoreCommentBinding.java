/*
 * Gives typed access to the activity_store_comment layout: an empty-state view, a pull-to-refresh
 * container and its list, and the included top bar as its own binding object. The constructor
 * stores the four references and registers topBar as a contained binding. The inflate and bind
 * overloads resolve the default component when none is given, then pass the fixed layout id to
 * ViewDataBinding.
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
import com.alvirio.winegps.widget.PullableRecyclerView;

import view.refresh.PullToRefreshLayout;

public abstract class ActivityStoreCommentBinding extends ViewDataBinding {
  @NonNull
  public final View layoutEmpty;

  @NonNull
  public final PullableRecyclerView prv;

  @NonNull
  public final PullToRefreshLayout ptrLayout;

  /**
   * Holds a binding object rather than a view, so the top bar's own views are reached through this
   * object's fields.
   */
  @NonNull
  public final LayoutTopBarBinding topBar;

  protected ActivityStoreCommentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View layoutEmpty, PullableRecyclerView prv,
      PullToRefreshLayout ptrLayout, LayoutTopBarBinding topBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutEmpty = layoutEmpty;
    this.prv = prv;
    this.ptrLayout = ptrLayout;
    this.topBar = topBar;
    // Links the included binding to this one as its container. This must follow the field
    // assignment, because it reads topBar.
    setContainedBinding(this.topBar);
  }

  @NonNull
  public static ActivityStoreCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityStoreCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityStoreCommentBinding>inflateInternal(inflater, R.layout.activity_store_comment, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the caller must attach the returned root.
   */
  @NonNull
  public static ActivityStoreCommentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityStoreCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityStoreCommentBinding>inflateInternal(inflater, R.layout.activity_store_comment, null, false, component);
  }

  /**
   * The view must come from activity_store_comment, since that layout id selects the binding type.
   */
  public static ActivityStoreCommentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityStoreCommentBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityStoreCommentBinding)bind(component, view, R.layout.activity_store_comment);
  }
}
