/*
 * Receives a caught throwable plus a message describing its context.
 */
package app.error;

public interface ErrorReporter {
    void report(Throwable throwable, String message);
}
