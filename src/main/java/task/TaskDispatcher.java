package task;

import handler.DefaultTaskHandler;

/**
 * Holds the handler the app sets up for background tasks (TaskConfig says whether they may run).
 */
public final class TaskDispatcher {
    private static TaskDispatcher instance;
    public DefaultTaskHandler handler;

    public static synchronized TaskDispatcher getInstance() {
        if (instance == null) {
            instance = new TaskDispatcher();
        }
        return instance;
    }
}
