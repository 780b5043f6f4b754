/*
 * Sends HTTP requests with one shared OkHttp client. Each public method builds a Request (a GET, a
 * url-encoded form, or a multipart body with files) and passes it to enqueue. enqueue runs it
 * asynchronously and forwards the outcome to the caller's MyNetCall. postUploadFiles falls back to
 * postDataAsynToNet when it has no parts.
 */
package com.alvirio.winegps.utils.http;

import java.io.File;
import java.io.IOException;
import java.net.URLConnection;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.FormBody;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * OkHttp calls to the full URLs of CommentUrl. Every call is asynchronous, and MyNetCall is
 * invoked on an OkHttp worker thread, never on the main thread, so callers post to a Handler
 * before touching views.
 */
public class NetUtils {

    /**
     * volatile makes the instance built in getInstance fully visible to threads that see it
     * non-null outside the lock.
     */
    private static volatile NetUtils instance;

    /**
     * One client for every call, with the same 30-second timeouts as ServiceGenerator.
     */
    private final OkHttpClient okHttpClient;

    private NetUtils() {
        // Sharing one client shares its connection pool and thread pool across every request.
        okHttpClient = new OkHttpClient.Builder()
                .connectTimeout(30, TimeUnit.SECONDS)
                .readTimeout(30, TimeUnit.SECONDS)
                .writeTimeout(30, TimeUnit.SECONDS)
                .build();
    }

    public static NetUtils getInstance() {
        // Checked twice so that only the first calls lock. The outer test skips synchronization
        // once the instance exists, and the inner one stops two racing threads from each building
        // a client.
        if (instance == null) {
            synchronized (NetUtils.class) {
                if (instance == null) {
                    instance = new NetUtils();
                }
            }
        }
        return instance;
    }

    /**
     * GET of url as it is; parameters, if any, are already in its query string.
     */
    public void getDataAsynFromNet(String url, final MyNetCall myNetCall) {
        // url must be absolute with an http or https scheme; a malformed url makes build throw on
        // the calling thread instead of reaching failed.
        Request request = new Request.Builder().url(url).get().build();
        enqueue(request, myNetCall);
    }

    /**
     * Form POST (application/x-www-form-urlencoded) of every entry of bodyParams. A null value is
     * sent as ""; an entry with no name (a null key) is left out.
     */
    public void postDataAsynToNet(String url, Map<String, String> bodyParams, final MyNetCall myNetCall) {
        FormBody.Builder formBuilder = new FormBody.Builder();
        // A null map sends an empty form.
        if (bodyParams != null) {
            for (Map.Entry<String, String> entry : bodyParams.entrySet()) {
                if (entry.getKey() == null) {
                    continue;
                }
                formBuilder.add(entry.getKey(), entry.getValue() == null ? "" : entry.getValue());
            }
        }
        Request request = new Request.Builder().url(url).post(formBuilder.build()).build();
        enqueue(request, myNetCall);
    }

    /**
     * Multipart POST: every named entry of params as a text part, then the file at filePaths[i] as a
     * file part named names[i]. Paths without a readable file are left out. The content type of
     * each file is guessed from its name, e.g. image/jpeg for "a.jpg".
     */
    public void postUploadFiles(String url, Map<String, String> params, List<String> filePaths, List<String> names, final MyNetCall myNetCall) {
        MultipartBody.Builder multipartBuilder = new MultipartBody.Builder().setType(MultipartBody.FORM);
        int partCount = 0;
        if (params != null) {
            for (Map.Entry<String, String> entry : params.entrySet()) {
                if (entry.getKey() == null) {
                    continue;
                }
                multipartBuilder.addFormDataPart(entry.getKey(), entry.getValue() == null ? "" : entry.getValue());
                partCount++;
            }
        }
        if (filePaths != null && names != null) {
            // Paths and names are paired by position, and the loop stops at the shorter list, so
            // extra entries in either list are ignored.
            for (int i = 0; i < filePaths.size() && i < names.size(); i++) {
                String path = filePaths.get(i);
                if (path == null) {
                    continue;
                }
                File file = new File(path);
                // Missing files and directories are skipped quietly; the request still goes out
                // with the remaining parts.
                if (!file.isFile()) {
                    continue;
                }
                String contentType = URLConnection.guessContentTypeFromName(file.getName());
                if (contentType == null) {
                    contentType = "application/octet-stream";
                }
                multipartBuilder.addFormDataPart(names.get(i), file.getName(),
                        RequestBody.create(MediaType.parse(contentType), file));
                partCount++;
            }
        }
        // OkHttp refuses a multipart body without parts; an empty form is sent instead.
        if (partCount == 0) {
            // partCount is 0 only when params had no named entry and no file was added, so this
            // sends an empty form with the same callback.
            postDataAsynToNet(url, params, myNetCall);
            return;
        }
        Request request = new Request.Builder().url(url).post(multipartBuilder.build()).build();
        enqueue(request, myNetCall);
    }

    private void enqueue(Request request, final MyNetCall myNetCall) {
        okHttpClient.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                myNetCall.failed(call, e);
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // The body is closed afterwards whether or not the caller read it.
                try {
                    // The response is closed once success returns, so the body has to be read
                    // inside success; reading it later, for example from a posted Runnable, fails.
                    myNetCall.success(call, response);
                } finally {
                    response.close();
                }
            }
        });
    }

    /**
     * success gets every HTTP answer, whatever its status; failed gets transport errors only.
     */
    public interface MyNetCall {
        /**
         * Declaring IOException lets an implementation read the body with response.body().string()
         * directly.
         */
        void success(Call call, Response response) throws IOException;

        void failed(Call call, IOException e);
    }
}
