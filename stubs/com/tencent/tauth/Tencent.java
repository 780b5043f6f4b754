// Stand-in for the QQ open SDK's Tencent entry point (com.tencent.tauth): there is no QQ app and no network here, so login and share report that, through the listener on the main thread.
package com.tencent.tauth;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import java.util.HashMap;
import java.util.Map;

public class Tencent {

    /** The share Bundle lacks what a share needs. */
    static final int ERROR_PARAMS = -5;
    /** Neither the QQ app nor QQ's web login/share page can be reached on this device. */
    static final int ERROR_QQ_UNAVAILABLE = -6;

    private static final Map<String, Tencent> INSTANCES = new HashMap<>();
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    private final String appId;
    private final Context context;
    private String openId;
    private String accessToken;
    private long expiresAt;

    private Tencent(String appId, Context context) {
        this.appId = appId;
        this.context = context;
    }

    /**
     * One instance per app id. Returns null for an empty app id.
     */
    public static synchronized Tencent createInstance(String appId, Context context) {
        if (TextUtils.isEmpty(appId) || context == null) {
            return null;
        }
        Tencent instance = INSTANCES.get(appId);
        if (instance == null) {
            Context app = context.getApplicationContext();
            instance = new Tencent(appId, app != null ? app : context);
            INSTANCES.put(appId, instance);
        }
        return instance;
    }

    /**
     * True while a login has left an unexpired token. No login can succeed here, so it stays false.
     */
    public boolean isSessionValid() {
        return accessToken != null && openId != null && System.currentTimeMillis() < expiresAt;
    }

    public String getOpenId() {
        return openId;
    }

    /**
     * Starts a QQ login. Without the QQ app or network the listener hears onError; returns the
     * same code.
     */
    public int login(Activity activity, String scope, IUiListener listener) {
        deliverError(listener, ERROR_QQ_UNAVAILABLE, "QQ login unavailable",
                "no QQ app is installed and QQ's login page can't be reached");
        return ERROR_QQ_UNAVAILABLE;
    }

    public void shareToQQ(Activity activity, Bundle params, IUiListener listener) {
        if (params == null || (TextUtils.isEmpty(params.getString("targetUrl"))
                && TextUtils.isEmpty(params.getString("imageLocalUrl")))) {
            deliverError(listener, ERROR_PARAMS, "share params wrong", "a QQ share needs a targetUrl or a local image");
            return;
        }
        deliverError(listener, ERROR_QQ_UNAVAILABLE, "QQ share unavailable",
                "no QQ app is installed and QQ's share page can't be reached");
    }

    public void shareToQzone(Activity activity, Bundle params, IUiListener listener) {
        if (params == null || TextUtils.isEmpty(params.getString("targetUrl"))) {
            deliverError(listener, ERROR_PARAMS, "share params wrong", "a Qzone share needs a targetUrl");
            return;
        }
        deliverError(listener, ERROR_QQ_UNAVAILABLE, "Qzone share unavailable",
                "no QQ app is installed and QQ's share page can't be reached");
    }

    /**
     * Hands an activity result of a QQ request to the listener. This stand-in never starts QQ, so
     * no result carries an answer: no data means the user backed out (onCancel), anything else is
     * reported as an error. Returns whether the listener was called.
     */
    public static boolean handleResultData(Intent data, IUiListener listener) {
        if (listener == null) {
            return false;
        }
        if (data == null) {
            listener.onCancel();
        } else {
            listener.onError(new UiError(ERROR_QQ_UNAVAILABLE, "no QQ result",
                    "the result did not come from QQ: the QQ app is not available here"));
        }
        return true;
    }

    private static void deliverError(final IUiListener listener, final int code, final String message, final String detail) {
        if (listener == null) {
            return;
        }
        MAIN.post(new Runnable() {
            @Override
            public void run() {
                listener.onError(new UiError(code, message, detail));
            }
        });
    }
}
