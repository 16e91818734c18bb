package advert;

import android.os.Handler;
import android.os.Looper;

/**
 * Runs the ad flow's steps on the main thread, in the order they are handed in.
 */
public final class AdManager {
    public final Handler handler = new Handler(Looper.getMainLooper());

    /** A Runnable step is posted to the main thread; anything else is ignored. */
    public final void dispatch(Object step) {
        if (step instanceof Runnable) {
            handler.post((Runnable) step);
        }
    }
}
