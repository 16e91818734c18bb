package kotlin.io.path;

import android.media.MediaPlayer;

/**
 * Outlined calls of platform APIs newer than the app's minimum, each made only behind its version
 * check by the caller.
 */
public final class f_2 {

    /** MediaPlayer.seekTo(long, int) (API 26): seeks to the frame closest to msec. */
    public static void x(MediaPlayer mediaPlayer, long msec) {
        mediaPlayer.seekTo(msec, MediaPlayer.SEEK_CLOSEST);
    }
}
