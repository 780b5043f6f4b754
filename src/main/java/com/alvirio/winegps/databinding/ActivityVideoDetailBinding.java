/*
 * Exposes typed references to every id'd view of the activity_video_detail layout: the top bar and
 * comment bar, the author and wine info rows, the video player with its cover and play, Wi-Fi and
 * pause controls, the action rows and the comment list. It also offers static factories that
 * inflate the layout or bind an existing tree. Overloads without a component call their twins with
 * DataBindingUtil's default component, and the twins call ViewDataBinding. The included avatar
 * strip is held as its own binding, layoutUsers, and the constructor registers it as contained.
 * Every field is final and set once in the constructor.
 */
package com.alvirio.winegps.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.alvirio.winegps.R;
import com.alvirio.winegps.widget.RecyclerViewForScrollViewForEmpty;
import com.alvirio.winegps.widget.SoildScaleImageView;
import com.alvirio.winegps.widget.XQJustifyTextViewWithSetSpacing;

import de.hdodenhof.circleimageview.CircleImageView;

import view.CustomVideoView;
import view.refresh.PullToRefreshLayout;
import view.refresh.PullableScrollView;

public abstract class ActivityVideoDetailBinding extends ViewDataBinding {
  /**
   * Declared as an ImageView even though its name starts with bt; click listeners still work
   * because any View accepts them.
   */
  @NonNull
  public final ImageView btPlay;
  @NonNull
  public final ImageView btnShare;
  @NonNull
  public final ImageView btnStoreBack;
  @NonNull
  public final Button btnWifi;
  @NonNull
  public final CircleImageView civMasterAvatar;
  @NonNull
  public final ConstraintLayout clCommentTitleBar;
  @NonNull
  public final ConstraintLayout clPauseController;
  @NonNull
  public final ConstraintLayout clRoot;
  @NonNull
  public final ConstraintLayout clVideo;
  @NonNull
  public final ConstraintLayout clVv;
  @NonNull
  public final ConstraintLayout clWifiStatus;
  @NonNull
  public final ConstraintLayout clWineInfo;
  /**
   * Typed as TextView. An EditText in the layout would fit, since it extends TextView, but editing
   * methods need a cast.
   */
  @NonNull
  public final TextView etComment;
  @NonNull
  public final ImageView ivBar;
  @NonNull
  public final ImageView ivCollection;
  /**
   * A project widget type, SoildScaleImageView, so anything ImageView offers is reachable here
   * along with that widget's own methods.
   */
  @NonNull
  public final SoildScaleImageView ivCover;
  @NonNull
  public final ImageView ivFocus;
  @NonNull
  public final SoildScaleImageView ivGoodLogo;
  @NonNull
  public final ImageView ivIconId;
  @NonNull
  public final ImageView ivToLike;
  /**
   * Typed as plain View, so only View methods such as setVisibility are reachable without a cast.
   */
  @NonNull
  public final View layoutEmpty;
  /**
   * A nested binding for the layout_zan_user_avatar include rather than a view; its views are
   * reached through its own fields or getRoot().
   */
  @NonNull
  public final LayoutZanUserAvatarBinding layoutUsers;
  @NonNull
  public final LinearLayout llAccusation;
  @NonNull
  public final LinearLayout llComment;
  @NonNull
  public final LinearLayout llDelete;
  @NonNull
  public final LinearLayout llReadNumber;
  /**
   * Typed as ImageView under an m-prefixed name; it holds the view with id mFullScreem.
   */
  @NonNull
  public final ImageView mFullScreem;
  @NonNull
  public final Button mStop;
  @NonNull
  public final ProgressBar pbLoading;
  /**
   * The view.refresh PullToRefreshLayout; ActivityVideoDetailBindingImpl fills it from slot 1,
   * which is not in the id table.
   */
  @NonNull
  public final PullToRefreshLayout ptrLayout;
  @NonNull
  public final RelativeLayout rlLoading;
  @NonNull
  public final RelativeLayout rlTopBar;
  /**
   * Comment list, typed as the project's RecyclerViewForScrollViewForEmpty rather than a plain
   * RecyclerView.
   */
  @NonNull
  public final RecyclerViewForScrollViewForEmpty rvVideoComment;
  /**
   * The view.refresh PullableScrollView; the project's custom scroll container type is kept here.
   */
  @NonNull
  public final PullableScrollView svMainLayout;
  @NonNull
  public final TextView tvCommentTitle;
  @NonNull
  public final TextView tvGoodName;
  @NonNull
  public final TextView tvGoodOrigin;
  @NonNull
  public final TextView tvGoodYear;
  @NonNull
  public final TextView tvNickname;
  @NonNull
  public final TextView tvNullVideo;
  @NonNull
  public final TextView tvPageTitle;
  @NonNull
  public final TextView tvReadNumber;
  @NonNull
  public final TextView tvSend;
  @NonNull
  public final TextView tvTime;
  /**
   * A project widget, XQJustifyTextViewWithSetSpacing, not a plain TextView, so its extra setters
   * are reachable without a cast.
   */
  @NonNull
  public final XQJustifyTextViewWithSetSpacing tvTitle;
  @NonNull
  public final TextView tvWifi;
  @NonNull
  public final TextView tvZanNumber;
  /**
   * The CustomVideoView from the view package; ActivityVideoDetailBindingImpl casts slot 25 to it.
   */
  @NonNull
  public final CustomVideoView vv;
  /**
   * The parameters follow field-name order, not layout order, so a subclass must pass all 47 views
   * in exactly this sequence. Many neighbours share a type, such as the TextViews from
   * tvCommentTitle to tvZanNumber, so a swap compiles but binds the wrong view.
   */
  protected ActivityVideoDetailBinding(Object bindingComponent, View root_,
      int localFieldCount, ImageView btPlay, ImageView btnShare, ImageView btnStoreBack,
      Button btnWifi, CircleImageView civMasterAvatar, ConstraintLayout clCommentTitleBar,
      ConstraintLayout clPauseController, ConstraintLayout clRoot, ConstraintLayout clVideo,
      ConstraintLayout clVv, ConstraintLayout clWifiStatus, ConstraintLayout clWineInfo,
      TextView etComment, ImageView ivBar, ImageView ivCollection, SoildScaleImageView ivCover,
      ImageView ivFocus, SoildScaleImageView ivGoodLogo, ImageView ivIconId, ImageView ivToLike,
      View layoutEmpty, LayoutZanUserAvatarBinding layoutUsers, LinearLayout llAccusation,
      LinearLayout llComment, LinearLayout llDelete, LinearLayout llReadNumber, ImageView mFullScreem,
      Button mStop, ProgressBar pbLoading, PullToRefreshLayout ptrLayout, RelativeLayout rlLoading,
      RelativeLayout rlTopBar, RecyclerViewForScrollViewForEmpty rvVideoComment,
      PullableScrollView svMainLayout, TextView tvCommentTitle, TextView tvGoodName,
      TextView tvGoodOrigin, TextView tvGoodYear, TextView tvNickname, TextView tvNullVideo,
      TextView tvPageTitle, TextView tvReadNumber, TextView tvSend, TextView tvTime,
      XQJustifyTextViewWithSetSpacing tvTitle, TextView tvWifi, TextView tvZanNumber,
      CustomVideoView vv) {
    // localFieldCount sizes the base class's table of observed fields;
    // ActivityVideoDetailBindingImpl passes 1, for layoutUsers.
    super(bindingComponent, root_, localFieldCount);
    this.btPlay = btPlay;
    this.btnShare = btnShare;
    this.btnStoreBack = btnStoreBack;
    this.btnWifi = btnWifi;
    this.civMasterAvatar = civMasterAvatar;
    this.clCommentTitleBar = clCommentTitleBar;
    this.clPauseController = clPauseController;
    this.clRoot = clRoot;
    this.clVideo = clVideo;
    this.clVv = clVv;
    this.clWifiStatus = clWifiStatus;
    this.clWineInfo = clWineInfo;
    this.etComment = etComment;
    this.ivBar = ivBar;
    this.ivCollection = ivCollection;
    this.ivCover = ivCover;
    this.ivFocus = ivFocus;
    this.ivGoodLogo = ivGoodLogo;
    this.ivIconId = ivIconId;
    this.ivToLike = ivToLike;
    this.layoutEmpty = layoutEmpty;
    this.layoutUsers = layoutUsers;
    // Registers layoutUsers as contained in this binding, so the two are rebound together; it must
    // follow the field assignment above it.
    setContainedBinding(this.layoutUsers);
    this.llAccusation = llAccusation;
    this.llComment = llComment;
    this.llDelete = llDelete;
    this.llReadNumber = llReadNumber;
    this.mFullScreem = mFullScreem;
    this.mStop = mStop;
    this.pbLoading = pbLoading;
    this.ptrLayout = ptrLayout;
    this.rlLoading = rlLoading;
    this.rlTopBar = rlTopBar;
    this.rvVideoComment = rvVideoComment;
    this.svMainLayout = svMainLayout;
    this.tvCommentTitle = tvCommentTitle;
    this.tvGoodName = tvGoodName;
    this.tvGoodOrigin = tvGoodOrigin;
    this.tvGoodYear = tvGoodYear;
    this.tvNickname = tvNickname;
    this.tvNullVideo = tvNullVideo;
    this.tvPageTitle = tvPageTitle;
    this.tvReadNumber = tvReadNumber;
    this.tvSend = tvSend;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
    this.tvWifi = tvWifi;
    this.tvZanNumber = tvZanNumber;
    this.vv = vv;
  }

  @NonNull
  public static ActivityVideoDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root may be null. With a root and attachToRoot false, the root only supplies layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityVideoDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.activity_video_detail through ViewDataBinding, which creates the matching
    // binding for the component given.
    return ViewDataBinding.<ActivityVideoDetailBinding>inflateInternal(inflater, R.layout.activity_video_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityVideoDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityVideoDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with false returns a detached tree with no parent layout parameters.
    return ViewDataBinding.<ActivityVideoDetailBinding>inflateInternal(inflater, R.layout.activity_video_detail, null, false, component);
  }

  public static ActivityVideoDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityVideoDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds to a tree that is already inflated rather than creating one; the base result is cast
    // to this type.
    return (ActivityVideoDetailBinding)bind(component, view, R.layout.activity_video_detail);
  }
}
