/*
 * Rounds each of a bitmap's four corners with its own radius for Glide, drawing into an ARGB_8888
 * bitmap the same size as the source. The constructors set either four corner radii or one shared
 * radius. When all four corners are zero, transform copies the shared radius into them, so an
 * instance is changed by its first use. Four overlapping rounded rectangles, each reaching one
 * bitmap corner and rounded with that corner's radius, are filled with the source through a
 * shader, then the source is drawn again with SRC_IN. Equality, hashing and the disk cache key all
 * come from one string of the four effective radii.
 */
package com.alvirio.winegps.utils.glide;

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
import java.util.ArrayList;
import java.util.List;

/**
 * 自定义四个角的圆角
 */
public class GlideCustomRoundTransform extends BitmapTransformation {
    /**
     * Shared radius, used only when all four corner radii are zero.
     */
    int radius;    // 圆角半径

    /**
     * Per-corner radii in bitmap pixels, passed straight to drawRoundRect; zero leaves that corner
     * square unless the shared radius replaces it.
     */
    int leftTop, rightTop, leftBottom, rightBottom;      //4个角圆角半径

    public GlideCustomRoundTransform(int leftTop, int rightTop, int leftBottom, int rightBottom) {
        this.leftTop = leftTop;
        this.rightTop = rightTop;
        this.leftBottom = leftBottom;
        this.rightBottom = rightBottom;
    }

    public GlideCustomRoundTransform(int radius) {
        this.radius = radius;
    }

    @Override
    protected Bitmap transform(BitmapPool pool, Bitmap toTransform, int outWidth, int outHeight) {
        if (toTransform == null) {
            return null;
        }
        // The output matches the source size, not outWidth and outHeight; a pooled bitmap is
        // reused when one is available.
        Bitmap result = pool.get(toTransform.getWidth(), toTransform.getHeight(), Bitmap.Config.ARGB_8888);
        if (result == null) {
            result = Bitmap.createBitmap(toTransform.getWidth(), toTransform.getHeight(), Bitmap.Config.ARGB_8888);
        }
        //如果都没设置圆角直接用整数设置的圆角
        if (leftTop == 0 && leftBottom == 0 && rightTop == 0 && rightBottom == 0) {
            // This writes the fields, so the instance keeps these values for later calls; cacheId
            // gives the same string before and after, since it also maps all-zero corners to
            // radius.
            if (radius != 0) {
                leftTop = radius;
                leftBottom = radius;
                rightTop = radius;
                rightBottom = radius;
            }
        }
        // 创建画布
        Canvas canvas = new Canvas(result);
        Paint paint = new Paint();
        // 将原始图像映射到画布上
        paint.setShader(new BitmapShader(toTransform, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP));
        // 启动抗锯齿
        paint.setAntiAlias(true);
        // 原始图像的整体区域
        Rect rect = new Rect(0, 0, toTransform.getWidth(), toTransform.getHeight());
        // 绘制中心的矩形（除四个角外）
        Rect centerRect = new Rect(0, 0, toTransform.getWidth() - Math.max(rightTop, rightBottom), toTransform.getHeight() - Math.max(leftBottom, rightBottom));
        // Example with a 100x80 source and leftTop 10, rightTop 20, leftBottom 0, rightBottom 5:
        // this rect is (0,0,80,75), which reaches only the top-left corner, and that corner gets
        // the 10 px radius.
        canvas.drawRoundRect(new RectF(centerRect), leftTop, leftTop, paint);                  // 左上角
        // 绘制右侧的矩形(右上、右下)
        Rect rightRect = new Rect(Math.max(leftTop, leftBottom), 0, toTransform.getWidth(), toTransform.getHeight() - Math.max(rightBottom, leftBottom));
        canvas.drawRoundRect(new RectF(rightRect), rightTop, rightTop, paint);
        // 绘制底部的矩形(左下、右下)
        Rect bottomRect = new Rect(Math.max(leftTop, leftBottom), Math.max(leftTop, rightTop), toTransform.getWidth(), toTransform.getHeight());
        canvas.drawRoundRect(new RectF(bottomRect), rightBottom, rightBottom, paint);
        // 绘制左侧中心的矩形（左上、左下）
        Rect leftRect = new Rect(0, Math.max(leftTop, rightTop), (toTransform.getWidth() - Math.max(rightTop, rightBottom)), toTransform.getHeight());
        canvas.drawRoundRect(new RectF(leftRect), leftBottom, leftBottom, paint);

        // SRC_IN keeps the source only where the rounded shapes were drawn, so the cut-off corners
        // stay transparent.
        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
        canvas.drawBitmap(toTransform, rect, rect, paint);
        return result;
    }

    /**
     * 判断4个圆角半径是否相同，相同则返回该半径，否则返回0
     */
    private int sameRadius() {
        // Returns the radius shared by all nonzero corners and skips zeros: 8,0,8,8 gives 8, a mix
        // of 8 and 4 gives 0, and all zeros give 0.
        List<Integer> sameRadius = new ArrayList<>();
        sameRadius.add(leftTop);
        sameRadius.add(leftBottom);
        sameRadius.add(rightTop);
        sameRadius.add(rightBottom);

        int same = 0;
        for (Integer integer : sameRadius) {
            if (integer != 0) {
                if (same == 0) {
                    same = integer;
                } else if (integer != same) {
                    same = 0;
                    break;
                }
            }
        }
        return same;
    }

    @Override
    public void updateDiskCacheKey(MessageDigest messageDigest) {
        messageDigest.update(cacheId().getBytes(CHARSET));
    }

    @Override
    public boolean equals(Object o) {
        // Because both sides compare cacheId, new GlideCustomRoundTransform(8) equals new
        // GlideCustomRoundTransform(8, 8, 8, 8).
        return o instanceof GlideCustomRoundTransform && cacheId().equals(((GlideCustomRoundTransform) o).cacheId());
    }

    @Override
    public int hashCode() {
        return cacheId().hashCode();
    }

    private String cacheId() {
        boolean none = leftTop == 0 && leftBottom == 0 && rightTop == 0 && rightBottom == 0;
        int lt = none ? radius : leftTop, rt = none ? radius : rightTop;
        int lb = none ? radius : leftBottom, rb = none ? radius : rightBottom;
        // For radius 8 with no corners set, the id ends in :8,8,8,8, in the order left-top,
        // right-top, left-bottom, right-bottom.
        return GlideCustomRoundTransform.class.getName() + ":" + lt + "," + rt + "," + lb + "," + rb;
    }
}
