/*
 * Single-method supplier of an untyped value, run by SafeExecutor.callSafely.
 */
package app.util2;

public interface ValueSupplier {
    Object produce();
}
