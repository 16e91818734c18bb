/*
 * Creates non-daemon threads named from a per-factory prefix and a running count, with a priority
 * picked from a small mode code.
 */
package app.thread;

import android.text.TextUtils;

import com.bytedance.sdk.component.vt.yo.qp;

import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

public final class PriorityThreadFactory implements ThreadFactory {
    /**
     * Shared by all factories, so each new factory gets the next number in its prefix. For
     * example, the first unnamed factory uses ttdefault-1-thread-, and its threads are
     * ttdefault-1-thread-1, ttdefault-1-thread-2 and so on.
     */
    public static final AtomicInteger poolCounter = new AtomicInteger(1);
    public final ThreadGroup group;
    /**
     * A mode code rather than a Thread priority value. Values outside 0 to 3 make newThread throw
     * NullPointerException.
     */
    public final int priority;
    public final String namePrefix;
    public final AtomicInteger threadCounter = new AtomicInteger(1);

    public PriorityThreadFactory(int threadPriority, String threadName) {
        this.priority = threadPriority;
        SecurityManager s = System.getSecurityManager();
        this.group = (s != null) ? s.getThreadGroup() : Thread.currentThread().getThreadGroup();
        if (TextUtils.isEmpty(threadName)) {
            namePrefix = "ttdefault-" +
                    poolCounter.getAndIncrement() +
                    "-thread-";
        }else {
            namePrefix = threadName + poolCounter.getAndIncrement() +
                    "-thread-";
        }
    }

    @Override
    public final Thread newThread(Runnable runnable) {
        Thread t = new qp(group, runnable,
                namePrefix + threadCounter.getAndIncrement(),
                0L);
        if (t.isDaemon()) {
            t.setDaemon(false);
        }
        // Mode 1 always runs at minimum priority; modes 0, 2 and 3 share the default handling below
        switch (priority) {
            case 0:
            case 2:
            case 3:
                break;
            case 1:
                t.setPriority(Thread.MIN_PRIORITY);
                return t;
            default:
                throw new NullPointerException();
        }

        // In modes 0, 2 and 3, a thread that starts at any priority other than 5 is set to 3, and
        // one at 5 keeps it. A thread starting at 10 therefore ends at 3.
        if (t.getPriority() != Thread.NORM_PRIORITY) {
            t.setPriority(3);
        } else {
            t.setPriority(Thread.NORM_PRIORITY);
        }

        return t;
    }
}
