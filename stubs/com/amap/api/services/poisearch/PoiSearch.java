// Stand-in for AMap search's PoiSearch (com.amap.api:search): searches the small POI file com/amap/api/services/pois.json (shipped in stubs/, its "pois" array) by keyword and distance instead of AMap's server.
package com.amap.api.services.poisearch;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;

/**
 * Without a bound the search centres on the location setting (system properties amap.latitude,
 * amap.longitude; default 31.230416, 121.473701) with no distance limit. Results are sorted
 * nearest first and cut into pages of the query's size; page numbers start at 1.
 */
public class PoiSearch {

    public interface OnPoiSearchListener {
        void onPoiSearched(PoiResult result, int rCode);

        void onPoiItemSearched(PoiItem item, int rCode);
    }

    /** Result code of a search that ran. */
    static final int CODE_SUCCESS = 1000;
    /** Result code when the POI file is missing or unreadable. */
    static final int CODE_NO_DATA = 1900;

    static final String DATA_RESOURCE = "com/amap/api/services/pois.json";

    public static class Query {
        private final String query;
        private final String ctgr;
        private int pageSize = 20;
        private int pageNum = 1;

        /**
         * @param query keyword matched against name, address and type; empty matches every place
         * @param ctgr  type the place must have (part of its type text); empty for any
         */
        public Query(String query, String ctgr) {
            this.query = query == null ? "" : query.trim();
            this.ctgr = ctgr == null ? "" : ctgr.trim();
        }

        public void setPageSize(int pageSize) {
            this.pageSize = pageSize;
        }

        public void setPageNum(int pageNum) {
            this.pageNum = pageNum;
        }
    }

    public static class SearchBound {
        private final LatLonPoint center;
        private final int radiusInMeters;

        public SearchBound(LatLonPoint center, int radiusInMeters) {
            this.center = center;
            this.radiusInMeters = radiusInMeters;
        }
    }

    private static final class Entry {
        final String id;
        final String name;
        final String address;
        final String type;
        final double latitude;
        final double longitude;

        Entry(String id, String name, String address, String type, double latitude, double longitude) {
            this.id = id;
            this.name = name;
            this.address = address;
            this.type = type;
            this.latitude = latitude;
            this.longitude = longitude;
        }
    }

    private static List<Entry> data;

    private final Context context;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private Query query;
    private SearchBound bound;
    private OnPoiSearchListener listener;

    public PoiSearch(Context context, Query query) {
        this.context = context;
        this.query = query;
    }

    public void setOnPoiSearchListener(OnPoiSearchListener listener) {
        this.listener = listener;
    }

    public void setQuery(Query query) {
        this.query = query;
    }

    public void setBound(SearchBound bound) {
        this.bound = bound;
    }

    /**
     * Runs the search with the query and bound set now; the listener hears the result on the main
     * thread, posted after this call returns.
     */
    public void searchPOIAsyn() {
        final Query q = query;
        final SearchBound b = bound;
        handler.post(new Runnable() {
            @Override
            public void run() {
                OnPoiSearchListener l = listener;
                if (l == null) {
                    return;
                }
                List<Entry> entries = loadData();
                if (entries == null) {
                    l.onPoiSearched(null, CODE_NO_DATA);
                    return;
                }
                l.onPoiSearched(search(entries, q, b), CODE_SUCCESS);
            }
        });
    }

    private static PoiResult search(List<Entry> entries, Query q, SearchBound b) {
        double centerLat;
        double centerLng;
        if (b != null && b.center != null) {
            centerLat = b.center.getLatitude();
            centerLng = b.center.getLongitude();
        } else {
            centerLat = parse(System.getProperty("amap.latitude"), 31.230416);
            centerLng = parse(System.getProperty("amap.longitude"), 121.473701);
        }
        String keyword = q == null ? "" : q.query.toLowerCase(Locale.ROOT);
        String type = q == null ? "" : q.ctgr.toLowerCase(Locale.ROOT);

        final List<Entry> found = new ArrayList<>();
        final List<Double> distances = new ArrayList<>();
        for (Entry e : entries) {
            if (!keyword.isEmpty() && !e.name.toLowerCase(Locale.ROOT).contains(keyword)
                    && !e.address.toLowerCase(Locale.ROOT).contains(keyword)
                    && !e.type.toLowerCase(Locale.ROOT).contains(keyword)) {
                continue;
            }
            if (!type.isEmpty() && !e.type.toLowerCase(Locale.ROOT).contains(type)) {
                continue;
            }
            double d = distance(centerLat, centerLng, e.latitude, e.longitude);
            if (b != null && d > b.radiusInMeters) {
                continue;
            }
            found.add(e);
            distances.add(d);
        }
        List<Integer> order = new ArrayList<>();
        for (int i = 0; i < found.size(); i++) {
            order.add(i);
        }
        Collections.sort(order, new Comparator<Integer>() {
            @Override
            public int compare(Integer a, Integer c) {
                return Double.compare(distances.get(a), distances.get(c));
            }
        });

        int pageSize = q == null || q.pageSize <= 0 ? 20 : q.pageSize;
        int pageNum = q == null || q.pageNum < 1 ? 1 : q.pageNum;
        ArrayList<PoiItem> page = new ArrayList<>();
        long from = (long) (pageNum - 1) * pageSize;
        for (long i = from; i < Math.min(order.size(), from + pageSize); i++) {
            Entry e = found.get(order.get((int) i));
            page.add(new PoiItem(e.id, new LatLonPoint(e.latitude, e.longitude), e.name, e.address));
        }
        return new PoiResult(page);
    }

    /** Great-circle distance in metres. */
    private static double distance(double lat1, double lng1, double lat2, double lng2) {
        double r = 6371008.8;
        double dLat = Math.toRadians(lat2 - lat1);
        double dLng = Math.toRadians(lng2 - lng1);
        double a = Math.sin(dLat / 2) * Math.sin(dLat / 2)
                + Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2)) * Math.sin(dLng / 2) * Math.sin(dLng / 2);
        return 2 * r * Math.asin(Math.min(1.0, Math.sqrt(a)));
    }

    private static double parse(String value, double fallback) {
        if (value == null) {
            return fallback;
        }
        try {
            return Double.parseDouble(value.trim());
        } catch (NumberFormatException e) {
            return fallback;
        }
    }

    /**
     * Reads the POI file once; null when it is missing or not valid JSON.
     */
    private static synchronized List<Entry> loadData() {
        if (data != null) {
            return data;
        }
        ClassLoader loader = PoiSearch.class.getClassLoader();
        if (loader == null) {
            return null;
        }
        try (InputStream in = loader.getResourceAsStream(DATA_RESOURCE)) {
            if (in == null) {
                return null;
            }
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            int n;
            while ((n = in.read(buffer)) != -1) {
                out.write(buffer, 0, n);
            }
            JSONObject root = new JSONObject(new String(out.toByteArray(), StandardCharsets.UTF_8));
            JSONArray array = root.getJSONArray("pois");
            List<Entry> entries = new ArrayList<>();
            for (int i = 0; i < array.length(); i++) {
                JSONObject o = array.getJSONObject(i);
                entries.add(new Entry(o.optString("id", String.valueOf(i)), o.getString("name"),
                        o.optString("address", ""), o.optString("type", ""),
                        o.getDouble("latitude"), o.getDouble("longitude")));
            }
            data = Collections.unmodifiableList(entries);
            return data;
        } catch (IOException | JSONException e) {
            return null;
        }
    }
}
