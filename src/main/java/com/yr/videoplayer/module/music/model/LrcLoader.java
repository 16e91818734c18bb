/*
 * Loads lyrics asynchronously and offers HTTP, lyric-text and JSON helpers. loadLyrics runs the
 * url through AsyncTimeout on an io thread and hands the result to a SongListSubscriber on the
 * main thread, keeping one subscription at a time in the inherited field. The OkHttp client and
 * Gson instance are created lazily and reused across calls until release clears them. parseLrcRows
 * turns raw lyric text into LrcRow entries through the inherited parseLine.
 */
package com.yr.videoplayer.module.music.model;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.music.player.lib.bean.LrcRow;
import app.download.notification.CallbackDispatcher;
import app.task.dispatch.ActionHandler;
import lyric.BaseLrcTask;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.StringReader;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public final class LrcLoader extends BaseLrcTask {

    public OkHttpClient httpClient;
    public Gson gson;

    public LrcLoader() {
    }

    @Override
    public final void loadLyrics(String url, ActionHandler callback) {
        // Any earlier load is unsubscribed first, so only the latest url's result reaches a
        // handler.
        if (subscription != null) {
            subscription.unsubscribe();
            subscription = null;
        }
        // AsyncTimeout, which receives this loader, maps the url on an io thread; the resulting
        // rows reach SongListSubscriber on the main thread.
        this.subscription = Observable.just(url).map(new AsyncTimeout(this)).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new SongListSubscriber(callback));
    }

    @Override
    public final void release() {
        super.release();
        // Cleared fields are rebuilt lazily by getHttpClient and parseJson on their next use.
        httpClient = null;
        gson = null;
    }


    public final OkHttpClient getHttpClient() {
        if (httpClient == null) {
            synchronized (OkHttpClient.class) {
                CallbackDispatcher cookieJar = new CallbackDispatcher();
                cookieJar.target = new HashMap<>();
                // Built while the field is null, with 15-second connect, write and read timeouts
                // and a CallbackDispatcher cookie jar backed by a new HashMap.
                httpClient = new OkHttpClient.Builder()
                        .connectTimeout(15, TimeUnit.SECONDS)
                        .writeTimeout(15, TimeUnit.SECONDS)
                        .readTimeout(15, TimeUnit.SECONDS)
                        .cookieJar(cookieJar)
                        .build();
            }
        }
        return httpClient;
    }

    public final ArrayList<LrcRow> parseLrcRows(String response) {
        StringReader reader = new StringReader(response);
        BufferedReader br = new BufferedReader(reader);
        ArrayList<LrcRow> list = new ArrayList<>();
        try {
            String line = null;
            do {
                try {
                    line = br.readLine();
                    // readLine's final null is also passed to parseLine before the loop ends; rows
                    // from each line are appended in order.
                    ArrayList<LrcRow> rowList = parseLine(line);
                    if (rowList != null && rowList.size() > 0) {
                        for (int i = 0; i < rowList.size(); i++) {
                            list.add(rowList.get(i));
                        }
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                    reader.close();
                    try {
                        br.close();
                    } catch (IOException e1) {
                        e1.printStackTrace();
                    }
                }
            } while (line != null);
        } catch (RuntimeException e) {
            e.printStackTrace();
            reader.close();
            try {
                br.close();
            } catch (IOException e1) {
                e1.printStackTrace();
            }
        }
        return list;
    }


    public final Object parseJson(String src, Type typeOfT) {
        if (gson == null) {
            gson = new Gson();
        }
        try {
            if (typeOfT != null) {
                return gson.fromJson(src, typeOfT);
            } else {
                return gson.fromJson(src, new TypeToken<String>() {
                }.getType());
            }
        } catch (RuntimeException e) {
            e.printStackTrace();
        }
        return null;
    }
}
