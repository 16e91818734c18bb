/*
 * Shared executor with one core thread per processor and at most twice that plus one threads; 4
 * processors give 4 core threads and a maximum of 9.
 */
package app.executor;

import java.util.concurrent.SynchronousQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public abstract class ThreadPools {
    public static final ThreadPoolExecutor executor;

    static {
        int availableProcessors = Runtime.getRuntime().availableProcessors();
        // A SynchronousQueue stores no tasks, so once every thread is busy at the maximum, new
        // submissions are rejected. Threads above the core count exit after 20 idle seconds.
        executor = new ThreadPoolExecutor(availableProcessors, (availableProcessors * 2) + 1, 20, TimeUnit.SECONDS, new SynchronousQueue());
    }
}
