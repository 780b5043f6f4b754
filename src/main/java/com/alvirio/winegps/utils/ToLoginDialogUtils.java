/*
 * Gates features behind a login check and, when the check fails, shows one prompt whose buttons
 * either close it or open the login screen. Both checks need three things from GetUserInfoUtils:
 * the login flag, stored user info and a non-empty user id. The prompt builder lives in a static
 * field that the click listeners also read, and they set it back to null after dismissing, so the
 * next call builds a fresh prompt.
 */
package com.alvirio.winegps.utils;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import com.alvirio.winegps.utils.userinfo.GetUserInfoUtils;
import com.alvirio.winegps.widget.CustomAlertDialogBuilder;

public class ToLoginDialogUtils {
    /**
     * Holds the most recently built prompt and is null after either button is pressed; being
     * static, one value is shared by every activity.
     */
    private static CustomAlertDialogBuilder toLoginDialogBuilder;

    //    提示登录，跳转至登录页面
    public static void showToLoginDialog(final Activity activity) {
        // While this activity's dialog is showing, further calls return without building another one.
        // Otherwise a new dialog is built and stored in the static field, which the listeners read.
        if (toLoginDialogBuilder != null && toLoginDialogBuilder.isShowing()
                && toLoginDialogBuilder.getDialog().getOwnerActivity() == activity) {
            return;
        }
        toLoginDialogBuilder = new CustomAlertDialogBuilder(activity)
                .setCanceledOnTouchOutside(true)
                .setContent("请先登录。")
                .setTitle("提示")
                .setNegativeText("取消")
                .setPositiveText("去登录");
        // The owner is recorded so that the duplicate check at the top can compare it with the
        // calling activity; this step is skipped when the builder exposes no dialog.
        if (toLoginDialogBuilder.getDialog() != null)
            toLoginDialogBuilder.getDialog().setOwnerActivity(activity);
        toLoginDialogBuilder.setNegativeListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                toLoginDialogBuilder.dismiss();
                toLoginDialogBuilder = null;
            }
        }).setPositiveListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                toLoginDialogBuilder.dismiss();
                // Login is started from the activity captured when this prompt was built, after
                // the prompt is dismissed.
                StartActivityUtils.startLoginActivity(activity);
                toLoginDialogBuilder = null;
            }
        });
        if (!toLoginDialogBuilder.isShowing()) {
            toLoginDialogBuilder.show();
        }
    }

    /**
     * 检查登录状态，如果未登录则弹出登录框
     *
     * @param activity 打开登录页面并进行登录状态检查的Activity
     */
    public static boolean checkAndShowToLogin(Activity activity) {
        // Any one of the three conditions failing shows the prompt and returns false; the test is
        // the same as checkLogin, plus the dialog.
        if (!GetUserInfoUtils.isIsLogin() || GetUserInfoUtils.getUserInfoBean(activity) == null || TextUtils.isEmpty(GetUserInfoUtils.getUserID(activity))) {
            showToLoginDialog(activity);
            return false;
        } else {
            return true;
        }
    }

    /**
     * Makes the same three checks without any UI, so a plain Context is enough.
     */
    public static boolean checkLogin(Context context) {
        return GetUserInfoUtils.isIsLogin() && GetUserInfoUtils.getUserInfoBean(context) != null && !TextUtils.isEmpty(GetUserInfoUtils.getUserID(context));
    }
}
