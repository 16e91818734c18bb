package com.yr.videoplayer.module.video;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AppOpsManager;
import android.app.Application;
import android.app.Dialog;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.Looper;
import android.os.Process;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.android.iplayer.widget.controls.ControWindowView;
import com.android.iplayer.widget.controls.ControlToolBarView;
import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.Player;
import com.sun.net.httpserver.HttpServer;
import com.tfq.localvideo.R;
import com.yr.videoplayer.AppTestSupport;
import com.yr.videoplayer.main.Activity_Main;
import com.yr.videoplayer.main.adapter.MyFileAdapter;
import com.yr.videoplayer.module.photo.bean.VideoInfo;
import com.yr.videoplayer.module.video.activity.Activity_UrlOpen;
import com.yr.videoplayer.module.video.activity.Activity_VideoFilesList;
import com.yr.videoplayer.module.video.activity.Activity_VideoList;
import com.yr.videoplayer.module.video.activity.VideoPlayerActivity;
import com.yr.videoplayer.module.video.ui.widget.PlayerMenuView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.InputStream;
import java.lang.reflect.Proxy;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.util.function.BooleanSupplier;

import app.file.FileUtil;
import app.floatwindow.FloatWindowController;
import app.player2.ExoMediaPlayer;
import app.task.dispatch.EncryptDatabaseHelper;

/** The video jobs, from the main screen as a user goes, on the host's MediaStore and a local server. */
@RunWith(RobolectricTestRunner.class)
public class VideoJobsTest {
    static File[] videos = new File[2];
    HttpServer server;

    /** The host's MediaStore: the two video files written in setUp. */
    public static class HostMediaStore extends ContentProvider {
        @Override public boolean onCreate() { return true; }
        @Override public Cursor query(Uri uri, String[] p, String s, String[] a, String o) {
            String[] cols = {"_id", "_data", "title", "mime_type", "_display_name", "duration", "date_added", "_size"};
            MatrixCursor c = new MatrixCursor(uri.toString().contains("thumbnails") ? new String[]{"_data", "video_id"} : cols);
            if (!uri.toString().contains("thumbnails")) {
                for (int i = 0; i < videos.length; i++) {
                    c.addRow(new Object[]{i + 1, videos[i].getPath(), "v" + i, "video/mp4", videos[i].getName(), "2000", "1600000000", videos[i].length()});
                }
                c.addRow(new Object[]{3, videos[0].getParent() + "/gone.mp4", "gone", "video/mp4", "gone.mp4", "2000", "1600000000", 0});
            }
            return c;
        }
        @Override public String getType(Uri uri) { return null; }
        @Override public Uri insert(Uri uri, ContentValues v) { return null; }
        @Override public int delete(Uri uri, String s, String[] a) { return 0; }
        @Override public int update(Uri uri, ContentValues v, String s, String[] a) { return 0; }
    }

    @Before
    public void setUp() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app.getSystemService(AppOpsManager.class)).setMode(AppOpsManager.OPSTR_MANAGE_EXTERNAL_STORAGE,
                Process.myUid(), app.getPackageName(), AppOpsManager.MODE_ALLOWED);
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_MEDIA_VIDEO);
        File movies = new File(app.getExternalFilesDir(null), "Movies");
        movies.mkdirs();
        for (int i = 0; i < 2; i++) {
            videos[i] = new File(movies, "clip" + i + ".mp4");
            copyClip(videos[i]);
        }
        Robolectric.setupContentProvider(HostMediaStore.class, "media");
        // a returning user: consent given, so the app initialises as it does after "agree"
        AppTestSupport.returningUser();
    }

    @After
    public void tearDown() {
        if (server != null) server.stop(0);
    }

    static void copyClip(File to) throws Exception {
        try (InputStream in = VideoJobsTest.class.getResourceAsStream("/video/clip.mp4")) {
            Files.copy(in, to.toPath(), StandardCopyOption.REPLACE_EXISTING);
        }
    }

    /** Runs the main looper on a moving clock (the player's thread schedules by it) until done. */
    static void runUntil(BooleanSupplier done) throws InterruptedException {
        AppTestSupport.waitUntil(done, 50, 10, 400);
        idle();
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    static Activity_Main main() {
        Activity_Main main = Robolectric.buildActivity(Activity_Main.class).setup().visible().get();
        idle();
        return main;
    }

    static <T extends Activity> T open(Activity from, Class<T> type) {
        Intent next = shadowOf(from).getNextStartedActivity();
        assertNotNull(next);
        assertEquals(type.getName(), next.getComponent().getClassName());
        T activity = Robolectric.buildActivity(type, next).setup().visible().get();
        idle();
        return activity;
    }

    static View row(RecyclerView list, int position) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 2000);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** Types the text into the dialog's box and confirms. */
    static Dialog submit(String text) {
        if (text != null) {
            idle();
            ((EditText) ShadowDialog.getLatestDialog().findViewById(R.id.et_input)).setText(text);
        }
        return AppTestSupport.confirmDialog(0);
    }

    static <T extends View> T find(View root, Class<T> type) {
        if (type.isInstance(root)) return type.cast(root);
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                T found = find(((ViewGroup) root).getChildAt(i), type);
                if (found != null) return found;
            }
        }
        return null;
    }

    static java.util.List names(RecyclerView list) {
        return ((MyFileAdapter) list.getAdapter()).getData();
    }

    @Test
    public void foldersAreCreatedRenamedDeletedAndOpened() throws Exception {
        Activity_Main main = main();
        File userDir = new File(FileUtil.getUserDir(main));
        main.findViewById(R.id.iv_file_create).performClick();
        Dialog dialog = submit("  ");
        assertEquals("文件名称不能为空", ShadowToast.getTextOfLatestToast());
        assertTrue(dialog.isShowing());
        submit("a");
        main.findViewById(R.id.iv_file_create).performClick();
        submit("b");
        RecyclerView list = main.findViewById(R.id.recycler_view);
        assertEquals(2, list.getAdapter().getItemCount());
        row(list, names(list).indexOf("a")).findViewById(R.id.tv_export).performClick();
        submit("c");
        assertTrue(new File(userDir, "c").isDirectory());
        assertFalse(new File(userDir, "a").exists());
        row(list, 0).findViewById(R.id.tv_del).performClick();
        String deleted = (String) names(list).get(0);
        submit(null);
        assertFalse(new File(userDir, deleted).exists());
        assertEquals(1, list.getAdapter().getItemCount());
        String kept = (String) names(list).get(0);
        Files.write(new File(userDir, kept + "/hidden.mp4tfq").toPath(), new byte[]{1});
        row(list, 0).performClick();
        Activity_VideoFilesList folder = open(main, Activity_VideoFilesList.class);
        runUntil(() -> folder.findViewById(R.id.recycler_view) != null
                && ((RecyclerView) folder.findViewById(R.id.recycler_view)).getAdapter() != null);
        assertEquals(kept, ((android.widget.TextView) folder.findViewById(R.id.tv_title)).getText().toString());
        assertEquals(1, ((RecyclerView) folder.findViewById(R.id.recycler_view)).getAdapter().getItemCount());
    }

    @Test
    public void localVideosAreFavouredPlayedEncryptedAndDeleted() throws Exception {
        Activity_Main main = main();
        EncryptDatabaseHelper.insertPassword(new EncryptDatabaseHelper(main).getWritableDatabase(), "1235");
        main.findViewById(R.id.ll_video_local).performClick();
        Activity_VideoList list = open(main, Activity_VideoList.class);
        runUntil(() -> list.adapter != null);
        assertEquals(2, list.adapter.getData().size());
        RecyclerView rv = list.findViewById(R.id.recycler_view);
        row(rv, 0).findViewById(R.id.iv_favorite).performClick();
        assertTrue(((VideoInfo) list.adapter.getData().get(0)).isFavorite());
        row(rv, 0).performClick();
        Intent play = shadowOf(list).getNextStartedActivity();
        assertEquals(((VideoInfo) list.adapter.getData().get(0)).getPath(), play.getStringExtra("file_path"));
        String moved = ((VideoInfo) list.adapter.getData().get(1)).getPath();
        row(rv, 1).findViewById(R.id.iv_encrypt).performClick();
        submit(null);
        assertFalse(new File(moved).exists());
        assertTrue(new File(FileUtil.getVideoDir(list), new File(moved).getName() + "tfq").exists());
        String deleted = ((VideoInfo) list.adapter.getData().get(0)).getPath();
        row(rv, 0).findViewById(R.id.iv_del).performClick();
        submit(null);
        assertFalse(new File(deleted).exists());
        assertEquals(0, list.adapter.getData().size());
    }

    static VideoPlayerActivity player(String path) throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), VideoPlayerActivity.class).putExtra("file_path", path);
        VideoPlayerActivity activity = Robolectric.buildActivity(VideoPlayerActivity.class, intent).setup().visible().get();
        runUntil(() -> activity.player.h.state == 8);
        return activity;
    }

    @Test
    public void playerMenuSettingsAreKeptForTheNextVideo() throws Exception {
        VideoPlayerActivity activity = player(videos[0].getPath());
        assertEquals(8, activity.player.h.state);
        assertTrue(activity.player.loop);
        assertEquals(1, activity.player.zoomMode);
        ControlToolBarView bar = find(activity.player, ControlToolBarView.class);
        bar.menuView.performClick();
        idle();
        PlayerMenuView menu = activity.menuDialog.menuView;
        menu.loopView.setChecked(!menu.loopView.isChecked());
        boolean loop = menu.loopView.isChecked();
        menu.muteView.setChecked(true);
        menu.mirrorView.setChecked(true);
        menu.speedGroup.check(R.id.menu_speed_3);
        menu.zoomGroup.check(R.id.menu_zoom_2);
        assertTrue(activity.player.mute);
        activity.finish();
        VideoPlayerActivity again = player(videos[1].getPath());
        assertEquals(loop, again.player.loop);
        assertTrue(again.player.mute);
        assertTrue(again.player.mirror);
        assertEquals(1.5f, again.player.speed, 0.001f);
        assertEquals(2, again.player.zoomMode);
    }

    @Test
    public void aPausedVideoStaysPausedAfterASeek() throws Exception {
        VideoPlayerActivity activity = player(videos[0].getPath());
        activity.player.o();
        activity.player.k(500);
        ExoPlayer exo = ((ExoMediaPlayer) activity.player.h.mediaPlayer).exoPlayer;
        runUntil(() -> exo.getPlaybackState() == Player.STATE_READY);
        assertFalse(activity.player.b());
        assertEquals(6, activity.player.h.state);
        activity.player.o();
        assertTrue(activity.player.b());
    }

    @Test
    public void windowButtonEntersPictureInPicture() throws Exception {
        VideoPlayerActivity activity = player(videos[0].getPath());
        shadowOf(activity.getPackageManager()).setSystemFeature("android.software.picture_in_picture", true);
        find(activity.player, ControlToolBarView.class).windowView.performClick();
        idle();
        assertTrue(activity.isInPictureInPictureMode());
        assertEquals("进入画中画模式", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void windowButtonWithoutPipMovesThePlayerIntoTheFloatWindowWhichCloses() throws Exception {
        VideoPlayerActivity activity = player(videos[0].getPath());
        find(activity.player, ControlToolBarView.class).windowView.performClick();
        idle();
        assertEquals(2, activity.player.c);
        assertTrue(activity.isFinishing());
        FloatWindowController window = FloatWindowController.getInstance();
        find((View) window.payload, ControWindowView.class).closeView.performClick();
        assertNull(window.payload);
    }

    @Test
    public void windowButtonCanBeTappedAgainAfterTheWindowWasRefused() throws Exception {
        VideoPlayerActivity activity = player(videos[0].getPath());
        WindowManager windows = (WindowManager) activity.getApplicationContext().getSystemService(Context.WINDOW_SERVICE);
        FloatWindowController.windowManager = (WindowManager) Proxy.newProxyInstance(WindowManager.class.getClassLoader(),
                new Class<?>[] {WindowManager.class}, (proxy, method, args) -> {
                    if (method.getName().equals("addView")) {
                        throw new WindowManager.BadTokenException("no overlay permission");
                    }
                    return method.invoke(windows, args);
                });
        try {
            View windowView = find(activity.player, ControlToolBarView.class).windowView;
            windowView.performClick();
            windowView.performClick();
            idle();
            assertNull(FloatWindowController.getInstance().payload);
        } finally {
            FloatWindowController.windowManager = null;
        }
    }

    @Test
    public void folderNameTakenIsRefusedAndAnUnchangedRenameJustCloses() throws Exception {
        Activity_Main main = main();
        main.findViewById(R.id.iv_file_create).performClick();
        submit("a");
        main.findViewById(R.id.iv_file_create).performClick();
        Dialog again = submit("a");
        assertEquals("文件名称相同", ShadowToast.getTextOfLatestToast());
        assertTrue(again.isShowing());
        again.dismiss();
        RecyclerView list = main.findViewById(R.id.recycler_view);
        row(list, 0).findViewById(R.id.tv_export).performClick();
        Dialog rename = submit(null);
        assertEquals("未更改", ShadowToast.getTextOfLatestToast());
        assertFalse(rename.isShowing());
    }

    @Test
    public void urlPlayerRefusesABlankAddressAndPlaysAServedClip() throws Exception {
        byte[] clip = Files.readAllBytes(videos[0].toPath());
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/clip.mp4", exchange -> {
            exchange.getResponseHeaders().add("Content-Type", "video/mp4");
            exchange.sendResponseHeaders(200, clip.length);
            exchange.getResponseBody().write(clip);
            exchange.close();
        });
        server.start();
        Activity_Main main = main();
        main.findViewById(R.id.ll_url_open).performClick();
        Activity_UrlOpen url = open(main, Activity_UrlOpen.class);
        ((EditText) url.findViewById(R.id.et_url)).setText("   ");
        url.findViewById(R.id.tv_ok).performClick();
        assertEquals("清先输入播放地址", ShadowToast.getTextOfLatestToast());
        assertEquals(0, url.player.h.state);
        ((EditText) url.findViewById(R.id.et_url)).setText("http://127.0.0.1:" + server.getAddress().getPort() + "/clip.mp4");
        url.findViewById(R.id.tv_ok).performClick();
        // the short clip may play to its end within one step: playing (8) or completed (10)
        runUntil(() -> url.player.h.state == 8 || url.player.h.state == 10);
        assertTrue(url.player.h.state == 8 || url.player.h.state == 10);
    }
}
