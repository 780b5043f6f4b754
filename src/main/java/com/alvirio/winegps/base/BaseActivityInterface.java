/*
 * Package-private contract to show a progress indicator with text and dismiss it.
 */
package com.alvirio.winegps.base;

interface BaseActivityInterface {
    void showProgress(String content);
    void dismissProgress();
}
