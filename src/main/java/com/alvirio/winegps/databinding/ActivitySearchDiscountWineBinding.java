/*
 * Abstract binding for activity_search_discount_wine that holds nine views as public final fields,
 * each assigned once in the constructor from views the concrete subclass has resolved. Static
 * inflate and bind factories route to ViewDataBinding with R.layout.activity_search_discount_wine.
 * Overloads lacking a component argument fall back to DataBindingUtil.getDefaultComponent().
 * Unlike activity_search, this layout has no included binding, so none is registered as contained.
 */
package com.alvirio.winegps.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.alvirio.winegps.R;
import com.alvirio.winegps.widget.EmptyRecyclerView;

public abstract class ActivitySearchDiscountWineBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnSearch;

  /**
   * emptyView is typed only as View, so callers must cast it before using any widget-specific
   * methods.
   */
  @NonNull
  public final View emptyView;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ProgressBar loadingDataSearch;

  @NonNull
  public final RelativeLayout rlLoading;

  @NonNull
  public final RelativeLayout rlSearchTop;

  /**
   * rv is an EmptyRecyclerView from the app's widget package rather than a plain RecyclerView.
   */
  @NonNull
  public final EmptyRecyclerView rv;

  @NonNull
  public final TextView tvDescribe;

  /**
   * Parameters arrive in alphabetical field order; _localFieldCount is 0 from the concrete class
   * because nothing is observed.
   */
  protected ActivitySearchDiscountWineBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView btnSearch, View emptyView, EditText etSearch, ImageView ivBack,
      ProgressBar loadingDataSearch, RelativeLayout rlLoading, RelativeLayout rlSearchTop,
      EmptyRecyclerView rv, TextView tvDescribe) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSearch = btnSearch;
    this.emptyView = emptyView;
    this.etSearch = etSearch;
    this.ivBack = ivBack;
    this.loadingDataSearch = loadingDataSearch;
    this.rlLoading = rlLoading;
    this.rlSearchTop = rlSearchTop;
    this.rv = rv;
    this.tvDescribe = tvDescribe;
  }

  @NonNull
  public static ActivitySearchDiscountWineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivitySearchDiscountWineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns its binding; attachToRoot decides whether
    // the view is added to root.
    return ViewDataBinding.<ActivitySearchDiscountWineBinding>inflateInternal(inflater, R.layout.activity_search_discount_wine, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySearchDiscountWineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivitySearchDiscountWineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with false inflates the view detached, without parent layout parameters.
    return ViewDataBinding.<ActivitySearchDiscountWineBinding>inflateInternal(inflater, R.layout.activity_search_discount_wine, null, false, component);
  }

  public static ActivitySearchDiscountWineBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ActivitySearchDiscountWineBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only if view is the root of an activity_search_discount_wine layout.
    return (ActivitySearchDiscountWineBinding)bind(component, view, R.layout.activity_search_discount_wine);
  }
}
