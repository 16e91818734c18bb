/*
 * Runs a supplier or runnable and lets any throwable it raises propagate. A throwable other than
 * CriticalException is first reported through Logger2.e, while a CriticalException is rethrown
 * without being logged.
 */
package app.util2;

import android.text.TextUtils;

import app.download.notification.Logger2;

public abstract class SafeExecutor {
    public static final Logger2 LOGGER = new Logger2();

    /**
     * Returns whatever the supplier produces. On failure the original throwable is rethrown as it
     * is, not wrapped.
     */
    public static Object callSafely(ValueSupplier valueSupplier) {
        try {
            return valueSupplier.produce();
        } catch (Throwable th) {
            if (!(th instanceof CriticalException)) {
                Logger2.e(true, th, null);
                if (TextUtils.isEmpty(null)) {
                    throw th;
                }
                return null;
            }
            throw th;
        }
    }

    public static void runSafely(Runnable runnable) {
        try {
            runnable.run();
        } catch (Throwable th) {
            if (!(th instanceof CriticalException)) {
                Logger2.e(true, th, null);
                if (TextUtils.isEmpty(null)) {
                    throw th;
                }
            } else {
                throw th;
            }
        }
    }
}
