// Stand-in for NetEase Yidun's Captcha (com.netease.nis.captcha): NetEase's captcha page can't be reached here, so Validate shows a plain check dialog instead; confirming it passes the check.
package com.netease.nis.captcha;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import java.util.UUID;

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
     * Opens the check as a plain dialog on the main thread. Confirming it gives the listener
     * onValidate with a fresh, non-empty validate; cancelling gives onCancel, and either way
     * closeWindow follows.
     */
    public void Validate() {
        final CaptchaListener l = listener;
        if (l == null) {
            return;
        }
        main.post(new Runnable() {
            @Override
            public void run() {
                new AlertDialog.Builder(context)
                        .setTitle("安全验证")
                        .setMessage("请确认是您本人在操作")
                        .setPositiveButton("确认", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                l.onValidate("true", UUID.randomUUID().toString(), "验证通过");
                                l.closeWindow();
                            }
                        })
                        .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                l.onCancel();
                                l.closeWindow();
                            }
                        })
                        .setCancelable(false)
                        .show();
                l.onReady(true);
            }
        });
    }
}
