/*
 * Shows a store's media as a horizontal strip of cards: at most one video card first, followed by
 * picture cards, five cards at most. The full list goes to list and the trimmed selection to
 * showList, and only showList drives the RecyclerView. Video cards run a VideoView with buffering,
 * play, pause, Wi-Fi prompt and looping handlers. Every card opens a VideoPagerFrament screen with
 * its position, objectId and intoType. Play state, video size and the last video holder live in
 * adapter fields, so they are shared by every video card.
 */
package com.alvirio.winegps.adapter;

import android.content.Context;
import android.content.Intent;
import android.media.MediaPlayer;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.alvirio.winegps.R;
import com.alvirio.winegps.bean.VideoPicBean;
import com.alvirio.winegps.databinding.ItemStorePicCardBinding;
import com.alvirio.winegps.merchant.VideoPagerFrament;
import com.alvirio.winegps.utils.GlideUtils;
import com.alvirio.winegps.utils.net.NetUtil;
import com.alvirio.winegps.utils.toast.ToastUtils;

import java.util.ArrayList;
import java.util.List;

public class VideoPicturesAdapter extends RecyclerView.Adapter<VideoPicturesAdapter.VideoPicturesViewHolder> {

    private Context context;
    /**
     * Set when playback is started by the user and cleared on pause or error; onPrepared reads it
     * to decide whether a freshly prepared video starts by itself.
     */
    private boolean isPlaying =false;
    private int intoType = -1;
    private String objectId;
    /**
     * Card width in pixels; 0 or less means the dp_305 dimension is used. Read only when a holder
     * is created, so set it before the first layout.
     */
    int itemWidth; //条目的长设置

    private List<VideoPicBean> list;
    private int mVideoHeight;
    private int mVideoWidth;
    private int showVideoHeight;

    /**
     * The most recently created video holder; stopVideo and refreshPortraitScreen act on this
     * holder only.
     */
    private VideoPicturesViewHolder videoHolder;
    /**
     * Source video width divided by height, written by the size listener and used by
     * refreshPortraitScreen to derive the display width.
     */
    private float scale;
    private List<VideoPicBean> showList;

    public VideoPicturesAdapter(Context context) {
        this.context = context;
        this.list = new ArrayList<>();
        this.showList = new ArrayList<>();
    }

    public int getIntoType() {
        return intoType;
    }

    public void setIntoType(int intoType) {
        this.intoType = intoType;
    }

    public String getObjectId() {
        return objectId;
    }

    public void setObjectId(String objectId) {
        this.objectId = objectId;
    }

    public List<VideoPicBean> getList() {
        return list;
    }

    /**
     * Replaces both lists and rebuilds the selection. No notify call is made, so the caller must
     * refresh the RecyclerView afterwards.
     */
    public void setList(List<VideoPicBean> list) {
        this.list.clear();
        showList.clear();
        addList(list);
    }

    /**
     * Appends everything to list but only fills showList while it has fewer than five entries and
     * no video at the front. Example: [pic A, video V, pic B, pic C, pic D, pic E] gives [V, A, B,
     * C, D]. The same input without V gives [A, B, C, D, E], then the last is dropped, leaving [A,
     * B, C, D].
     */
    public void addList(List<VideoPicBean> list){
        if(list != null) {
            this.list.addAll(list);

            //只展示5个图片或视频，且第一个不是视频时才补充
            if(showList != null && showList.size() < 5
                    && (showList.size() == 0 ||showList.get(0).getType() != 2)) {
                //如果第一个不是视频，则添加视频
                for (VideoPicBean vpb : list) {
                    // Only the first type 2 entry with a non-empty path is taken, and it is
                    // inserted at index 0 so the video always leads.
                    if (vpb.getType() == 2 && vpb.getFilepath() != null && !vpb.getFilepath().isEmpty()) {
                        showList.add(0, vpb);
                        break;
                    }
                }
                if(showList.size() < 5){
                    for (VideoPicBean vpb : list) {
                        // This pass scans only the list passed to this call, and it skips entries
                        // with null or empty paths.
                        if (vpb.getType() != 2 && vpb.getFilepath() != null && !vpb.getFilepath().isEmpty()) {
                            showList.add(vpb);
                            if(showList.size() >= 5){
                                break;
                            }
                        }
                    }
                }
            }
            // Without a leading video only four pictures are kept.
            if(showList.size() == 5 && showList.get(0).getType() != 2){
                //如果第一个不是视频，则删除最后一个
                showList.remove(4);
            }
        }
    }

    /**
     * The bean type is the view type, so video holders and picture holders, which are sized
     * differently, are never recycled into each other.
     */
    @Override
    public int getItemViewType(int position) {
        return showList.get(position).getType();
    }

    public void stopVideo(){
        if(videoHolder != null && videoHolder.binding != null){
            videoHolder.binding.mVideoView.stopPlayback();
        }
    }

    @Override
    public VideoPicturesViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ItemStorePicCardBinding itemBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                R.layout.item_store_pic_card, parent, false);
        // Type 2 gets the video container sized; any other type gets the picture container sized.
        // Height is always the dp_180 dimension.
        if(viewType == 2) {
            if (itemWidth > 0) {
                itemBinding.clVideo.setLayoutParams(new ConstraintLayout.LayoutParams(itemWidth,itemBinding.getRoot().getResources().getDimensionPixelSize(R.dimen.dp_180)));
            }else {
                itemBinding.clVideo.setLayoutParams(new ConstraintLayout.LayoutParams(itemBinding.getRoot().getResources().getDimensionPixelSize(R.dimen.dp_305), itemBinding.getRoot().getResources().getDimensionPixelSize(R.dimen.dp_180)));
            }
            videoHolder = new VideoPicturesViewHolder(itemBinding);
            return videoHolder;
        }else {
            if (itemWidth > 0) {
                itemBinding.clPicture.setLayoutParams(new ConstraintLayout.LayoutParams(itemWidth,itemBinding.getRoot().getResources().getDimensionPixelSize(R.dimen.dp_180)));
            }else {
                itemBinding.clPicture.setLayoutParams(new ConstraintLayout.LayoutParams(itemBinding.getRoot().getResources().getDimensionPixelSize(R.dimen.dp_305), itemBinding.getRoot().getResources().getDimensionPixelSize(R.dimen.dp_180)));
            }
            return new VideoPicturesViewHolder(itemBinding);
        }
    }

    public int getItemWidth() {
        return itemWidth;
    }

    public void setItemWidth(int itemWidth) {
        this.itemWidth = itemWidth;
    }

    /**
     * Each bind replaces every listener on the recycled binding and reloads the video URI and
     * cover. The callbacks capture this binding and position.
     */
    @Override
    public void onBindViewHolder(final VideoPicturesViewHolder holder, final int position) {
        final VideoPicBean bean = showList.get(position);
        final ItemStorePicCardBinding binding = holder.binding;
        if(bean.getType() == 2){
            binding.clVideo.setVisibility(View.VISIBLE);
            binding.clPicture.setVisibility(View.GONE);
            binding.mVideoView.setOnInfoListener(new MediaPlayer.OnInfoListener() {
                @Override
                public boolean onInfo(MediaPlayer mp, int what, int extra) {
                    // While buffering, the cover view is shown and the play button hidden. When
                    // buffering ends, the cover is hidden only if the player is actually playing.
                    if (what == MediaPlayer.MEDIA_INFO_BUFFERING_START) {
                        // 开始缓存
                        binding.mView.setVisibility(View.VISIBLE);
                        binding.mPlay.setVisibility(View.GONE);
                    } else if (what == MediaPlayer.MEDIA_INFO_BUFFERING_END) {
                        //缓存完成
                        if (mp.isPlaying()) {
                            binding.mView.setVisibility(View.INVISIBLE);
                        }
                    }
                    // The first rendered frame hides the cover, the play button, the Wi-Fi prompt
                    // and its background.
                    if (what == MediaPlayer.MEDIA_INFO_VIDEO_RENDERING_START) {
                        binding.mView.setVisibility(View.GONE);
                        binding.mPlay.setVisibility(View.GONE);
                        binding.llWifi.setVisibility(View.GONE);
                        binding.videoTopBg.setVisibility(View.GONE);
                    }
                    return true;
                }
            });

            // On completion the video is resumed and started again, so playback loops until paused
            // or stopped.
            binding.mVideoView.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                @Override
                public void onCompletion(MediaPlayer mp) {
                    binding.llWifi.setTag(0);
                    binding.mPlay.setTag(true);
                    binding.mVideoView.resume();
                    binding.mVideoView.start();
                }
            });

            // Returning true marks the error as handled; the play button comes back so the user
            // can retry.
            binding.mVideoView.setOnErrorListener(new MediaPlayer.OnErrorListener() {
                @Override
                public boolean onError(MediaPlayer mp, int what, int extra) {
                    ToastUtils.ToastShow(context,"打开视频错误");
                    binding.mPlay.setVisibility(View.VISIBLE);
                    binding.mPlay.setTag(false);
                    isPlaying = false;
                    return true;
                }
            });

            binding.mVideoView.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                @Override
                public void onPrepared(final MediaPlayer mp) {
                    // Size is read on each size change rather than once, and the view is rescaled
                    // to the dp_180 height unless showVideoHeight is set.
                    mp.setOnVideoSizeChangedListener(new MediaPlayer.OnVideoSizeChangedListener() {
                        @Override
                        public void onVideoSizeChanged(MediaPlayer mp, int width, int height) {
                            mVideoWidth = mp.getVideoWidth();
                            mVideoHeight = mp.getVideoHeight();
                            // For a 1280x720 video, scale is 1.777…, so a 540 px height gives a
                            // display width of 959 px.
                            scale = (float) mVideoWidth / (float) mVideoHeight;
                            refreshPortraitScreen(showVideoHeight == 0?context.getResources().getDimensionPixelSize(R.dimen.dp_180):showVideoHeight);
                        }
                    });
                    // The video starts itself only if the user had already pressed play, for
                    // example when a card is rebound after playback began.
                    if(isPlaying) {
                        binding.mVideoView.start();
                    }
                }
            });
            binding.mVideoView.setVideoURI(Uri.parse(bean.getFilepath()));
            GlideUtils.videoCoverLoad(binding.mView.getContext(), bean.getFilepath(), binding.mView);
            binding.mPlay.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // On Wi-Fi playback starts at once. On mobile data the Wi-Fi prompt is shown,
                    // and btnWifi starts playback after confirmation. With no network only a toast
                    // is shown.
                    if (NetUtil.getNetWorkState(context) == NetUtil.NETWORK_WIFI) {
                        binding.mVideoView.start();
                        isPlaying = true;
                        binding.mPlay.setVisibility(View.GONE);
                        binding.mPlay.setTag(true);
                    } else if (NetUtil.getNetWorkState(context) == NetUtil.NETWORK_MOBILE) {
                        binding.mPlay.setVisibility(View.GONE);
                        binding.llWifi.setVisibility(View.VISIBLE);
                        binding.videoTopBg.setVisibility(View.VISIBLE);
                    } else {
                        ToastUtils.ToastShowCenter(context, "网络异常，暂不可播放");
                    }
                }
            });
            binding.btnWifi.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    binding.mVideoView.start();
                    isPlaying = true;
                    binding.mPlay.setTag(true);
                    binding.llWifi.setVisibility(View.GONE);
                    binding.videoTopBg.setVisibility(View.GONE);
                }
            });

            // Tapping the playing video toggles the pause overlay; taps on a stopped video are
            // ignored.
            binding.mVideoView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (binding.mVideoView.isPlaying()) {
                        if (binding.rlPause.getVisibility() == View.VISIBLE) {
                            binding.rlPause.setVisibility(View.GONE);
                        } else {
                            binding.rlPause.setVisibility(View.VISIBLE);
                        }
                    }
                }
            });

            binding.mStop.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Pausing clears isPlaying, so a later onPrepared will not restart the video
                    // by itself.
                    if (binding.mVideoView.isPlaying()) {
                        binding.mVideoView.pause();
                        isPlaying = false;
                        binding.mPlay.setVisibility(View.VISIBLE);
                        binding.rlPause.setVisibility(View.GONE);
                    }
                }
            });
            binding.mFullScreem.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(context, VideoPagerFrament.class);
                    // The position sent is the index in showList, not in the full list.
                    intent.putExtra("position", position);
                    intent.putExtra("object_id" ,objectId);
                    intent.putExtra("type",intoType);
                    intent.putExtra("user_id" ,"");
                    context.startActivity(intent);
                }
            });
        }else{
            binding.clVideo.setVisibility(View.GONE);
            binding.clPicture.setVisibility(View.VISIBLE);
            // Picture cards only load the image and open the same screen as the video's
            // full-screen button.
            GlideUtils.goodGlide(holder.itemView.getContext(),bean.getFilepath(),binding.ivPicture,610);
            binding.ivPicture.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(context, VideoPagerFrament.class);
                    intent.putExtra("position", position);
                    intent.putExtra("object_id" ,objectId);
                    intent.putExtra("type",intoType);
                    intent.putExtra("user_id" ,"");
                    context.startActivity(intent);
                }
            });
        }
    }

    /**
     * 重新计算video的显示尺寸
     *
     */
    public void refreshPortraitScreen(int videoHeight) {
        if(videoHolder != null){
            // A 0 argument falls back to showVideoHeight. Nothing is resized until a size listener
            // has stored a positive width and height.
            int height =  videoHeight == 0 ? showVideoHeight:videoHeight ;
            if (mVideoHeight > 0 && mVideoWidth > 0) {
                int mWidth = (int) (height * scale);
                // The stored width is overwritten with the display width; scale keeps the source
                // ratio for later calls.
                mVideoWidth = mWidth;
                videoHolder.binding.mVideoView.getHolder().setFixedSize(mWidth, height);
                videoHolder.binding.mVideoView.setMeasure(mWidth, height);
                videoHolder.binding.mVideoView.requestLayout();
            }
        }
    }
    @Override
    public int getItemCount() {
        if(showList != null)
        return showList.size();
        return 0;
    }

    /**
     * Holds the data binding of the shared item layout, which contains both the video and the
     * picture containers.
     */
    public class VideoPicturesViewHolder extends RecyclerView.ViewHolder {
        ItemStorePicCardBinding binding;

        public VideoPicturesViewHolder(ItemStorePicCardBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
