/*
 * Forwards device orientation values to a BasePlayer, and drops any event that arrives within 500
 * milliseconds of the last one it accepted.
 */
package app.orientation;

import android.content.Context;
import android.view.OrientationEventListener;

import com.android.iplayer.base.BasePlayer;

public final class OrientationChangeListener extends OrientationEventListener {
    /**
     * Time of the last accepted event. It starts at 0, so the first event always passes.
     */
    public long lastChangeTime;
    public BasePlayer player;

    @Override
    public final void onOrientationChanged(int i) {
        long currentTimeMillis = System.currentTimeMillis();
        if (currentTimeMillis - this.lastChangeTime >= 500) {
            BasePlayer basePlayer = this.player;
            if (basePlayer != null) {
                basePlayer.e(i);
            }
            // The time is updated even when player is null, so throttling applies whether or not a
            // player is attached. For example, events at 1000 ms and 1300 ms accept only the
            // first.
            this.lastChangeTime = currentTimeMillis;
        }
    }

    public OrientationChangeListener(Context context) {
        super(context);
    }
}
