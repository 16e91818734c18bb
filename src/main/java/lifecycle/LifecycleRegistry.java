package lifecycle;

import media.LifecycleLogger;

/**
 * Where activity lifecycle events are reported (ActivityTracker → logger).
 */
public final class LifecycleRegistry {
    private static LifecycleRegistry instance;
    public LifecycleLogger logger;

    public static synchronized LifecycleRegistry getInstance() {
        if (instance == null) {
            instance = new LifecycleRegistry();
        }
        return instance;
    }

    public void report(String event) {
        if (logger != null) {
            logger.log(event);
        }
    }
}
