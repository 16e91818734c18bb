// Plain stand-in for the ad download library (com.ss.android.socialbase / downloadlib, obfuscated names kept as called): nothing is downloaded or installed.
package com.ss.android.socialbase.downloader.notification;

import android.util.SparseArray;

/** Registry of the download notifications, by download id. */
public class iz {
    private static final iz INSTANCE = new iz();
    private final SparseArray<b> items = new SparseArray<>();

    public static iz b() { return INSTANCE; }

    public synchronized b nr(int id) { return items.get(id); }

    public synchronized void b(b item) { if (item != null) items.put(item.id, item); }

    public synchronized void f(int id) { items.remove(id); }
}
