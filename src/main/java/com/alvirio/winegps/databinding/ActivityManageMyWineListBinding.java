/*
 * Holds typed references to the activity_manage_my_wine_list layout's views, grouped into two
 * parallel sets. One is the main list: a back button, a search entry, an add button, a title
 * indicator and a pull-to-refresh recycler with an empty view. The other is a search area: a
 * search top bar, a text field, a cancel button and its own pull-to-refresh recycler and empty
 * view. The inflate and bind overloads without a component forward
 * DataBindingUtil.getDefaultComponent() to the versions that take one, and those delegate to the
 * base class with this layout's id. The concrete subclass fills every field once through the
 * protected constructor.
 */
package com.alvirio.winegps.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.alvirio.winegps.R;
import com.alvirio.winegps.widget.PullableRecyclerView;

import net.lucode.hackware.magicindicator.MagicIndicator;

import view.refresh.PullToRefreshLayout;

public abstract class ActivityManageMyWineListBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnAdd;

  @NonNull
  public final TextView btnCancel;

  @NonNull
  public final ConstraintLayout clSearchTop;

  @NonNull
  public final EditText etSearchStep;

  @NonNull
  public final LinearLayout flSearch;

  @NonNull
  public final ImageView ivBack;

  /**
   * Typed only as View, so a caller that needs the children of the empty-state layout must look
   * them up under this view.
   */
  @NonNull
  public final View layoutEmpty;

  @NonNull
  public final View layoutEmptySearch;

  @NonNull
  public final LinearLayout llToSearch;

  @NonNull
  public final MagicIndicator miTitle;

  /**
   * prv and prvSearch are separate lists, each inside its own PullToRefreshLayout, ptrLayout and
   * ptrLayoutSearch respectively.
   */
  @NonNull
  public final PullableRecyclerView prv;

  @NonNull
  public final PullableRecyclerView prvSearch;

  @NonNull
  public final PullToRefreshLayout ptrLayout;

  @NonNull
  public final PullToRefreshLayout ptrLayoutSearch;

  @NonNull
  public final ConstraintLayout rlSearchTop;

  @NonNull
  public final TextView tvSearch;

  /**
   * Several parameters share a type, such as btnAdd and btnCancel or prv and prvSearch, so a
   * swapped argument would still compile; the subclass must follow this exact order.
   */
  protected ActivityManageMyWineListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView btnAdd, TextView btnCancel, ConstraintLayout clSearchTop,
      EditText etSearchStep, LinearLayout flSearch, ImageView ivBack, View layoutEmpty,
      View layoutEmptySearch, LinearLayout llToSearch, MagicIndicator miTitle,
      PullableRecyclerView prv, PullableRecyclerView prvSearch, PullToRefreshLayout ptrLayout,
      PullToRefreshLayout ptrLayoutSearch, ConstraintLayout rlSearchTop, TextView tvSearch) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAdd = btnAdd;
    this.btnCancel = btnCancel;
    this.clSearchTop = clSearchTop;
    this.etSearchStep = etSearchStep;
    this.flSearch = flSearch;
    this.ivBack = ivBack;
    this.layoutEmpty = layoutEmpty;
    this.layoutEmptySearch = layoutEmptySearch;
    this.llToSearch = llToSearch;
    this.miTitle = miTitle;
    this.prv = prv;
    this.prvSearch = prvSearch;
    this.ptrLayout = ptrLayout;
    this.ptrLayoutSearch = ptrLayoutSearch;
    this.rlSearchTop = rlSearchTop;
    this.tvSearch = tvSearch;
  }

  @NonNull
  public static ActivityManageMyWineListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot decides whether the hierarchy is added to root or only given layout parameters
    // from it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityManageMyWineListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityManageMyWineListBinding>inflateInternal(inflater, R.layout.activity_manage_my_wine_list, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityManageMyWineListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityManageMyWineListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with false returns a hierarchy that has no parent.
    return ViewDataBinding.<ActivityManageMyWineListBinding>inflateInternal(inflater, R.layout.activity_manage_my_wine_list, null, false, component);
  }

  public static ActivityManageMyWineListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ActivityManageMyWineListBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of an activity_manage_my_wine_list hierarchy for the cast to hold.
    return (ActivityManageMyWineListBinding)bind(component, view, R.layout.activity_manage_my_wine_list);
  }
}
