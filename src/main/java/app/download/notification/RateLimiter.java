/*
 * A fixed-window counter that allows up to maxCount acquisitions within each intervalMillis
 * window. Callers set the fields; with maxCount left at 0, every call returns false.
 */
package app.download.notification;

public final class RateLimiter {
    public int intervalMillis = 0;
    public long windowStart = 0L;
    public int maxCount = 0;
    public int count = 0;

    public final boolean tryAcquire() {
        long now = System.currentTimeMillis();
        // A new window starts on the first call, or once more than intervalMillis has passed, and
        // it resets the count. With interval 1000 and max 3, calls at 0, 10 and 20 succeed, a call
        // at 30 fails, and a call at 1100 succeeds.
        if (windowStart == 0L || now - windowStart > intervalMillis) {
            windowStart = now;
            count = 0;
        }
        if (count >= maxCount) {
            return false;
        }
        count++;
        return true;
    }
}
