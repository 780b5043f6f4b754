/*
 * Holds typed references to the views of the activity_my_center layout that the binding tracks,
 * each stored once as a final field in the constructor. It declares no bindable variables, setters
 * or listener property, so callers add behaviour by working with the view fields directly.
 * Instances come from the static inflate and bind methods. These pass the activity_my_center
 * layout id to ViewDataBinding and cast the result to this type.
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
import com.alvirio.winegps.widget.BgCircleImageView;

public abstract class ActivityMyCenterBinding extends ViewDataBinding {
  /**
   * Declared as a TextView, not a Button, so only TextView methods are available on it without a
   * cast.
   */
  @NonNull
  public final TextView btnMyCenterLogin;

  /**
   * Exposed with its own widget type, so methods specific to BgCircleImageView need no cast.
   */
  @NonNull
  public final BgCircleImageView circleMyCenterHead;

  /**
   * The cl-prefixed containers are all ConstraintLayout, the type to use when changing their
   * layout params.
   */
  @NonNull
  public final ConstraintLayout clModifyPersonInfo;

  @NonNull
  public final ConstraintLayout clMyMember;

  @NonNull
  public final ConstraintLayout clMyVideo;

  @NonNull
  public final ConstraintLayout clMyWallet;

  @NonNull
  public final ConstraintLayout clPersonInfo;

  /**
   * The iv-prefixed fields are plain ImageView; any image or visibility change goes through the
   * standard ImageView API.
   */
  @NonNull
  public final ImageView ivIcon1;

  @NonNull
  public final ImageView ivIcon2;

  @NonNull
  public final ImageView ivIconBiji;

  @NonNull
  public final ImageView ivIconDongtai;

  @NonNull
  public final ImageView ivIconManage;

  @NonNull
  public final ImageView ivIconManageWine;

  @NonNull
  public final ImageView ivIconWenzhang;

  @NonNull
  public final ImageView ivMiRightArrow;

  /**
   * This red-point marker is an ImageView, while tvMessageRedPoint is a TextView, so the two
   * markers are updated through different view APIs.
   */
  @NonNull
  public final ImageView ivModifyInfoRedPoint;

  @NonNull
  public final ImageView ivModifyPersonInfo;

  @NonNull
  public final ImageView ivMsg;

  @NonNull
  public final ImageView ivMyVideo;

  @NonNull
  public final ImageView ivSetting;

  @NonNull
  public final ImageView ivSex;

  @NonNull
  public final ImageView ivToStore;

  /**
   * The ll-prefixed fields are LinearLayout containers; their children's layout params must be the
   * LinearLayout kind.
   */
  @NonNull
  public final LinearLayout llFans;

  @NonNull
  public final LinearLayout llFocus;

  @NonNull
  public final LinearLayout llPersonInfo;

  @NonNull
  public final LinearLayout llRoot;

  /**
   * The rl prefix does not mean one layout type here. Most of these are ConstraintLayout, while
   * rlMyCenterCollection and rlMyCenterHistory are LinearLayout, so layout-param code must follow
   * the declared type.
   */
  @NonNull
  public final ConstraintLayout rlManageActivity;

  @NonNull
  public final ConstraintLayout rlManageWineActivity;

  @NonNull
  public final ConstraintLayout rlMyArticles;

  /**
   * One of the two rl-prefixed fields that are LinearLayout, not ConstraintLayout.
   */
  @NonNull
  public final LinearLayout rlMyCenterCollection;

  @NonNull
  public final LinearLayout rlMyCenterHistory;

  @NonNull
  public final ConstraintLayout rlMyDynamic;

  @NonNull
  public final ConstraintLayout rlMyWineNotes;

  @NonNull
  public final ConstraintLayout rlMyselfMsg;

  @NonNull
  public final TextView tvAbstract;

  @NonNull
  public final TextView tvBiji;

  @NonNull
  public final TextView tvCollection;

  @NonNull
  public final TextView tvDongtai;

  /**
   * The fan and focus counts are TextViews, so numbers must be turned into text before setText;
   * passing an int would be read as a resource id.
   */
  @NonNull
  public final TextView tvFansNumber;

  @NonNull
  public final TextView tvFocusNumber;

  @NonNull
  public final TextView tvHistory;

  @NonNull
  public final TextView tvId;

  @NonNull
  public final TextView tvLevel;

  @NonNull
  public final TextView tvManage;

  @NonNull
  public final TextView tvManageWine;

  @NonNull
  public final TextView tvMessageRedPoint;

  @NonNull
  public final TextView tvModifyInfo;

  @NonNull
  public final TextView tvMyCardNumber;

  @NonNull
  public final TextView tvMyVideo;

  @NonNull
  public final TextView tvMyWallet;

  @NonNull
  public final TextView tvNickname;

  @NonNull
  public final TextView tvWenzhang;

  /**
   * Declared only as View, so nothing beyond the base View API is available on it.
   */
  @NonNull
  public final View vDivide;

  /**
   * Parameters are positional and follow the same name-sorted order as the fields. A subclass
   * passing two same-typed views in the wrong order would compile but bind the wrong views.
   * _localFieldCount goes to ViewDataBinding as the number of observed fields.
   */
  protected ActivityMyCenterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnMyCenterLogin, BgCircleImageView circleMyCenterHead,
      ConstraintLayout clModifyPersonInfo, ConstraintLayout clMyMember,
      ConstraintLayout clMyVideo, ConstraintLayout clMyWallet, ConstraintLayout clPersonInfo,
      ImageView ivIcon1, ImageView ivIcon2, ImageView ivIconBiji, ImageView ivIconDongtai,
      ImageView ivIconManage, ImageView ivIconManageWine, ImageView ivIconWenzhang,
      ImageView ivMiRightArrow, ImageView ivModifyInfoRedPoint, ImageView ivModifyPersonInfo,
      ImageView ivMsg, ImageView ivMyVideo, ImageView ivSetting, ImageView ivSex,
      ImageView ivToStore, LinearLayout llFans, LinearLayout llFocus, LinearLayout llPersonInfo,
      LinearLayout llRoot, ConstraintLayout rlManageActivity, ConstraintLayout rlManageWineActivity,
      ConstraintLayout rlMyArticles, LinearLayout rlMyCenterCollection,
      LinearLayout rlMyCenterHistory, ConstraintLayout rlMyDynamic,
      ConstraintLayout rlMyWineNotes, ConstraintLayout rlMyselfMsg, TextView tvAbstract,
      TextView tvBiji, TextView tvCollection, TextView tvDongtai, TextView tvFansNumber,
      TextView tvFocusNumber, TextView tvHistory, TextView tvId, TextView tvLevel, TextView tvManage,
      TextView tvManageWine, TextView tvMessageRedPoint, TextView tvModifyInfo,
      TextView tvMyCardNumber, TextView tvMyVideo, TextView tvMyWallet, TextView tvNickname,
      TextView tvWenzhang, View vDivide) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnMyCenterLogin = btnMyCenterLogin;
    this.circleMyCenterHead = circleMyCenterHead;
    this.clModifyPersonInfo = clModifyPersonInfo;
    this.clMyMember = clMyMember;
    this.clMyVideo = clMyVideo;
    this.clMyWallet = clMyWallet;
    this.clPersonInfo = clPersonInfo;
    this.ivIcon1 = ivIcon1;
    this.ivIcon2 = ivIcon2;
    this.ivIconBiji = ivIconBiji;
    this.ivIconDongtai = ivIconDongtai;
    this.ivIconManage = ivIconManage;
    this.ivIconManageWine = ivIconManageWine;
    this.ivIconWenzhang = ivIconWenzhang;
    this.ivMiRightArrow = ivMiRightArrow;
    this.ivModifyInfoRedPoint = ivModifyInfoRedPoint;
    this.ivModifyPersonInfo = ivModifyPersonInfo;
    this.ivMsg = ivMsg;
    this.ivMyVideo = ivMyVideo;
    this.ivSetting = ivSetting;
    this.ivSex = ivSex;
    this.ivToStore = ivToStore;
    this.llFans = llFans;
    this.llFocus = llFocus;
    this.llPersonInfo = llPersonInfo;
    this.llRoot = llRoot;
    this.rlManageActivity = rlManageActivity;
    this.rlManageWineActivity = rlManageWineActivity;
    this.rlMyArticles = rlMyArticles;
    this.rlMyCenterCollection = rlMyCenterCollection;
    this.rlMyCenterHistory = rlMyCenterHistory;
    this.rlMyDynamic = rlMyDynamic;
    this.rlMyWineNotes = rlMyWineNotes;
    this.rlMyselfMsg = rlMyselfMsg;
    this.tvAbstract = tvAbstract;
    this.tvBiji = tvBiji;
    this.tvCollection = tvCollection;
    this.tvDongtai = tvDongtai;
    this.tvFansNumber = tvFansNumber;
    this.tvFocusNumber = tvFocusNumber;
    this.tvHistory = tvHistory;
    this.tvId = tvId;
    this.tvLevel = tvLevel;
    this.tvManage = tvManage;
    this.tvManageWine = tvManageWine;
    this.tvMessageRedPoint = tvMessageRedPoint;
    this.tvModifyInfo = tvModifyInfo;
    this.tvMyCardNumber = tvMyCardNumber;
    this.tvMyVideo = tvMyVideo;
    this.tvMyWallet = tvMyWallet;
    this.tvNickname = tvNickname;
    this.tvWenzhang = tvWenzhang;
    this.vDivide = vDivide;
  }

  @NonNull
  public static ActivityMyCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component, the same as the four-argument overload called with
    // DataBindingUtil.getDefaultComponent().
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMyCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated tree is added to root; with a null root nothing is
    // attached.
    return ViewDataBinding.<ActivityMyCenterBinding>inflateInternal(inflater, R.layout.activity_my_center, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMyCenterBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default component to the two-argument overload, which inflates without a
    // parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMyCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the caller must attach getRoot() to a hierarchy itself.
    return ViewDataBinding.<ActivityMyCenterBinding>inflateInternal(inflater, R.layout.activity_my_center, null, false, component);
  }

  public static ActivityMyCenterBinding bind(@NonNull View view) {
    // Uses the default component when finding the binding for an existing view.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMyCenterBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding for a view already inflated from activity_my_center; the cast assumes
    // the view came from that layout.
    return (ActivityMyCenterBinding)bind(component, view, R.layout.activity_my_center);
  }
}
