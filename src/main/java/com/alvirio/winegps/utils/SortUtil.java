package com.alvirio.winegps.utils;

import android.util.Log;

import java.util.Comparator;
import java.util.Map;
import java.util.TreeMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class SortUtil {

    /**
     * Builds "key=value&" for each entry, keeping the trailing "&". For example, {a=1} gives
     * "a=1&". Keys follow the order of sortMapByKey. An empty map gives "".
     */
    public static String SortKey(Map<String, String> msgs) {

        StringBuilder sb=new StringBuilder();
        //对传入的键值对key进行排序
        Map<String,String> sortedProducs = sortMapByKey(msgs);


        for (String key : sortedProducs.keySet()) {
            Log.i("key",key);
            String value = sortedProducs.get(key);
            sb.append(key);
            sb.append("=");
            sb.append(value);
            sb.append("&");
        }
        return sb.toString();
    }

    private static Map<String, String> sortMapByKey(Map<String, String> oriMap) {
        if (oriMap == null || oriMap.isEmpty()) {
            return oriMap;
        }
        // Keys are compared first by their leading number, and keys without one count as 0. Keys
        // with equal numbers are then ordered by their text.
        Map<String, String> sortedMap = new TreeMap<String, String>(new Comparator<String>() {
            @Override
            public int compare(String key1, String key2) {
                int intKey1 = 0, intKey2 = 0;

                try {
                    intKey1 = getInt(key1);
                    intKey2 = getInt(key2);

                } catch (Exception e) {
                    intKey1 = 0;
                }
                // Integer subtraction here can overflow when the two leading numbers are far apart
                // in sign.
                return intKey1 != intKey2 ? intKey1 - intKey2 : key1.compareTo(key2);

            }
        });
        sortedMap.putAll(oriMap);
        return sortedMap;
    }

    /**
     * 获取字符中的数字
     */
    private static int getInt(String str) {
        int i = 0;
        try {
            Pattern p = Pattern.compile("^\\d+");
            Matcher m = p.matcher(str);
            if (m.find()) {
                i = Integer.valueOf(m.group());
            }
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }

        return i;
    }
}
