/*
 * Plays one video from the "path" intent extra in NiceVideoPlayer, using a custom controller whose
 * back button finishes the activity. The player is released through the shared
 * NiceVideoPlayerManager when the activity stops. Back presses go to the manager first, and the
 * activity stays open if the manager consumes them.
 */
package com.alvirio.winegps.merchant.store;

import android.graphics.Bitmap;
import android.media.ThumbnailUtils;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.alvirio.winegps.R;
import com.alvirio.winegps.utils.video.MyVideoPlayerController;
import com.xiao.nicevideoplayer.NiceVideoPlayer;
import com.xiao.nicevideoplayer.NiceVideoPlayerManager;

public class VideoActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.store_show_vdieo);

        String path = getIntent().getStringExtra("path");

        NiceVideoPlayer nvp = (NiceVideoPlayer) findViewById(R.id.nice_video_player);
        nvp.setPlayerType(111); // IJK_PLAYER
        nvp.setUp(path, null);
        MyVideoPlayerController controller = new MyVideoPlayerController(this);
        controller.setBackClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                VideoActivity.this.finish();
            }
        });
        // Sets an empty title and a fixed cover drawable shown before playback starts.
        controller.setTitle("");
        controller.setImage(R.drawable.video_bg_000000);
        nvp.setController(controller);

    }

    @Override
    protected void onStop() {
        super.onStop();
        // Releasing in onStop keeps playback from continuing once the activity is hidden.
        NiceVideoPlayerManager.instance().releaseNiceVideoPlayer();
    }

    @Override
    public void onBackPressed() {
        if (NiceVideoPlayerManager.instance().onBackPressd()) return;
        super.onBackPressed();
    }



    /**
     * Takes a frame of the video at filePath for the given kind and crops it to width by height,
     * recycling the source bitmap; it returns null when no frame can be extracted.
     */
    private Bitmap getVideoThumbnail(String filePath, int width, int height, int kind) {
        // 获取视频的缩略图
        Bitmap bitmap = ThumbnailUtils.createVideoThumbnail(filePath, kind);
        if (bitmap != null) {
            bitmap = ThumbnailUtils.extractThumbnail(bitmap, width, height,
                    ThumbnailUtils.OPTIONS_RECYCLE_INPUT);
        }
        return bitmap;
    }
}
