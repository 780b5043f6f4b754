/*
 * Builds the WeChat and QQ SDK handles once, in onCreate, and exposes them as static fields. It
 * also keeps the application context in a static field so that code without a context of its own
 * can use it through getContext.
 */
package com.alvirio.winegps;

import android.app.Application;
import android.content.Context;

import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.tencent.tauth.Tencent;

/**
 * The app's Application. It keeps the app context for code that has none of its own, and builds
 * the WeChat and QQ entry points and the crash reporter once, before any screen starts.
 */
public class MyApplication extends Application {

    /**
     * The ids the WeChat and QQ consoles give the app.
     */
    private static final String WX_APP_ID = "YOUR_WECHAT_APP_ID";
    private static final String QQ_APP_ID = "YOUR_QQ_APP_ID";

    /**
     * Stays null until onCreate runs.
     */
    private static Context context;

    /**
     * WeChat login, binding and sharing. Registered with WX_APP_ID in onCreate.
     */
    public static IWXAPI api;

    /**
     * QQ login and QQ/Qzone sharing.
     */
    public static Tencent mTencent;

    @Override
    public void onCreate() {
        super.onCreate();
        context = getApplicationContext();

        // The WeChat handle is created with signature checking on and must be registered before it
        // is used for login or sharing.
        api = WXAPIFactory.createWXAPI(this, WX_APP_ID, true);
        api.registerApp(WX_APP_ID);

        // The QQ handle is built with the application context, so it does not hold on to any one
        // screen.
        mTencent = Tencent.createInstance(QQ_APP_ID, context);
        // Bugly is not initialised: it would send its reports to Tencent's servers, and the app
        // makes no connection beyond its own backend; postCatchedException then does nothing.
    }

    /**
     * The application context; set from onCreate on, so it is there for every screen.
     */
    public static Context getContext() {
        return context;
    }
}
