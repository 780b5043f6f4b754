/*
 * Gives code typed access to the views of the activity_my_wallet layout and creates or attaches
 * that layout. Each inflate overload ends in ViewDataBinding.inflateInternal with
 * R.layout.activity_my_wallet, and each bind overload ends in the superclass bind with the same
 * layout id. The concrete subclass those calls produce maps the view tree into an array and uses
 * it to fill this constructor. The nested top-bar binding is registered as a child, so its
 * rebinding follows this one's.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.alvirio.winegps.R;
import com.alvirio.winegps.widget.EmptyRecyclerView;

import view.refresh.PullToRefreshLayout;
import view.refresh.PullableScrollView;

public abstract class ActivityMyWalletBinding extends ViewDataBinding {
  @NonNull
  public final Button btWithDraw;

  @NonNull
  public final ConstraintLayout clWallet;

  @NonNull
  public final View layoutEmpty;

  @NonNull
  public final LinearLayout llWallet;

  @NonNull
  public final PullableScrollView psv;

  @NonNull
  public final PullToRefreshLayout ptrl;

  @NonNull
  public final EmptyRecyclerView rv;

  /**
   * Binding of the included top-bar layout, not a View, so the top bar's own views are reached
   * through it.
   */
  @NonNull
  public final LayoutTopBarBinding topBar;

  @NonNull
  public final TextView tvDetailTitle;

  @NonNull
  public final TextView tvMoney1;

  @NonNull
  public final TextView tvMoney2;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvToVerify;

  @NonNull
  public final View vDivide1;

  @NonNull
  public final View vDivide2;

  /**
   * Arguments arrive in the order the subclass casts them from its binding slots, so the parameter
   * order here and the casts there have to change together; _localFieldCount is how many
   * observable local fields the subclass tracks.
   */
  protected ActivityMyWalletBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btWithDraw, ConstraintLayout clWallet, View layoutEmpty, LinearLayout llWallet,
      PullableScrollView psv, PullToRefreshLayout ptrl, EmptyRecyclerView rv,
      LayoutTopBarBinding topBar, TextView tvDetailTitle, TextView tvMoney1, TextView tvMoney2,
      TextView tvTitle, TextView tvToVerify, View vDivide1, View vDivide2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btWithDraw = btWithDraw;
    this.clWallet = clWallet;
    this.layoutEmpty = layoutEmpty;
    this.llWallet = llWallet;
    this.psv = psv;
    this.ptrl = ptrl;
    this.rv = rv;
    this.topBar = topBar;
    // Registering the child right after assignment means a rebind requested by the top bar is
    // delegated to this binding instead of running on its own.
    setContainedBinding(this.topBar);
    this.tvDetailTitle = tvDetailTitle;
    this.tvMoney1 = tvMoney1;
    this.tvMoney2 = tvMoney2;
    this.tvTitle = tvTitle;
    this.tvToVerify = tvToVerify;
    this.vDivide1 = vDivide1;
    this.vDivide2 = vDivide2;
  }

  @NonNull
  public static ActivityMyWalletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default component, which is null unless one was set through
    // DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMyWalletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ActivityMyWalletBinding)ViewDataBinding.<ActivityMyWalletBinding>inflateInternal(inflater, R.layout.activity_my_wallet, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMyWalletBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the view is created detached, so its XML layout parameters have nothing to
    // resolve against until the caller attaches it.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMyWalletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ActivityMyWalletBinding)ViewDataBinding.<ActivityMyWalletBinding>inflateInternal(inflater, R.layout.activity_my_wallet, null, false, component);
  }

  public static ActivityMyWalletBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMyWalletBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityMyWalletBinding)bind(component, view, R.layout.activity_my_wallet);
  }
}
