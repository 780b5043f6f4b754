// Stands in for Matisse's MimeType (com.zhihu.matisse): the media types a pick may return.
package com.zhihu.matisse;

import java.util.Collections;
import java.util.EnumSet;
import java.util.Set;

/** Image types the picker can be asked for, each with its MIME type string. */
public enum MimeType {
    /**
     * Only the five image types exist in this stub. The library's enum also lists video types and
     * offers ofAll and ofVideo.
     */
    JPEG("image/jpeg"),
    PNG("image/png"),
    GIF("image/gif"),
    BMP("image/bmp"),
    WEBP("image/webp");

    final String mimeType;

    MimeType(String mimeType) {
        this.mimeType = mimeType;
    }

    /** Every image type. */
    public static Set<MimeType> ofImage() {
        return Collections.unmodifiableSet(EnumSet.of(JPEG, PNG, GIF, BMP, WEBP));
    }

    /** The type whose MIME string is {@code mime} (case-insensitive; image/jpg counts as JPEG), or null. */
    static MimeType of(String mime) {
        if (mime == null) {
            return null;
        }
        String m = mime.toLowerCase(java.util.Locale.US);
        if (m.equals("image/jpg") || m.equals("image/pjpeg")) {
            return JPEG;
        }
        if (m.equals("image/x-ms-bmp")) {
            return BMP;
        }
        for (MimeType t : values()) {
            if (t.mimeType.equals(m)) {
                return t;
            }
        }
        return null;
    }
}
