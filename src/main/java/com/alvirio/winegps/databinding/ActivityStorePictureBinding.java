/*
 * Declares the typed view fields of the activity_store_picture layout: a radio group with four
 * radio buttons, an empty-state text, a ViewPager, and the root container held in tabhost. The
 * static inflate and bind methods create an instance for that layout through the data binding
 * runtime. An implementing subclass supplies the actual views through the protected constructor.
 */
package com.alvirio.winegps.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.alvirio.winegps.R;

public abstract class ActivityStorePictureBinding extends ViewDataBinding {
  @NonNull
  public final RadioButton radio1;

  @NonNull
  public final RadioButton radio2;

  @NonNull
  public final RadioButton radio3;

  @NonNull
  public final RadioButton radio4;

  @NonNull
  public final TextView radioEmpty;

  @NonNull
  public final RadioGroup radiogroup;

  @NonNull
  public final LinearLayout tabhost;

  @NonNull
  public final ViewPager vp;

  /**
   * Called only by a subclass, which passes views already cast to these types. _localFieldCount
   * sets how many observable fields the base class tracks.
   */
  protected ActivityStorePictureBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RadioButton radio1, RadioButton radio2, RadioButton radio3, RadioButton radio4,
      TextView radioEmpty, RadioGroup radiogroup, LinearLayout tabhost, ViewPager vp) {
    super(_bindingComponent, _root, _localFieldCount);
    this.radio1 = radio1;
    this.radio2 = radio2;
    this.radio3 = radio3;
    this.radio4 = radio4;
    this.radioEmpty = radioEmpty;
    this.radiogroup = radiogroup;
    this.tabhost = tabhost;
    this.vp = vp;
  }

  @NonNull
  public static ActivityStorePictureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default binding component; when attachToRoot is true, the inflated layout
    // is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityStorePictureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.activity_store_picture and returns the binding created for
    // its root, cast to this type.
    return (ActivityStorePictureBinding)ViewDataBinding.<ActivityStorePictureBinding>inflateInternal(inflater, R.layout.activity_store_picture, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityStorePictureBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the layout is inflated detached, and its root layout parameters are
    // not resolved against any container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityStorePictureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null root and false, so nothing is attached regardless of the component given.
    return (ActivityStorePictureBinding)ViewDataBinding.<ActivityStorePictureBinding>inflateInternal(inflater, R.layout.activity_store_picture, null, false, component);
  }

  @NonNull
  public static ActivityStorePictureBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityStorePictureBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for the activity_store_picture layout on an existing view, which must
    // be the root of that layout.
    return (ActivityStorePictureBinding)bind(component, view, R.layout.activity_store_picture);
  }
}
