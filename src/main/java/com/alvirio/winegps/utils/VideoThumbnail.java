/*
 * Grabs one frame from a video file and can scale it to a thumbnail, returning null when no frame
 * can be read.
 */
package com.alvirio.winegps.utils;

import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;
import android.media.ThumbnailUtils;

import java.util.HashMap;

public class VideoThumbnail {
    public static Bitmap createVideoThumbnail(String mDiskPath, Integer width, Integer height) {
        Bitmap bitmap = null;
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            // Failures to open or decode the file are only printed, so bitmap stays null and the
            // method returns null.
            retriever.setDataSource(mDiskPath, new HashMap());
            // With no time given, the retriever chooses a representative frame itself.
            bitmap = retriever.getFrameAtTime();
        } catch (IllegalArgumentException e) {
            e.printStackTrace();
        } catch (RuntimeException e) {
            e.printStackTrace();
        } finally {
            try {
                // Released in finally, so the retriever is freed on every path.
                retriever.release();
            } catch (RuntimeException | java.io.IOException e) {
                e.printStackTrace();
            }
        }
        if (bitmap == null) {
            return null;
        }
        // Resizing happens only when both sizes are given; extractThumbnail centre-crops to width
        // x height and recycles the full-size frame.
        if (null != width && null != height) {
            bitmap = ThumbnailUtils.extractThumbnail(bitmap, width,
                    height, ThumbnailUtils.OPTIONS_RECYCLE_INPUT);
        }
        return bitmap;
    }
}
