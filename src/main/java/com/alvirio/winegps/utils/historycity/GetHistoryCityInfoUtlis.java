/*
 * Loads the saved history-city record by reading a JSON string from private SharedPreferences and
 * parsing it with Gson into HistoryCityInfo.
 */
package com.alvirio.winegps.utils.historycity;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;

public class GetHistoryCityInfoUtlis {

    public static HistoryCityInfo GetUserInfo(Context context) {
        SharedPreferences sp = context.getSharedPreferences("HISTORY_CITY_INFO", Context.MODE_PRIVATE);
        HistoryCityInfo cityInfo = null;
        String json = sp.getString("HISTORY_CITY_DATA", "");
        // When nothing is stored, getString returns the default literal itself, so the method
        // returns null.
        if (json != "") {
            Gson g = new Gson();
            cityInfo = g.fromJson(json, HistoryCityInfo.class);
        }
        return cityInfo;
    }
}
