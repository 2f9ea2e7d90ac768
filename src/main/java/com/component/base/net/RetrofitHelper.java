/*
 * Hands out Retrofit service proxies from one shared, lazily built Retrofit whose calls return
 * RxJava 2 types and whose bodies are parsed by a default Gson. createService compares the cached
 * instance's base url with NetConstants.baseUrl on every call and rebuilds both client and
 * Retrofit when they differ, so services created before a change keep the old url.
 */
package com.component.base.net;

import com.component.base.constants.NetConstants;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Builds the Retrofit services on NetConstants.baseUrl; a changed base url builds a new Retrofit.
 */
public class RetrofitHelper {
    private static final RetrofitHelper instance = new RetrofitHelper();
    private Retrofit retrofit;

    public static RetrofitHelper getInstance() {
        return instance;
    }

    /**
     * Synchronized so that two threads cannot build two Retrofits at once or read one half built.
     */
    public synchronized <T> T createService(Class<T> service) {
        if (retrofit == null || !retrofit.baseUrl().toString().equals(NetConstants.baseUrl)) {
            OkHttpClient client = new OkHttpClient.Builder()
                    .connectTimeout(NetConstants.timeoutMillis, TimeUnit.MILLISECONDS)
                    .readTimeout(NetConstants.timeoutMillis, TimeUnit.MILLISECONDS)
                    .writeTimeout(NetConstants.timeoutMillis, TimeUnit.MILLISECONDS)
                    .build();
            retrofit = new Retrofit.Builder()
                    .baseUrl(NetConstants.baseUrl)
                    .client(client)
                    .addConverterFactory(GsonConverterFactory.create())
                    .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                    .build();
        }
        return retrofit.create(service);
    }
}
