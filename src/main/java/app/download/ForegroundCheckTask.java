/*
 * Runnable that reports true unless the downloader object's qp() returns true and more than
 * startTime milliseconds have passed since the listener's timestamp.
 */
package app.download;

public final class ForegroundCheckTask implements Runnable {
    public final BooleanCallback callback;
    public final TimestampListener state;
    public final long startTime;

    public ForegroundCheckTask(TimestampListener timestampListener, long startTime, BooleanCallback booleanCallback) {
        this.state = timestampListener;
        this.startTime = startTime;
        this.callback = booleanCallback;
    }

    @Override
    public final void run() {
        boolean qp = com.ss.android.socialbase.downloader.b.b.b().qp();
        BooleanCallback booleanCallback = this.callback;
        // With timestamp 10000, now 14000 and startTime 3000, the elapsed 4000 exceeds 3000, so
        // the result is false when qp() is true.
        if (!qp || System.currentTimeMillis() - this.state.timestamp <= this.startTime) {
            booleanCallback.onResult(true);
        } else {
            booleanCallback.onResult(false);
        }
    }
}
