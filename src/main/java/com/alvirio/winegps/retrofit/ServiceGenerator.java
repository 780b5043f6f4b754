/*
 * Creates Retrofit service proxies that use Gson conversion and RxJava2 call adapters, over OkHttp
 * clients with 30-second connect, read and write timeouts. The default-URL overload caches a
 * single Retrofit in a static field. The overload that takes a URL builds a new Retrofit on every
 * call.
 */
package com.alvirio.winegps.retrofit;

import com.alvirio.winegps.CommentUrl;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

public class ServiceGenerator {

    private static OkHttpClient.Builder httpClientBuilder = new OkHttpClient.Builder()
            .connectTimeout(30, TimeUnit.SECONDS)
            .readTimeout(30, TimeUnit.SECONDS)
            .writeTimeout(30, TimeUnit.SECONDS);

    private static Retrofit.Builder builder = new Retrofit.Builder().baseUrl(CommentUrl.BASE_URL).addConverterFactory(GsonConverterFactory.create()).addCallAdapterFactory(RxJava2CallAdapterFactory.create());
    private static Retrofit retrofit;

    public static <S> S createService(Class<S> serviceClass) {
        // A new client is built and set on the shared builder on every call. It only takes effect
        // on the first call, because after that the cached retrofit is reused.
        ServiceGenerator.builder.client(httpClientBuilder.build());
        if (retrofit == null) {
            retrofit = builder.build();
        }
        return retrofit.create(serviceClass);
    }
    public static <S> S createService(Class<S> serviceClass,String url) {
        // This local builder shadows the static one, so calls with an explicit URL never touch the
        // cached default-URL instance.
        Retrofit.Builder builder = new Retrofit.Builder().baseUrl(url).addConverterFactory(GsonConverterFactory.create()).addCallAdapterFactory(RxJava2CallAdapterFactory.create());
        builder.client(httpClientBuilder.build());

        return builder.build().create(serviceClass);
    }
}
