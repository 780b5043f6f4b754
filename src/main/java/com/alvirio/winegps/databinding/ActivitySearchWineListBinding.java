/*
 * Abstract binding for activity_search_wine_list that exposes sixteen views as public final fields
 * and provides static inflate and bind factories routed to ViewDataBinding with
 * R.layout.activity_search_wine_list. The constructor only stores the views the concrete subclass
 * passes in; with no included binding here, no contained binding is registered. Overloads without
 * a component argument use DataBindingUtil.getDefaultComponent().
 */
package com.alvirio.winegps.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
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
import androidx.recyclerview.widget.RecyclerView;

import com.alvirio.winegps.R;
import com.alvirio.winegps.widget.PullableRecyclerView;

import view.refresh.PullToRefreshLayout;

public abstract class ActivitySearchWineListBinding extends ViewDataBinding {
  @NonNull
  public final Button btnCancelItem;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout clTopBar;

  @NonNull
  public final EditText etSearch;

  /**
   * layoutEmpty is typed only as View, so callers must cast it to reach any widget-specific
   * methods.
   */
  @NonNull
  public final View layoutEmpty;

  @NonNull
  public final LinearLayout llItem;

  @NonNull
  public final ProgressBar loadingDataSearch;

  /**
   * lvSearchItem is a plain RecyclerView, while prv is the app's PullableRecyclerView; each needs
   * its own adapter setup.
   */
  @NonNull
  public final RecyclerView lvSearchItem;

  @NonNull
  public final PullableRecyclerView prv;

  /**
   * ptr is a PullToRefreshLayout from the top-level view.refresh package.
   */
  @NonNull
  public final PullToRefreshLayout ptr;

  @NonNull
  public final RelativeLayout rlLoading;

  @NonNull
  public final RelativeLayout rlSearchTop;

  @NonNull
  public final ImageView topBarBtnBack;

  @NonNull
  public final TextView topBarRightTvButton;

  @NonNull
  public final TextView tvCancelItem;

  @NonNull
  public final TextView tvListTitle;

  @NonNull
  public final TextView tvToAddInfo;

  /**
   * Parameters arrive in alphabetical field order, so a subclass must pass views in exactly this
   * order; swapping two views of the same type would compile but bind the wrong view.
   */
  protected ActivitySearchWineListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnCancelItem,
      androidx.constraintlayout.widget.ConstraintLayout clTopBar, EditText etSearch,
      View layoutEmpty, LinearLayout llItem, ProgressBar loadingDataSearch,
      RecyclerView lvSearchItem, PullableRecyclerView prv, PullToRefreshLayout ptr,
      RelativeLayout rlLoading, RelativeLayout rlSearchTop, ImageView topBarBtnBack,
      TextView topBarRightTvButton, TextView tvCancelItem, TextView tvListTitle,
      TextView tvToAddInfo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCancelItem = btnCancelItem;
    this.clTopBar = clTopBar;
    this.etSearch = etSearch;
    this.layoutEmpty = layoutEmpty;
    this.llItem = llItem;
    this.loadingDataSearch = loadingDataSearch;
    this.lvSearchItem = lvSearchItem;
    this.prv = prv;
    this.ptr = ptr;
    this.rlLoading = rlLoading;
    this.rlSearchTop = rlSearchTop;
    this.topBarBtnBack = topBarBtnBack;
    this.topBarRightTvButton = topBarRightTvButton;
    this.tvCancelItem = tvCancelItem;
    this.tvListTitle = tvListTitle;
    this.tvToAddInfo = tvToAddInfo;
  }

  @NonNull
  public static ActivitySearchWineListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivitySearchWineListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns its binding; attachToRoot decides whether
    // the view is added to root.
    return ViewDataBinding.<ActivitySearchWineListBinding>inflateInternal(inflater, R.layout.activity_search_wine_list, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySearchWineListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivitySearchWineListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with false inflates the view detached, without parent layout parameters.
    return ViewDataBinding.<ActivitySearchWineListBinding>inflateInternal(inflater, R.layout.activity_search_wine_list, null, false, component);
  }

  public static ActivitySearchWineListBinding bind(@NonNull View view) {
    // Uses DataBindingUtil.getDefaultComponent() as the component, matching the inflate overloads.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ActivitySearchWineListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if view is the root of an activity_search_wine_list layout, because bind
    // looks up the binding for that layout id.
    return (ActivitySearchWineListBinding)bind(component, view, R.layout.activity_search_wine_list);
  }
}
