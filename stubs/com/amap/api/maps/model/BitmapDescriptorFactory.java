// Stand-in for AMap's BitmapDescriptorFactory (com.amap.api:3dmap): makes marker images from bitmaps and drawable resources.
package com.amap.api.maps.model;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;

public final class BitmapDescriptorFactory {

    private static Context appContext;

    private BitmapDescriptorFactory() {
    }

    /**
     * The map view hands over its context when it is created, so that resources can be decoded
     * (the real SDK keeps the context it was initialised with in the same way).
     */
    public static void attachContext(Context context) {
        if (context != null && appContext == null) {
            Context app = context.getApplicationContext();
            appContext = app != null ? app : context;
        }
    }

    public static BitmapDescriptor fromBitmap(Bitmap bitmap) {
        if (bitmap == null) {
            return null;
        }
        return new BitmapDescriptor(bitmap);
    }

    /**
     * Decodes a bitmap resource, or draws any other drawable (vector, shape) into a bitmap. Returns
     * null when no map view has supplied a context yet or the resource can't be read.
     */
    public static BitmapDescriptor fromResource(int resId) {
        if (appContext == null) {
            return null;
        }
        Bitmap bitmap = null;
        try {
            bitmap = BitmapFactory.decodeResource(appContext.getResources(), resId);
            if (bitmap == null) {
                Drawable drawable = appContext.getResources().getDrawable(resId, appContext.getTheme());
                int w = Math.max(1, drawable.getIntrinsicWidth());
                int h = Math.max(1, drawable.getIntrinsicHeight());
                bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
                Canvas canvas = new Canvas(bitmap);
                drawable.setBounds(0, 0, w, h);
                drawable.draw(canvas);
            }
        } catch (RuntimeException e) {
            return null;
        }
        return fromBitmap(bitmap);
    }
}
