/*
 * Screens items offered by the Matisse picker. filter returns null to accept and a message string
 * to reject. Non-GIF types are accepted at once. A GIF has only its bounds decoded and its byte
 * size looked up, and it is rejected when either side is below the minimum or the size exceeds the
 * maximum. fileSize and formatMegabytes supply the size and the megabyte text used in that
 * message.
 */
package com.alvirio.winegps.widget.gallery;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.provider.OpenableColumns;

import com.zhihu.matisse.filter.Filter;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.util.Locale;

/**
 * GIF图片过滤：宽高小于最小值或文件大于最大值的GIF不可选。其他类型的图片不受影响
 */

public class GifSizeFilter extends Filter {
    private final int mMinWidth;
    private final int mMinHeight;
    private final int mMaxSize;

    /**
     * @param minWidth       smallest width in px
     * @param minHeight      smallest height in px
     * @param maxSizeInBytes largest file size in bytes, e.g. 10 * 1024 * 1024 for 10M
     */
    public GifSizeFilter(int minWidth, int minHeight, int maxSizeInBytes) {
        mMinWidth = minWidth;
        mMinHeight = minHeight;
        mMaxSize = maxSizeInBytes;
    }

    @Override
    public String filter(Context context, Uri uri, String mimeType) {
        // The comparison ignores case, so "IMAGE/GIF" is screened too; a null mimeType fails
        // equalsIgnoreCase and is accepted.
        if (!"image/gif".equalsIgnoreCase(mimeType)) {
            return null;
        }
        ContentResolver resolver = context.getContentResolver();
        BitmapFactory.Options options = new BitmapFactory.Options();
        // Only the header is read: outWidth and outHeight are filled without allocating the
        // bitmap.
        options.inJustDecodeBounds = true;
        try (InputStream in = resolver.openInputStream(uri)) {
            BitmapFactory.decodeStream(in, null, options);
        } catch (IOException | SecurityException e) {
            // A stream that cannot be opened, or a missing permission, rejects the GIF instead of
            // letting it through.
            return "无法读取该GIF图片";
        }
        long size = fileSize(resolver, uri);
        if (options.outWidth < mMinWidth || options.outHeight < mMinHeight || size > mMaxSize) {
            // Example: with 200, 200 and 10485760 the message names 200×200 and 10M.
            return String.format(Locale.CHINA, "GIF图片宽高不得小于%d×%d，大小不得超过%sM",
                    mMinWidth, mMinHeight, formatMegabytes(mMaxSize));
        }
        return null;
    }

    /**
     * Size in bytes from the provider, or from the file for a file: URI; -1 when unknown, which
     * passes the size check.
     */
    private static long fileSize(ContentResolver resolver, Uri uri) {
        // A file: URI is measured on disk, because a provider query does not apply to it;
        // File.length gives 0 for a missing file, which passes the size check.
        if (ContentResolver.SCHEME_FILE.equals(uri.getScheme()) && uri.getPath() != null) {
            return new File(uri.getPath()).length();
        }
        // Only the SIZE column is requested; a null or empty cursor, or a null value, falls
        // through to -1.
        try (Cursor cursor = resolver.query(uri, new String[]{OpenableColumns.SIZE}, null, null, null)) {
            if (cursor != null && cursor.moveToFirst() && !cursor.isNull(0)) {
                return cursor.getLong(0);
            }
        } catch (RuntimeException ignored) {
            // A provider without the size column: the size is unknown.
        }
        return -1;
    }

    /**
     * 10485760 gives "10", 1572864 gives "1.5".
     */
    private static String formatMegabytes(long bytes) {
        // Locale.US keeps the decimal separator a dot, and %.1f rounds values such as 1.25 to one
        // decimal place.
        double megabytes = bytes / 1024.0 / 1024.0;
        if (megabytes == Math.floor(megabytes)) {
            return String.valueOf((long) megabytes);
        }
        return String.format(Locale.US, "%.1f", megabytes);
    }
}
