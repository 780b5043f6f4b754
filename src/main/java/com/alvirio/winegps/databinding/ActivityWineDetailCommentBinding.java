/*
 * Declares the typed handle for the activity_wine_detail_comment layout: four final view fields (a
 * Button, a plain View, a PullableRecyclerView and a PullToRefreshLayout) plus static factories
 * that either inflate the layout or attach to a view already inflated. Every factory overload ends
 * in ViewDataBinding's inflateInternal or bind with the same layout id, filling in the default
 * binding component when the caller gives none. A concrete subclass supplies the actual view
 * references through the constructor.
 */
package com.alvirio.winegps.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.alvirio.winegps.R;
import com.alvirio.winegps.widget.PullableRecyclerView;

import view.refresh.PullToRefreshLayout;

public abstract class ActivityWineDetailCommentBinding extends ViewDataBinding {
  @NonNull
  public final Button btnBottom;

  @NonNull
  public final View layoutEmpty;

  @NonNull
  public final PullableRecyclerView prv;

  @NonNull
  public final PullToRefreshLayout ptrLayout;

  /**
   * Arguments are matched by position, so a subclass must pass its views in exactly this parameter
   * order; each field is then set once and never reassigned.
   */
  protected ActivityWineDetailCommentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnBottom, View layoutEmpty, PullableRecyclerView prv,
      PullToRefreshLayout ptrLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBottom = btnBottom;
    this.layoutEmpty = layoutEmpty;
    this.prv = prv;
    this.ptrLayout = ptrLayout;
  }

  @NonNull
  public static ActivityWineDetailCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters and the returned binding's
    // root view is left unattached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityWineDetailCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityWineDetailCommentBinding>inflateInternal(inflater, R.layout.activity_wine_detail_comment, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityWineDetailCommentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityWineDetailCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent the root layout parameters in the XML are not applied until the caller
    // adds the view to a parent.
    return ViewDataBinding.<ActivityWineDetailCommentBinding>inflateInternal(inflater, R.layout.activity_wine_detail_comment, null, false, component);
  }

  public static ActivityWineDetailCommentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityWineDetailCommentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of activity_wine_detail_comment; the base bind finds or creates
    // the matching binding, and the cast narrows it to this type.
    return (ActivityWineDetailCommentBinding)bind(component, view, R.layout.activity_wine_detail_comment);
  }
}
