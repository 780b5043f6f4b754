/*
 * Launches driving directions in a map app or the browser. Each go-to method builds that app's own
 * URI, pins the intent to the app's package, and passes it to start. isInstallByRead lets a caller
 * choose which app to target first.
 */
package com.alvirio.winegps.utils.map;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.text.TextUtils;

/**
 * Hands a route to an installed map app (AMap, Baidu, Tencent) through its URI scheme, or to
 * AMap's web page in the browser. Coordinates are AMap's (GCJ-02).
 */
public class AMapUtil {

    private static final String AMAP_PACKAGE = "com.autonavi.minimap";
    private static final String BAIDU_PACKAGE = "com.baidu.BaiduMap";
    private static final String TENCENT_PACKAGE = "com.tencent.map";

    /**
     * True when packageName is installed on the device, e.g. "com.autonavi.minimap".
     */
    public static boolean isInstallByRead(Context context, String packageName) {
        // An empty or null name counts as not installed instead of reaching the PackageManager.
        if (TextUtils.isEmpty(packageName)) {
            return false;
        }
        try {
            context.getPackageManager().getPackageInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    /**
     * Starts AMap's navigation to (lat, lon), labelled poiname. dev "0" means the coordinates are
     * already AMap's, and style is AMap's route preference ("0" = fastest).
     */
    public static void goToNaviActivity(Context context, String sourceApplication, String poiname, String lat, String lon, String dev, String style) {
        // lat, lon, dev and style go in unencoded, so they must already be plain numbers or codes;
        // only the two names are percent-encoded.
        String uri = "androidamap://navi?sourceApplication=" + Uri.encode(sourceApplication)
                + "&poiname=" + Uri.encode(poiname == null ? "" : poiname)
                + "&lat=" + lat
                + "&lon=" + lon
                + "&dev=" + dev
                + "&style=" + style;
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(uri));
        intent.addCategory(Intent.CATEGORY_DEFAULT);
        // With the package set, the intent resolves only to AMap; if AMap is missing, start finds
        // nothing and nothing opens.
        intent.setPackage(AMAP_PACKAGE);
        start(context, intent);
    }

    /**
     * Opens Baidu Map's driving route to (lat, lon), named name. Baidu is told the coordinates are
     * GCJ-02, so it converts them itself.
     */
    public static void goToBaiduActivity(Context context, Double lat, Double lon, String name) {
        String uri = "baidumap://map/direction?destination=latlng:" + lat + "," + lon
                + "|name:" + Uri.encode(name == null ? "" : name)
                + "&coord_type=gcj02&mode=driving&src=" + Uri.encode(context.getPackageName());
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(uri));
        intent.setPackage(BAIDU_PACKAGE);
        start(context, intent);
    }

    /**
     * Opens Tencent Map's driving route from the current position to (lat, lon).
     */
    public static void goToTencentActivity(Context context, String lat, String lon) {
        // Only the destination coordinates come from the caller; the start is given as
        // CurrentLocation.
        String uri = "qqmap://map/routeplan?type=drive&from=&fromcoord=CurrentLocation&to=&tocoord="
                + lat + "," + lon + "&referer=" + Uri.encode(context.getPackageName());
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(uri));
        intent.setPackage(TENCENT_PACKAGE);
        start(context, intent);
    }

    /**
     * Opens AMap's navigation web page in the browser, for when no map app is installed. The page
     * takes the destination as "lon,lat,name".
     */
    public static void openBrowserToGuide(Context context, String lat, String lon, String name) {
        // The order is lon then lat, the reverse of the arguments; for example, lat 30.25 and lon
        // 120.16 give to=120.16,30.25,name.
        String uri = "https://uri.amap.com/navigation?to=" + lon + "," + lat + "," + Uri.encode(name == null ? "" : name)
                + "&mode=car&policy=1&src=" + Uri.encode(context.getPackageName()) + "&callnative=0";
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(uri));
        // No package is set, so any browser or app that handles the https link may open it.
        start(context, intent);
    }

    private static void start(Context context, Intent intent) {
        // Starting an activity from a non-Activity context, such as a Service or the application,
        // needs a new task, or startActivity throws.
        if (!(context instanceof android.app.Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        // When no app can take the intent, the call does nothing, with no error or message to the
        // caller.
        if (intent.resolveActivity(context.getPackageManager()) != null) {
            context.startActivity(intent);
        }
    }
}
