/*
 * Blurs a bitmap inside a Glide request. transform copies the pixels into an int array, runs three
 * rounds of a horizontal then a vertical box blur between that array and a buffer, and writes the
 * result into a pooled bitmap. equals, hashCode and updateDiskCacheKey use the radius, so Glide
 * caches each radius apart.
 */
package com.alvirio.winegps.utils.glide;

import android.content.Context;
import android.graphics.Bitmap;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;

import java.nio.charset.Charset;
import java.security.MessageDigest;

/**
 * 使用Glide显示高斯模糊图片. Three box blurs in a row, each horizontal then vertical, which comes
 * close to a Gaussian blur and runs in plain Java on any device.
 */
public class GlideBlurTransform extends BitmapTransformation {

    private static final String ID = "com.alvirio.winegps.utils.glide.GlideBlurTransform";
    private static final float DEFAULT_RADIUS = 25f;
    private static final int MAX_RADIUS = 25;

    /**
     * Blur radius in pixels, 1 to 25.
     */
    private final int radius;

    public GlideBlurTransform(Context context) {
        this(context, DEFAULT_RADIUS);
    }

    /**
     * blurNum is the blur radius in pixels, rounded and kept within 1 to 25; a bigger value blurs
     * more.
     */
    public GlideBlurTransform(Context context, float blurNum) {
        // For example, 0.4 rounds to 0 and becomes 1, and 30 becomes 25.
        int r = Math.round(blurNum);
        if (r < 1) {
            r = 1;
        } else if (r > MAX_RADIUS) {
            r = MAX_RADIUS;
        }
        radius = r;
    }

    @Override
    protected Bitmap transform(BitmapPool pool, Bitmap toTransform, int outWidth, int outHeight) {
        int width = toTransform.getWidth();
        int height = toTransform.getHeight();
        int[] pixels = new int[width * height];
        toTransform.getPixels(pixels, 0, width, 0, 0, width, height);

        int[] buffer = new int[width * height];
        // Horizontal writes pixels into buffer and vertical writes buffer back into pixels, so the
        // result is in pixels after each round. In and out must differ, because a blur still reads
        // in after writing out.
        for (int pass = 0; pass < 3; pass++) {
            boxBlurHorizontal(pixels, buffer, width, height, radius);
            boxBlurVertical(buffer, pixels, width, height, radius);
        }

        Bitmap result = pool.get(width, height, Bitmap.Config.ARGB_8888);
        result.setPixels(pixels, 0, width, 0, 0, width, height);
        return result;
    }

    /**
     * Each output pixel is the mean of the 2r+1 pixels around it in its row; pixels past the edge
     * repeat the edge pixel.
     */
    private static void boxBlurHorizontal(int[] in, int[] out, int width, int height, int r) {
        // With r at most 25 the window is at most 51 pixels, so a channel sum stays below 51 × 255
        // and fits in an int.
        int window = 2 * r + 1;
        for (int y = 0; y < height; y++) {
            int rowStart = y * width;
            int sumA = 0, sumR = 0, sumG = 0, sumB = 0;
            for (int i = -r; i <= r; i++) {
                int p = in[rowStart + clamp(i, width)];
                // >>> keeps alpha unsigned; >> would carry the sign of an opaque pixel into the
                // sum.
                sumA += p >>> 24;
                sumR += (p >> 16) & 0xff;
                sumG += (p >> 8) & 0xff;
                sumB += p & 0xff;
            }
            for (int x = 0; x < width; x++) {
                // Integer division rounds each mean down. With r = 1 on a row whose blue values
                // are 0, 30, 60, the first sum is 0 + 0 + 30 = 30, giving 10. Then 0 leaves and 60
                // enters, and 90 gives 30. Then 0 leaves and the clamped 60 enters again, and 150
                // gives 50.
                out[rowStart + x] = ((sumA / window) << 24) | ((sumR / window) << 16) | ((sumG / window) << 8) | (sumB / window);
                // The sum moves on to the window of x + 1 by dropping the pixel at x - r and
                // adding the one at x + r + 1, so each pixel costs the same work whatever the
                // radius.
                int leaving = in[rowStart + clamp(x - r, width)];
                int entering = in[rowStart + clamp(x + r + 1, width)];
                sumA += (entering >>> 24) - (leaving >>> 24);
                sumR += ((entering >> 16) & 0xff) - ((leaving >> 16) & 0xff);
                sumG += ((entering >> 8) & 0xff) - ((leaving >> 8) & 0xff);
                sumB += (entering & 0xff) - (leaving & 0xff);
            }
        }
    }

    /**
     * The same as boxBlurHorizontal along each column.
     */
    private static void boxBlurVertical(int[] in, int[] out, int width, int height, int r) {
        int window = 2 * r + 1;
        for (int x = 0; x < width; x++) {
            int sumA = 0, sumR = 0, sumG = 0, sumB = 0;
            for (int i = -r; i <= r; i++) {
                int p = in[clamp(i, height) * width + x];
                sumA += p >>> 24;
                sumR += (p >> 16) & 0xff;
                sumG += (p >> 8) & 0xff;
                sumB += p & 0xff;
            }
            for (int y = 0; y < height; y++) {
                out[y * width + x] = ((sumA / window) << 24) | ((sumR / window) << 16) | ((sumG / window) << 8) | (sumB / window);
                int leaving = in[clamp(y - r, height) * width + x];
                int entering = in[clamp(y + r + 1, height) * width + x];
                sumA += (entering >>> 24) - (leaving >>> 24);
                sumR += ((entering >> 16) & 0xff) - ((leaving >> 16) & 0xff);
                sumG += ((entering >> 8) & 0xff) - ((leaving >> 8) & 0xff);
                sumB += (entering & 0xff) - (leaving & 0xff);
            }
        }
    }

    /**
     * Edge handling for both blurs: an index past either end is pinned to the nearest pixel, so
     * borders are not darkened by missing neighbours.
     */
    private static int clamp(int index, int size) {
        if (index < 0) {
            return 0;
        }
        return index >= size ? size - 1 : index;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof GlideBlurTransform && ((GlideBlurTransform) o).radius == radius;
    }

    @Override
    public int hashCode() {
        return ID.hashCode() + radius * 1000;
    }

    @Override
    public void updateDiskCacheKey(MessageDigest messageDigest) {
        messageDigest.update((ID + radius).getBytes(Charset.forName("UTF-8")));
    }
}
