/*
 * Holds one shared TimestampListener, created with timestamp 0 and passed to the downloader
 * object's b() when the class loads.
 */
package app.download;

public abstract class ForegroundState {
    public static final TimestampListener state;

    static {
        TimestampListener timestampListener = new TimestampListener();
        timestampListener.timestamp = 0L;
        com.ss.android.socialbase.downloader.b.b.b().b(timestampListener);
        state = timestampListener;
    }
}
