// Stands in for Matisse's Filter (com.zhihu.matisse.filter): a rule that refuses some picked images.
package com.zhihu.matisse.filter;

import android.content.Context;
import android.net.Uri;

/**
 * A rule applied to every picked image before its path is handed back. A refused image is left
 * out of the result and the reason is shown to the user.
 */
public abstract class Filter {

    /**
     * Checks one picked image.
     *
     * @param context  to read the image through its content resolver
     * @param uri      the picked image, a content: or file: URI
     * @param mimeType its MIME type (for example "image/gif"), or null when unknown
     * @return why the image may not be used, shown to the user, or null when it may
     */
    public abstract String filter(Context context, Uri uri, String mimeType);
}
