/*
 * Lazily created process-wide holder of two flags; creation is synchronized, so only one instance
 * is made.
 */
package app.floatwindow;

public final class AppState {
    public static volatile AppState instance;
    public boolean initialized;
    public boolean shown;
    public static synchronized AppState getInstance() {
        if (instance == null) {
            instance = new AppState();
        }
        return instance;
    }
}
