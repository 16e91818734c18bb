package ads;

import ad.layout.EventReporter;

/**
 * Starts the ad event tracker: events are written to the log.
 */
public final class AdTrackerStarter {
    public final AdTracker tracker;

    public AdTrackerStarter(AdTracker tracker) {
        this.tracker = tracker;
        EventReporter.log("ad tracker started for " + tracker.context.getPackageName());
    }
}
