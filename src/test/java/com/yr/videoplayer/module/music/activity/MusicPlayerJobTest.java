package com.yr.videoplayer.module.music.activity;

import static java.util.concurrent.TimeUnit.MILLISECONDS;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static org.robolectric.shadows.ShadowLooper.idleMainLooper;

import android.content.Intent;
import android.os.Looper;
import android.widget.SeekBar;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.music.player.lib.service.MusicPlayerService;
import com.tfq.localvideo.R;
import com.yr.videoplayer.module.music.MusicFixture;
import com.yr.videoplayer.module.music.bean.AudioInfo;
import com.yr.videoplayer.module.music.bean.MusicParams;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowSettings;

import java.io.File;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import app.music.floating.FloatWindowManager;
import app.music.floating.MusicController;

/**
 * The player plays the chosen file; pause/play, next/previous, seek, play modes, the lyric
 * line, the sleep timer, the notification's pause and the floating bubble.
 */
@RunWith(RobolectricTestRunner.class)
public class MusicPlayerJobTest {
    private MusicPlayerActivity activity;

    @Before
    public void setUp() throws Exception {
        MusicFixture.setUp();
        Robolectric.buildActivity(MusicLocalActivity.class).setup();
        List<AudioInfo> list = new ArrayList<>();
        for (int i = 0; i < 2; i++) {
            AudioInfo audio = new AudioInfo();
            audio.setAudioId(i + 1);
            audio.setAudioName(MusicFixture.NAMES[i]);
            audio.setAudioPath(new File(MusicFixture.folder, MusicFixture.NAMES[i]).getAbsolutePath());
            list.add(audio);
        }
        MusicParams params = new MusicParams();
        params.setAudioInfos(list);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MusicPlayerActivity.class)
                .putExtra("KEY_MUSIC_LIST", new Gson().toJson(params)).putExtra("KEY_MUSIC_ID", 1L);
        activity = Robolectric.buildActivity(MusicPlayerActivity.class, intent).setup().get();
        MusicFixture.await(() -> MusicFixture.service.isPlaying() && activity.jukeBox.lrcView.lrcLoaded);
    }

    private void tap(int id) {
        activity.findViewById(id).performClick();
        idleMainLooper(50, MILLISECONDS);
    }

    @Test
    public void playsPausesSkipsSeeksAndCyclesModes() {
        MusicPlayerService service = MusicFixture.service;
        assertEquals(1, service.getCurrentAudio().getAudioId());
        tap(R.id.music_btn_play_pause);
        assertEquals(4, service.playState);
        tap(R.id.music_btn_play_pause);
        assertEquals(3, service.playState);
        tap(R.id.music_btn_next);
        assertEquals(2, service.getCurrentAudio().getAudioId());
        tap(R.id.music_btn_last);
        assertEquals(1, service.getCurrentAudio().getAudioId());

        SeekBar seekBar = activity.progressBar;
        seekBar.setProgress(50);
        shadowOf(seekBar).getOnSeekBarChangeListener().onStopTrackingTouch(seekBar);
        idleMainLooper(50, MILLISECONDS);
        assertEquals(1500, MusicPlayerService.mediaPlayer.getCurrentPosition(), 100);

        int[] modes = new int[3];
        for (int i = 0; i < 3; i++) {
            tap(R.id.music_btn_model);
            modes[i] = service.playModel;
        }
        assertEquals("[1, 3, 0]", java.util.Arrays.toString(modes));
    }

    @Test
    public void showsTheLyricLineOfThePosition() {
        MusicController.getInstance().seekTo(1500);
        tap(R.id.music_btn_play_pause);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1100));
        assertEquals(1, activity.jukeBox.lrcView.currentLine);
    }

    @Test
    public void sleepTimerAndNotificationPauseStopPlayback() {
        MusicPlayerService service = MusicFixture.service;
        tap(R.id.music_btn_alarm);
        RecyclerView choices = ShadowDialog.getLatestDialog().findViewById(R.id.recycler_view);
        choices.findViewHolderForAdapterPosition(0).itemView.performClick();
        assertEquals(600, service.alarmSeconds);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(10).plusSeconds(2));
        assertFalse(service.isPlaying());

        service.playOrPause();
        idleMainLooper(50, MILLISECONDS);
        assertTrue(service.isPlaying());
        activity.sendBroadcast(new Intent(MusicPlayerService.ACTION_PAUSE).setPackage(activity.getPackageName()));
        idleMainLooper(50, MILLISECONDS);
        assertEquals(4, service.playState);
    }

    @Test
    public void leavingWithOverlayPermissionShowsTheBubble() {
        ShadowSettings.setCanDrawOverlays(true);
        tap(R.id.music_back);
        assertTrue(activity.isFinishing());
        assertNotNull(FloatWindowManager.getInstance().payload);
    }
}
