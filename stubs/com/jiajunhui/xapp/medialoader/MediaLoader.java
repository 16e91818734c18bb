// Stand-in for com.jiajunhui.xapp.medialoader (MediaLoader, not served by any registry), written from this app's callers.
package com.jiajunhui.xapp.medialoader;

import android.app.Activity;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.provider.MediaStore;

import com.jiajunhui.xapp.medialoader.bean.FileItem;
import com.jiajunhui.xapp.medialoader.bean.FileResult;
import com.jiajunhui.xapp.medialoader.callback.OnFileLoaderCallBack;

import java.util.ArrayList;
import java.util.List;

/** Lists the files that MediaStore knows on external storage, newest first. */
public final class MediaLoader {
    private static final MediaLoader LOADER = new MediaLoader();
    private final Handler main = new Handler(Looper.getMainLooper());

    private MediaLoader() {
    }

    public static MediaLoader getLoader() {
        return LOADER;
    }

    /** Queries on a worker thread and hands the result to callback on the main thread. */
    public void loadFiles(Activity activity, OnFileLoaderCallBack callback) {
        Context context = activity.getApplicationContext();
        new Thread(() -> {
            FileResult result = new FileResult(query(context));
            main.post(() -> callback.onResult(result));
        }, "MediaLoader").start();
    }

    static List<FileItem> query(Context context) {
        List<FileItem> items = new ArrayList<>();
        Uri uri = MediaStore.Files.getContentUri("external");
        String[] columns = {
                MediaStore.Files.FileColumns.DISPLAY_NAME,
                MediaStore.Files.FileColumns.DATA,
                MediaStore.Files.FileColumns.SIZE,
                MediaStore.Files.FileColumns.DATE_MODIFIED,
                MediaStore.Files.FileColumns.MIME_TYPE};
        try (Cursor cursor = context.getContentResolver().query(uri, columns, null, null,
                MediaStore.Files.FileColumns.DATE_MODIFIED + " DESC")) {
            while (cursor != null && cursor.moveToNext()) {
                items.add(new FileItem(cursor.getString(0), cursor.getString(1), cursor.getLong(2),
                        cursor.getLong(3) * 1000L, cursor.getString(4)));
            }
        }
        return items;
    }
}
