/*
 * Holds typed references to the views of the activity_wine_group layout: eleven ImageViews, a
 * MagicIndicator and a ViewPager, together with one bindable click-listener variable. Callers
 * inflate or bind through the static factories, which resolve the layout id and default component,
 * and then call setOnClickListener. The subclass implements that setter so the listener reaches
 * the image views on the next binding pass. getOnClickListener returns whatever was last stored,
 * or null before any setter call.
 */
package com.alvirio.winegps.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.alvirio.winegps.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public abstract class ActivityWineGroupBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivActivityPublish2;

  @NonNull
  public final ImageView ivArticlePublish;

  @NonNull
  public final ImageView ivArticlePublish2;

  @NonNull
  public final ImageView ivDynamicPublish;

  @NonNull
  public final ImageView ivDynamicPublish2;

  @NonNull
  public final ImageView ivPublishButton;

  @NonNull
  public final ImageView ivTop;

  @NonNull
  public final ImageView ivVideoPublish;

  @NonNull
  public final ImageView ivVideoPublish2;

  @NonNull
  public final ImageView ivWineNotesPublish;

  @NonNull
  public final ImageView ivWineNotesPublish2;

  @NonNull
  public final MagicIndicator mi;

  @NonNull
  public final ViewPager vp;

  @Bindable
  protected View.OnClickListener mOnClickListener;

  /**
   * Parameters follow the field order, and the subclass supplies views by array slot, so every
   * argument must line up with the parameter of the same position; most share the ImageView type,
   * so a swap would still compile.
   */
  protected ActivityWineGroupBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivActivityPublish2, ImageView ivArticlePublish, ImageView ivArticlePublish2,
      ImageView ivDynamicPublish, ImageView ivDynamicPublish2, ImageView ivPublishButton,
      ImageView ivTop, ImageView ivVideoPublish, ImageView ivVideoPublish2,
      ImageView ivWineNotesPublish, ImageView ivWineNotesPublish2, MagicIndicator mi,
      ViewPager vp) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivActivityPublish2 = ivActivityPublish2;
    this.ivArticlePublish = ivArticlePublish;
    this.ivArticlePublish2 = ivArticlePublish2;
    this.ivDynamicPublish = ivDynamicPublish;
    this.ivDynamicPublish2 = ivDynamicPublish2;
    this.ivPublishButton = ivPublishButton;
    this.ivTop = ivTop;
    this.ivVideoPublish = ivVideoPublish;
    this.ivVideoPublish2 = ivVideoPublish2;
    this.ivWineNotesPublish = ivWineNotesPublish;
    this.ivWineNotesPublish2 = ivWineNotesPublish2;
    this.mi = mi;
    this.vp = vp;
  }

  /**
   * Implemented by the subclass, which stores the listener, marks it dirty and schedules a rebind;
   * passing null clears the listener on the bound views at that rebind.
   */
  public abstract void setOnClickListener(@Nullable android.view.View.OnClickListener OnClickListener);

  @Nullable
  public android.view.View.OnClickListener getOnClickListener() {
    // May be null: nothing is stored until setOnClickListener or setVariable runs.
    return mOnClickListener;
  }

  @NonNull
  public static ActivityWineGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default binding component, so this and the deprecated overload build the
    // same kind of binding.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityWineGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityWineGroupBinding>inflateInternal(inflater, R.layout.activity_wine_group, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityWineGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityWineGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated with no parent and without attaching, leaving it to the caller to add the root view
    // somewhere.
    return ViewDataBinding.<ActivityWineGroupBinding>inflateInternal(inflater, R.layout.activity_wine_group, null, false, component);
  }

  public static ActivityWineGroupBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityWineGroupBinding bind(@NonNull View view, @Nullable Object component) {
    // Reuses or creates a binding for a view that is already the root of activity_wine_group; the
    // cast narrows the base result to this type.
    return (ActivityWineGroupBinding)bind(component, view, R.layout.activity_wine_group);
  }
}
