package task;

import handler.DefaultTaskHandler;

/**
 * Hands tasks to its handler while TaskConfig allows it.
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

    public boolean dispatch(Runnable task) {
        if (!TaskConfig.getInstance().enabled || handler == null) {
            return false;
        }
        handler.handle(task);
        return true;
    }
}
