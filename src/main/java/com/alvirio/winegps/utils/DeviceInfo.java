/*
 * Returns a device identifier. It prefers the telephony device ID and otherwise uses a random
 * 16-character token that is generated once and kept in private SharedPreferences, so later calls
 * return the same value.
 */
package com.alvirio.winegps.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.telephony.TelephonyManager;

import java.security.SecureRandom;

public class DeviceInfo {
    public static String getDeviceID(Context context) {
        String deviceId = ((TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE)).getDeviceId();
        // Only a null ID from the telephony service falls back to the stored or newly generated
        // token.
        if (deviceId == null) {
            deviceId = getLocalToken(context);
        }
        return deviceId;
    }

    public static String getRandomString(int length) { //length表示生成字符串的长度
        // The alphabet has 62 characters, and SecureRandom picks each index uniformly from 0 to
        // 61. A length of 16 gives 62^16 possible strings, and a length of 0 or less returns an
        // empty string.
        String base = "abcdefghijklmnopqrstuvwxyzABCDEFGHIJKLMNOPQRSTUVWXYZ0123456789";
        SecureRandom random = new SecureRandom();
        StringBuffer sb = new StringBuffer();
        for (int i = 0; i < length; i++) {
            int number = random.nextInt(base.length());
            sb.append(base.charAt(number));
        }
        return sb.toString();
    }

    public static String getLocalToken (Context context) {
        SharedPreferences sharedPreferences = context.getSharedPreferences("token", Context.MODE_PRIVATE);
        // A missing key defaults to an empty string, which counts as no token and causes a new one
        // to be generated.
        String token = sharedPreferences.getString("token", "");
        if (!token.isEmpty())
            return token;

        token = getRandomString(16);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putString("token", token);
        // apply writes to disk asynchronously, but the in-memory preferences already hold the
        // token. A second call in the same process therefore returns it instead of generating
        // another.
        editor.apply();
        return token;
    }

}
