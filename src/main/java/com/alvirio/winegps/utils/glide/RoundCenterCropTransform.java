/*
 * Center-crops a bitmap to the requested size and then rounds its corners with a fixed radius,
 * both through Glide's TransformationUtils and the given pool.
 */
package com.alvirio.winegps.utils.glide;

import android.graphics.Bitmap;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.bumptech.glide.load.resource.bitmap.TransformationUtils;

import java.security.MessageDigest;

public class RoundCenterCropTransform extends BitmapTransformation {
    /**
     * Corner radius in pixels of the cropped bitmap.
     */
    int radius;

    public RoundCenterCropTransform(int radius){
        this.radius = radius;
    }

    @Override
    protected Bitmap transform(BitmapPool pool, Bitmap toTransform, int outWidth, int outHeight) {
        Bitmap cropBitmap = TransformationUtils.centerCrop(pool,toTransform,outWidth,outHeight);
        return TransformationUtils.roundedCorners(pool,cropBitmap,radius);
    }

    @Override
    public void updateDiskCacheKey(MessageDigest messageDigest) {
        // The disk cache key is the class name followed by the radius, for example ending in
        // RoundCenterCropTransform12 for radius 12.
        messageDigest.update(("com.alvirio.winegps.utils.glide.RoundCenterCropTransform" + radius).getBytes(CHARSET));
    }
}
