/*
 * Measures and empties the app's internal cache folder, and the external one too but only while
 * external storage is mounted. Sizing walks each tree recursively, sums the file lengths and
 * formats the byte total in one unit. Clearing walks the same trees and deletes children
 * depth-first. No state is kept between calls.
 */
package com.alvirio.winegps.utils.system;

import android.content.Context;
import android.os.Environment;

import java.io.File;
import java.math.BigDecimal;
import java.math.RoundingMode;

/**
 * Size and clearing of the app's caches: the internal cache folder and, when external storage
 * is mounted, the external one.
 */
public class CleanMessageUtil {

    /**
     * Both caches together as text, e.g. "0KB", "512.00KB", "1.25MB".
     */
    public static String getTotalCacheSize(Context context) throws Exception {
        long cacheSize = getFolderSize(context.getCacheDir());
        // If getExternalCacheDir still returns null while mounted, getFolderSize adds 0 for it.
        if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
            cacheSize += getFolderSize(context.getExternalCacheDir());
        }
        return getFormatSize(cacheSize);
    }

    /**
     * Deletes everything inside both cache folders; the folders themselves stay. True when
     * nothing was left behind.
     */
    public static boolean clearAllCache(Context context) {
        boolean cleared = deleteContents(context.getCacheDir());
        if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
            // The non-short-circuit &= still cleans the external folder after an internal failure,
            // and keeps the result false once any delete failed.
            cleared &= deleteContents(context.getExternalCacheDir());
        }
        return cleared;
    }

    private static boolean deleteContents(File dir) {
        // A missing folder has nothing to delete, so it counts as cleared.
        if (dir == null || !dir.isDirectory()) {
            return true;
        }
        boolean success = true;
        File[] children = dir.listFiles();
        // A null from listFiles is skipped, leaving success true.
        if (children != null) {
            for (File child : children) {
                success &= deleteFile(child);
            }
        }
        return success;
    }

    private static boolean deleteFile(File file) {
        // A directory must be emptied before File.delete can remove it. The inner result is
        // ignored because the delete below fails anyway if anything remained.
        if (file.isDirectory()) {
            deleteContents(file);
        }
        return file.delete();
    }

    /**
     * Bytes of every file below file, 0 for a missing one.
     */
    private static long getFolderSize(File file) {
        if (file == null || !file.exists()) {
            return 0;
        }
        if (!file.isDirectory()) {
            return file.length();
        }
        long size = 0;
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                size += getFolderSize(child);
            }
        }
        return size;
    }

    /**
     * Less than 1 KB shows as "0KB"; larger sizes get two decimals in the largest fitting unit.
     */
    private static String getFormatSize(double size) {
        // Example: 1,310,720 bytes gives 1280 KB, then 1.25 MB, so "1.25MB". 900 bytes gives 0.88
        // KB, which is below 1, so "0KB".
        double kiloByte = size / 1024;
        if (kiloByte < 1) {
            return "0KB";
        }
        double megaByte = kiloByte / 1024;
        if (megaByte < 1) {
            // Going through Double.toString makes HALF_UP round the shortest decimal form of the
            // double, not its exact binary expansion.
            return new BigDecimal(Double.toString(kiloByte)).setScale(2, RoundingMode.HALF_UP).toPlainString() + "KB";
        }
        double gigaByte = megaByte / 1024;
        if (gigaByte < 1) {
            return new BigDecimal(Double.toString(megaByte)).setScale(2, RoundingMode.HALF_UP).toPlainString() + "MB";
        }
        double teraBytes = gigaByte / 1024;
        if (teraBytes < 1) {
            return new BigDecimal(Double.toString(gigaByte)).setScale(2, RoundingMode.HALF_UP).toPlainString() + "GB";
        }
        return new BigDecimal(teraBytes).setScale(2, RoundingMode.HALF_UP).toPlainString() + "TB";
    }
}
