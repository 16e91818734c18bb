package com.yr.videoplayer.module.photo;

import static java.util.concurrent.TimeUnit.MILLISECONDS;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;
import static org.robolectric.shadows.ShadowLooper.idleMainLooper;

import android.app.Activity;
import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Environment;
import android.os.ParcelFileDescriptor;
import android.provider.MediaStore;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.BooleanSupplier;

import com.hjq.toast.Toaster;
import com.yr.videoplayer.AppTestSupport;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import app.player.util.PlayerHelper;

/** The host's MediaStore (images on disk), the system picker's answer and waiting for worker threads. */
public final class PhotoTestSupport {
    /** A MediaStore of the given files: query lists them, delete drops one, insert makes a file. */
    public static class Media extends ContentProvider {
        static final List<String> rows = new ArrayList<>();
        static final Map<Long, File> inserted = new HashMap<>();

        @Override public boolean onCreate() { return true; }
        @Override public String getType(Uri uri) { return null; }

        @Override
        public Cursor query(Uri uri, String[] p, String s, String[] a, String o) {
            MatrixCursor c = new MatrixCursor(new String[]{"_data", "_display_name", "duration", "date_modified"});
            for (String path : rows) c.addRow(new Object[]{path, new File(path).getName(), null, 0});
            return c;
        }

        @Override
        public int delete(Uri uri, String s, String[] args) {
            return rows.remove(args[0]) ? 1 : 0;
        }

        @Override
        public Uri insert(Uri uri, ContentValues v) {
            File dir = new File(Environment.getExternalStorageDirectory(), v.getAsString(MediaStore.Images.Media.RELATIVE_PATH));
            dir.mkdirs();
            long id = inserted.size() + 1;
            inserted.put(id, new File(dir, v.getAsString(MediaStore.Images.Media.DISPLAY_NAME)));
            return ContentUris.withAppendedId(uri, id);
        }

        @Override public int update(Uri uri, ContentValues v, String s, String[] a) { return 1; }

        @Override
        public ParcelFileDescriptor openFile(Uri uri, String mode) throws FileNotFoundException {
            return ParcelFileDescriptor.open(inserted.get(ContentUris.parseId(uri)), ParcelFileDescriptor.parseMode(mode));
        }
    }

    /** A tool screen's set-up: toasts can show (the tool tests run on a plain Application) and no tap counts as too fast. */
    public static void setUpTool() {
        Toaster.init(RuntimeEnvironment.getApplication());
        PlayerHelper.lastClickTime = 0;
    }

    public static void setUpMedia() {
        Media.rows.clear();
        Media.inserted.clear();
        Robolectric.setupContentProvider(Media.class, MediaStore.AUTHORITY);
    }

    /** A PNG of one colour on the shared storage. */
    public static File png(String name, int width, int height, int color) throws Exception {
        File file = new File(Environment.getExternalStorageDirectory(), name);
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(color);
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file;
    }

    /** Answers the screen's last picker request with the given images, as the system picker would. */
    public static void pick(Activity activity, File... files) {
        ShadowActivity shadow = shadowOf(activity);
        ShadowActivity.IntentForResult request = shadow.getNextStartedActivityForResult();
        Intent data = new Intent();
        if (files.length == 1) {
            data.setData(Uri.fromFile(files[0]));
        } else {
            android.content.ClipData clip = android.content.ClipData.newRawUri("", Uri.fromFile(files[0]));
            for (int i = 1; i < files.length; i++) clip.addItem(new android.content.ClipData.Item(Uri.fromFile(files[i])));
            data.setClipData(clip);
        }
        shadow.receiveResult(request.intent, Activity.RESULT_OK, data);
    }

    /** Lets the UI thread run (and the fast-click guard expire) until the condition holds. */
    public static void waitUntil(BooleanSupplier condition) throws InterruptedException {
        idleMainLooper(600, MILLISECONDS);
        // at most 20 s of 20 ms pauses
        if (!AppTestSupport.waitUntil(condition, 600, 20, 1000)) fail("timed out");
    }
}
