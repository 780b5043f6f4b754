/*
 * Scales a bitmap by one factor through a Matrix, keeping the aspect ratio, so callers can enlarge
 * or shrink marker icons.
 */
package com.alvirio.winegps.utils;

import android.graphics.Bitmap;
import android.graphics.Matrix;

/**
 * Resizes map marker icons.
 */
public class BitmapChangeUtil {

    /**
     * A new bitmap scale times the size of origin, e.g. 80 x 80 px at 1.25 gives 100 x 100 px.
     * The origin is left as it is. A null origin gives null.
     */
    public static Bitmap scaleBitmap(Bitmap origin, float scale) {
        if (origin == null) {
            return null;
        }
        int width = origin.getWidth();
        int height = origin.getHeight();
        Matrix matrix = new Matrix();
        matrix.postScale(scale, scale);
        // Passing true filters the pixels while scaling, so an enlarged icon is smoothed instead
        // of blocky.
        return Bitmap.createBitmap(origin, 0, 0, width, height, matrix, true);
    }
}
