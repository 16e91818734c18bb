package task;

/**
 * Whether background tasks may run; the app turns it on at start.
 */
public final class TaskConfig {
    private static TaskConfig instance;
    public boolean enabled;

    public static synchronized TaskConfig getInstance() {
        if (instance == null) {
            instance = new TaskConfig();
        }
        return instance;
    }
}
