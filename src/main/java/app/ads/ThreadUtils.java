/*
 * Static helpers that post work to the main thread, run background work on one lazily created
 * shared executor, and sometimes persist a test value in shared preferences.
 */
package app.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.Random;
import java.util.concurrent.Callable;
import java.util.concurrent.Future;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public abstract class ThreadUtils {

    public static final Handler mainHandler = new Handler(Looper.getMainLooper());
    public static final Random random = new Random();
    /**
     * Created on first use by execute or submit. Both methods are synchronized on the class, so
     * two first calls cannot each create a pool. With a core and maximum size of 1 and an
     * unbounded queue, tasks run one at a time in submission order.
     */
    public static volatile ThreadPoolExecutor executor;

    public static void postToMain(Runnable runnable) {
        mainHandler.post(runnable);
    }

    public static synchronized void execute(Runnable runnable) {
        if (executor == null) {
            executor = new ThreadPoolExecutor(1, 1, 30, TimeUnit.SECONDS, new LinkedBlockingQueue<>());
        }
        executor.execute(runnable);
    }

    public static synchronized Future submit(Callable callable) {
        if (executor == null) {
            executor = new ThreadPoolExecutor(1, 1, 30, TimeUnit.SECONDS, new LinkedBlockingQueue<>());
        }
        return executor.submit(callable);
    }

    // Stores the value for roughly 5% of calls.
    public static void saveGdtTestValue(Context context, String value) {
        if (context == null) {
            return;
        }
        // nextInt(100) yields 0 to 99, and only 0 through 4 pass this check, which is five values
        // out of a hundred.
        if (random.nextInt(100) >= 5) {
            return;
        }
        // apply writes in the background. Any throwable from the preferences calls is printed
        // rather than propagated.
        try {
            context.getSharedPreferences("cb_test", Context.MODE_PRIVATE).edit().putString("gdt", value).apply();
        } catch (Throwable throwable) {
            throwable.printStackTrace();
        }
    }
}
