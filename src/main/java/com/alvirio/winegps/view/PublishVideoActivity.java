/*
 * Screen for publishing a video: the user gets a video URL through the presenter, picks a cover by
 * camera or gallery, may bind a wine chosen in SearchWineListActivity, and submits. The
 * presenter's listener handles fetching the video and confirming, and this activity handles every
 * other tap. The fields url and goodsId, plus the cover path stored as the tvChangeCover tag, are
 * what getPublishParams reads when building the upload. Playback state is captured in onPause and
 * replayed in onResume and onPrepared, and the VideoView tag records whether the view has already
 * been sized for the current video.
 */
package com.alvirio.winegps.view;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.FileProvider;
import androidx.databinding.DataBindingUtil;

import com.google.gson.Gson;
import com.alvirio.winegps.R;
import com.alvirio.winegps.base.BaseActivity;
import com.alvirio.winegps.bean.GoodsBean;
import com.alvirio.winegps.bean.VideoPicBean;
import com.alvirio.winegps.contract.PublishVideoContract;
import com.alvirio.winegps.databinding.ActivityPublishVideoBinding;
import com.alvirio.winegps.presenter.PublishVideoPresenter;
import com.alvirio.winegps.utils.GlideUtils;
import com.alvirio.winegps.utils.ParamsUtils;
import com.alvirio.winegps.utils.TakePictureUtils;
import com.alvirio.winegps.utils.toast.ToastUtils;
import com.alvirio.winegps.utils.userinfo.GetUserInfoUtils;
import com.alvirio.winegps.widget.CustomAlertDialogBuilder;
import com.zhihu.matisse.Matisse;

import java.io.File;
import java.math.BigDecimal;
import java.util.HashMap;
import java.util.Map;

public class PublishVideoActivity extends BaseActivity implements PublishVideoContract.View, View.OnClickListener {
    PublishVideoPresenter presenter;
    ActivityPublishVideoBinding binding;
    File outputImageFile;
    Uri imageUri;
    private CustomAlertDialogBuilder errorAlertDialogBuilder;
    private Dialog cancelDialog;
    /**
     * Written in onPause; read by onResume and onPrepared to decide whether to restart playback.
     */
    private boolean isPlaying;//视频是否正在播放
    /**
     * Playback offset in milliseconds, taken in onPause and sought to in onResume.
     */
    private int position;//视频播放位置
    /**
     * Set by setVideoUrl and cleared by deleteVideo; getPublishParams and toSingleVideoActivity
     * both require it to be non-null.
     */
    private String url;//视频地址
    private GoodsBean goodsData;//已绑定的酒信息
    /**
     * Comes from the intent or from setWineInfo, and is nulled by clearWineInfo; it is sent as
     * goods_id only when non-null.
     */
    private String goodsId;//传值过来的酒id;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_publish_video);
        // Restores the camera target so a request 101 result after recreation can still read its
        // path.
        if (savedInstanceState != null && savedInstanceState.getString("outputImageFile") != null) {
            outputImageFile = new File(savedInstanceState.getString("outputImageFile"));
        }
        presenter = new PublishVideoPresenter();
        presenter.attachView(this);
        init();
        presenter.init(this);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        if (outputImageFile != null) {
            outState.putString("outputImageFile", outputImageFile.getAbsolutePath());
        }
    }

    private void init() {
        goodsId = getIntent().getStringExtra("id");
        //判断是否是从绑定酒瓶进来的
        if (goodsId != null && !goodsId.isEmpty()){
            binding.clAddWineInfo.setVisibility(View.GONE);
        }
        binding.topBar.topBarTvTitle.setText("添加视频");
        binding.topBar.topBarBtnBack.setOnClickListener(this);
        binding.clAddCover.setOnClickListener(this);
        binding.tvChangeCover.setOnClickListener(this);

        binding.llFindWineInfo.setOnClickListener(this);
        binding.llInfoChange.setOnClickListener(this);
        binding.llInfoDelete.setOnClickListener(this);

        binding.etVideoName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Shows the current length against 20, e.g. seven characters display as "7/20".
                binding.tvNameNumber.setText(String.format("%d/20", binding.etVideoName.getText().length()));
            }
        });
        // Fetching the video and confirming are handled by the presenter's listener rather than by
        // onClick below.
        binding.tvGetVideo.setOnClickListener(presenter.onClickListener);
        binding.clVv.setOnClickListener(this);
        //添加视频播放事件
        //视频开始播放
        binding.vv.setOnInfoListener(new MediaPlayer.OnInfoListener() {
            @Override
            public boolean onInfo(MediaPlayer mp, int what, int extra) {
                // The cover is shown during buffering only if playback was not running at the last
                // pause; the play button is hidden either way.
                if (what == MediaPlayer.MEDIA_INFO_BUFFERING_START) {
                    if (!isPlaying) {
                        binding.ivVvCover.setVisibility(View.VISIBLE);
                    }
                    binding.ivPlay.setVisibility(View.GONE);

                } else if (what == MediaPlayer.MEDIA_INFO_BUFFERING_END) {// 开始播放了
                    // Once buffering ends, the cover is hidden only if the player is actually
                    // running.
                    if (mp.isPlaying()) {
                        binding.ivVvCover.setVisibility(View.GONE);
                    }

                } else if (what == MediaPlayer.MEDIA_INFO_VIDEO_RENDERING_START) {
                    binding.ivVvCover.setVisibility(View.GONE);
                    binding.ivPlay.setVisibility(View.GONE);
                } else if (what == MediaPlayer.MEDIA_INFO_BUFFERING_START) {
                    binding.ivVvCover.setVisibility(View.GONE);
                }
                // Returning true marks every info event as handled.
                return true;
            }
        });

        //视频播放完成时间
        binding.vv.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                // After completion, resume and start begin playback again, so the video loops.
                binding.ivPlay.setTag(true);
                //重放视频
                binding.vv.resume();
                binding.vv.start();
            }
        });

        //视频播放出现错误
        errorAlertDialogBuilder = new CustomAlertDialogBuilder(PublishVideoActivity.this)
                .setCanceledOnTouchOutside(false)
                .setContent("视频无法播放")
                .setTitle("提示")
                .setPositiveListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        errorAlertDialogBuilder.dismiss();
                    }
                })
                .setNegativeText("");

        binding.vv.setOnErrorListener(new MediaPlayer.OnErrorListener() {
            @Override
            public boolean onError(MediaPlayer mp, int what, int extra) {
                // Returning true marks the error as handled, so MediaPlayer does not go on to call
                // the completion listener.
                binding.vv.pause();
                if (errorAlertDialogBuilder != null) {
                    errorAlertDialogBuilder.show();
                }
                return true;
            }
        });

        //视频过会播放（准备完成）
        binding.vv.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(MediaPlayer mp) {
                // A null or false tag means this video has not been sized yet; the tag becomes
                // true after the first valid size, so later prepares skip the listener until
                // setVideoUrl resets it.
                if (binding.vv.getTag() == null || !((boolean) binding.vv.getTag()))
                    mp.setOnVideoSizeChangedListener(new MediaPlayer.OnVideoSizeChangedListener() {
                        @Override
                        public void onVideoSizeChanged(MediaPlayer mp, int videoWidth, int videoHeight) {
                            int mVideoWidth = mp.getVideoWidth();
                            int mVideoHeight = mp.getVideoHeight();
                            // Sizes can arrive as zero before the video track is known; returning
                            // early avoids dividing by zero.
                            if (mVideoWidth == 0 || mVideoHeight == 0) {
                                return;
                            }
                            float mVideoRatio = (float) mVideoWidth / (float) mVideoHeight;
                            refreshPortraitScreen(mVideoWidth, mVideoHeight, mVideoRatio);
                            binding.vv.setTag(true);
                        }
                    });
                //在回退条件下主动播放视频
                if (isPlaying) {
                    binding.vv.start();
                }
            }
        });

        binding.ivPlay.setOnClickListener(this);
        binding.ivStop.setOnClickListener(this);
        binding.ivFullScreem.setOnClickListener(this);
        binding.ivDeleteVideo.setOnClickListener(this);
        binding.tvCancel.setOnClickListener(this);
        binding.tvConfirm.setOnClickListener(presenter.onClickListener);
    }

    /**
     * Fits the video inside clVv while keeping its aspect ratio. Videos at or above the ratio
     * threshold are scaled to the container width and their height is derived; all others are
     * scaled to the height and their width is derived. The derived side replaces the container's
     * side only if it fits, or if the container reported zero for that side.
     */
    private void refreshPortraitScreen(int mVideoWidth, int mVideoHeight, float videoRatio) {
        int screenWidth = binding.clVv.getWidth();
        int screenHeight = binding.clVv.getHeight();
        if (videoRatio >= 1.5363128F) {
            // The scale is kept to 4 decimals with ROUND_HALF_DOWN, then truncated by intValue.
            // For a 1080-wide box and a 1920x1080 video: 1080/1920 = 0.5625, times 1080 = 607.5,
            // giving 607.
            int videoHeightConverted = (new BigDecimal(screenWidth)).divide(new BigDecimal(mVideoWidth), 4, 5).multiply(new BigDecimal(mVideoHeight)).intValue();
            if (videoHeightConverted <= screenHeight || screenHeight == 0) {
                screenHeight = videoHeightConverted;
            }
        } else {
            int videoWidthConverted = (new BigDecimal(screenHeight)).divide(new BigDecimal(mVideoHeight), 4, 5).multiply(new BigDecimal(mVideoWidth)).intValue();
            if (videoWidthConverted <= screenWidth || screenWidth == 0) {
                screenWidth = videoWidthConverted;
            }
        }

        // The surface size, the custom measure and a relayout are all set, so the view and its
        // surface agree on the fitted size.
        binding.vv.getHolder().setFixedSize(screenWidth, screenHeight);
        binding.vv.setMeasure(screenWidth, screenHeight);
        binding.vv.requestLayout();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Restarts playback and seeks to the position saved in onPause, then hides the pause
        // controls.
        if (isPlaying) {
            binding.vv.start();
            binding.vv.seekTo(position);
            binding.clPauseController.setVisibility(View.GONE);
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Both branches record the position, so onResume has an offset whether or not the video
        // was playing.
        if (binding.vv.isPlaying()) {
            isPlaying = true;
            position = binding.vv.getCurrentPosition();
        } else {
            isPlaying = false;
            position = binding.vv.getCurrentPosition();
        }
        binding.vv.pause();
    }

    @Override
    public Map<String, String> baseParams(Map<String, String> params) {
        return ParamsUtils.getParams(params);
    }

    @Override
    public void showMsgToast(String msg) {
        ToastUtils.ToastShow(this, msg);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.cl_add_cover:
            case R.id.tv_change_cover:
                toSelectPic();
                break;
            case R.id.top_bar_btn_back:
            case R.id.tv_cancel:
                showFinishDialog();
                break;
            case R.id.ll_find_wine_info:
            case R.id.ll_info_change:
                //修改或查找绑定的酒
                toSelectWineInfo();
                break;
            case R.id.ll_info_delete:
                //删除已绑定的酒
                clearWineInfo();
                break;
            case R.id.cl_vv:
                // The pause controls toggle only while the video is playing; taps on a stopped
                // video do nothing.
                if (binding.vv.isPlaying())
                    if (binding.clPauseController.getVisibility() == View.VISIBLE) {
                        binding.clPauseController.setVisibility(View.GONE);
                    } else {
                        binding.clPauseController.setVisibility(View.VISIBLE);
                    }
                break;
            case R.id.iv_play:
                if (!binding.vv.isPlaying()) {
                    binding.vv.start();
                    binding.ivVvCover.setVisibility(View.GONE);
                    binding.ivPlay.setVisibility(View.GONE);
                }
                break;
            case R.id.iv_stop:
                if (binding.vv.isPlaying()) {
                    binding.vv.pause();
                    binding.clPauseController.setVisibility(View.GONE);
                    binding.ivPlay.setVisibility(View.VISIBLE);
                }
                break;
            case R.id.iv_full_screem:
                //全屏播放
                if (binding.vv.isPlaying()) {
                    toSingleVideoActivity();
                }
                break;
            case R.id.iv_delete_video:
                //删除视频
                deleteVideo();
                break;
            default:
                break;
        }
    }

    /**
     * Hides every video widget and clears url, so getPublishParams rejects the form until
     * setVideoUrl runs again.
     */
    private void deleteVideo() {
        if (binding.vv.isPlaying()) {
            binding.vv.pause();
        }
        binding.ivPlay.setVisibility(View.GONE);
        binding.ivDeleteVideo.setVisibility(View.GONE);
        binding.ivVvCover.setVisibility(View.GONE);
        binding.vv.setVisibility(View.GONE);
        binding.clVv.setVisibility(View.GONE);
        binding.clPauseController.setVisibility(View.GONE);
        url = null;
        binding.clVv.setVisibility(View.GONE);
    }

    private void toSingleVideoActivity() {
        if (url != null) {
            Intent video = new Intent(this, SingleVideoActivity.class);
            video.putExtra("url", url);
            startActivity(video);
        }
    }


    /**
     * Reverses setWineInfo; clWineInfo is made INVISIBLE, so it keeps its layout space while
     * hidden.
     */
    private void clearWineInfo() {
        binding.llInfoDelete.setVisibility(View.GONE);
        binding.llInfoChange.setVisibility(View.GONE);
        binding.llFindWineInfo.setVisibility(View.VISIBLE);
        binding.clWineInfo.setVisibility(View.INVISIBLE);
        goodsData = null;
        goodsId = null;
    }

    /**
     * Stores the chosen wine and its goods_id, then swaps the find button for the change and
     * delete controls and shows the info card.
     */
    private void setWineInfo(GoodsBean goodsData) {
        this.goodsData = goodsData;
        this.goodsId = goodsData.getGoods_id();
        binding.llInfoChange.setVisibility(View.VISIBLE);
        binding.llInfoDelete.setVisibility(View.VISIBLE);
        binding.llFindWineInfo.setVisibility(View.GONE);
        binding.clWineInfo.setVisibility(View.VISIBLE);

        // The logo is the first picture whose type is not 2. For types [2, 1, 3], the second
        // picture's path is used; if none qualify, an empty string is passed to the loader.
        String wineLogo = "";//取第一张类型不为2的图片
        if (goodsData.getPic() != null && goodsData.getPic().size() > 0) {
            for (VideoPicBean videoPicBean : goodsData.getPic()) {
                if (videoPicBean.getType() != 2) {
                    wineLogo = videoPicBean.getFilepath();
                    break;
                }
            }
        }
        GlideUtils.logoGlide(this, wineLogo, binding.ivGoodLogo);

        binding.tvGoodName.setText(goodsData.getGoodsname());

        binding.tvGoodYear.setText("年份：" + goodsData.getYear());
        binding.tvGoodOrigin.setText("产地：" + goodsData.getOrigin());
    }

    @Override
    public String getVideoTitle() {
        return binding.etVideoName.getText().toString();
    }

    @Override
    public <T> void setDatas(T datas) {

    }

    @Override
    public String getVideoPathContent() {
        return binding.etVideoLink.getText().toString();
    }

    @Override
    public Map<String, String> getPublishParams() {
        // Checks title, then url, then cover. At the first missing one it shows a toast and
        // returns null, so callers must handle null. For example, with a title but no url, the
        // cover is never checked.
        Map<String, String> params = ParamsUtils.getParams(new HashMap<>());
        if (binding.etVideoName.getText().toString().isEmpty()) {
            ToastUtils.ToastShow(this, "请填写视频标题");
            return null;
        }
        params.put("title", binding.etVideoName.getText().toString());
        if (url == null) {
            ToastUtils.ToastShow(this, "请填写视频链接");
            return null;
        }
        params.put("url", url);
        if (binding.tvChangeCover.getTag() == null) {
            ToastUtils.ToastShow(this, "请选择视频封面");
            return null;
        }
        // The cover path was stored as this view's tag by setLogoUrl.
        params.put("logo", (String) binding.tvChangeCover.getTag());
        params.put("user_id", GetUserInfoUtils.getUserID(this));
        if (goodsId != null){
            params.put("goods_id", goodsId);
        }
        return params;
    }

    @Override
    public void setVideoUrl(String url) {
        binding.vv.setVisibility(View.VISIBLE);
        binding.vv.setVideoURI(Uri.parse(url));
        this.url = url;
        // Resets the sizing flag so onPrepared attaches the size listener again for the new video.
        binding.vv.setTag(false);
        binding.clVv.setVisibility(View.VISIBLE);
        binding.ivVvCover.setVisibility(View.VISIBLE);
        binding.ivPlay.setVisibility(View.VISIBLE);
        binding.ivDeleteVideo.setVisibility(View.VISIBLE);
        binding.clPauseController.setVisibility(View.GONE);
        // The cover overlay is loaded from the video URL itself.
        GlideUtils.videoCoverLoad(this, url, binding.ivVvCover);

    }

    @Override
    public void setLogoUrl(String filePath) {
        GlideUtils.coverGlideNew(this, filePath, binding.ivCover);
        // The tag holds the cover path for getPublishParams. Hiding clAddCover leaves
        // tvChangeCover as the way to pick again, and both lead to toSelectPic.
        binding.tvChangeCover.setTag(filePath);
        binding.clAddCover.setVisibility(View.GONE);
    }

    @Override
    public void onBackPressed() {
        showFinishDialog();
    }

    private void showFinishDialog() {
        // Built once and reused: confirm finishes the activity, "not now" dismisses, and touching
        // outside also cancels.
        if (cancelDialog == null) {
            AlertDialog.Builder builder = new AlertDialog.Builder(PublishVideoActivity.this);
            builder.setPositiveButton("确认取消", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    finish();
                }
            });
            builder.setNegativeButton("暂不取消", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    cancelDialog.dismiss();
                }
            });
            builder.setTitle("");
            builder.setMessage("确认放弃当前页面内容并退出？");
            cancelDialog = builder.create();
            cancelDialog.setCanceledOnTouchOutside(true);
        }
        cancelDialog.show();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            //成功获取返回消息
            switch (requestCode) {
                // Request 35 comes from toSelectWineInfo; the picked wine arrives as JSON in
                // "content" and is parsed into a GoodsBean.
                case 35:
                    //获取选择的酒信息
                    String goodsData = data.getStringExtra("content");
                    if (goodsData != null) {
                        setWineInfo(new Gson().fromJson(goodsData, GoodsBean.class));
                    }
                    break;
                case 101:
                    showProgress("正在获取");
                    // Reads the file prepared in toSelectPic or restored in onCreate, and hands it
                    // to the presenter for upload.
                    String path = outputImageFile.getAbsolutePath();
                    presenter.pressPic2Upload(path);
                    break;

                case 102:
                    showProgress("正在获取");
                    // Only the first gallery path is uploaded; an empty or null result shows a
                    // failure toast instead.
                    if (Matisse.obtainPathResult(data) != null && Matisse.obtainPathResult(data).size() > 0) {
                        presenter.pressPic2Upload(Matisse.obtainPathResult(data).get(0));
                    } else {
                        ToastUtils.ToastShow(this, "图片选择失败");
                    }
                    break;
                default:
                    break;
            }
        }
    }


    private void toSelectWineInfo() {
        Intent selectWineInfoIntent = new Intent(this, SearchWineListActivity.class);
        // The request code 35 must match the branch in onActivityResult.
        startActivityForResult(selectWineInfoIntent, 35);
    }


    private void toSelectPic() {
        //准备拍照和选择图片的事情
        outputImageFile = new File(getExternalCacheDir(),
                String.format("winegps_%s.jpg", String.valueOf(System.currentTimeMillis())));
        if (Build.VERSION.SDK_INT >= 24) {
            imageUri = FileProvider.getUriForFile(PublishVideoActivity.this, "com.alvirio.winegps.fileprovider", outputImageFile);
        } else {
            imageUri = Uri.fromFile(outputImageFile);
        }
        TakePictureUtils.takePicture(this, imageUri, true, null, null, 1);

    }
}
