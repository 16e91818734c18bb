/*
 * Runnable that walks the cleanupRefs list of a MainHandlerHolder each time it runs. Entries that
 * are TaskCallback objects are skipped, while SoftReference entries are dereferenced and checked
 * for a TaskCallback, and the list itself is never modified.
 */
package app.ads2;

import java.lang.ref.SoftReference;
import java.util.concurrent.CopyOnWriteArrayList;

import app.callback2.TaskCallback;

/**
 * Walks the holder's registered references; every mode does the same.
 */
public final class CleanupRunnable implements Runnable {

    public final int mode;
    public final MainHandlerHolder owner;

    /**
     * Constructor.
     */
    public CleanupRunnable(MainHandlerHolder owner, int mode) {
        this.mode = mode;
        this.owner = owner;
    }

    @Override
    public final void run() {
        switch (mode) {
            case 0: {
                clearReference(owner.cleanupRefs);
                break;
            }
            case 1: {
                clearReference(owner.cleanupRefs);
                break;
            }
            case 2: {
                clearReference(owner.cleanupRefs);
                break;
            }
            default: {
                clearReference(owner.cleanupRefs);
            }
        }
    }

    // Resolves soft references to callbacks; the resolved values are not used.
    private void clearReference(CopyOnWriteArrayList<Object> refs) {
        // Iterating a CopyOnWriteArrayList reads a snapshot, so entries added or removed by other
        // threads during the walk cannot raise ConcurrentModificationException.
        for (Object object : refs) {
            if (object instanceof TaskCallback) {
                continue;
            }
            if (object instanceof SoftReference) {
                SoftReference<?> reference = ((SoftReference<?>) object);
                if (reference.get() instanceof TaskCallback) {
                    reference.get();
                }
            }
        }
    }
}
