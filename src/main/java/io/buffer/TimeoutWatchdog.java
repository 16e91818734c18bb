/*
 * Background thread that repeatedly waits under the AsyncTimeout lock for the next expired timeout
 * and fires it, exiting once the wait hands back the list head.
 */
package io.buffer;

import java.util.concurrent.locks.Lock;

import kotlin.Unit;

public final class TimeoutWatchdog extends Thread {
    public TimeoutWatchdog(String name) {
        super(name);
    }

    @Override
    public final void run() {
        while (true) {
            try {
                Lock lock = AsyncTimeout.getLock();
                lock.lock();
                AsyncTimeout expired;
                try {
                    expired = AnimationEndCallback.awaitTimeout();
                    // Getting the head itself back ends this thread.
                    if (expired == AsyncTimeout.getHead()) {
                        AsyncTimeout.setHead(null);
                        return;
                    }
                    Unit unit = Unit.INSTANCE;
                } finally {
                    lock.unlock();
                }
                // timedOut runs after unlocking, so its work happens outside the lock; a null
                // result simply starts another wait, and interrupts are swallowed the same way.
                if (expired != null) {
                    expired.timedOut();
                }
            } catch (InterruptedException unused) {
            }
        }
    }
}
