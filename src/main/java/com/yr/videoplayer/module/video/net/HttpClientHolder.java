package com.yr.videoplayer.module.video.net;

import android.os.Handler;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

/**
 * The shared OkHttp client of the file download, with its state: downloading while a call runs,
 * running until the user cancels, and the handler the download posts its results to.
 */
public final class HttpClientHolder {
    public static HttpClientHolder instance;
    public static OkHttpClient client;
    public static boolean downloading;
    public static boolean running = true;
    public static Handler handler;
    public static Handler mainHandler;

    public static synchronized HttpClientHolder getInstance() {
        if (instance == null) {
            instance = new HttpClientHolder();
        }
        return instance;
    }

    public static synchronized OkHttpClient getClient() {
        if (client == null) {
            client = new OkHttpClient.Builder().connectTimeout(15, TimeUnit.SECONDS).readTimeout(30, TimeUnit.SECONDS).build();
        }
        return client;
    }
}
