/*
 * Builds its whole overlay in code in the constructor and then only toggles it. The library calls
 * onPlayStateChanged as the player changes state, and this class swaps the cover, the play/pause
 * icon and the status line to match. reset restores the idle look. All clicks go through the
 * single onClick. The play button drives the player according to its current state. The back
 * button leaves full screen or defers to the screen's listener. mNiceVideoPlayer comes from the
 * base class and is checked for null before use.
 */
package com.alvirio.winegps.utils.video;

import android.content.Context;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alvirio.winegps.R;
import com.xiao.nicevideoplayer.NiceVideoPlayer;
import com.xiao.nicevideoplayer.NiceVideoPlayerController;

/**
 * The overlay of the store video screen: a cover picture until the video plays, a top bar with a
 * back button and a title, and a play/pause button in the middle with a line of status text
 * under it.
 */
public class MyVideoPlayerController extends NiceVideoPlayerController implements View.OnClickListener {

    /**
     * Created once in the constructor. Afterwards only their visibility, image or text changes.
     */
    private final ImageView coverImage;
    private final ImageView backButton;
    private final TextView titleText;
    private final ImageView playButton;
    private final TextView statusText;

    private View.OnClickListener backClickListener;

    public MyVideoPlayerController(Context context) {
        super(context);

        coverImage = new ImageView(context);
        coverImage.setScaleType(ImageView.ScaleType.CENTER_CROP);
        // Added first so that the top bar and centre column added later draw above the cover.
        addView(coverImage, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));

        LinearLayout topBar = new LinearLayout(context);
        topBar.setOrientation(LinearLayout.HORIZONTAL);
        topBar.setGravity(Gravity.CENTER_VERTICAL);
        // Example: on a 3x density screen dp(10) is 30 px, used for the bar padding and the title
        // margin.
        int padding = dp(10);
        topBar.setPadding(padding, padding, padding, padding);
        backButton = new ImageView(context);
        backButton.setImageResource(R.drawable.left_arrow);
        backButton.setOnClickListener(this);
        topBar.addView(backButton, new LinearLayout.LayoutParams(dp(24), dp(24)));
        titleText = new TextView(context);
        titleText.setTextColor(Color.WHITE);
        titleText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        titleText.setSingleLine(true);
        // Width 0 with weight 1 lets the title fill whatever space the back button leaves, and
        // setSingleLine keeps a long title to one line.
        LinearLayout.LayoutParams titleParams = new LinearLayout.LayoutParams(0, LayoutParams.WRAP_CONTENT, 1);
        titleParams.leftMargin = padding;
        topBar.addView(titleText, titleParams);
        addView(topBar, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.TOP));

        LinearLayout center = new LinearLayout(context);
        center.setOrientation(LinearLayout.VERTICAL);
        center.setGravity(Gravity.CENTER_HORIZONTAL);
        playButton = new ImageView(context);
        playButton.setImageResource(android.R.drawable.ic_media_play);
        playButton.setOnClickListener(this);
        center.addView(playButton, new LinearLayout.LayoutParams(dp(56), dp(56)));
        statusText = new TextView(context);
        statusText.setTextColor(Color.WHITE);
        statusText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        // GONE rather than INVISIBLE, so the hidden text takes no space below the button.
        statusText.setVisibility(GONE);
        center.addView(statusText, new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        addView(center, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
    }

    /**
     * Runs when the back button is pressed outside full screen; in full screen the button only
     * leaves full screen.
     */
    public void setBackClickListener(View.OnClickListener backClickListener) {
        this.backClickListener = backClickListener;
    }

    public void setTitle(String title) {
        titleText.setText(title);
    }

    /**
     * The cover shown until the video plays.
     */
    public void setImage(int resId) {
        coverImage.setImageResource(resId);
    }

    @Override
    public void onClick(View v) {
        if (v == backButton) {
            // Without a listener, the back button does nothing outside full screen.
            if (mNiceVideoPlayer != null && mNiceVideoPlayer.isFullScreen()) {
                mNiceVideoPlayer.exitFullScreen();
            } else if (backClickListener != null) {
                backClickListener.onClick(v);
            }
        } else if (v == playButton && mNiceVideoPlayer != null) {
            // Idle starts, playing pauses, paused resumes and an error tries again.
            if (mNiceVideoPlayer.isIdle()) {
                mNiceVideoPlayer.start();
            } else if (mNiceVideoPlayer.isPlaying()) {
                mNiceVideoPlayer.pause();
            } else if (mNiceVideoPlayer.isPaused() || mNiceVideoPlayer.isError()) {
                // Any other state leaves the tap without effect.
                mNiceVideoPlayer.restart();
            }
        }
    }

    @Override
    protected void onPlayStateChanged(int playState) {
        switch (playState) {
            // Both loading states hide the button so it can't be tapped again mid-load. The cover
            // stays up until playback really begins.
            case NiceVideoPlayer.STATE_PREPARING:
            case NiceVideoPlayer.STATE_PREPARED:
                playButton.setVisibility(GONE);
                showStatus("正在加载…");
                break;
            case NiceVideoPlayer.STATE_PLAYING:
                // The cover is removed only once frames play, so loading never shows a blank area.
                coverImage.setVisibility(GONE);
                playButton.setVisibility(VISIBLE);
                playButton.setImageResource(android.R.drawable.ic_media_pause);
                statusText.setVisibility(GONE);
                break;
            // The cover stays hidden, so the paused frame remains in view.
            case NiceVideoPlayer.STATE_PAUSED:
                playButton.setVisibility(VISIBLE);
                playButton.setImageResource(android.R.drawable.ic_media_play);
                statusText.setVisibility(GONE);
                break;
            case NiceVideoPlayer.STATE_ERROR:
                // The cover returns, and a tap on the play button reaches restart in onClick,
                // which is the retry.
                coverImage.setVisibility(VISIBLE);
                playButton.setVisibility(VISIBLE);
                playButton.setImageResource(android.R.drawable.ic_media_play);
                showStatus("视频加载失败，点击重试");
                break;
            case NiceVideoPlayer.STATE_IDLE:
            // Idle and every state not handled above fall back to the reset look.
            default:
                reset();
                break;
        }
    }

    /**
     * The same overlay serves both modes; in full screen the back button leaves full screen
     * (see onClick), so nothing changes here.
     */
    @Override
    protected void onPlayModeChanged(int playMode) {
    }

    @Override
    protected void reset() {
        // The same look the views have right after the constructor.
        coverImage.setVisibility(VISIBLE);
        playButton.setVisibility(VISIBLE);
        playButton.setImageResource(android.R.drawable.ic_media_play);
        statusText.setVisibility(GONE);
    }

    private void showStatus(String text) {
        statusText.setText(text);
        statusText.setVisibility(VISIBLE);
    }

    private int dp(int value) {
        // Converts dp to pixels with this view's current display metrics.
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }
}
