// Stand-in for the QQ open SDK's QQShare (com.tencent.connect.share): the Bundle keys of a share to a QQ friend.
package com.tencent.connect.share;

/**
 * The key texts are the ones the app itself writes by hand in its other share calls ("title",
 * "summary", "targetUrl", "req_type" 1, "appName", "imageUrl").
 */
public final class QQShare {

    public static final String SHARE_TO_QQ_TITLE = "title";
    public static final String SHARE_TO_QQ_SUMMARY = "summary";
    public static final String SHARE_TO_QQ_TARGET_URL = "targetUrl";
    public static final String SHARE_TO_QQ_IMAGE_URL = "imageUrl";
    public static final String SHARE_TO_QQ_APP_NAME = "appName";
    public static final String SHARE_TO_QQ_KEY_TYPE = "req_type";
    public static final int SHARE_TO_QQ_TYPE_DEFAULT = 1;

    private QQShare() {
    }
}
