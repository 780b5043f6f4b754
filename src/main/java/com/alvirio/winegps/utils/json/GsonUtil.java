/*
 * Checks whether a response body is a JSON object or array before callers parse it.
 */
package com.alvirio.winegps.utils.json;

import android.text.TextUtils;

import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;
import com.google.gson.JsonParser;

/**
 * Gson helpers for the raw bodies that NetUtils hands back.
 */
public class GsonUtil {

    /**
     * True only for a JSON object or array, e.g. {"code":200,"msg":"ok"}. Null, empty text, a
     * bare string or number, and malformed text all give false, so callers can parse with
     * org.json right after this check.
     */
    public static boolean isJson(String content) {
        if (TextUtils.isEmpty(content)) {
            return false;
        }
        try {
            JsonElement element = JsonParser.parseString(content);
            // A bare literal, including the text null (parsed as JsonNull), parses without error
            // but is rejected here.
            return element.isJsonObject() || element.isJsonArray();
        } catch (JsonParseException e) {
            // Syntax errors arrive as JsonSyntaxException, a subclass of JsonParseException, and
            // end here as false.
            return false;
        }
    }
}
