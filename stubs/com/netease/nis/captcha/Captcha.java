// Stand-in for NetEase Yidun's Captcha (com.netease.nis.captcha): the captcha page loads from NetEase's servers, which can't be reached here, so Validate reports a load error.
package com.netease.nis.captcha;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

public class Captcha {

    private final Context context;
    private final Handler main = new Handler(Looper.getMainLooper());
    private String captchaId;
    private CaptchaListener listener;
    private boolean debug;
    private long timeout = 10000;

    public Captcha(Context context) {
        this.context = context;
    }

    public void setCaptchaId(String captchaId) {
        this.captchaId = captchaId;
    }

    public void setCaListener(CaptchaListener listener) {
        this.listener = listener;
    }

    public void setDebug(boolean debug) {
        this.debug = debug;
    }

    /**
     * How long loading may take, in milliseconds.
     */
    public void setTimeout(long timeout) {
        this.timeout = timeout;
    }

    /**
     * True when a context, a captcha id and a listener are set, so Validate can run.
     */
    public boolean checkParams() {
        return context != null && !TextUtils.isEmpty(captchaId) && listener != null && timeout > 0;
    }

    /**
     * Opens the captcha. Its page can't be loaded without NetEase's servers: the listener hears
     * onError on the main thread and no window is shown.
     */
    public void Validate() {
        final CaptchaListener l = listener;
        if (l == null) {
            return;
        }
        main.post(new Runnable() {
            @Override
            public void run() {
                l.onError("network unavailable: the captcha page could not be loaded"
                        + (debug ? " (captchaId " + captchaId + ")" : ""));
            }
        });
    }
}
