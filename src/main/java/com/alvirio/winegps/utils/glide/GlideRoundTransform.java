/*
 * Draws a bitmap with rounded corners for Glide, using a single radius in pixels. The two
 * constructors that take the context first convert dp to pixels with the system display density,
 * while the one that takes dp first uses the number as it is. With no corner flag set, every
 * corner is rounded by filling a rounded rectangle with the source through a shader. With any flag
 * set, a plain rounded rectangle is drawn and square patches cover each corner whose flag is
 * false. The source is then drawn with SRC_IN, so only that shape shows.
 */
package com.alvirio.winegps.utils.glide;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Shader;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;

import java.security.MessageDigest;

/**
 * 使用Glide显示圆角图片
 */
public class GlideRoundTransform extends BitmapTransformation {
    /**
     * These fields hold the radius and corner flags of this instance.
     */
    private float radius = 0f;
    /**
     * A true flag keeps that corner rounded; when all four are false, every corner is rounded.
     */
    private boolean leftTop, leftBottom, rightTop, rightBottom;

    public GlideRoundTransform(Context context) {
        this(context, 5);
    }

    /**
     * The flags come in the order left-top, right-top, right-bottom, left-bottom.
     */
    public GlideRoundTransform(Context context, int dp, boolean leftTop, boolean rightTop, boolean rightBottom, boolean leftBottom) {
        this(context, dp);
        this.leftTop = leftTop;
        this.rightTop = rightTop;
        this.leftBottom = leftBottom;
        this.rightBottom = rightBottom;
    }

    /**
     * The radius is taken in pixels without density scaling, so 5 gives 5 px.
     */
    public GlideRoundTransform(int dp, Context context, boolean leftTop, boolean rightTop, boolean rightBottom, boolean leftBottom) {
        radius = dp;
        this.leftTop = leftTop;
        this.rightTop = rightTop;
        this.leftBottom = leftBottom;
        this.rightBottom = rightBottom;
    }

    public GlideRoundTransform(Context context, int dp) {
        // Converts dp to pixels. At density 3, 5 dp becomes 15 px. The corner flags stay false
        // unless the calling constructor sets them.
        radius = Resources.getSystem().getDisplayMetrics().density * dp;
    }

    @Override
    protected Bitmap transform(BitmapPool pool, Bitmap toTransform, int outWidth, int outHeight) {
        // outWidth and outHeight are ignored; the result keeps the source size.
        return roundCrop(pool, toTransform);
    }

    private Bitmap roundCrop(BitmapPool pool, Bitmap source) {
        if (source == null) return null;
        Bitmap result = pool.get(source.getWidth(), source.getHeight(), Bitmap.Config.ARGB_8888);
        if (result == null) {
            result = Bitmap.createBitmap(source.getWidth(), source.getHeight(), Bitmap.Config.ARGB_8888);
        }

        Canvas canvas = new Canvas(result);
        Paint paint = new Paint();
        // Without the shader, the rounded rectangle below only lays down a mask in the paint's own
        // color for the SRC_IN step.
        if (!leftTop && !leftBottom && !rightTop && !rightBottom) {
            paint.setShader(new BitmapShader(source, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP));
        }
        paint.setAntiAlias(true);
        RectF rectF = new RectF(0f, 0f, source.getWidth(), source.getHeight());
        Rect rect = new Rect(0, 0, source.getWidth(), source.getHeight());
        canvas.drawRoundRect(rectF, radius, radius, paint);
        if (leftTop || leftBottom || rightTop || rightBottom) {

            // Each false flag fills that corner's square region; a 100x100 source with radius 15
            // fills (15,15)-(100,100) here, which squares the bottom-right corner.
            if (!rightBottom) {//右下
                canvas.drawRect(radius, radius, source.getWidth(), source.getHeight(), paint);
            }
            if (!leftBottom) {//左下
                canvas.drawRect(0, radius, source.getWidth() - radius, source.getHeight(), paint);
            }
            if (!leftTop) {//左上
                canvas.drawRect(0, 0, source.getWidth() - radius, source.getHeight() - radius, paint);
            }
            if (!rightTop) {//右上
                canvas.drawRect(radius, 0, source.getWidth(), source.getHeight() - radius, paint);
            }
            paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
            canvas.drawBitmap(source, rect, rect, paint);
        }
        return result;
    }

    @Override
    public void updateDiskCacheKey(MessageDigest messageDigest) {
        // The key holds the radius and all four flags, so instances that differ in any of them are
        // cached separately.
        messageDigest.update((getClass().getName() + radius + leftTop + rightTop + rightBottom + leftBottom).getBytes(CHARSET));
    }

    public String getId() {
        // Only the rounded radius goes into this id, so it does not tell different flag settings
        // apart.
        return getClass().getName() + Math.round(radius);
    }


}
