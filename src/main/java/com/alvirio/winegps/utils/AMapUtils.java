/*
 * Computes the straight-line distance over the sphere between two LatLng points. Each point is
 * mapped to a vector on the unit sphere, and the chord between the two vectors is turned into an
 * arc scaled by the diameter in the final expression.
 */
package com.alvirio.winegps.utils;

import com.amap.api.maps.model.LatLng;

public class AMapUtils {

    /**
     * @param latLng1
     * @param latLng2
     * @return 已知球体两经纬度求两经纬度间的最短距离，其原理是三角函数
     */
    public static double calculateLineDistance(LatLng latLng1, LatLng latLng2) {
        // A null on either side throws IllegalArgumentException instead of returning a distance.
        if (latLng1 == null || latLng2 == null) {
            throw new IllegalArgumentException("\u975e\u6cd5\u5750\u6807\u503c\uff0c\u4e0d\u80fd\u4e3anull");
        }

        double lon1 = latLng1.longitude;
        double lat1 = latLng1.latitude;

        double lon2 = latLng2.longitude;
        double lat2 = latLng2.latitude;

        //角度转弧度
        double radLon1 = lon1 * 0.01745329251994329;
        double radLat1 = lat1 * 0.01745329251994329;
        double radLon2 = lon2 * 0.01745329251994329;
        double radLat2 = lat2 * 0.01745329251994329;

        double sinLon1 = Math.sin(radLon1);
        double sinLat1 = Math.sin(radLat1);
        double cosLon1 = Math.cos(radLon1);
        double cosLat1 = Math.cos(radLat1);
        double sinLon2 = Math.sin(radLon2);
        double sinLat2 = Math.sin(radLat2);
        double cosLon2 = Math.cos(radLon2);
        double cosLat2 = Math.cos(radLat2);

        //两点在单位球面上的直角坐标
        double[] point1 = new double[3];
        double[] point2 = new double[3];
        // The result is asin(chord/2) times the diameter, which equals the arc 2R·asin(c/2). For
        // example, two equator points 1° of longitude apart give a chord of 2·sin(0.5°). asin of
        // half of that is 0.0087266 rad, and multiplying by 12,742,001.6 gives about 111,195 m.
        point1[0] = cosLon1 * cosLat1;
        point1[1] = cosLat1 * sinLon1;
        point1[2] = sinLat1;
        point2[0] = cosLon2 * cosLat2;
        point2[1] = cosLat2 * sinLon2;
        point2[2] = sinLat2;

        //由弦长求弧长，再乘以地球直径
        return Math.asin(Math.sqrt((point1[0] - point2[0]) * (point1[0] - point2[0])
                + (point1[1] - point2[1]) * (point1[1] - point2[1])
                + (point1[2] - point2[2]) * (point1[2] - point2[2])) / 2.0) * 1.27420015798544E07;
    }
}
