/*
 * Builds OkHttp multipart form parts: one holds a plain text field, and the other holds a file
 * sent under its own file name.
 */
package com.alvirio.winegps.retrofit;

import java.io.File;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class DealImageParamsListUtils {

    //封装普通参数
    public static MultipartBody.Part toRequestBodyOfText(String key, String value) {
        return  MultipartBody.Part.createFormData(key, value);
    }

    //封装图片文件
    public static MultipartBody.Part toRequestBodyOfImage(String key, File file) {
        // The content type is always image/png, whatever format the file really has.
        RequestBody requestBody = RequestBody.create(MediaType.parse("image/png"), file);
        MultipartBody.Part body = MultipartBody.Part.createFormData(key, file.getName(), requestBody);
        return body;
    }
}
