/*
 * Queries the device media store for audio rows whose MIME type is audio/mpeg or audio/x-ms-wma,
 * turns each usable row into an AudioInfo, and returns the list after storing it in the shared
 * AudioInfoCache. call is the Func1 entry point and getAudioList does the query and row mapping.
 * An empty list comes back when the content resolver or cursor is null or no row qualifies.
 */
package com.yr.videoplayer.module.music.model;

import android.content.Context;
import android.database.Cursor;
import android.provider.MediaStore;
import android.text.TextUtils;

import com.yr.videoplayer.module.music.bean.AudioInfo;
import com.yr.videoplayer.module.music.utils.AudioInfoCache;

import java.util.ArrayList;
import java.util.List;

import rx.functions.Func1;

/**
 * Loads the local mp3/wma files from the media store and caches the result.
 */
public final class LocalAudioLoader implements Func1<Context, List<AudioInfo>> {

    @Override
    public List<AudioInfo> call(Context context) {
        AudioInfoCache cache = AudioInfoCache.getInstance();
        List<AudioInfo> localList = getAudioList(context);
        // Each call replaces the cache's target with the fresh list, even an empty one, so the
        // cache always holds the latest scan.
        cache.target = localList;
        return localList;
    }

    private List<AudioInfo> getAudioList(Context context) {
        List<AudioInfo> localList = new ArrayList<>();
        if (context.getContentResolver() != null) {
            // The projection order fixes the column indexes used below: 0 id, 2 title, 3 duration,
            // 4 artist, 5 album, 7 MIME type, 9 file path; columns 1, 6 and 8 are not read.
            Cursor mCursor = context.getContentResolver().query(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, new String[]{MediaStore.Audio.Media._ID, MediaStore.Audio.Media.DISPLAY_NAME, MediaStore.Audio.Media.TITLE,
                            MediaStore.Audio.Media.DURATION, MediaStore.Audio.Media.ARTIST, MediaStore.Audio.Media.ALBUM, MediaStore.Audio.Media.YEAR,
                            MediaStore.Audio.Media.MIME_TYPE, MediaStore.Audio.Media.SIZE, MediaStore.Audio.Media.DATA},
                    "mime_type=? or mime_type=?", new String[]{"audio/mpeg", "audio/x-ms-wma"}, null);
            if (mCursor != null) {
                if (mCursor.moveToFirst()) {
                    do {
                        String path = mCursor.getString(9);
                        // Rows without a file path are skipped; inside a do-while, continue jumps
                        // to the moveToNext condition, so the loop still advances.
                        if (TextUtils.isEmpty(path))
                            continue;
                        AudioInfo audio = new AudioInfo();
                        if (!TextUtils.isEmpty(mCursor.getString(0))) {
                            audio.setAudioId(Long.parseLong(mCursor.getString(0)));
                        } else {
                            // A missing id falls back to the current time in milliseconds.
                            audio.setAudioId(System.currentTimeMillis());
                        }

                        if (!TextUtils.isEmpty(mCursor.getString(2)))
                            audio.setAudioName(mCursor.getString(2));

                        if (!TextUtils.isEmpty(mCursor.getString(3)))
                            audio.setAudioDurtion(mCursor.getInt(3));

                        if (!TextUtils.isEmpty(mCursor.getString(4)))
                            audio.setNickname(mCursor.getString(4));

                        if (!TextUtils.isEmpty(mCursor.getString(5)))
                            audio.setAudioAlbumName(mCursor.getString(5));

                        // The trimmed MIME type maps to mp3 or wma; any other value leaves the
                        // type unset.
                        if (!TextUtils.isEmpty(mCursor.getString(7))) {
                            if ("audio/mpeg".equals(mCursor.getString(7).trim())) {
                                audio.setAudioType("mp3");
                            } else if ("audio/x-ms-wma".equals(mCursor.getString(7).trim())) {
                                audio.setAudioType("wma");
                            }
                        }

                        audio.setAudioPath(mCursor.getString(9));

                        // Only rows that also have a non-empty title end up in the list.
                        if (!TextUtils.isEmpty(mCursor.getString(2))) {
                            localList.add(audio);
                        }
                    } while (mCursor.moveToNext());
                }
                mCursor.close();
            }
        }
        return localList;
    }
}
