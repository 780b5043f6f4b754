/*
 * Maps the device's active connection to one of three int codes, so a caller can, for example,
 * hold back autoplay off Wi-Fi. getNetWorkState is the only entry point and keeps no state between
 * calls.
 */
package com.alvirio.winegps.utils.net;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

/**
 * Tells which kind of network the device is on, so videos only start by themselves on Wi-Fi.
 */
public class NetUtil {

    /**
     * 没有连接网络
     */
    public static final int NETWORK_NONE = -1;
    /**
     * 移动网络
     */
    public static final int NETWORK_MOBILE = 0;
    /**
     * 无线网络
     */
    public static final int NETWORK_WIFI = 1;

    /**
     * NETWORK_WIFI or NETWORK_MOBILE for a connected network of that kind, NETWORK_NONE when
     * nothing is connected. Other connected kinds (ethernet, VPN) count as mobile, since they are
     * not known to be free.
     */
    public static int getNetWorkState(Context context) {
        ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // A missing connectivity service is treated as no connection rather than as an error.
        if (connectivityManager == null) {
            return NETWORK_NONE;
        }
        NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
        // A network that is active but still connecting counts as none, so WIFI or MOBILE is
        // returned only for a usable link.
        if (activeNetworkInfo == null || !activeNetworkInfo.isConnected()) {
            return NETWORK_NONE;
        }
        if (activeNetworkInfo.getType() == ConnectivityManager.TYPE_WIFI) {
            return NETWORK_WIFI;
        }
        return NETWORK_MOBILE;
    }
}
