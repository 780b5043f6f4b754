/*
 * Keeps push state in the private "JPush" preferences file. setJPushAlias stores the alias and
 * clears the stopped flag in one edit, deleteJPushAlias removes only the alias, and stopJPush only
 * sets the flag. The alias and the flag are separate keys, so deleting the alias leaves the flag
 * as it was, and only setJPushAlias turns it off again. Every write uses apply, which updates the
 * in-memory preferences at once and commits to disk in the background.
 */
package com.alvirio.winegps.jpush;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

/**
 * Push control. The push service cannot be reached from here, so this plain stand-in only keeps
 * the state the app asks for (the alias of the logged-in user and whether push is stopped) in
 * the "JPush" preferences, where a push service would find it.
 */
public class JPushControlUtil {

    private static final String TAG = "JPushControlUtil";
    private static final String SP_NAME = "JPush";
    private static final String KEY_ALIAS = "alias";
    private static final String KEY_STOPPED = "stopped";

    /**
     * Ties pushes to the user who just logged in: alias is that user's id. Push is running again
     * from then on.
     */
    public static void setJPushAlias(Context context, String alias) {
        SharedPreferences.Editor editor = context.getSharedPreferences(SP_NAME, Context.MODE_PRIVATE).edit();
        editor.putString(KEY_ALIAS, alias);
        editor.putBoolean(KEY_STOPPED, false);
        editor.apply();
        Log.i(TAG, "alias set: " + alias);
    }

    /**
     * Forgets the alias on log-out, so no user's pushes reach this device.
     */
    public static void deleteJPushAlias(Context context) {
        context.getSharedPreferences(SP_NAME, Context.MODE_PRIVATE).edit().remove(KEY_ALIAS).apply();
        Log.i(TAG, "alias deleted");
    }

    /**
     * Stops push until the next setJPushAlias.
     */
    public static void stopJPush(Context context) {
        context.getSharedPreferences(SP_NAME, Context.MODE_PRIVATE).edit().putBoolean(KEY_STOPPED, true).apply();
        Log.i(TAG, "push stopped");
    }
}
