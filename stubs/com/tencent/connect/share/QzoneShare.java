// Stand-in for the QQ open SDK's QzoneShare (com.tencent.connect.share): the Bundle keys of a share to Qzone.
package com.tencent.connect.share;

/**
 * Same key texts as the app's hand-written Qzone shares; the image key holds a list of URLs.
 */
public final class QzoneShare {

    public static final String SHARE_TO_QQ_TITLE = "title";
    public static final String SHARE_TO_QQ_SUMMARY = "summary";
    public static final String SHARE_TO_QQ_TARGET_URL = "targetUrl";
    public static final String SHARE_TO_QQ_IMAGE_URL = "imageUrl";

    private QzoneShare() {
    }
}
