/*
 * Draws its image as a circle cropped from the centre, then paints a frame drawable over it, all
 * into an off-screen bitmap that is finally copied to the view's canvas. When no image or
 * background is set, it falls back to fixed drawable resources. ImageView's own drawing is not
 * called, so scale type and padding play no part.
 */
package com.alvirio.winegps.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.ImageView;

import com.alvirio.winegps.R;

public class BgCircleImageView extends ImageView {
    public BgCircleImageView(Context context) {
        super(context);
    }

    public BgCircleImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BgCircleImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public BgCircleImageView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }


    @Override
    protected void onDraw(Canvas canvas) {
        Drawable drawable = getDrawable();
        if (drawable == null) {
            drawable = getResources().getDrawable(R.drawable.personcenter);
        }

        Drawable back = getBackground();
        if (back==null)
        back = getResources().getDrawable(R.drawable.bg_touxiangkuang);

        //抗锯齿
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        Bitmap bitmap = Bitmap.createBitmap(getWidth(), getHeight(), Bitmap.Config.ARGB_8888);
        Canvas drawCanvas = new Canvas(bitmap);
        //计算drawable宽高，按比例放大较长的一边
        int width = getWidth();
        int height = getHeight();
        // Keeps the image's aspect ratio, matching the view width for a tall image or the view
        // height otherwise; for example, a 100x100 view with a 50x80 image gives width 100 and
        // height 80*100/50 = 160.
        if (drawable.getIntrinsicHeight() > drawable.getIntrinsicWidth()) {
            height = drawable.getIntrinsicHeight() * width / drawable.getIntrinsicWidth();
        } else {
            width = drawable.getIntrinsicWidth() * height / drawable.getIntrinsicHeight();
        }
        // The diameter is the smaller scaled side: 100 in the example, where the crop below then
        // starts at (0, (160-100)/2 = 30).
        int diameter = Math.min(width, height);
        //画drawable
        drawable.setBounds(0, 0, width, height);
        Bitmap bitmap1 = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas1 = new Canvas(bitmap1);
        drawable.draw(canvas1);
        //截取中心
        Bitmap needBitamp = Bitmap.createBitmap(bitmap1, (width - diameter) / 2, (height - diameter) / 2, diameter, diameter);
        Canvas canvas2 = new Canvas(needBitamp);
        //画圆形遮罩
        Bitmap bitmapBackground = Bitmap.createBitmap(diameter, diameter, Bitmap.Config.ARGB_8888);
        Canvas backgroundCanvas = new Canvas(bitmapBackground);
        backgroundCanvas.drawCircle(diameter / 2, diameter / 2, diameter / 2, paint);
        // DST_IN keeps the cropped image's pixels only where the circle in bitmapBackground is
        // opaque, so everything outside the circle becomes transparent; the mode is reset
        // afterwards so the later draws use normal blending.
        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.DST_IN));
        canvas2.drawBitmap(bitmapBackground, 0, 0, paint);
        paint.setXfermode(null);
        //画被截取后的bitmap
        drawCanvas.drawBitmap(needBitamp, 0, 0, paint);
        if (!bitmapBackground.isRecycled()) {
            bitmapBackground.recycle();
        }
        if (!needBitamp.isRecycled()) {
            needBitamp.recycle();
        }
        //画背景
        back.setBounds(0,0,getWidth(),getHeight());
        back.draw(drawCanvas);
        //画到view上
        canvas.drawBitmap(bitmap, 0, 0, paint);
        if (!bitmap.isRecycled()) {
            bitmap.recycle();
        }
    }



}
