package com.yr.videoplayer.module.sd;

import static java.util.concurrent.TimeUnit.MILLISECONDS;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static org.robolectric.shadows.ShadowLooper.idleMainLooper;

import android.Manifest;
import android.app.AppOpsManager;
import android.app.Application;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.Environment;
import android.os.Process;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;

import androidx.core.content.FileProvider;

import com.tfq.localvideo.R;
import com.yr.videoplayer.AppTestSupport;
import com.yr.videoplayer.main.Activity_Main;
import com.yr.videoplayer.main.fragment.Fm_Page_Fm;
import com.yr.videoplayer.module.sd.activity.SDCardActivity;
import com.yr.videoplayer.module.sd.bean.FileInfo;
import com.yr.videoplayer.module.video.activity.VideoPlayerActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

/** The files tab's file manager and its documents list, from the main screen. */
@RunWith(RobolectricTestRunner.class)
public class FileManagerTest {

    /** MediaStore as the document scan sees it: one text file and one song. */
    public static class Media extends ContentProvider {
        @Override public boolean onCreate() { return true; }
        @Override public Cursor query(Uri uri, String[] columns, String s, String[] a, String o) {
            MatrixCursor cursor = new MatrixCursor(columns);
            cursor.addRow(new Object[]{"readme.txt", "/sdcard/readme.txt", 10L, 1700000000L, "text/plain"});
            cursor.addRow(new Object[]{"song.mp3", "/sdcard/song.mp3", 10L, 1700000000L, "audio/mpeg"});
            return cursor;
        }
        @Override public String getType(Uri uri) { return null; }
        @Override public Uri insert(Uri uri, ContentValues v) { return null; }
        @Override public int delete(Uri uri, String s, String[] a) { return 0; }
        @Override public int update(Uri uri, ContentValues v, String s, String[] a) { return 0; }
    }

    /** Storage access granted; the host's MediaStore. */
    @Before
    public void setUp() {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app.getSystemService(AppOpsManager.class)).setMode(AppOpsManager.OPSTR_MANAGE_EXTERNAL_STORAGE,
                Process.myUid(), app.getPackageName(), AppOpsManager.MODE_ALLOWED);
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        Robolectric.setupContentProvider(Media.class, "media");
    }

    static File write(File file) throws Exception {
        file.getParentFile().mkdirs();
        new FileOutputStream(file).close();
        return file;
    }

    static List<String> names(SDCardActivity sd) {
        List<String> names = new ArrayList<>();
        for (FileInfo info : sd.adapter.getData()) names.add(info.getDisplayName());
        return names;
    }

    static View row(SDCardActivity sd, String name) {
        idleMainLooper(100, MILLISECONDS);
        return sd.recyclerView.getLayoutManager().findViewByPosition(names(sd).indexOf(name));
    }

    /** A finger tap on the row, apart from the last one (two quick taps make a double tap). */
    static void tap(SDCardActivity sd, String name) {
        idleMainLooper(400, MILLISECONDS);
        View row = row(sd, name);
        float x = row.getLeft() + row.getWidth() / 2f, y = row.getTop() + row.getHeight() / 2f;
        long t = SystemClock.uptimeMillis();
        sd.recyclerView.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        sd.recyclerView.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, x, y, 0));
        idleMainLooper(100, MILLISECONDS);
    }

    @Test
    public void filesTabBrowsesOpensRenamesDeletesUnzipsInstallsAndListsDocuments() throws Exception {
        File root = Environment.getExternalStorageDirectory();
        write(new File(root, "a.mp4"));
        write(new File(root, "note.txt"));
        File apk = write(new File(root, "app.apk"));
        File zip = new File(root, "my.docs/pack.zip");
        zip.getParentFile().mkdirs();
        try (ZipOutputStream out = new ZipOutputStream(new FileOutputStream(zip))) {
            // a file entry ahead of its folder's entry
            for (String entry : new String[]{"sub/one.txt", "sub/", "two.txt"}) {
                out.putNextEntry(new ZipEntry(entry));
                out.write(entry.getBytes());
                out.closeEntry();
            }
        }
        byte[] packed = Files.readAllBytes(zip.toPath());
        Files.write(new File(root, "my.docs/cut.zip").toPath(), Arrays.copyOf(packed, 40));

        // a returning user with storage access: consent given, so App.initSdk sets the SDKs up
        Activity_Main main = AppTestSupport.startMain();
        // icon taps are ignored for 1.1 s after start
        idleMainLooper(1200, MILLISECONDS);
        main.findViewById(R.id.iv_page02).performClick();
        idleMainLooper(100, MILLISECONDS);
        Fm_Page_Fm fm = (Fm_Page_Fm) main.getSupportFragmentManager().findFragmentByTag("f1");
        fm.requireView().findViewById(R.id.ll_fm).performClick();
        SDCardActivity sd = Robolectric.buildActivity(SDCardActivity.class, shadowOf(main).getNextStartedActivity()).setup().visible().get();
        List<String> names = names(sd);
        assertTrue(names.indexOf("my.docs") < names.indexOf("a.mp4"));
        assertTrue(names.indexOf("a.mp4") < names.indexOf("app.apk") && names.indexOf("app.apk") < names.indexOf("note.txt"));

        tap(sd, "my.docs");
        assertEquals(List.of("cut.zip", "pack.zip"), names(sd));
        tap(sd, "cut.zip");
        AppTestSupport.confirmDialog(100);
        assertFalse("解压完成！".equals(ShadowToast.getTextOfLatestToast()));
        tap(sd, "pack.zip");
        AppTestSupport.confirmDialog(100);
        assertTrue(new File(root, "my.docs/pack/sub/one.txt").exists() && new File(root, "my.docs/pack/two.txt").exists());
        assertEquals("解压完成！", ShadowToast.getTextOfLatestToast());
        sd.onBackPressed();
        assertTrue(names(sd).contains("note.txt"));
        assertFalse(sd.isFinishing());

        tap(sd, "a.mp4");
        Intent play = shadowOf(sd).getNextStartedActivity();
        assertEquals(VideoPlayerActivity.class.getName(), play.getComponent().getClassName());
        assertEquals(new File(root, "a.mp4").getPath(), play.getStringExtra("file_path"));

        Intent install = new Intent(Intent.ACTION_VIEW).setDataAndType(
                FileProvider.getUriForFile(sd, sd.getPackageName() + ".provider", apk), "application/vnd.android.package-archive");
        ResolveInfo installer = new ResolveInfo();
        installer.activityInfo = new ActivityInfo();
        installer.activityInfo.packageName = "installer";
        installer.activityInfo.name = "Install";
        shadowOf(sd.getPackageManager()).addResolveInfoForIntent(install, installer);
        tap(sd, "app.apk");
        assertEquals("application/vnd.android.package-archive", shadowOf(sd).getNextStartedActivity().getType());

        row(sd, "note.txt").findViewById(R.id.iv_update).performClick();
        idleMainLooper(100, MILLISECONDS);
        EditText input = ShadowDialog.getLatestDialog().findViewById(R.id.et_input);
        assertEquals("note", input.getText().toString());
        input.setText(" ");
        AppTestSupport.confirmDialog(100);
        assertEquals("文件名称不能为空", ShadowToast.getTextOfLatestToast());
        input.setText("memo");
        AppTestSupport.confirmDialog(100);
        assertTrue(new File(root, "memo.txt").exists() && names(sd).contains("memo.txt"));

        row(sd, "memo.txt").findViewById(R.id.iv_more).performClick();
        AppTestSupport.confirmDialog(100);
        assertFalse(new File(root, "memo.txt").exists() || names(sd).contains("memo.txt"));

        AppTestSupport.waitUntil(() -> !fm.fileList.isEmpty(), 100, 20, 50);
        fm.requireView().findViewById(R.id.ll_word).performClick();
        SDCardActivity docs = Robolectric.buildActivity(SDCardActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
        assertEquals(List.of("readme.txt"), names(docs));
    }
}
