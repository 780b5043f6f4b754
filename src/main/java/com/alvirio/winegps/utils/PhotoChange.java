/*
 * Decodes a drawable or raw resource from its raw bytes into a Bitmap and always closes the stream
 * afterwards.
 */
package com.alvirio.winegps.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.IOException;
import java.io.InputStream;

/**
 * Bitmaps read straight from the raw resource stream.
 */
public class PhotoChange {

    /**
     * Decodes the image resource resId at its stored size, without density scaling. Null when
     * the resource is not a bitmap image.
     */
    public static Bitmap getBitmapStream(Context context, int resId) {
        // An unknown resId throws here, before the try, so there is no stream to close.
        InputStream inputStream = context.getResources().openRawResource(resId);
        try {
            return BitmapFactory.decodeStream(inputStream);
        } finally {
            try {
                inputStream.close();
            } catch (IOException e) {
                // A failed close is only logged; the decoded bitmap is still returned.
                e.printStackTrace();
            }
        }
    }
}
