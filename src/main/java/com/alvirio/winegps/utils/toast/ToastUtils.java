/*
 * Thin wrappers around Toast.makeText with LENGTH_SHORT. RequestFail reuses ToastShow with a
 * string resource, so all three show for the same short time.
 */
package com.alvirio.winegps.utils.toast;

import android.content.Context;
import android.view.Gravity;
import android.widget.Toast;

import com.alvirio.winegps.R;

/**
 * Short toasts for the whole app. Every method must be called on the main thread; network
 * callbacks hand their messages to a Handler first.
 */
public class ToastUtils {

    /**
     * Shows msg at the system's default toast position. The context is used only to build the
     * toast.
     */
    public static void ToastShow(Context context, String msg) {
        Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
    }

    /**
     * Same as ToastShow, but the toast sits in the middle of the screen.
     */
    public static void ToastShowCenter(Context context, String msg) {
        Toast toast = Toast.makeText(context, msg, Toast.LENGTH_SHORT);
        // Offsets of 0, 0 put the toast exactly at the centre, with no shift.
        toast.setGravity(Gravity.CENTER, 0, 0);
        toast.show();
    }

    /**
     * The generic request-failed toast shown when a call to the server does not get through.
     */
    public static void RequestFail(Context context) {
        ToastShow(context, context.getString(R.string.fail_request_text));
    }
}
