/*
 * Both methods do the same PackageManager lookup with no flags and read one field of the result.
 * Nothing is cached, so each call queries the system again.
 */
package com.alvirio.winegps.utils.system;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

/**
 * Version of an installed package, read from the PackageManager.
 */
public class AppInfoUtils {

    /**
     * versionCode of packageName, e.g. 12. Throws when the package is not installed.
     */
    @SuppressWarnings("deprecation")
    public static int getAppVersionCode(Context context, String packageName) throws PackageManager.NameNotFoundException {
        // Flags 0 asks only for the basic PackageInfo, which already carries versionCode and
        // versionName.
        PackageInfo packageInfo = context.getPackageManager().getPackageInfo(packageName, 0);
        return packageInfo.versionCode;
    }

    /**
     * versionName of packageName, e.g. "1.2.0". Throws when the package is not installed.
     */
    public static String getAppVersionName(Context context, String packageName) throws PackageManager.NameNotFoundException {
        PackageInfo packageInfo = context.getPackageManager().getPackageInfo(packageName, 0);
        return packageInfo.versionName;
    }
}
