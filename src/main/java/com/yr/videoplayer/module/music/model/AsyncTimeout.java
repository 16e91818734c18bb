package com.yr.videoplayer.module.music.model;

import com.music.player.lib.bean.LrcRow;

import java.io.IOException;
import java.util.List;

import okhttp3.Request;
import okhttp3.Response;
import rx.functions.Func1;

/**
 * Fetches the LRC text at a URL with the loader's client and parses it into rows; a failed
 * request gives null (no lyrics).
 */
public final class AsyncTimeout implements Func1<String, List<LrcRow>> {
    public final LrcLoader loader;

    public AsyncTimeout(LrcLoader loader) {
        this.loader = loader;
    }

    @Override
    public List<LrcRow> call(String url) {
        try (Response response = loader.getHttpClient().newCall(new Request.Builder().url(url).build()).execute()) {
            if (!response.isSuccessful() || response.body() == null) {
                return null;
            }
            return loader.parseLrcRows(response.body().string());
        } catch (IOException | IllegalArgumentException e) {
            e.printStackTrace();
            return null;
        }
    }
}
