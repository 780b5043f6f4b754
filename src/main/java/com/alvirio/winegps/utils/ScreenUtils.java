package com.alvirio.winegps.utils;

import android.content.Context;

public class ScreenUtils {

	/**
	 * 获取屏幕宽度
	 * @param context The context for getting current window manager.
	 * @return size of screen width in pixels.
	 */
	public static int getScreenWidth(Context context) {
		// This is in pixels, not dp, taken from the context's display metrics.
		return context.getResources().getDisplayMetrics().widthPixels;
	}

}
