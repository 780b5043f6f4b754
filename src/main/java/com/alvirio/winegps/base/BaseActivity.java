/*
 * Base screen that owns a single progress dialog, showing it, retitling it and closing it. It also
 * provides a toast helper and request signing, and colours the status bar. The dialog is closed in
 * onDestroy, so a screen never has to close it itself before it ends.
 */
package com.alvirio.winegps.base;

import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.ColorInt;
import androidx.appcompat.app.AppCompatActivity;

import com.alvirio.winegps.utils.ParamsUtils;
import com.alvirio.winegps.utils.toast.ToastUtils;
import com.huxi.tools.ProgressHUD;

import java.util.Map;

/**
 * Base of the app's screens. It gives them the progress dialog and the toast of
 * BaseViewInterface and the signed request parameters the presenters ask for; a screen that
 * implements a contract View gets these from here and writes only setDatas itself.
 */
public class BaseActivity extends AppCompatActivity implements BaseActivityInterface {

    /**
     * The current dialog, or null when none is showing.
     */
    private ProgressHUD hud;

    /**
     * Shows the progress dialog with content as its text; a null content shows "". Nothing is
     * shown once the activity is finishing. A dialog already made is retitled and shown again.
     */
    @Override
    public void showProgress(String content) {
        // A null title becomes "", so the dialog always gets text.
        if (content == null) {
            content = "";
        }
        // A dialog opened over a finishing activity could outlive its window, so none is shown.
        if (isFinishing()) {
            return;
        }
        if (hud == null) {
            hud = ProgressHUD.show(this, content, false);
        } else {
            // For example, showProgress("a") and then showProgress("b") with no dismiss in between
            // keeps one dialog, now titled "b".
            hud.setTitle(content);
            hud.show();
        }
    }

    /**
     * Closes the progress dialog; the next showProgress makes a new one. Does nothing when none
     * is shown.
     */
    @Override
    public void dismissProgress() {
        if (hud != null) {
            hud.dismiss();
            // Nulled so the next showProgress builds a new dialog instead of reusing a closed one.
            hud = null;
        }
    }

    public void showMsgToast(String content) {
        ToastUtils.ToastShow(this, content);
    }

    /**
     * map with the signature fields added (timeStamp, nonceStr, signType, signkey).
     */
    public Map<String, String> baseParams(Map<String, String> map) {
        // Returns whatever getParams returns; callers should use the returned map.
        return ParamsUtils.getParams(map);
    }

    /**
     * Colours the status bar, as the store pages do on API 21 and later.
     */
    public void setStatusBarColor(@ColorInt int color) {
        // Translucent status has to be cleared and bar backgrounds enabled before
        // setStatusBarColor takes effect. setStatusBarColor needs API 21, so callers must check
        // the version first.
        Window window = getWindow();
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(color);
    }

    @Override
    protected void onDestroy() {
        // A dialog left open would leak this activity's window.
        dismissProgress();
        super.onDestroy();
    }
}
