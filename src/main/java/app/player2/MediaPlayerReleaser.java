/*
 * Holds one player and frees it when the thread runs; an exception from release is printed instead
 * of ending the thread with an error.
 */
package app.player2;

import android.media.MediaPlayer;

// Releases the given player on its own thread
public final class MediaPlayerReleaser extends Thread {
    public final MediaPlayer player;
    public MediaPlayerReleaser(MediaPlayer player) {
        this.player = player;
    }

    @Override
    public final void run() {
        try {
            this.player.release();
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }
}
