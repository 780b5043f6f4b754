/*
 * Declares the typed view holder for the restaurant greens layout, whose final fields expose the
 * two recycler views, the two titles and the divider. The static inflate methods create an
 * instance from a layout inflater, and bind creates one from a view already inflated from
 * activity_restaurant_greens. Every factory variant ends in one of two library calls with the same
 * layout id, so the library picks the concrete subclass.
 */
package com.alvirio.winegps.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.alvirio.winegps.R;
import com.alvirio.winegps.widget.RecyclerViewForScrollViewForEmpty;

import view.ScrollRecyclerView;

public abstract class ActivityRestaurantGreensBinding extends ViewDataBinding {
  @NonNull
  public final ScrollRecyclerView recyclerRestaurantGreens;

  @NonNull
  public final RecyclerViewForScrollViewForEmpty recyclerRestaurantRecommend;

  @NonNull
  public final TextView tvTitle1;

  @NonNull
  public final TextView tvTitle2;

  @NonNull
  public final View vDivide;

  /**
   * Stores the views a subclass has already looked up. _localFieldCount tells the base class how
   * many observable fields to track.
   */
  protected ActivityRestaurantGreensBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ScrollRecyclerView recyclerRestaurantGreens,
      RecyclerViewForScrollViewForEmpty recyclerRestaurantRecommend, TextView tvTitle1,
      TextView tvTitle2, View vDivide) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerRestaurantGreens = recyclerRestaurantGreens;
    this.recyclerRestaurantRecommend = recyclerRestaurantRecommend;
    this.tvTitle1 = tvTitle1;
    this.tvTitle2 = tvTitle2;
    this.vDivide = vDivide;
  }

  /**
   * Uses the app-wide default binding component. With attachToRoot false, the new view only takes
   * layout params from root and is not added to it.
   */
  @NonNull
  public static ActivityRestaurantGreensBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @NonNull
  @Deprecated
  public static ActivityRestaurantGreensBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityRestaurantGreensBinding>inflateInternal(inflater, R.layout.activity_restaurant_greens, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so the layout params of the root element are not resolved against
   * any container.
   */
  @NonNull
  public static ActivityRestaurantGreensBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use {@link #inflate(LayoutInflater)}
   */
  @NonNull
  @Deprecated
  public static ActivityRestaurantGreensBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityRestaurantGreensBinding>inflateInternal(inflater, R.layout.activity_restaurant_greens, null, false, component);
  }

  /**
   * Wraps a view that was already inflated from activity_restaurant_greens; the cast relies on the
   * library returning a binding for that layout.
   */
  @NonNull
  public static ActivityRestaurantGreensBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use {@link #bind(View)}
   */
  @Deprecated
  public static ActivityRestaurantGreensBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityRestaurantGreensBinding)bind(component, view, R.layout.activity_restaurant_greens);
  }
}
