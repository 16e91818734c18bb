package com.yr.videoplayer.module.music.utils;

import android.content.Context;

import java.util.Random;

/**
 * The music player's small helpers: package name and a random queue index.
 */
public final class MusicUtils {
    public static volatile MusicUtils instance;
    private static final Random RANDOM = new Random();

    public static MusicUtils getInstance() {
        if (instance == null) {
            synchronized (MusicUtils.class) {
                if (instance == null) {
                    instance = new MusicUtils();
                }
            }
        }
        return instance;
    }

    public static String getPackageName(Context context) {
        return context.getPackageName();
    }

    /** A random index from 0 to last. */
    public static int randomIndex(int last) {
        return last <= 0 ? 0 : RANDOM.nextInt(last + 1);
    }
}
