package app.common;

/**
 * Marker for the provider interfaces (ValueProvider).
 */
public interface BaseProvider {
}
