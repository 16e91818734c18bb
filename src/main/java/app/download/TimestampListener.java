/*
 * Callback whose iz() stores the current wall-clock time; qp() does nothing.
 */
package app.download;

public final class TimestampListener implements com.ss.android.socialbase.downloader.b.b.b_2 {
    /**
     * Stays 0 until iz() first runs; ForegroundCheckTask reads it.
     */
    public long timestamp;

    @Override
    public final void iz() {
        this.timestamp = System.currentTimeMillis();
    }

    @Override
    public final void qp() {
    }
}
