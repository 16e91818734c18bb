package com.yr.videoplayer.module.music;

import static java.util.concurrent.TimeUnit.MILLISECONDS;
import static org.robolectric.Shadows.shadowOf;
import static org.robolectric.shadows.ShadowLooper.idleMainLooper;

import android.animation.ValueAnimator;
import android.content.ComponentName;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.provider.MediaStore;

import com.music.player.lib.service.MusicPlayerService;
import com.yr.videoplayer.AppTestSupport;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.function.BooleanSupplier;

import app.music.floating.FloatWindowManager;
import app.music.floating.LocalDataManager;
import app.music.floating.MusicController;
import music.MusicManager;
import playback.PlaybackCallback;
import standin.MusicApiServer;

/**
 * The host the music jobs run on: two short audio files (and an .lrc beside the first) on disk,
 * listed by the host's MediaStore; the music API stand-in over the same folder; the player service
 * handed to the screens that bind it.
 */
public final class MusicFixture {
    public static final String[] NAMES = {"Alpha - One.mp3", "Beta - Two.mp3"};
    public static File folder;
    public static MusicPlayerService service;

    /** The host's MediaStore: the two files as audio/mpeg rows. */
    public static class HostMediaStore extends ContentProvider {
        @Override public boolean onCreate() { return true; }
        @Override public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sort) {
            MatrixCursor cursor = new MatrixCursor(projection);
            for (int i = 0; i < NAMES.length; i++) {
                File file = new File(folder, NAMES[i]);
                cursor.addRow(new Object[]{String.valueOf(i + 1), NAMES[i], NAMES[i].substring(0, NAMES[i].length() - 4), "3000",
                        NAMES[i].split(" - ")[0], "", "", "audio/mpeg", String.valueOf(file.length()), file.getAbsolutePath()});
            }
            return cursor;
        }
        @Override public String getType(Uri uri) { return null; }
        @Override public Uri insert(Uri uri, ContentValues values) { return null; }
        @Override public int delete(Uri uri, String s, String[] a) { return 0; }
        @Override public int update(Uri uri, ContentValues v, String s, String[] a) { return 0; }
    }

    /** Starts the music API stand-in once per JVM and points the app at it (before its URL is read). */
    public static synchronized void setUp() throws IOException {
        if (System.getProperty("music.folder") == null) {
            File dir = new File(System.getProperty("java.io.tmpdir"), "music-host-" + System.nanoTime());
            dir.mkdirs();
            for (String name : NAMES) {
                writeTone(new File(dir, name));
            }
            try (FileOutputStream out = new FileOutputStream(new File(dir, "Alpha - One.lrc"))) {
                out.write("[00:00.00]first line\n[00:01.00]second line\n[00:02.00]third line\n".getBytes(StandardCharsets.UTF_8));
            }
            System.setProperty("music.folder", dir.getAbsolutePath());
            System.setProperty("app.api.base", new MusicApiServer(dir, 1).baseUrl());
        }
        folder = new File(System.getProperty("music.folder"));
        for (String name : NAMES) {
            media(new File(folder, name).getAbsolutePath());
        }
        LocalDataManager.instance = null;
        FloatWindowManager.instance = null;
        MusicController.observers.clear();
        MusicPlayerService.listeners.clear();
        MusicPlayerService.mediaPlayer = null;
        // Animations end at once (the playing disc turns forever, which would keep the looper busy).
        ReflectionHelpers.callStaticMethod(ValueAnimator.class, "setDurationScale", ReflectionHelpers.ClassParameter.from(float.class, 0f));
        Robolectric.setupContentProvider(HostMediaStore.class, MediaStore.AUTHORITY);
        service = Robolectric.setupService(MusicPlayerService.class);
        MusicManager.getInstance().callback = new PlaybackCallback();
        MusicManager.binder = MusicController.binder = null;
        shadowOf(RuntimeEnvironment.getApplication()).setComponentNameAndServiceForBindService(
                new ComponentName(RuntimeEnvironment.getApplication(), MusicPlayerService.class), service.onBind(null));
        MusicPlayerService.audioList.clear();
    }

    /** Lets the host's player play path (three seconds long). */
    public static void media(String path) {
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(path), new ShadowMediaPlayer.MediaInfo(3000, 0));
    }

    /** A 3 s 440 Hz tone, 8 kHz 8-bit mono PCM (WAV). */
    private static void writeTone(File file) throws IOException {
        int n = 24000;
        byte[] wav = new byte[44 + n];
        java.nio.ByteBuffer b = java.nio.ByteBuffer.wrap(wav).order(java.nio.ByteOrder.LITTLE_ENDIAN);
        b.put("RIFF".getBytes()).putInt(36 + n).put("WAVEfmt ".getBytes()).putInt(16).putShort((short) 1).putShort((short) 1)
                .putInt(8000).putInt(8000).putShort((short) 1).putShort((short) 8).put("data".getBytes()).putInt(n);
        for (int i = 0; i < n; i++) {
            b.put((byte) (128 + 100 * Math.sin(2 * Math.PI * 440 * i / 8000)));
        }
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(wav);
        }
    }

    /** Runs the main looper on, 50 ms at a time, until done holds (work on other threads: Rx io, OkHttp), at most 5 s; then 50 ms more. */
    public static void await(BooleanSupplier done) throws InterruptedException {
        AppTestSupport.waitUntil(done, 50, 50, 100);
        idleMainLooper(50, MILLISECONDS);
    }

    private MusicFixture() {
    }
}
