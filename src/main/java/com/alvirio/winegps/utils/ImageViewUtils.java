package com.alvirio.winegps.utils;

import android.content.Context;
import android.view.View;

public class ImageViewUtils {

    public static void fitsSystemWindows(boolean needMin, View view) {
        if (needMin) {
            // 占位视图的高度设为状态栏高度
            // When that height is unknown (-1), the layout's own height stays.
            int height = calcStatusBarHeight(view.getContext());
            if (height != -1) {
                view.getLayoutParams().height = height;
            }
        }
    }

    /**
     * 动态计算状态栏高度，失败时返回 -1
     */
    public static int calcStatusBarHeight(Context context) {
        // -1 is also the value of MATCH_PARENT, so fitsSystemWindows does not set it as a height.
        int height = -1;

        try {
            // Looks up the internal status_bar_height dimen id by reflection and converts it to
            // pixels.
            Class<?> clazz = Class.forName("com.android.internal.R$dimen");
            Object object = clazz.newInstance();
            int heightField = Integer.parseInt(clazz.getField("status_bar_height").get(object).toString());
            height = context.getResources().getDimensionPixelSize(heightField);
        } catch (Exception e) {
            e.printStackTrace();
        }


        return height;
    }

}
