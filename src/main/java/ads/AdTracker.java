package ads;

import android.content.Context;

/**
 * The ad event tracker of the process (AdEventListener.instance.target); started once by
 * AdTrackerStarter.
 */
public final class AdTracker {
    public final Context context;
    public boolean initialized;

    public AdTracker(Context context) {
        this.context = context;
    }
}
