package handler;

/**
 * The task handler the app hands to TaskDispatcher.
 */
public final class DefaultTaskHandler {
}
