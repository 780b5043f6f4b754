/*
 * WebView whose constructors all pass the context through getFixedContext, which on API levels 21
 * and 22 swaps it for a context built from a new empty Configuration and otherwise passes it
 * unchanged.
 */
package com.alvirio.winegps.widget;

import android.content.Context;
import android.content.res.Configuration;
import android.os.Build;
import android.util.AttributeSet;
import android.webkit.WebView;

public class VIVOWebView extends WebView {
    public VIVOWebView(Context context) {super(getFixedContext(context));}
    public VIVOWebView(Context context, AttributeSet attrs) {super(getFixedContext(context), attrs);}
    public VIVOWebView(Context context, AttributeSet attrs, int defStyle) {super(getFixedContext(context), attrs, defStyle);}
    private static Context getFixedContext(Context context){
        if (Build.VERSION.SDK_INT >= 21 && Build.VERSION.SDK_INT <= 22)
            return context.createConfigurationContext(new Configuration());
        return context;
    }
}
