/*
 * Sends three implicit broadcasts, each an Intent with a fixed action string plus extras, for
 * receivers to read under the same action and key names.
 */
package com.alvirio.winegps.utils;

import android.content.Context;
import android.content.Intent;

/**
 * 发送不同的Broadcast
 */
public class SendBroadcastUtil {
    /**
     * 发送个人界面的未读消息数
     *
     * @param context
     * @param backNumber
     */
    public static void sendMessageNumber(Context context, int backNumber) {
        Intent intent = new Intent();
        intent.putExtra("msg", backNumber);
        intent.setAction("message_number_change");
        context.sendBroadcast(intent);
    }

    /**
     * 发送是否自动登录的结果
     *
     * @param context
     * @param isFinished
     */
    public static void sendAutoLoginResult(Context context, boolean isFinished) {
        Intent intent = new Intent();
        intent.setAction("userLoginSuccessed");
        // The boolean result goes under for_result_string, and is_normal_situation is always true
        // when sent from here.
        intent.putExtra("for_result_string", isFinished);
        intent.putExtra("is_normal_situation", true);
        context.sendBroadcast(intent);
    }

    /**
     * 发送刷新酒栏的请求
     *
     * @param context
     * @param type
     */
    public static void sendHardRefreshWineGroup(Context context, int type) {
        Intent intent = new Intent();
        intent.setAction("hard_refresh_winegroup");
        intent.putExtra("type", type);
        context.sendBroadcast(intent);
    }

}
