// Stand-in for NetEase Yidun's CaptchaListener (com.netease.nis.captcha): hears how a captcha check went.
package com.netease.nis.captcha;

public interface CaptchaListener {
    /**
     * @param validate non-empty when the user passed the check
     */
    void onValidate(String result, String validate, String message);

    /**
     * @param message why the captcha could not be loaded
     */
    void onError(String message);

    void onCancel();

    void onReady(boolean ready);

    void closeWindow();
}
