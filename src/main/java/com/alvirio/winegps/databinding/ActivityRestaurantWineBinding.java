/*
 * Declares the typed holder for the restaurant wine layout, exposing its empty-state view, the
 * MagicIndicator tab strip and the wine class recycler as final fields. The inflate methods create
 * the view tree from activity_restaurant_wine through the library, and bind wraps a view already
 * inflated from it. The non-deprecated forms fill in the default binding component and delegate to
 * the deprecated Object forms.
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
import com.alvirio.winegps.widget.RecyclerViewForScrollViewForEmpty;

import net.lucode.hackware.magicindicator.MagicIndicator;

public abstract class ActivityRestaurantWineBinding extends ViewDataBinding {
  @NonNull
  public final View layoutEmpty;

  @NonNull
  public final MagicIndicator miWineClass;

  @NonNull
  public final RecyclerViewForScrollViewForEmpty rvWineClass;

  /**
   * layoutEmpty is typed as a plain View, so callers get only View methods on it without a cast.
   */
  protected ActivityRestaurantWineBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View layoutEmpty, MagicIndicator miWineClass,
      RecyclerViewForScrollViewForEmpty rvWineClass) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutEmpty = layoutEmpty;
    this.miWineClass = miWineClass;
    this.rvWineClass = rvWineClass;
  }

  /**
   * With attachToRoot true the new view is added to root at once; with false, root only supplies
   * layout params.
   */
  @NonNull
  public static ActivityRestaurantWineBinding inflate(@NonNull LayoutInflater inflater,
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
  public static ActivityRestaurantWineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityRestaurantWineBinding>inflateInternal(inflater, R.layout.activity_restaurant_wine, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityRestaurantWineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use {@link #inflate(LayoutInflater)}
   */
  @NonNull
  @Deprecated
  public static ActivityRestaurantWineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing a null parent means the layout params of the root element are not resolved against
    // any container.
    return ViewDataBinding.<ActivityRestaurantWineBinding>inflateInternal(inflater, R.layout.activity_restaurant_wine, null, false, component);
  }

  @NonNull
  public static ActivityRestaurantWineBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use {@link #bind(View)}
   */
  @Deprecated
  public static ActivityRestaurantWineBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from activity_restaurant_wine.
    return (ActivityRestaurantWineBinding)bind(component, view, R.layout.activity_restaurant_wine);
  }
}
