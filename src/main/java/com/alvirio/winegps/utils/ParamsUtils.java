/*
 * Wraps string values as OkHttp text/plain request bodies for multipart maps, and produces MD5
 * request signatures. getParams sorts the caller's parameters by key through reorder, appends a
 * fresh millisecond timestamp, a 16-character random nonce, the sign type and a fixed key, hashes
 * that string, and returns a copy of the parameters with the four signing fields added. getSignKey
 * runs the same path and writes timeStamp, nonceStr and signType back into the caller's map, so
 * that map goes out with values matching the returned signature.
 */
package com.alvirio.winegps.utils;

import android.content.Context;

import com.alvirio.winegps.utils.user.CharacterUtils;
import com.alvirio.winegps.utils.user.MD5;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;
import java.util.TreeSet;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class ParamsUtils {

    public static RequestBody string2RequestBody(String string) {
        // A null value becomes an empty text/plain body instead of reaching RequestBody.create.
        if (string == null)
            string ="";
        return RequestBody
                .create(MediaType.parse("text/plain"), string);
    }
    /**
     * 将key-value转成key-RequestBody的map
     * */
    public static Map<String, RequestBody> Map2RequestBodyMap(Map<String, String> paramsTemp) {
        // The result is a new HashMap, so it has no key order. Each value goes through
        // string2RequestBody, so null values become empty bodies.
        Map<String, RequestBody> paramsMap = new HashMap<>();
        Set<String> keys = paramsTemp.keySet();
        for (String key : keys) {
            RequestBody value = string2RequestBody(paramsTemp.get(key));
            paramsMap.put(key, value);
        }
        return paramsMap;
    }
    /**
     * 将key-value转成key-RequestBody的map---FormData
     * */
    public static Map<String, RequestBody> Map2RequestBodyMapFormData(Map<String, String> paramsTemp) {
        // This does the same conversion as Map2RequestBodyMap, and the parts still carry the
        // text/plain type.
        Map<String, RequestBody> paramsMap = new HashMap<>();
        Set<String> keys = paramsTemp.keySet();
        for (String key : keys) {
            RequestBody value = string2RequestBody(paramsTemp.get(key));
            paramsMap.put(key, value);
        }
        return paramsMap;
    }
    /**
     * Params参数转为FormData格式
     * */
    public static RequestBody Params2RequestBodyFormData(String Params) {
        // The whole string is sent as one body typed multipart/form-data. It is not split into
        // parts or encoded here.
        return RequestBody.create(MediaType.parse("multipart/form-data"), Params);
    }
    /**
     * 计算signkey
     * */
    public static String getSignKey(Map<String,String> params){

        // Each call draws a new timestamp and nonce, so this signature will not match the one from
        // a separate getParams call. They go into params with signType, to be sent with the
        // signature.
        Map<String, String> sortedParams = getParams(params);
        // A null map still gets a signature, built from only the timestamp, nonce and sign type.
        if (params != null) {
            params.put("timeStamp", sortedParams.get("timeStamp"));
            params.put("nonceStr", sortedParams.get("nonceStr"));
            params.put("signType", sortedParams.get("signType"));
        }
        return sortedParams.get("signkey");
    }
    /**
     * timeStamp、nonceStr、signkey
     * */
    public static Map<String,String> getParams(Map<String, String> params) {

        String timeStamp = String.valueOf(String.valueOf(System.currentTimeMillis()));
        String nonceStr = CharacterUtils.getRandomString(16);
        String signkey = "";

        //当有参数的时候
        if (params != null && params.size() != 0){
            // Example: {b=2, a=1} gives "a=1&b=2&" before the fixed suffix. A null value is
            // appended as the text null.
            Map<String, String> sortedParams = reorder(params);

            for (String key :sortedParams.keySet()){
                signkey += key + "=" + sortedParams.get(key) + "&";
            }
            signkey += "timeStamp=" + timeStamp + "&nonceStr=" + nonceStr + "&signType=MD5" + "&key=YOUR_SIGN_KEY";

        }else{//当没有参数时
            signkey = "timeStamp="+timeStamp+"&nonceStr="+nonceStr+"&signType=MD5"+"&key=YOUR_SIGN_KEY";
        }

        // The copy holds the original parameters, not the sorted map, plus the four signing
        // fields. A caller key named timeStamp, nonceStr, signkey or signType is overwritten.
        Map<String, String> newparams = new HashMap<>();
        signkey = MD5.md5(signkey);
        if(params != null)
            newparams.putAll(params);

        newparams.put("timeStamp", timeStamp);
        newparams.put("nonceStr", nonceStr);
        newparams.put("signkey", signkey);
        newparams.put("signType", "MD5");

        return newparams;
    }

    /**
     * 将参数按照key的字母顺序重新排序
     * */
    private static Map<String,String> reorder(Map<String,String> params) {
        Set<String> keySet = params.keySet();

        TreeSet<String> sortedKeys = new TreeSet<>();
        sortedKeys.addAll(keySet);

        // Natural String order is case-sensitive, so "Zeta" sorts before "alpha". A null key makes
        // the TreeSet throw NullPointerException.
        Map<String, String> sortedParams = new TreeMap<>();
        for (String key : sortedKeys) {
            sortedParams.put(key, params.get(key));
        }
        return sortedParams;
    }

    /**
     * 以设备ID作为token
     * */
    public static String getToken(Context context){
        // The token is whatever DeviceInfo.getDeviceID returns for this context.
        String token = DeviceInfo.getDeviceID(context);

        return token;
    }
}
