/*
 * Reads the default display's pixel metrics: getScreenHeight picks width or height by a type code,
 * and getScreenWidth returns the width from any Context via the window service.
 */
package com.alvirio.winegps.utils;

import android.app.Activity;
import android.content.Context;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.WindowManager;

/**
 * 功能：获得屏幕宽高
 */
public class GetScreenHUtil {

    /**
     * 获得屏幕的宽或高
     *
     * @param context
     * @param type 1 返回宽度，2 返回高度，其他返回宽度
     * @return
     */
    public static int getScreenHeight(Activity context, int type) {
        WindowManager windowManager = context.getWindowManager();
        Display display = windowManager.getDefaultDisplay();
        DisplayMetrics outMetrics = new DisplayMetrics();
        display.getMetrics(outMetrics);
        int width = outMetrics.widthPixels;
        int height = outMetrics.heightPixels;
        // Width is the starting value, so any type other than 2 yields width; e.g. type 2 on a
        // 1080x1920 display returns 1920.
        int statusBar = width;
        if (type == 1) {
            statusBar = width;
        } else if (type == 2) {
            statusBar = height;
        }
        return statusBar;
    }

    /**
     * Takes a plain Context, so it works without an Activity.
     */
    public static int getScreenWidth(Context activity) {
        WindowManager windowManager = (WindowManager) activity.getSystemService(Context.WINDOW_SERVICE);
        Display display = windowManager.getDefaultDisplay();
        DisplayMetrics outMetrics = new DisplayMetrics();
        display.getMetrics(outMetrics);
        int width = outMetrics.widthPixels;
        return width;
    }


}
