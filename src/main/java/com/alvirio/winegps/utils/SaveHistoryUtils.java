/*
 * Stores and reads city picks in a private SharedPreferences file. put writes one entry, getAll
 * copies every entry out, and remove deletes one. Only put takes a file name, so entries written
 * to another file are not seen by the other methods.
 */
package com.alvirio.winegps.utils;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.HashMap;
import java.util.Map;

/**
 * The local history of picked cities, one SharedPreferences entry per pick. The screens use a
 * "yyyyMMddHHmmss" time as key and "name-id" as value, so sorting the keys sorts by time.
 */
public class SaveHistoryUtils {

    /**
     * The file the callers write to; the methods without a file name read and remove here.
     */
    private static final String DEFAULT_FILE_NAME = "HISTORY_CITY_DATA";

    /**
     * Writes one entry to fileName; the same key overwrites the earlier value.
     */
    public static void put(String fileName, Context context, String key, String value) {
        SharedPreferences sp = context.getSharedPreferences(fileName, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        editor.putString(key, value);
        // commit writes to disk on the calling thread before returning; its success result is
        // ignored.
        editor.commit();
    }

    /**
     * Every entry of the default history file.
     */
    public static Map<String, String> getAll(Context context) {
        return getAll(DEFAULT_FILE_NAME, context);
    }

    /**
     * Every string entry of fileName as a new map; changing it does not change the file.
     */
    public static Map<String, String> getAll(String fileName, Context context) {
        SharedPreferences sp = context.getSharedPreferences(fileName, Context.MODE_PRIVATE);
        Map<String, String> result = new HashMap<>();
        for (Map.Entry<String, ?> entry : sp.getAll().entrySet()) {
            // Entries of another type in the same file are skipped rather than cast.
            if (entry.getValue() instanceof String) {
                result.put(entry.getKey(), (String) entry.getValue());
            }
        }
        return result;
    }

    /**
     * Removes key from the default history file.
     */
    public static void remove(Context context, String key) {
        SharedPreferences sp = context.getSharedPreferences(DEFAULT_FILE_NAME, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        editor.remove(key);
        // commit here too, so the entry is gone from disk before the method returns.
        editor.commit();
    }
}
