/*
 * Gives typed access to the views of the item_my_message_list layout through nine final fields,
 * each set once in the constructor. It also offers static factories that either inflate that
 * layout or wrap a view already inflated from it. The overloads without a component fetch
 * DataBindingUtil's default component and delegate to their deprecated twins. Those twins hand the
 * layout id to ViewDataBinding, and a subclass such as ItemMyMessageListBindingImpl looks up the
 * views it passes in.
 */
package com.alvirio.winegps.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.alvirio.winegps.R;

import de.hdodenhof.circleimageview.CircleImageView;

import view.XCRoundRectImageView;

public abstract class ItemMyMessageListBinding extends ViewDataBinding {
  @NonNull
  public final CircleImageView civAvatar;

  @NonNull
  public final ConstraintLayout clItemRoot;

  @NonNull
  public final LinearLayout flContent;

  @NonNull
  public final ImageView ivIconZan;

  @NonNull
  public final XCRoundRectImageView ivImageContent;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvOriginContent;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvUserName;

  /**
   * Takes views a subclass has already looked up and stores each one unchanged in its matching
   * field; _localFieldCount goes straight to ViewDataBinding.
   */
  protected ItemMyMessageListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CircleImageView civAvatar, ConstraintLayout clItemRoot, LinearLayout flContent,
      ImageView ivIconZan, XCRoundRectImageView ivImageContent, TextView tvContent,
      TextView tvOriginContent, TextView tvTime, TextView tvUserName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.civAvatar = civAvatar;
    this.clItemRoot = clItemRoot;
    this.flContent = flContent;
    this.ivIconZan = ivIconZan;
    this.ivImageContent = ivImageContent;
    this.tvContent = tvContent;
    this.tvOriginContent = tvOriginContent;
    this.tvTime = tvTime;
    this.tvUserName = tvUserName;
  }

  /**
   * Uses root for the new row's layout params: with attachToRoot true the row is also added to
   * root, with false it is only sized against it.
   */
  @NonNull
  public static ItemMyMessageListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMyMessageListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemMyMessageListBinding>inflateInternal(inflater, R.layout.item_my_message_list, root, attachToRoot, component);
  }

  /**
   * Inflates with a null parent and attachToRoot false, so the row comes back detached and without
   * parent layout params until a caller adds it.
   */
  @NonNull
  public static ItemMyMessageListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMyMessageListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemMyMessageListBinding>inflateInternal(inflater, R.layout.item_my_message_list, null, false, component);
  }

  /**
   * Wraps an existing view rather than inflating; the layout id is passed so the view is matched
   * to item_my_message_list, and the result is cast to this type.
   */
  public static ItemMyMessageListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMyMessageListBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemMyMessageListBinding)bind(component, view, R.layout.item_my_message_list);
  }
}
