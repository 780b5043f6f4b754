/*
 * Shows one video post, found by an id from the launching intent, with its author, like, collect
 * and follow controls, an inline player and a paged comment list. onCreate runs init, which builds
 * the services, the adapter and the listeners, and then loadData fetches the detail. setData2View
 * binds the first page, and load-more appends later pages to the adapter. Each write action posts
 * a request, then either patches the affected views or resets page to 1 and reloads. isPlaying and
 * position carry playback across onPause and onResume, and sharing renders an offscreen card with
 * a QR code for ShareUtils.
 */
package com.alvirio.winegps.view;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.PopupWindow;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import cn.nekocode.rxlifecycle.LifecycleEvent;
import cn.nekocode.rxlifecycle.RxLifecycle;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.tencent.bugly.crashreport.CrashReport;
import com.tencent.connect.share.QQShare;
import com.tencent.connect.share.QzoneShare;
import com.tencent.tauth.IUiListener;
import com.tencent.tauth.Tencent;
import com.tencent.tauth.UiError;
import com.uuzuche.lib_zxing.activity.CodeUtils;
import com.alvirio.winegps.MainActivity;
import com.alvirio.winegps.MyApplication;
import com.alvirio.winegps.R;
import com.alvirio.winegps.adapter.CommentListAdapter;
import com.alvirio.winegps.base.BaseActivity;
import com.alvirio.winegps.bean.BaseHttpResultBean;
import com.alvirio.winegps.bean.HeadImageBean;
import com.alvirio.winegps.bean.TalksBeanX;
import com.alvirio.winegps.bean.UserInfoListItemBean;
import com.alvirio.winegps.bean.VideoBean;
import com.alvirio.winegps.bean.VideoDetailResultBean;
import com.alvirio.winegps.bean.VideoZanResultBean;
import com.alvirio.winegps.databinding.ActivityVideoDetailBinding;
import com.alvirio.winegps.databinding.DialogBottomEditCommentBinding;
import com.alvirio.winegps.databinding.ViewShareVideoCardBinding;
import com.alvirio.winegps.merchant.wine.WineDetailActivity;
import com.alvirio.winegps.retrofit.RetrofitServiceInterface;
import com.alvirio.winegps.retrofit.ServiceGenerator;
import com.alvirio.winegps.utils.ContentUtils;
import com.alvirio.winegps.utils.GlideUtils;
import com.alvirio.winegps.utils.ParamsUtils;
import com.alvirio.winegps.utils.PictureUtils;
import com.alvirio.winegps.utils.PullUtils;
import com.alvirio.winegps.utils.SendBroadcastUtil;
import com.alvirio.winegps.utils.ShareUtils;
import com.alvirio.winegps.utils.SoftKeyboardUtils;
import com.alvirio.winegps.utils.StartActivityUtils;
import com.alvirio.winegps.utils.StringUtils;
import com.alvirio.winegps.utils.TextViewUtils;
import com.alvirio.winegps.utils.TimeUtils;
import com.alvirio.winegps.utils.ToLoginDialogUtils;
import com.alvirio.winegps.utils.net.NetUtil;
import com.alvirio.winegps.utils.toast.ToastUtils;
import com.alvirio.winegps.utils.userinfo.GetUserInfoUtils;
import com.alvirio.winegps.widget.CustomAlertDialogBuilder;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import view.refresh.PullToRefreshLayout;

/**
 * 视频详情页，评论
 *
 */
public class VideoDetailActivity extends BaseActivity implements View.OnClickListener {
    /**
     * Generated binding for the detail layout. Every view access goes through it, so it must be
     * set before init runs.
     */
    ActivityVideoDetailBinding binding;
    private RetrofitServiceInterface.VideoDetailService service;
    /**
     * Next comment page to request. It starts at 1. Each successful top load or non-empty
     * load-more increments it, and every full reload first resets it to 1. For example, the first
     * load asks for page 1 and leaves 2, so the first load-more asks for page 2.
     */
    private int page = 1;
    /**
     * True when the logged-in user's id equals the video's user_id. It is set in setData2View and
     * passed to the adapter, so comment rows know whether the viewer owns the video.
     */
    private boolean isAuthor = false;
    /**
     * Latest video detail from the server, null until the first successful top load. Share checks
     * it for null. The report and wine-card listeners are only attached inside setData2View, after
     * it has been assigned.
     */
    VideoBean dataBean;
    /**
     * Collection flag copied from the server, where 1 means collected. setCollectedIcon draws from
     * it, and collectVideo rewrites it from the response code.
     */
    private int collected;
    private CommentListAdapter adapter;
    private View.OnClickListener shareOnClickListener;
    private PopupWindow sharePopupWindow;
    private Dialog editCommitDialog;
    private DialogBottomEditCommentBinding editCommentBinding;
    private String videoId;
    private int screenHeight;
    private int screenWidth;
    private String logoUrl;
    /**
     * Whether load-more should contact the server. It is cleared when a load-more page comes back
     * with no talks, and set again by every reload path.
     */
    private boolean hasMore = true;
    /**
     * Set only when the activity was opened through an intent data URI carrying an id. finishPage
     * then starts MainActivity before finishing, so closing this page leads to the main screen.
     */
    private boolean isFirstOpen = false;
    private RetrofitServiceInterface.UserActionService userActionService;
    /**
     * Guards against sending the same comment twice. It is set when a send starts, and cleared
     * only by the response callbacks or when the text is blank.
     */
    private boolean isSending = false;
    private MyIUiListener mIUiListener;
    private CustomAlertDialogBuilder deleteVideoBuilder;
    private CustomAlertDialogBuilder errorAlertDialogBuilder;
    private CustomAlertDialogBuilder deleteVideoCommentBuilder;
    /**
     * Users picked through the @ picker for the comment being written. sendComment turns those
     * still mentioned in the text into at_user_ids, and closeEditComment empties the list.
     */
    List<UserInfoListItemBean> userInfoListItemBeans = new ArrayList<>();
    /**
     * Whether playback should be running. Play paths set it and the stop button clears it; onPause
     * captures the real state, and onResume and onPrepared read it to restart the video.
     */
    private boolean isPlaying = false;
    /**
     * Playback position in milliseconds, saved in onPause and sought to in onResume.
     */
    private int position;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_video_detail);
        // A data URI with an id query parameter takes priority over the "id" extra. Only this path
        // marks isFirstOpen.
        if (getIntent().getData() != null && getIntent().getData().getQueryParameter("id") != null) {
            videoId = getIntent().getData().getQueryParameter("id");
            isFirstOpen = true;
        } else {
            // If the extra is missing too, videoId stays null.
            videoId = getIntent().getStringExtra("id");
        }
        DisplayMetrics dm = getResources().getDisplayMetrics();
        screenWidth = dm.widthPixels;
        screenHeight = dm.heightPixels;
        // init must run before loadData, because it creates the service and the adapter that the
        // response handler uses.
        init();
        // Action type 21 with isLoadTop true is the full load that binds the whole page through
        // setData2View. Load-more uses 20 with isLoadTop false.
        loadData(21, true);
    }

    /**
     * Fetches one page of the video detail; the same endpoint returns both the video and the talks
     * for the requested page. isLoadTop chooses between rebinding everything and appending the
     * returned talks. actionType is forwarded to PullUtils.completeRefresh so the pull layout
     * finishes the matching indicator.
     */
    private void loadData(int actionType, boolean isLoadTop) {
        Map<String, String> map = new HashMap<>();
        Map<String, String> params = ParamsUtils.getParams(map);
        params.put("video_id", videoId);
        if (GetUserInfoUtils.isIsLogin()) {
            params.put("user_id", GetUserInfoUtils.getUserID(this));
        }
        // page is read here but only advanced in onNext, so two overlapping loads would ask for
        // the same page.
        params.put("page", String.valueOf(page));
        // Every request in this class is bound to the activity lifecycle and disposed on DESTROY.
        // Callbacks therefore stop arriving once the activity is destroyed.
        service.getVideoDetail(ParamsUtils.Map2RequestBodyMap(params))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycle.bind(this).disposeObservableWhen(LifecycleEvent.DESTROY))
                .subscribe(new Observer<VideoDetailResultBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(VideoDetailResultBean bean) {
                        if (actionType == 20) {
                            dismissProgress();
                        }
                        // The pull indicator is finished with status 0 as soon as any response
                        // arrives, before the code is checked. A non-200 reply therefore also ends
                        // the spinner.
                        PullUtils.completeRefresh(binding.ptrLayout, actionType, 0);
                        if (bean.getCode() == 200) {
                            if (isLoadTop) {
                                setData2View(bean);
                                // Advances past the page just bound; after the first load page is
                                // 2.
                                page++;
                            } else {
                                // A missing or empty talks list on load-more ends paging. hasMore
                                // is cleared, so the next pull shows the toast without sending a
                                // request, and completeRefresh is called again with type 20.
                                if (bean.getVideo().getTalks() == null || bean.getVideo().getTalks().size() == 0) {
                                    ToastUtils.ToastShow(VideoDetailActivity.this, "暂无更多数据");
                                    hasMore = false;
                                    PullUtils.completeRefresh(binding.ptrLayout, 20, 0);
                                } else {
                                    page++;
                                    hasMore = true;
                                    // Non-empty pages are appended to the adapter's list rather
                                    // than replacing it, and page moves on. For example, appending
                                    // page 2 leaves page at 3.
                                    adapter.addList(bean.getVideo().getTalks());
                                    adapter.notifyDataSetChanged();
                                }
                            }
                        } else {
                            // A non-200 code leaves the existing views unchanged and only hides
                            // the two loading indicators.
                            Toast.makeText(VideoDetailActivity.this, "获取数据异常," + bean.getMsg(), Toast.LENGTH_SHORT).show();
                            binding.pbLoading.setVisibility(View.GONE);
                            dissmissPage();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // A failure finishes the pull indicator with status 1 instead of 0 and
                        // reports the throwable to the crash reporter. page and hasMore are
                        // untouched, so the next attempt asks for the same page.
                        if (actionType == 20) {
                            dismissProgress();
                        }
                        ToastUtils.RequestFail(VideoDetailActivity.this);
                        binding.pbLoading.setVisibility(View.GONE);
                        dissmissPage();
                        PullUtils.completeRefresh(binding.ptrLayout, actionType, 1);
                        CrashReport.postCatchedException(e);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }


    /**
     * Binds the whole screen from a successful top load. The local dataBean shadows the field and
     * is copied into it only when non-null; a null video just shows a toast. In both cases the
     * scroll view returns to the top and the loading overlay is hidden.
     */
    private void setData2View(VideoDetailResultBean resultBean) {
        VideoBean dataBean = resultBean.getVideo();
        if (dataBean == null) {
            ToastUtils.ToastShow(this, "数据获取失败");
            binding.pbLoading.setVisibility(View.GONE);
        } else {
            VideoDetailActivity.this.dataBean = dataBean;
            // The author test needs a stored user, a user_id on the video and equal ids. If any of
            // these is null, the viewer is treated as a non-author.
            if (GetUserInfoUtils.getUserInfoBean(this) != null &&
                    dataBean.getUser_id() != null &&
                    dataBean.getUser_id().equals(GetUserInfoUtils.getUserInfoBean(this).getUserID())) {
                //是作者
                isAuthor = true;
                binding.llDelete.setVisibility(View.VISIBLE);
                binding.llDelete.setOnClickListener(this);
                binding.llAccusation.setVisibility(View.GONE);
                binding.llAccusation.setOnClickListener(null);
                binding.ivFocus.setVisibility(View.GONE);
            } else {
                //不是作者
                isAuthor = false;
                // For non-authors the delete button is INVISIBLE rather than GONE, so it keeps its
                // space. The follow button carries the author's id in its tag, which onClick
                // passes to followAuthor.
                binding.llDelete.setVisibility(View.INVISIBLE);
                binding.llDelete.setOnClickListener(null);
                binding.llAccusation.setOnClickListener(this);
                binding.llAccusation.setVisibility(View.VISIBLE);
                binding.ivFocus.setVisibility(View.VISIBLE);
                binding.ivFocus.setOnClickListener(this);
                binding.ivFocus.setTag(dataBean.getUser_id());
            }
            //设置头像
            GlideUtils.avatarGlideNew(this, dataBean.getHeadimg(), binding.civMasterAvatar);
            // The id is captured in a local, so the avatar listener opens the profile of the
            // author bound now.
            String mUserID = dataBean.getUser_id();
            binding.civMasterAvatar.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    StartActivityUtils.startPersonActivity(VideoDetailActivity.this, mUserID);

                }
            });
            binding.tvNickname.setText(dataBean.getName());
            TextViewUtils.setLevelNameIvNew(binding.ivIconId, dataBean.getUsertype(), dataBean.getLevelname());
            binding.tvTime.setText(TimeUtils.Timestamp2DateWithoutYear(dataBean.getAddtime()));
            // Follow state is drawn only for non-authors, because the author branch hides the
            // follow button.
            if (!isAuthor) {
                ContentUtils.changeFollowState(binding.ivFocus, dataBean.getIsfollow());
            }
            binding.tvTitle.setText(dataBean.getTitle());
            List<HeadImageBean> mHeadImageBeen = dataBean.getHead();
            // With no liker avatars, both the avatar row and the like count are hidden.
            // refreshZanData repeats the same rule after a like toggle.
            if (mHeadImageBeen != null && mHeadImageBeen.size() > 0) {
                binding.tvZanNumber.setVisibility(View.VISIBLE);
                PictureUtils.setDetailUsersList(binding.layoutUsers, mHeadImageBeen);
                TextViewUtils.setZanNumber(dataBean.getZan(), binding.tvZanNumber);
            } else {
                binding.layoutUsers.clRoot.setVisibility(View.GONE);
                binding.tvZanNumber.setVisibility(View.GONE);
            }
            PictureUtils.setLikeWenzi(binding.ivToLike, dataBean.getIszan());
            binding.tvReadNumber.setText(String.format("阅读量：%d", dataBean.getHit()));
            TextViewUtils.setCommentNumberTitle(dataBean.getPin(), binding.tvCommentTitle);
            // The collection flag is copied into the field so collectVideo can change it without
            // touching dataBean.
            collected = dataBean.getCollectioned();
            setCollectedIcon();
            binding.ivToLike.setOnClickListener(this);
            binding.ivToLike.setTag(dataBean.getVideo_id());
            binding.ivCollection.setOnClickListener(this);
            //视频
            GlideUtils.coverGlideNew(this, dataBean.getLogo(), binding.ivCover);
            // Player listeners and the error dialog are set up again on every top load. That
            // includes the reloads after posting, pinning or deleting a comment.
            setVideoView(dataBean.getUrl(), dataBean.getLogo());
            //商品信息
            if (dataBean.getGoods() != null) {
                binding.clWineInfo.setVisibility(View.VISIBLE);
                binding.clWineInfo.setOnClickListener(this);
                GlideUtils.goodGlide(this, dataBean.getGoods().getFilepath(), binding.ivGoodLogo);
                binding.tvGoodName.setText(dataBean.getGoods().getGoodsname());
                binding.tvGoodOrigin.setText(dataBean.getGoods().getOrigin());
                binding.tvGoodYear.setText("年份: " + dataBean.getGoods().getYear());
            } else {
                binding.clWineInfo.setVisibility(View.GONE);
            }
            // setList replaces the adapter's rows with the talks of page 1, so a reload that skips
            // clearAdapterData still does not duplicate rows.
            adapter.setList(dataBean.getTalks());
            adapter.setAuthor(isAuthor);
            adapter.notifyDataSetChanged();
        }
        binding.svMainLayout.scrollTo(0, 0);
        dissmissPage();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops and then suspends the VideoView when the activity is destroyed, so playback does
        // not outlive the screen.
        binding.vv.stopPlayback();
        binding.vv.suspend();
    }

    /**
     * Wires the inline player for one URL. A null URL only shows the no-video label and hides the
     * play button, so none of the listeners below exist in that case. Playback never starts here;
     * it starts from the play button, the network-confirm button, or from onPrepared and onResume
     * when isPlaying is already true.
     */
    private void setVideoView(String videoUrl, String logoUrl) {
        if (videoUrl != null) {

            binding.tvNullVideo.setVisibility(View.GONE);
            binding.vv.setVideoURI(Uri.parse(videoUrl));
            binding.vv.setOnInfoListener(new MediaPlayer.OnInfoListener() {
                @Override
                public boolean onInfo(MediaPlayer mediaPlayer, int i, int i1) {
                    // Info code 701 hides the play button and shows the cover while not playing.
                    // Code 702 removes the cover once the player is actually playing. Code 3
                    // clears the cover, the play button and the network prompt. Returning true
                    // marks every info event as handled.
                    if (i == 701) {
                        if (!isPlaying) {
                            binding.ivCover.setVisibility(View.VISIBLE);
                        }

                        binding.btPlay.setVisibility(View.GONE);
                    } else if (i == 702) {
                        if (mediaPlayer.isPlaying()) {
                            binding.ivCover.setVisibility(View.GONE);
                        }
                    } else if (i == 3) {
                        binding.ivCover.setVisibility(View.GONE);
                        binding.btPlay.setVisibility(View.GONE);
                        binding.clWifiStatus.setVisibility(View.GONE);
                    } else if (i == 701) {
                        binding.ivCover.setVisibility(View.GONE);
                    }


                    return true;
                }
            });
            binding.vv.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                @Override
                public void onCompletion(MediaPlayer mediaPlayer) {
                    //重新播放
                    binding.clWifiStatus.setTag(0);
                    binding.btPlay.setTag(true);
                    // Calling resume and then start after completion plays the video again, so it
                    // keeps looping until the user pauses it.
                    binding.vv.resume();
                    binding.vv.start();
                }
            });
            // The error dialog is rebuilt on each call, and its positive button only dismisses it.
            errorAlertDialogBuilder = new CustomAlertDialogBuilder(this)
                    .setCanceledOnTouchOutside(false)
                    .setContent("视频无法播放")
                    .setTitle("提示")
                    .setPositiveListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            errorAlertDialogBuilder.dismiss();
                        }
                    })
                    .setNegativeText("");
            binding.vv.setOnErrorListener(new MediaPlayer.OnErrorListener() {
                @Override
                public boolean onError(MediaPlayer mp, int what, int extra) {
                    // Any player error pauses playback and shows the dialog. Returning true tells
                    // MediaPlayer the error was handled, so the completion callback is not
                    // triggered by it.
                    binding.vv.pause();
                    if (errorAlertDialogBuilder != null) {
                        errorAlertDialogBuilder.show();
                    }
                    return true;
                }
            });
            // The size listener and the auto-start are attached only until the video has been
            // sized once; that is tracked by a true tag on the VideoView. After that, later
            // preparations skip both steps.
            binding.vv.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                @Override
                public void onPrepared(final MediaPlayer mediaPlayer) {

                    /*
                    计算后设定surfaceview和vv的高度和宽度
                     */
                    if (binding.vv.getTag() == null || !(boolean) binding.vv.getTag()) {
                        mediaPlayer.setOnVideoSizeChangedListener(new MediaPlayer.OnVideoSizeChangedListener() {
                            @Override
                            public void onVideoSizeChanged(MediaPlayer mediaPlayer, int i, int i1) {
                                int videoWidth = mediaPlayer.getVideoWidth();
                                int videoHeight = mediaPlayer.getVideoHeight();
                                // Zero dimensions arrive before the real size is known and would
                                // make the ratio meaningless. They are ignored, and the tag stays
                                // unset.
                                if (videoWidth == 0 || videoHeight == 0) {
                                    return;
                                }
                                // The aspect ratio, width over height; for example, 1920x1080
                                // gives about 1.778.
                                float xy = (float) videoWidth / videoHeight;
                                refreshPortraitScreen(videoWidth, videoHeight, xy);
                                binding.vv.setTag(true);
                            }
                        });
                        // After a re-prepare, playback restarts only if the user had been playing.
                        if (isPlaying) {
                            binding.vv.start();
                        }
                    }

                }
            });
            binding.btPlay.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // On Wi-Fi the video plays at once. On mobile data a confirm panel appears,
                    // and its button starts playback. In any other network state a toast is shown
                    // and the play button stays visible.
                    if (NetUtil.getNetWorkState(VideoDetailActivity.this) == NetUtil.NETWORK_WIFI) {
                        binding.vv.start();
                        isPlaying = true;
                        binding.btPlay.setTag(true);
                        binding.btPlay.setVisibility(View.GONE);
                        // The cover is set INVISIBLE rather than GONE so it keeps its laid-out
                        // size. refreshPortraitScreen reads that size as the target surface and
                        // then sets the cover to GONE.
                        binding.ivCover.setVisibility(View.INVISIBLE);
                    } else if (NetUtil.getNetWorkState(VideoDetailActivity.this) == NetUtil.NETWORK_MOBILE) {
                        binding.btPlay.setVisibility(View.GONE);
                        binding.clWifiStatus.setVisibility(View.VISIBLE);
                    } else {
                        ToastUtils.ToastShowCenter(VideoDetailActivity.this
                                , "网络异常，暂不可播放");
                    }
                }
            });
            // Confirms playback over mobile data. It makes the same state changes as the Wi-Fi
            // path and also hides the prompt.
            binding.btnWifi.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    binding.vv.start();
                    isPlaying = true;
                    binding.ivCover.setVisibility(View.INVISIBLE);
                    binding.btPlay.setTag(true);
                    binding.clWifiStatus.setVisibility(View.GONE);
                }
            });
            // Taps on the video, or on its container below, toggle the pause controls, but only
            // while the video is playing.
            binding.vv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (binding.vv.isPlaying()) {
                        if (binding.clPauseController.getVisibility() == View.VISIBLE) {
                            binding.clPauseController.setVisibility(View.GONE);
                        } else {
                            binding.clPauseController.setVisibility(View.VISIBLE);
                        }
                    }
                }
            });
            binding.clVv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (binding.vv.isPlaying()) {
                        if (binding.clPauseController.getVisibility() == View.VISIBLE) {
                            binding.clPauseController.setVisibility(View.GONE);
                        } else {
                            binding.clPauseController.setVisibility(View.VISIBLE);
                        }
                    }
                }
            });
            // Pausing clears isPlaying, so onResume and onPrepared will not restart the video, and
            // shows the play button again.
            binding.mStop.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (binding.vv.isPlaying()) {
                        binding.vv.pause();
                        isPlaying = false;
                        binding.btPlay.setVisibility(View.VISIBLE);
                        binding.clPauseController.setVisibility(View.GONE);
                    }
                }
            });
            // Full screen opens a separate activity with the video URL and cover URL. This
            // activity's onPause pauses inline playback when the new one covers it.
            binding.mFullScreem.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(VideoDetailActivity.this, SingleVideoActivity.class);
                    intent.putExtra("url", videoUrl);
                    intent.putExtra("logoUrl", logoUrl);
                    startActivity(intent);
                }
            });
        } else {
            binding.btPlay.setVisibility(View.GONE);
            binding.tvNullVideo.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Records whether the video was playing and its position, then pauses it. onResume uses both
     * values to continue.
     */
    @Override
    protected void onPause() {
        super.onPause();
        if (binding.vv.isPlaying()) {
            isPlaying = true;
            position = binding.vv.getCurrentPosition();
        } else {
            isPlaying = false;
            position = binding.vv.getCurrentPosition();
        }
        binding.vv.pause();
    }

    /**
     * Fits the VideoView inside the cover image's current size while keeping the video's aspect
     * ratio. Videos with a ratio at or above 2.030303 scale to the cover's width; all others scale
     * to its height. The scaled side is used only if it fits within the cover, or if the cover
     * side measured 0.
     */
    public void refreshPortraitScreen(int videoWidth, int videoHeight,
                                      float xy) {
        int surfaceWidth = binding.ivCover.getWidth();
        int surfaceHeight = binding.ivCover.getHeight();
        if (xy >= 2.030303f) {
            //宽视频按宽度等比算出高度
            int scaledHeight = new BigDecimal(surfaceWidth).divide(new BigDecimal(videoWidth), 4, 5)
                    .multiply(new BigDecimal(videoHeight)).intValue();
            // Example: a 2560x1080 video on a 1080x608 cover. 1080/2560 rounds to 0.4219 at scale
            // 4 with rounding mode 5 (half-down); times 1080 gives 455.65, truncated to 455. That
            // fits under 608, so the surface becomes 1080x455.
            if (scaledHeight <= surfaceHeight || surfaceHeight == 0) {
                surfaceHeight = scaledHeight;
            }
        } else {
            //其余按高度等比算出宽度
            int scaledWidth = new BigDecimal(surfaceHeight).divide(new BigDecimal(videoHeight), 4, 5)
                    .multiply(new BigDecimal(videoWidth)).intValue();
            // Example: a 1920x1080 video on the same cover. 608/1080 rounds to 0.5630; times 1920
            // gives 1080.96, truncated to 1080. That fits the 1080 width, so the surface becomes
            // 1080x608.
            if (scaledWidth <= surfaceWidth || surfaceWidth == 0) {
                surfaceWidth = scaledWidth;
            }
        }
        // Sets both the holder's fixed size and the view's own setMeasure values, then requests a
        // layout pass so the new size is applied.
        binding.vv.getHolder().setFixedSize(surfaceWidth, surfaceHeight);
        binding.vv.setMeasure(surfaceWidth, surfaceHeight);
        binding.vv.requestLayout();
        // Only a cover left INVISIBLE by a play path is removed here. A VISIBLE cover stays until
        // an info event hides it.
        if (binding.ivCover.getVisibility() == View.INVISIBLE) {
            binding.ivCover.setVisibility(View.GONE);
        }
    }


    private void showPage() {
        if (binding != null) {
            binding.rlLoading.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Called both after a successful bind and after failed loads, so the overlay never stays up
     * after a response.
     */
    private void dissmissPage() {
        if (binding != null) {
            binding.rlLoading.setVisibility(View.GONE);
        }
    }

    /**
     * Builds the bottom comment dialog once and reuses it; the binding and the dialog are both
     * cached in fields. init calls this early, so openEditComment normally finds them ready.
     */
    private void initEditPopupwind() {
        if (editCommentBinding == null) {
            editCommentBinding = DataBindingUtil.inflate(LayoutInflater.from(this), R.layout.dialog_bottom_edit_comment, null, false);
        }
        if (editCommitDialog == null) {
            editCommitDialog = new Dialog(this, R.style.DialogCommonStyle);
            Window window = editCommitDialog.getWindow();
            window.setGravity(Gravity.BOTTOM);
            window.setContentView(editCommentBinding.getRoot());
            editCommitDialog.setCanceledOnTouchOutside(true);
            //设置弹窗属性
            WindowManager.LayoutParams lp = window.getAttributes();
            // The dialog is anchored to the bottom, spans the full display width and wraps its
            // content height.
            lp.width = getWindowManager().getDefaultDisplay().getWidth();
            lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            window.setAttributes(lp);
            window.setBackgroundDrawableResource(R.color.black);
            window.setWindowAnimations(R.style.AnimBottom);
            // Every dismissal, whether by sending, tapping outside or pressing back, runs
            // closeEditComment. That resets the text, the mentions and the keyboard.
            editCommitDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                @Override
                public void onDismiss(DialogInterface dialog) {
                    closeEditComment();
                }
            });
            editCommentBinding.tvSend.setOnClickListener(this);
            editCommentBinding.etComment.setOnClickListener(this);
            editCommentBinding.etComment.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                }

                @Override
                public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                    // i is the start index and i2 the count of inserted characters. Only a single
                    // typed '@' opens the picker; pasting "@x" inserts two characters and does
                    // not. The picker's result returns through onActivityResult under request 36.
                    int newLen = i2;
                    if ((newLen == 1) && (charSequence.subSequence(i, i + 1).toString().equals("@"))) {
                        Intent intent = new Intent(VideoDetailActivity.this, SelectMyFollow2AtUserActivity.class);
                        startActivityForResult(intent, 36);
                    }
                }

                @Override
                public void afterTextChanged(Editable editable) {

                }
            });

        }

    }

    /**
     * Opens the comment dialog either for a new comment (position null) or as a reply to the talk
     * at that adapter position. For a reply, the talk's object_talk_id is stored in the edit
     * field's tag for the send handler. The text is cleared each time, and the bottom comment bar
     * is hidden while the dialog is up.
     */
    private void openEditComment(Integer position, boolean showKeyboard) {
        String replayVideoTalkId = null;
        String hintContent = "说点什么...";
        if (position != null) {
            TalksBeanX mCommentListBean = adapter.getList().get(position);
            replayVideoTalkId = mCommentListBean.getObject_talk_id();
            hintContent = "To " + mCommentListBean.getName();
        }
        if (editCommentBinding == null || editCommitDialog == null) {
            initEditPopupwind();
        }
        editCommentBinding.etComment.setText("");
        editCommentBinding.etComment.setTag(replayVideoTalkId);
        editCommentBinding.etComment.setHint(hintContent);
        binding.llComment.setVisibility(View.INVISIBLE);
        // With showKeyboard, the soft keyboard is requested both through the window mode and
        // explicitly. Otherwise the window hides it, and any keyboard already open is closed.
        // Every call site in this class passes true.
        if (showKeyboard) {
            editCommitDialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);
            editCommitDialog.show();
            SoftKeyboardUtils.openKeybord(editCommentBinding.etComment, this);
        } else {
            editCommitDialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
            editCommitDialog.show();
            if (SoftKeyboardUtils.isSoftKeyboardShowing(this)) {
                SoftKeyboardUtils.hideSoftKeyboardAppCompatActivity(this);
            }
        }
    }


    /**
     * Runs from the dialog's dismiss listener. It clears the reply tag and the mentions so the
     * next comment starts as a fresh top-level one, and it restores the bottom bar.
     */
    private void closeEditComment() {
        editCommentBinding.etComment.setText("");
        userInfoListItemBeans.clear();
        editCommentBinding.etComment.setTag(null);
        editCommentBinding.etComment.clearFocus();
        editCommitDialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
        binding.llComment.setVisibility(View.VISIBLE);
        SoftKeyboardUtils.hideSoftKeyboardAppCompatActivity(this);
    }

    /**
     * Any value other than 1 draws the uncollected icon.
     */
    private void setCollectedIcon() {
        if (collected == 1) {
            binding.ivCollection.setImageDrawable(getResources().getDrawable(R.drawable.icon_collected_wenzi));
        } else {
            binding.ivCollection.setImageDrawable(getResources().getDrawable(R.drawable.icon_uncollected_wenzi));
        }
    }

    /**
     * Creates the two services, the QQ listener, the click wiring and the comment adapter, then
     * shows the loading overlay. It must precede loadData, because the response callbacks use both
     * services and the adapter.
     */
    private void init() {
        service = ServiceGenerator.createService(RetrofitServiceInterface.VideoDetailService.class);
        userActionService = ServiceGenerator.createService(RetrofitServiceInterface.UserActionService.class);
        setStatusBarColor(getResources().getColor(R.color.red_a4));
        mIUiListener = new MyIUiListener();
        binding.btnShare.setOnClickListener(this);

        binding.btnStoreBack.setOnClickListener(this);
        binding.ivCollection.setOnClickListener(this);
        binding.ivToLike.setOnClickListener(this);
        initEditPopupwind();
        binding.ptrLayout.setOnClickListener(this);
        adapter = new CommentListAdapter(7);
        adapter.setOnClickListener(this);
        binding.rvVideoComment.setLayoutManager(new LinearLayoutManager(this));
        binding.rvVideoComment.setAdapter(adapter);
        binding.rvVideoComment.setmEmptyView(binding.layoutEmpty);
        binding.rvVideoComment.setFocusable(false);
        binding.rvVideoComment.setFocusableInTouchMode(false);
        binding.llComment.setOnClickListener(this);
        binding.ptrLayout.setOnRefreshListener(new PullToRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh(PullToRefreshLayout pullToRefreshLayout) {
                // Pull-to-refresh restarts at page 1 and empties the adapter before the top load.
                page = 1;
                hasMore = true;
                adapter.clearAdapterData();
                loadData(21, true);
            }

            @Override
            public void onLoadMore(PullToRefreshLayout pullToRefreshLayout) {
                // Load-more sends a request only while hasMore is true. Otherwise it finishes the
                // indicator locally with status 0.
                if (hasMore) {
                    loadData(20, false);
                } else {
                    binding.ptrLayout.loadmoreFinish(0);
                    ToastUtils.ToastShow(VideoDetailActivity.this, "暂无更多数据");
                }
            }
        });
        // The loading overlay stays up until the first setData2View or a failed load.
        showPage();
    }

    /**
     * Restarts and seeks only if the video was playing at onPause; a video that was paused stays
     * paused.
     */
    @Override
    protected void onResume() {
        super.onResume();
        if (isPlaying) {
            binding.vv.start();
            binding.vv.seekTo(position);
            binding.clPauseController.setVisibility(View.GONE);
        }

    }

    /**
     * Sends a collect request for this video with type 6, and the response code decides the new
     * state. Code 200 marks it collected and 201 marks it uncollected; any other code keeps the
     * current icon. The server message is shown in every case.
     */
    private void collectVideo(String videoId) {
        Map<String, String> map = new HashMap<>();
        // Reads the stored user directly, so it relies on the login check that onClick performs
        // first.
        map.put("user_id", GetUserInfoUtils.getUserInfoBean(this).getUserID());
        Map<String, String> params = ParamsUtils.getParams(map);
        params.put("comm_id", videoId);
        params.put("winecollection_type", String.valueOf(6));
        userActionService.collectContent(ParamsUtils.Map2RequestBodyMap(params))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycle.bind(this).disposeObservableWhen(LifecycleEvent.DESTROY))
                .subscribe(new Observer<BaseHttpResultBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(BaseHttpResultBean bean) {
                        if (bean.getCode() == 200) {
                            collected = 1;
                            setCollectedIcon();
                            Toast.makeText(VideoDetailActivity.this, bean.getMsg(), Toast.LENGTH_SHORT).show();
                        } else {
                            if (bean.getCode() == 201) {
                                collected = 0;
                                setCollectedIcon();
                            }
                            Toast.makeText(VideoDetailActivity.this, bean.getMsg(), Toast.LENGTH_SHORT).show();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        Toast.makeText(VideoDetailActivity.this, "请求失败,请检查网络", Toast.LENGTH_SHORT).show();
                        CrashReport.postCatchedException(e);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Follows the author whose id was stored on the follow button. On 200 the button is redrawn
     * with a null state and SendBroadcastUtil sends a refresh broadcast with 20. Failures only
     * show a toast.
     */
    private void followAuthor(String authorId) {
        Map<String, String> map = new HashMap<>();
        map.put("fuser_id", authorId);
        map.put("user_id", GetUserInfoUtils.getUserInfoBean(this).getUserID());
        Map<String, String> params = ParamsUtils.getParams(map);
        userActionService.followUser(ParamsUtils.Map2RequestBodyMap(params))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycle.bind(this).disposeObservableWhen(LifecycleEvent.DESTROY))
                .subscribe(new Observer<BaseHttpResultBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(BaseHttpResultBean bean) {
                        if (bean.getCode() == 200) {
                            ContentUtils.changeFollowState(binding.ivFocus, null);
                            Toast.makeText(VideoDetailActivity.this, bean.getMsg(), Toast.LENGTH_SHORT).show();
                            SendBroadcastUtil.sendHardRefreshWineGroup(VideoDetailActivity.this, 20);
                        } else {
                            Toast.makeText(VideoDetailActivity.this, "关注失败，" + bean.getMsg(), Toast.LENGTH_SHORT).show();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        Toast.makeText(VideoDetailActivity.this, "关注失败。", Toast.LENGTH_SHORT).show();
                        CrashReport.postCatchedException(e);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }


    /**
     * Single click handler for this screen, the comment adapter and the comment dialog, dispatched
     * by view id. Adapter rows put either their position or a talk id in the view tag, and each
     * case casts it back.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_share:
                if (dataBean != null) {
                    popupShareOrSave();
                }
                break;

            case R.id.btn_store_back:
                finishPage();
                break;

            // The report is filed with type "6" and the video id; this listener exists only for
            // non-authors.
            case R.id.ll_accusation:
                //举报
                StartActivityUtils.startAccusationActivity(this, "6", dataBean.getVideo_id(), 1);
                break;

            case R.id.iv_collection:
                if (ToLoginDialogUtils.checkAndShowToLogin(this)) {
                    collectVideo(videoId);
                }
                break;

            case R.id.iv_to_like:
                if (ToLoginDialogUtils.checkAndShowToLogin(this)) {
                    changeZanState(videoId);
                }
                break;

            case R.id.ll_comment:
                if (ToLoginDialogUtils.checkAndShowToLogin(this)) {
                    openEditComment(null, true);
                }
                break;

            // The text is checked with whitespace removed, so a comment of only spaces is
            // rejected. A tag on the field means the comment is a reply to that talk id.
            case R.id.tv_send:
                if (ToLoginDialogUtils.checkAndShowToLogin(this)) {
                    if (!isSending) {
                        isSending = true;
                        if (StringUtils.replaceBlank(String.valueOf(editCommentBinding.etComment.getText())).length() != 0) {
                            if (editCommentBinding.etComment.getTag() != null) {
                                String replyId = (String) editCommentBinding.etComment.getTag();
                                sendComment(videoId, replyId);
                            } else {
                                sendComment(videoId, null);
                            }
                        } else {
                            ToastUtils.ToastShow(this, "评论不可为空");
                            isSending = false;
                        }
                    }
                }
                break;

            case R.id.tv_comment_content:
                if (ToLoginDialogUtils.checkAndShowToLogin(this)) {
                    openEditComment((Integer) v.getTag(), true);
                }
                break;
            // The row position in the tag selects the talk whose pinned flag will be flipped.
            case R.id.ll_comment_top:
                if (ToLoginDialogUtils.checkAndShowToLogin(this)) {
                    int topPosition = (int) v.getTag();
                    topVideoComment(adapter.getList().get(topPosition));
                }
                break;

            // This case receives a talk id string in the tag, while tv_comment_delete below
            // receives a position. Both end in deleteComment after confirmation.
            case R.id.ll_comment_delete:
                String newsTalkIdToDelete = (String) v.getTag();
                showDeleteCommentDialig(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        deleteComment(newsTalkIdToDelete);
                    }
                });
                break;

            case R.id.ll_like:
                if (ToLoginDialogUtils.checkAndShowToLogin(this)) {
                    int position = (int) v.getTag();
                    changeCommentZan(position);
                }
                break;

            // The confirm listener dismisses the dialog and shows progress before sending the
            // request; deleteVideo's callbacks dismiss the progress.
            case R.id.ll_delete:
                showDeleteDialig(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        deleteVideoBuilder.dismiss();
                        showProgress("正在删除");
                        deleteVideo(videoId);
                    }
                });
                break;

            case R.id.iv_focus:
                if (ToLoginDialogUtils.checkAndShowToLogin(this)) {
                    followAuthor((String) v.getTag());
                }
                break;

            case R.id.cl_wine_info:
                toWineInfo();
                break;

            // Position-based delete. The talk is looked up now and its id captured, so the
            // confirmation acts on that talk even if the list changes meanwhile.
            case R.id.tv_comment_delete:
                if (v.getTag() != null) {
                    int deleteTag = (int) v.getTag();
                    TalksBeanX deleteBeanX = adapter.getList().get(deleteTag);
                    showDeleteCommentDialig(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            deleteComment(deleteBeanX.getObject_talk_id());
                        }
                    });
                }
                break;
        }
    }

    /**
     * Opens the wine detail with the goods id from the video, and the name, origin and image from
     * the nested goods object. It is only reachable when goods was non-null.
     */
    private void toWineInfo() {
        Intent intent = new Intent(this, WineDetailActivity.class);
        intent.putExtra("id", dataBean.getGoods_id());
        intent.putExtra("wine_name", dataBean.getGoods().getGoodsname());
        intent.putExtra("address", dataBean.getGoods().getOrigin());
        intent.putExtra("logo", dataBean.getGoods().getFilepath());
        startActivity(intent);
    }

    /**
     * 删除视频
     *
     * @param listener 确定
     */
    private void showDeleteDialig(View.OnClickListener listener) {
        // The dialog is built once. Only the positive listener is replaced on each call, so each
        // request binds its own confirm action.
        if (deleteVideoBuilder == null) {
            deleteVideoBuilder =
                    new CustomAlertDialogBuilder(this).setTitle("提示")
                            .setContent("确认删除此视频？").setCanceledOnTouchOutside(true)
                            .setNegativeListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    deleteVideoBuilder.getDialog().dismiss();
                                }
                            }).setNegativeText("取消").setPositiveText("确认");
        }

        deleteVideoBuilder.setPositiveListener(listener);

        // A second tap while the dialog is showing only swaps the listener.
        if (!deleteVideoBuilder.isShowing()) {
            deleteVideoBuilder.show();
        }
    }

    /**
     * 删除视频评论
     *
     * @param listener 确定
     */
    private void showDeleteCommentDialig(View.OnClickListener listener) {
        // Same reuse pattern as the video dialog; the positive listener is whatever the comment
        // case passes.
        if (deleteVideoCommentBuilder == null) {
            deleteVideoCommentBuilder =
                    new CustomAlertDialogBuilder(this).setTitle("提示")
                            .setContent("确认删除该视频评论？").setCanceledOnTouchOutside(true)
                            .setNegativeListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    deleteVideoCommentBuilder.getDialog().dismiss();
                                }
                            }).setNegativeText("取消").setPositiveText("确认");
        }

        deleteVideoCommentBuilder.setPositiveListener(listener);

        if (!deleteVideoCommentBuilder.isShowing()) {
            deleteVideoCommentBuilder.show();
        }
    }

    private void setAtUserList(final List<UserInfoListItemBean> userInfoListItemBeans) {
        if (editCommentBinding != null && editCommitDialog.isShowing() && userInfoListItemBeans.size() > 0) {
            StringBuffer stringBuffer = new StringBuffer();
            for (UserInfoListItemBean item : userInfoListItemBeans) {
                stringBuffer.append("@" + item.getName() + " ");
            }
            editCommentBinding.etComment.setText(editCommentBinding.etComment.getText().delete(editCommentBinding.etComment.getText().toString().length() - 1, editCommentBinding.etComment.getText().toString().length()) + stringBuffer.toString());
            editCommentBinding.etComment.setSelection(editCommentBinding.etComment.getText().toString().length());
            // Picks are added to the running list rather than replacing it, so several picker
            // rounds accumulate until the dialog closes.
            this.userInfoListItemBeans.addAll(userInfoListItemBeans);
        }
    }

    private void sendComment(String videoId, String replyId) {
        Map<String, String> params = ParamsUtils.getParams(new HashMap<>());
        if (replyId != null) {
            params.put("video_talk_id", replyId);
        } else {
            params.put("video_talk_id", "");
        }
        params.put("video_id", videoId);
        params.put("user_id", GetUserInfoUtils.getUserID(this));
        String commentContent = editCommentBinding.etComment.getText().toString();
        StringBuffer atListBuilder = new StringBuffer();
        Set<String> commonList = new HashSet<>();
        for (UserInfoListItemBean item : userInfoListItemBeans) {
            if (commentContent.contains("@" + item.getName()) && !commonList.contains(item.getUser_id())) {
                commonList.add(item.getUser_id());
                atListBuilder.append(item.getUser_id());
                atListBuilder.append(",");
            }
        }
        // Drops the trailing comma; an empty builder stays empty and is sent as an empty string.
        if (atListBuilder.length() > 0 && atListBuilder.toString().endsWith(",")) {
            atListBuilder.deleteCharAt(atListBuilder.length() - 1);
        }
        params.put("content", commentContent);
        params.put("at_user_ids", atListBuilder.toString());
        userActionService.commentVideo(ParamsUtils.Map2RequestBodyMap(params))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycle.bind(this).disposeObservableWhen(LifecycleEvent.DESTROY))
                .subscribe(new Observer<BaseHttpResultBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(BaseHttpResultBean bean) {
                        if (bean.getCode() != 200) {
                            Toast.makeText(VideoDetailActivity.this, "发送失败，" + bean.getMsg(), Toast.LENGTH_SHORT).show();
                        } else {
                            Toast.makeText(VideoDetailActivity.this, "评论成功", Toast.LENGTH_SHORT).show();
                            editCommitDialog.dismiss();
                            page = 1;
                            hasMore = true;
                            loadData(21, true);
                        }
                        // isSending is released after every response, success or not, and also in
                        // onError, so the send button works again.
                        isSending = false;
                    }

                    @Override
                    public void onError(Throwable e) {
                        Toast.makeText(VideoDetailActivity.this, "发送失败，请检查网络然后重试", Toast.LENGTH_SHORT).show();
                        CrashReport.postCatchedException(e);
                        isSending = false;
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Toggles the like on the video. On 200 the icon is drawn from the returned state, and
     * refreshZanData reloads the liker avatars and count.
     */
    private void changeZanState(String videoId) {
        Map<String, String> params = ParamsUtils.getParams(new HashMap<>());
        params.put("video_id", videoId);
        params.put("user_id", GetUserInfoUtils.getUserID(this));
        userActionService.changeVideoZanState(ParamsUtils.Map2RequestBodyMap(params))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycle.bind(this).disposeObservableWhen(LifecycleEvent.DESTROY))
                .subscribe(new Observer<VideoZanResultBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(VideoZanResultBean bean) {
                        // The server message is shown whatever the code is.
                        ToastUtils.ToastShow(VideoDetailActivity.this, bean.getMsg());
                        if (bean.getCode() == 200) {
                            PictureUtils.setLikeWenzi(binding.ivToLike, bean.getState());
                            refreshZanData();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        ToastUtils.RequestFail(VideoDetailActivity.this);
                        CrashReport.postCatchedException(e);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Deletes this video. Success finishes the activity; failure keeps the page and shows a toast.
     * The progress dialog opened by the confirm click is dismissed on every outcome.
     */
    private void deleteVideo(String videoId) {
        Map<String, String> params = ParamsUtils.getParams(new HashMap<>());
        params.put("video_id", videoId);
        params.put("user_id", GetUserInfoUtils.getUserID(this));
        userActionService.deleteVideo(ParamsUtils.Map2RequestBodyMap(params))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycle.bind(this).disposeObservableWhen(LifecycleEvent.DESTROY))
                .subscribe(new Observer<BaseHttpResultBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(BaseHttpResultBean bean) {
                        dismissProgress();
                        if (bean.getCode() == 200) {
                            Toast.makeText(VideoDetailActivity.this, "删除成功", Toast.LENGTH_SHORT).show();
                            finish();
                        } else {
                            Toast.makeText(VideoDetailActivity.this, "删除失败," + bean.getMsg(), Toast.LENGTH_SHORT).show();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        dismissProgress();
                        ToastUtils.RequestFail(VideoDetailActivity.this);
                        CrashReport.postCatchedException(e);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Deletes one talk by id. On 200 it closes the confirm dialog and reloads from page 1 behind
     * the loading overlay. On failure the confirm dialog stays open.
     */
    private void deleteComment(String commentId) {
        Map<String, String> params = ParamsUtils.getParams(new HashMap<>());
        params.put("video_talk_id", commentId);
        params.put("user_id", GetUserInfoUtils.getUserID(this));
        userActionService.deleteVideoComments(ParamsUtils.Map2RequestBodyMap(params))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycle.bind(this).disposeObservableWhen(LifecycleEvent.DESTROY))
                .subscribe(new Observer<BaseHttpResultBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(BaseHttpResultBean bean) {
                        if (bean.getCode() == 200) {
                            Toast.makeText(VideoDetailActivity.this, "删除成功", Toast.LENGTH_SHORT).show();
                            deleteVideoCommentBuilder.dismiss();
                            //刷新
                            showPage();
                            adapter.clearAdapterData();
                            hasMore = true;
                            page = 1;
                            loadData(21, true);
                        } else {
                            Toast.makeText(VideoDetailActivity.this, bean.getMsg(), Toast.LENGTH_SHORT).show();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        Toast.makeText(VideoDetailActivity.this, getResources().getString(R.string.fail_request_text), Toast.LENGTH_SHORT).show();
                        CrashReport.postCatchedException(e);
                    }

                    @Override
                    public void onComplete() {

                    }
                });

    }


    /**
     * Flips a talk's pinned flag: istop 0 is sent as 1, and any other value as 0. A 200 response
     * reloads from page 1.
     */
    private void topVideoComment(TalksBeanX beanX) {
        Map<String, String> params = ParamsUtils.getParams(new HashMap<>());
        params.put("video_talk_id", beanX.getObject_talk_id());
        params.put("istop", String.valueOf(beanX.getIstop() == 0 ? 1 : 0));
        params.put("user_id", GetUserInfoUtils.getUserID(this));
        userActionService.topVideoComment(ParamsUtils.Map2RequestBodyMap(params))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycle.bind(this).disposeObservableWhen(LifecycleEvent.DESTROY))
                .subscribe(new Observer<BaseHttpResultBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(BaseHttpResultBean bean) {
                        ToastUtils.ToastShow(VideoDetailActivity.this, bean.getMsg());
                        if (bean.getCode() == 200) {
                            page = 1;
                            hasMore = true;
                            loadData(21, true);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        ToastUtils.RequestFail(VideoDetailActivity.this);
                        CrashReport.postCatchedException(e);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * 刷新点赞区域信息
     */
    private void refreshZanData() {
        // Reuses the detail endpoint without a page to refresh only the liker avatars and the like
        // count. The rest of the screen and the comment list are left alone, and failures are
        // silent apart from the crash report.
        Map<String, String> map = new HashMap<>();
        map.put("video_id", videoId);
        Map<String, String> params = ParamsUtils.getParams(map);
        params.put("user_id", GetUserInfoUtils.getUserID(this));
        service.getVideoDetail(ParamsUtils.Map2RequestBodyMap(params))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycle.bind(this).disposeObservableWhen(LifecycleEvent.DESTROY))
                .subscribe(new Observer<VideoDetailResultBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(VideoDetailResultBean resultBean) {
                        if (resultBean.getCode() == 200) {
                            List<HeadImageBean> mHeadImageBeen = resultBean.getVideo().getHead();
                            if (mHeadImageBeen != null && mHeadImageBeen.size() > 0) {
                                binding.tvZanNumber.setVisibility(View.VISIBLE);
                                PictureUtils.setDetailUsersList(binding.layoutUsers, mHeadImageBeen);
                                TextViewUtils.setZanNumber(resultBean.getVideo().getZan(), binding.tvZanNumber);
                            } else {
                                binding.layoutUsers.clRoot.setVisibility(View.GONE);
                                binding.tvZanNumber.setVisibility(View.GONE);
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        CrashReport.postCatchedException(e);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }


    /**
     * Toggles a like on the talk at position and patches only that row from the reply.
     */
    private void changeCommentZan(int position) {
        TalksBeanX beanX = adapter.getList().get(position);
        Map<String, String> params = ParamsUtils.getParams(new HashMap<>());
        params.put("video_talk_id", beanX.getObject_talk_id());
        params.put("user_id", GetUserInfoUtils.getUserID(this));
        userActionService.zanVideoTalks(ParamsUtils.Map2RequestBodyMap(params))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycle.bind(this).disposeObservableWhen(LifecycleEvent.DESTROY))
                .subscribe(new Observer<VideoZanResultBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(VideoZanResultBean zanResultBean) {
                        ToastUtils.ToastShow(VideoDetailActivity.this, zanResultBean.getMsg());
                        if (zanResultBean.getCode() == 200) {
                            // The position is read again when the reply arrives, so the row must
                            // still sit at the same index. The zan count is stored as a string,
                            // and notifyItemChanged redraws just that row.
                            TalksBeanX adapterItem = adapter.getList().get(position);
                            adapterItem.setZan(String.valueOf(zanResultBean.getZan()));
                            adapterItem.setIszan(zanResultBean.getState());
                            adapter.notifyItemChanged(position);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        CrashReport.postCatchedException(e);
                        ToastUtils.RequestFail(VideoDetailActivity.this);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Builds the share card offscreen. The card is inflated without a parent, measured at exactly
     * dp_301 by dp_356 and laid out at 0,0, so it has real bounds before anything draws it. It
     * then gets the author, title and cover, plus a 400x400 QR code of the share URL with the
     * launcher icon passed as its logo. The card goes to ShareUtils together with a listener that
     * is built only once.
     */
    private void popupShareOrSave() {
        showProgress("正在生成");
        ViewShareVideoCardBinding cardBinding = DataBindingUtil.inflate((LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE), R.layout.view_share_video_card, null, false);
        cardBinding.getRoot().setDrawingCacheEnabled(true);

        int shareCardWidth = getResources().getDimensionPixelSize(R.dimen.dp_301);
        int shareCardHeight = getResources().getDimensionPixelSize(R.dimen.dp_356);
        int widthSpec = View.MeasureSpec.makeMeasureSpec(shareCardWidth, View.MeasureSpec.EXACTLY);
        int heightSpec = View.MeasureSpec.makeMeasureSpec(shareCardHeight, View.MeasureSpec.EXACTLY);
        cardBinding.getRoot().measure(widthSpec, heightSpec);
        cardBinding.getRoot().layout(0, 0, cardBinding.getRoot().getMeasuredWidth(), cardBinding.getRoot().getMeasuredHeight());
        cardBinding.tvName.setText(dataBean.getName());
        GlideUtils.avatarGlideNew(cardBinding.civAvatar.getContext(), dataBean.getHeadimg(), cardBinding.civAvatar);
        cardBinding.tvUserDescribe.setText((dataBean.getUser_content() == null ? "" : dataBean.getUser_content()));
        TextViewUtils.setLevelNameIvNew(cardBinding.ivIconId, dataBean.getUsertype(), dataBean.getLevelname());
        /**生成二维码*/
        Bitmap mBitmap;
        mBitmap = CodeUtils.createImage(getShareUrl(), 400, 400,
                BitmapFactory.decodeResource(this.getResources(), R.drawable.ic_launcher_33));
        cardBinding.ivScanCode.setImageBitmap(mBitmap);
        GlideUtils.articleGlide(this, dataBean.getLogo(), cardBinding.ivCover);
        cardBinding.tvTitle.setText(dataBean.getTitle());
        if (shareOnClickListener == null) {
            initShareOnclickListener();
        }
        dismissProgress();
        ShareUtils.showSharePopupWindow(binding.getRoot(), cardBinding.getRoot(), shareOnClickListener);
    }

    /**
     * The listener is built on the first share and then kept. The share URL is captured once,
     * which holds because videoId is only assigned in onCreate.
     */
    private void initShareOnclickListener() {
        String sharePath = getShareUrl();
        shareOnClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                switch (v.getId()) {
                    //复制链接
                    case R.id.ll_copy_link:
                        ShareUtils.saveToClipBoard(VideoDetailActivity.this, sharePath);
                        ToastUtils.ToastShow(v.getContext(), "已复制链接至剪贴板");
                        ShareUtils.dismissSharePopupwindow();
                        break;

                    //微信
                    case R.id.ll_to_wechat_fri:
                        // The tapped view's tag is read as the image to share. The two chat cases
                        // differ only in the 0 or 1 passed as the second argument.
                        String shareImage0 = (String) v.getTag();
                        ShareUtils.shareActivityToWx(VideoDetailActivity.this, 0, String.valueOf(binding.tvTitle.getText()), dataBean.getTitle(), shareImage0);
                        break;
                    case R.id.ll_to_wechat_group:
                        String shareImage1 = (String) v.getTag();
                        ShareUtils.shareActivityToWx(VideoDetailActivity.this, 1, String.valueOf(binding.tvTitle.getText()), dataBean.getTitle(), shareImage1);
                        break;

                    //QQ
                    case R.id.ll_to_qq_fri:

                        String shareImag2 = (String) v.getTag();
                        ShareToQQ(sharePath, shareImag2, false);
                        break;
                    case R.id.ll_to_qq_group:
                        //qq分享到空间
                        String shareImage3 = (String) v.getTag();
                        ShareToQQ(sharePath, shareImage3, true);
                        break;

                    case R.id.tv_cancel:
                        //取消分享
                        ShareUtils.dismissSharePopupwindow();
                        break;

                    // Saving reports the file name found in the tag. The progress dialog shown
                    // here is dismissed immediately.
                    case R.id.tv_save_picture:
                        //保存图片
                        showProgress("正在储存");
                        String fileName = (String) v.getTag();
                        ShareUtils.dismissSharePopupwindow();
                        dismissProgress();
                        ToastUtils.ToastShow(VideoDetailActivity.this, "已储存在" + fileName);
                        break;
                    case R.id.cl_root:
                        ShareUtils.dismissSharePopupwindow();
                        break;

                    default:
                        break;
                }

            }
        };
    }

    /**
     * Builds the share link from a fixed page address with this video's id appended as the id
     * query parameter.
     */
    private String getShareUrl() {
        String sharePath = "https://h5.demo-share.example/project/share_mid/index.html?path=video&id=" + videoId;
        return sharePath;
    }


    /**
     * QQ分享回调
     */
    private class MyIUiListener implements IUiListener {
        /**
         * Success closes the share popup; error and cancel only show a toast and leave the popup
         * open.
         */
        @Override
        public void onComplete(Object response) {
            //分享成功,
            ToastUtils.ToastShow(VideoDetailActivity.this, "分享成功");
            ShareUtils.dismissSharePopupwindow();
        }

        @Override
        public void onError(UiError uiError) {
            ToastUtils.ToastShow(VideoDetailActivity.this, "分享失败");
        }

        @Override
        public void onCancel() {
            ToastUtils.ToastShow(VideoDetailActivity.this, "分享取消");
        }
    }

    /**
     * @param title     分享的网页链接
     * @param image     分享的图片地址
     * @param ispackage true 分享到QQ空间，false 分享给QQ好友
     */
    private void ShareToQQ(String title, String image, boolean ispackage) {
        // The title parameter is used as the target URL. When the session is valid but no open id
        // is known, a toast is shown and the share is still attempted. ispackage true shares to
        // QZone with the image as a one-item list, or an empty list if there is none. false shares
        // to a QQ friend, adding the image URL only when it is non-empty.
        if (MyApplication.mTencent.isSessionValid()
                && MyApplication.mTencent.getOpenId() == null) {
            ToastUtils.ToastShow(this, "您还未安装QQ");
        }
        Bundle params = new Bundle();
        if (!ispackage) {
            params.putInt(QQShare.SHARE_TO_QQ_KEY_TYPE, QQShare.SHARE_TO_QQ_TYPE_DEFAULT);
            params.putString(QQShare.SHARE_TO_QQ_TITLE, "品鉴助手");
            params.putString(QQShare.SHARE_TO_QQ_SUMMARY, "体验最简单的操作界面，输入关键字，就能找到各种红酒。搜索最全面的数据库，成为新一代红酒品鉴达人。");
            params.putString(QQShare.SHARE_TO_QQ_TARGET_URL, title);
            params.putString(QQShare.SHARE_TO_QQ_APP_NAME, "品鉴助手");
            if (image != null && !image.isEmpty()) {
                params.putString(QQShare.SHARE_TO_QQ_IMAGE_URL, image);
            }
            MyApplication.mTencent.shareToQQ(this, params, mIUiListener);
        } else {
            params.putString(QzoneShare.SHARE_TO_QQ_TITLE, "品鉴助手");
            params.putString(QzoneShare.SHARE_TO_QQ_SUMMARY, "体验最简单的操作界面，输入关键字，就能找到各种红酒。搜索最全面的数据库，成为新一代红酒品鉴达人。");
            params.putString(QzoneShare.SHARE_TO_QQ_TARGET_URL, title);
            ArrayList<String> imageUrls = new ArrayList<>();
            if (image != null && !image.isEmpty()) {
                imageUrls.add(image);
            }
            params.putStringArrayList(QzoneShare.SHARE_TO_QQ_IMAGE_URL, imageUrls);
            MyApplication.mTencent.shareToQzone(this, params, mIUiListener);
        }
    }

    /**
     * Handles two kinds of results. The QQ SDK's request codes go to Tencent.handleResultData,
     * which reports back through mIUiListener. Request 36 with result 35 carries the picked users
     * as a JSON list in "for_result_string"; it is parsed with Gson and merged into the comment
     * being written.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        //    回调, QQ单独的
        if (requestCode == 10100 ||
                requestCode == 10104 ||
                requestCode == 10103 ||
                resultCode == 11103) {
            Tencent.handleResultData(data, mIUiListener);
        }
        if (requestCode == 36 && resultCode == 35) {
            String result = data.getStringExtra("for_result_string");
            Gson gson = new Gson();
            List<UserInfoListItemBean> userInfoListItemBeans = gson.fromJson(result, new TypeToken<List<UserInfoListItemBean>>() {
            }.getType());
            setAtUserList(userInfoListItemBeans);
        }

    }

    /**
     * Closing a page that was opened from a data URI first starts MainActivity.
     */
    private void finishPage() {
        if (isFirstOpen) {
            startActivity(new Intent(this, MainActivity.class));
        }
        finish();
    }

}
