/*
 * Gives code typed access to the views of the activity_myself_msg layout and creates or attaches
 * that layout. The inflate overloads lead to ViewDataBinding.inflateInternal with
 * R.layout.activity_myself_msg, and the bind overloads lead to the superclass bind with the same
 * id. The subclass those calls produce maps the tree into slots and passes them to the protected
 * constructor. No nested binding is held here, so once built the class is a set of final view
 * references.
 */
package com.alvirio.winegps.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.alvirio.winegps.R;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class ActivityMyselfMsgBinding extends ViewDataBinding {
  /**
   * The back control is an ImageView, not a Button as btnMyselfSave is.
   */
  @NonNull
  public final ImageView btnMyselfBack;

  @NonNull
  public final Button btnMyselfSave;

  /**
   * Typed as the CircleImageView class from the de.hdodenhof library rather than a plain
   * ImageView.
   */
  @NonNull
  public final CircleImageView imageMyselfMsg;

  @NonNull
  public final ImageView ivIconPhone;

  @NonNull
  public final ImageView ivIconWechat;

  @NonNull
  public final RelativeLayout rlMyWechat;

  /**
   * Holds the layout's outermost view, slot 0 in the subclass, which is the same view getRoot
   * returns.
   */
  @NonNull
  public final RelativeLayout rlMyselfMsg;

  @NonNull
  public final RelativeLayout rlMyselfMsgAge;

  @NonNull
  public final RelativeLayout rlMyselfMsgArea;

  @NonNull
  public final RelativeLayout rlMyselfMsgHead;

  @NonNull
  public final RelativeLayout rlMyselfMsgNickname;

  @NonNull
  public final RelativeLayout rlMyselfMsgPhone;

  @NonNull
  public final RelativeLayout rlMyselfMsgSex;

  @NonNull
  public final RelativeLayout rlMyselfSign;

  /**
   * A plain TextView inside this layout, not part of an included top-bar binding.
   */
  @NonNull
  public final TextView topBarTvTitle;

  @NonNull
  public final TextView tvMyWechat;

  @NonNull
  public final TextView tvMyselfMsgAddress;

  @NonNull
  public final TextView tvMyselfMsgAge;

  @NonNull
  public final TextView tvMyselfMsgNickname;

  @NonNull
  public final TextView tvMyselfMsgPhone;

  @NonNull
  public final TextView tvMyselfMsgSex;

  @NonNull
  public final TextView tvSignature;

  @NonNull
  public final TextView tvSignatureTitle;

  /**
   * Parameters follow the field order, and the subclass supplies them by casting its slot array in
   * the same order; changing one side without the other puts views in the wrong fields or fails a
   * cast.
   */
  protected ActivityMyselfMsgBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView btnMyselfBack, Button btnMyselfSave, CircleImageView imageMyselfMsg,
      ImageView ivIconPhone, ImageView ivIconWechat, RelativeLayout rlMyWechat,
      RelativeLayout rlMyselfMsg, RelativeLayout rlMyselfMsgAge, RelativeLayout rlMyselfMsgArea,
      RelativeLayout rlMyselfMsgHead, RelativeLayout rlMyselfMsgNickname,
      RelativeLayout rlMyselfMsgPhone, RelativeLayout rlMyselfMsgSex, RelativeLayout rlMyselfSign,
      TextView topBarTvTitle, TextView tvMyWechat, TextView tvMyselfMsgAddress,
      TextView tvMyselfMsgAge, TextView tvMyselfMsgNickname, TextView tvMyselfMsgPhone,
      TextView tvMyselfMsgSex, TextView tvSignature, TextView tvSignatureTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnMyselfBack = btnMyselfBack;
    this.btnMyselfSave = btnMyselfSave;
    this.imageMyselfMsg = imageMyselfMsg;
    this.ivIconPhone = ivIconPhone;
    this.ivIconWechat = ivIconWechat;
    this.rlMyWechat = rlMyWechat;
    this.rlMyselfMsg = rlMyselfMsg;
    this.rlMyselfMsgAge = rlMyselfMsgAge;
    this.rlMyselfMsgArea = rlMyselfMsgArea;
    this.rlMyselfMsgHead = rlMyselfMsgHead;
    this.rlMyselfMsgNickname = rlMyselfMsgNickname;
    this.rlMyselfMsgPhone = rlMyselfMsgPhone;
    this.rlMyselfMsgSex = rlMyselfMsgSex;
    this.rlMyselfSign = rlMyselfSign;
    this.topBarTvTitle = topBarTvTitle;
    this.tvMyWechat = tvMyWechat;
    this.tvMyselfMsgAddress = tvMyselfMsgAddress;
    this.tvMyselfMsgAge = tvMyselfMsgAge;
    this.tvMyselfMsgNickname = tvMyselfMsgNickname;
    this.tvMyselfMsgPhone = tvMyselfMsgPhone;
    this.tvMyselfMsgSex = tvMyselfMsgSex;
    this.tvSignature = tvSignature;
    this.tvSignatureTitle = tvSignatureTitle;
  }

  @NonNull
  public static ActivityMyselfMsgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, which is null unless one was set through
    // DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMyselfMsgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ActivityMyselfMsgBinding)ViewDataBinding.<ActivityMyselfMsgBinding>inflateInternal(inflater, R.layout.activity_myself_msg, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMyselfMsgBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates the view with no parent, so the caller must attach it, for example through
    // setContentView with getRoot.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMyselfMsgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ActivityMyselfMsgBinding)ViewDataBinding.<ActivityMyselfMsgBinding>inflateInternal(inflater, R.layout.activity_myself_msg, null, false, component);
  }

  public static ActivityMyselfMsgBinding bind(@NonNull View view) {
    // Binds a view already inflated from activity_myself_msg instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMyselfMsgBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityMyselfMsgBinding)bind(component, view, R.layout.activity_myself_msg);
  }
}
