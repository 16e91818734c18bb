// Plain stand-in for the crash/monitor SDK's event tracker (named tracker.EventTracker by the tree): it holds no events and sends nothing.
package tracker;

import android.os.Handler;

public final class EventTracker {
    private static EventTracker instance;
    public final Handler handler;

    private EventTracker(Handler handler) {
        this.handler = handler;
    }

    /** One tracker, bound to the first handler it is asked with. */
    public static synchronized EventTracker get(Handler handler) {
        if (instance == null) {
            instance = new EventTracker(handler);
        }
        return instance;
    }

    /** Sends the queued events; the stand-in queues none. */
    public void flush() {
    }

    /** Records one event with its extra data; the stand-in sends nothing. */
    public static void onEvent(String event, Object extra) {
    }
}
