package com.yr.videoplayer;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.tfq.localvideo.R;
import com.yr.videoplayer.main.Activity_Main;
import com.yr.videoplayer.main.Activity_Splash;
import com.yr.videoplayer.module.encrypt.GestureRulesTest;
import com.yr.videoplayer.module.encrypt.activity.Activity_Encryption;
import com.yr.videoplayer.module.encrypt.activity.GestureEditActivity;
import com.yr.videoplayer.module.encrypt.activity.GestureVerifyActivity;
import com.yr.videoplayer.module.encrypt.fragment.Fm_Encrypt_Video;
import com.yr.videoplayer.module.encrypt.view.GestureContentView;
import com.yr.videoplayer.module.music.MusicFixture;
import com.yr.videoplayer.module.music.activity.MusicLocalActivity;
import com.yr.videoplayer.module.music.activity.MusicPlayerActivity;
import com.yr.videoplayer.module.music.bean.AudioInfo;
import com.yr.videoplayer.module.music.bean.MusicParams;
import com.yr.videoplayer.module.tool.activity.Activity_PinYin;
import com.yr.videoplayer.module.video.VideoJobsTest;
import com.yr.videoplayer.module.video.activity.Activity_VideoList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.io.FileOutputStream;
import java.util.Collections;
import java.util.concurrent.TimeUnit;

/**
 * Start runner (not a test of its own; run with mvn test -Dtest=AppStart): starts the app at its
 * splash screen as a new user would, agrees to the consent dialog, follows the main screen's tabs
 * and the settings entries, then the local video list, the vault behind the gesture lock, the pinyin
 * tool and the music player, and writes a PNG of each screen to target/screens/.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStart {
    private final File dir = new File("target/screens");

    private void shoot(View root, String name) throws Exception {
        int width = 1080, height = 2340;
        root.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, width, height);
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        canvas.drawColor(Color.WHITE);
        root.draw(canvas);
        dir.mkdirs();
        try (FileOutputStream out = new FileOutputStream(new File(dir, name + ".png"))) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("screen: target/screens/" + name + ".png");
    }

    private void shoot(Activity activity, String name) throws Exception {
        ShadowLooper.idleMainLooper();
        shoot(activity.getWindow().getDecorView(), name);
    }

    private Intent next() {
        return shadowOf((Application) RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    @SuppressWarnings("unchecked")
    private void open(Intent intent, String name) throws Exception {
        Class<Activity> screen = (Class<Activity>) Class.forName(intent.getComponent().getClassName());
        shoot(Robolectric.buildActivity(screen, intent).setup().get(), name);
    }

    /** Draws the gesture pattern through the nodes (1..9), as a finger would, and lets it settle. */
    private void draw(GestureContentView view, int... ids) {
        GestureRulesTest.draw(view, ids);
        ShadowLooper.idleMainLooper(1100, TimeUnit.MILLISECONDS);
    }

    @Test
    public void start() throws Exception {
        Activity_Splash splash = Robolectric.buildActivity(Activity_Splash.class).setup().get();
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
        shoot(splash, "01_splash");
        Dialog consent = ShadowDialog.getLatestDialog();
        shoot(consent.getWindow().getDecorView(), "02_consent");
        consent.findViewById(R.id.iv_agree).performClick();
        ShadowLooper.idleMainLooper(8, TimeUnit.SECONDS);

        Intent toMain = next();
        Activity_Main main = Robolectric.buildActivity(Activity_Main.class, toMain).setup().get();
        ShadowLooper.idleMainLooper(1100, TimeUnit.MILLISECONDS);
        shoot(main, "03_main_video");
        int[] tabs = {R.id.iv_page02, R.id.iv_page03};
        String[] names = {"04_main_files", "05_main_settings"};
        for (int i = 0; i < tabs.length; i++) {
            main.findViewById(tabs[i]).performClick();
            ShadowLooper.idleMainLooper(1100, TimeUnit.MILLISECONDS);
            shoot(main, names[i]);
        }
        int[] entries = {R.id.ll_01, R.id.ll_02, R.id.ll_03, R.id.ll_04};
        String[] screens = {"06_about", "07_feedback", "08_agreement", "09_privacy"};
        for (int i = 0; i < entries.length; i++) {
            main.findViewById(entries[i]).performClick();
            ShadowLooper.idleMainLooper();
            open(next(), screens[i]);
        }
        main.findViewById(R.id.ll_06).performClick();
        ShadowLooper.idleMainLooper();
        shoot(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "10_withdraw_consent");
        main.onKeyDown(android.view.KeyEvent.KEYCODE_BACK, new android.view.KeyEvent(android.view.KeyEvent.ACTION_DOWN, android.view.KeyEvent.KEYCODE_BACK));
        ShadowLooper.idleMainLooper();
        shoot(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "11_exit_dialog");
        ShadowDialog.getLatestDialog().dismiss();

        // the host of the video jobs: storage allowed, video files on it, listed by its MediaStore
        new VideoJobsTest().setUp();
        Application app = RuntimeEnvironment.getApplication();

        main.findViewById(R.id.iv_page01).performClick();
        ShadowLooper.idleMainLooper(1100, TimeUnit.MILLISECONDS);
        main.findViewById(R.id.ll_video_local).performClick();
        ShadowLooper.idleMainLooper();
        Activity_VideoList videoList = Robolectric.buildActivity(Activity_VideoList.class, next()).setup().get();
        AppTestSupport.waitUntil(() -> videoList.adapter != null, 50, 10, 400);
        shoot(videoList, "12_video_list");

        // into the vault: a new user sets the gesture lock first, then confirms
        RecyclerView rows = videoList.findViewById(R.id.recycler_view);
        rows.getChildAt(0).findViewById(R.id.iv_encrypt).performClick();
        GestureEditActivity edit = Robolectric.buildActivity(GestureEditActivity.class, next()).setup().get();
        draw(edit.gestureView, 1, 2, 3, 6, 9);
        draw(edit.gestureView, 1, 2, 3, 6, 9);
        rows.getChildAt(0).findViewById(R.id.iv_encrypt).performClick();
        AppTestSupport.confirmDialog(100);
        main.findViewById(R.id.ll_video_encrypt).performClick();
        ShadowLooper.idleMainLooper();
        GestureVerifyActivity verify = Robolectric.buildActivity(GestureVerifyActivity.class, next()).setup().get();
        draw(verify.gestureView, 1, 2, 3, 6, 9);
        Thread.sleep(400); // the check ends on a timer thread
        ShadowLooper.idleMainLooper(10, TimeUnit.MILLISECONDS);
        Activity_Encryption vault = Robolectric.buildActivity(Activity_Encryption.class, next()).setup().get();
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
        shoot(vault, "13_vault");
        View hidden = ((Fm_Encrypt_Video) vault.getSupportFragmentManager().getFragments().get(0)).recyclerView.getChildAt(0);
        int[] actions = {R.id.tv_export, R.id.tv_del};
        String[] dialogs = {"14_vault_export", "15_vault_delete"};
        for (int i = 0; i < actions.length; i++) {
            hidden.findViewById(actions[i]).performClick();
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
            Dialog dialog = ShadowDialog.getLatestDialog();
            shoot(dialog.getWindow().getDecorView(), dialogs[i]);
            dialog.findViewById(R.id.iv_left).performClick();
        }

        open(new Intent(app, Activity_PinYin.class), "16_pinyin");

        MusicFixture.setUp();
        Robolectric.buildActivity(MusicLocalActivity.class).setup(); // as in MusicPlayerJobTest: the local list comes first
        AudioInfo audio = new AudioInfo();
        audio.setAudioId(1);
        audio.setAudioName(MusicFixture.NAMES[0]);
        audio.setAudioPath(new File(MusicFixture.folder, MusicFixture.NAMES[0]).getAbsolutePath());
        MusicParams params = new MusicParams();
        params.setAudioInfos(Collections.singletonList(audio));
        Intent play = new Intent(app, MusicPlayerActivity.class)
                .putExtra("KEY_MUSIC_LIST", new Gson().toJson(params)).putExtra("KEY_MUSIC_ID", 1L);
        MusicPlayerActivity player = Robolectric.buildActivity(MusicPlayerActivity.class, play).setup().get();
        MusicFixture.await(() -> MusicFixture.service.isPlaying());
        ShadowLooper.idleMainLooper(1100, TimeUnit.MILLISECONDS);
        shoot(player, "17_music_player");
    }
}
