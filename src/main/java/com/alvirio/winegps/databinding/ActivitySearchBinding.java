/*
 * Abstract binding for activity_search that exposes the layout's views as public final fields and
 * offers static inflate and bind factories routed to ViewDataBinding with
 * R.layout.activity_search. The constructor receives every view already resolved by the concrete
 * subclass and stores each one. It also registers the included LayoutPullableRecyclerViewBinding
 * as a contained binding, so that binding is tied to this one. Overloads without a component
 * argument use DataBindingUtil.getDefaultComponent().
 */
package com.alvirio.winegps.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.alvirio.winegps.R;
import com.alvirio.winegps.widget.RecyclerViewForScrollView;

public abstract class ActivitySearchBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnSearchBack;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout clSearchHistoryHot;

  @NonNull
  public final EditText etSearch;

  /**
   * FlowLayout comes from a top-level package named view, not from the app or platform packages.
   */
  @NonNull
  public final view.FlowLayout flowHistorySearch;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivDivide3;

  @NonNull
  public final LinearLayout llClearHistory;

  @NonNull
  public final RelativeLayout llSearchContent;

  /**
   * llSearchResult is a nested binding for an included layout rather than a View; reach its views
   * through its own fields or getRoot().
   */
  @NonNull
  public final LayoutPullableRecyclerViewBinding llSearchResult;

  @NonNull
  public final ProgressBar loadingDataSearch;

  @NonNull
  public final RelativeLayout rlLoading;

  @NonNull
  public final RelativeLayout rlSearchTop;

  @NonNull
  public final RecyclerViewForScrollView rvHot;

  @NonNull
  public final TextView tvHotTitle;

  @NonNull
  public final TextView tvSearchHistoryTitle;

  /**
   * Parameters arrive in alphabetical field order, not in layout order; _localFieldCount is 1 from
   * the concrete class, that one slot being llSearchResult.
   */
  protected ActivitySearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnSearchBack, androidx.constraintlayout.widget.ConstraintLayout clSearchHistoryHot,
      EditText etSearch, view.FlowLayout flowHistorySearch, ImageView ivBack, ImageView ivDivide3,
      LinearLayout llClearHistory, RelativeLayout llSearchContent,
      LayoutPullableRecyclerViewBinding llSearchResult, ProgressBar loadingDataSearch,
      RelativeLayout rlLoading, RelativeLayout rlSearchTop, RecyclerViewForScrollView rvHot,
      TextView tvHotTitle, TextView tvSearchHistoryTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSearchBack = btnSearchBack;
    this.clSearchHistoryHot = clSearchHistoryHot;
    this.etSearch = etSearch;
    this.flowHistorySearch = flowHistorySearch;
    this.ivBack = ivBack;
    this.ivDivide3 = ivDivide3;
    this.llClearHistory = llClearHistory;
    this.llSearchContent = llSearchContent;
    this.llSearchResult = llSearchResult;
    // setContainedBinding makes this binding the child's container, so rebind requests from the
    // child are forwarded up to this binding instead of being scheduled separately.
    setContainedBinding(this.llSearchResult);
    this.loadingDataSearch = loadingDataSearch;
    this.rlLoading = rlLoading;
    this.rlSearchTop = rlSearchTop;
    this.rvHot = rvHot;
    this.tvHotTitle = tvHotTitle;
    this.tvSearchHistoryTitle = tvSearchHistoryTitle;
  }

  @NonNull
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns its binding; attachToRoot decides whether
    // the view is added to root.
    return ViewDataBinding.<ActivitySearchBinding>inflateInternal(inflater, R.layout.activity_search, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with false inflates the view detached, so it gets no parent layout parameters.
    return ViewDataBinding.<ActivitySearchBinding>inflateInternal(inflater, R.layout.activity_search, null, false, component);
  }

  public static ActivitySearchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ActivitySearchBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if view is the root of an activity_search layout.
    return (ActivitySearchBinding)bind(component, view, R.layout.activity_search);
  }
}
