/*
 * A VideoView with two extras: setMeasure pins its measured size the same way CustomImageView
 * does, and setVideoUri opens a url string and starts playback in one call.
 */
package view;

import android.content.Context;
import android.net.Uri;
import android.util.AttributeSet;
import android.widget.VideoView;

/**
 * 可以指定测量尺寸的VideoView：setMeasure 之后按给定的宽高测量，用来按视频比例铺满宽度或高度
 */
public class CustomVideoView extends VideoView {
    private int measureWidth = 0;
    private int measureHeight = 0;

    public CustomVideoView(Context context) {
        super(context);
    }

    public CustomVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CustomVideoView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Sizes used by the next measure; call requestLayout after. 0 for either falls back to the
     * VideoView's own measuring.
     */
    public void setMeasure(int width, int height) {
        measureWidth = width;
        measureHeight = height;
    }

    /**
     * Opens the video at the url and plays it once it is prepared; null or empty does nothing.
     */
    public void setVideoUri(String url) {
        if (url == null || url.isEmpty()) {
            return;
        }
        // Uri.parse does not check the string, so a malformed url only shows up later as a
        // playback error.
        setVideoURI(Uri.parse(url));
        // Calling start() before the video is prepared is allowed: VideoView records the request
        // and begins once preparation ends.
        start();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Pinning needs both stored sizes positive; otherwise VideoView's own measuring is used.
        if (measureWidth > 0 && measureHeight > 0) {
            setMeasuredDimension(measureWidth, measureHeight);
        } else {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        }
    }
}
