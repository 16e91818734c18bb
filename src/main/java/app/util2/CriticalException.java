package app.util2;

/**
 * A failure that SafeExecutor passes on to the caller without logging it first.
 */
public class CriticalException extends RuntimeException {
    public CriticalException(String message) {
        super(message);
    }
}
