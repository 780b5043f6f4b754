/*
 * Checks phone-number format and shows a bottom popup that opens the dialer with a given number.
 * The popup follows the same pattern as the map chooser: each call creates a new window, kept in
 * one static field that the dismiss listener resets to null.
 */
package com.alvirio.winegps.utils;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.PopupWindow;

import androidx.databinding.DataBindingUtil;

import com.alvirio.winegps.R;
import com.alvirio.winegps.databinding.PopupwindowToCallBinding;

/**
 * 手机号码判断和打电话同一工具类
 * */
public class MobileUtils {
    private static PopupWindow toCall;

    /**
     * Returns false for null or empty input. Otherwise the whole string must be 11 digits,
     * starting with 1 and with a second digit of 3, 4, 5, 7, 8 or 9. For example, 13912345678
     * passes, while 12912345678 and the ten-digit 1391234567 fail.
     */
    public static boolean isMobile(String mobile){
        if (TextUtils.isEmpty(mobile)) return false;
        else return mobile.matches("[1][345789]\\d{9}");
    }

    public static void showCallPopupwindow(Activity activity, View parent, final String phone){
        PopupwindowToCallBinding callBinding = DataBindingUtil.inflate(LayoutInflater.from(activity),
                R.layout.popupwindow_to_call, null, false);
        toCall = new PopupWindow(callBinding.getRoot(), ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        toCall.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override  // PopupWindow关闭时，toCall置null
            public void onDismiss() {
                toCall = null;
            }
        });
        toCall.setTouchable(true);  //设置PopupWindow可触摸
        toCall.setFocusable(true);  //PopupWindow获取焦点
        toCall.setOutsideTouchable(true); //PopupWindow设置外部触摸
        toCall.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE); //输入法弹出时调整布局
        toCall.setAnimationStyle(R.style.anim_popup_bottombar); //给popupWindow加动画样式
        callBinding.llToCall.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // ACTION_DIAL opens the dialer with the number filled in but does not place the
                // call, so no call permission is needed. The popup stays open after this tap.
                Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phone));
                activity.startActivity(intent);
            }
        });
        callBinding.tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                toCall.dismiss();
            }
        });

        // The window was created earlier in this call, so it is normally shown, anchored to the
        // bottom of parent's window.
        if (toCall != null && !toCall.isShowing()) {
            toCall.showAtLocation(parent, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
        }
    }
}
