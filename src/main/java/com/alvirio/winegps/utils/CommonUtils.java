/*
 * Gives one null-and-emptiness test for any kind of value, so screens need not check strings,
 * collections and arrays separately before using a bean field.
 */
package com.alvirio.winegps.utils;

import java.util.Collection;
import java.util.Map;

/**
 * Checks shared by the screens that fill forms from server beans.
 */
public class CommonUtils {

    /**
     * Whether a value is worth showing or sending: false for null, for text that is empty or only
     * blanks, and for an empty collection, map or array. Anything else, numbers included (0 too),
     * is valid.
     */
    public static boolean paramValid(Object param) {
        if (param == null) {
            return false;
        }
        if (param instanceof CharSequence) {
            // trim only drops characters up to U+0020, so a string made only of full-width spaces
            // (U+3000) still counts as valid.
            return param.toString().trim().length() > 0;
        }
        if (param instanceof Collection) {
            return !((Collection<?>) param).isEmpty();
        }
        if (param instanceof Map) {
            return !((Map<?, ?>) param).isEmpty();
        }
        if (param.getClass().isArray()) {
            return java.lang.reflect.Array.getLength(param) > 0;
        }
        return true;
    }
}
