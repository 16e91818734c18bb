package com.yr.videoplayer.module.music.activity;

import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.google.gson.Gson;
import com.music.player.lib.bean.AudioBean;
import com.music.player.lib.service.MusicPlayerService;
import com.music.player.lib.view.MusicJukeBoxView;
import com.tfq.localvideo.R;
import com.yr.videoplayer.module.music.bean.MusicParams;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Scanner;

import app.api.ApiConstants;
import app.click.ClickDispatcher;
import app.listener.JukeBoxClickListener;
import app.music.floating.FloatWindowManager;
import app.music.floating.LocalDataManager;
import app.music.floating.MusicController;
import app.rx.RxTextLoader;
import app.task.dispatch.ActionHandler;
import com.yr.videoplayer.module.music.model.LrcLoader;

/**
 * The player screen: the jukebox of the queue's covers, the lyric view, time labels and seek bar,
 * play/pause, last/next, play mode, sleep timer, queue and favourite buttons. Started with the
 * list (KEY_MUSIC_LIST, MusicParams JSON) and the id to play (KEY_MUSIC_ID).
 */
public class MusicPlayerActivity extends AppCompatActivity implements JukeBoxClickListener {
    public static int defaultIndex;
    public ImageView playButton;
    public SeekBar progressBar;
    public TextView durationText, positionText, alarmText;
    public ImageView collectButton;
    public View guard;
    public MusicJukeBoxView jukeBox;
    public boolean seeking;
    public MusicController controller;
    public PlayerStatusListener statusListener;
    public final LrcLoader lrcLoader = new LrcLoader();
    public final RxTextLoader textLoader = new RxTextLoader();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.music_activity_player);
        controller = MusicController.getInstance();
        playButton = findViewById(R.id.music_btn_play_pause);
        progressBar = findViewById(R.id.music_seek_bar);
        positionText = findViewById(R.id.music_current_time);
        durationText = findViewById(R.id.music_total_time);
        alarmText = findViewById(R.id.music_btn_alarm);
        collectButton = findViewById(R.id.music_top_collect);
        guard = findViewById(R.id.music_controls);
        jukeBox = findViewById(R.id.music_jukebox);
        jukeBox.jukeBoxListener = this;
        progressBar.setOnSeekBarChangeListener(new ProgressChangeListener(this, 0));
        ClickDispatcher clicks = new ClickDispatcher(this, 3);
        for (int id : new int[]{R.id.music_btn_model, R.id.music_btn_last, R.id.music_btn_play_pause, R.id.music_btn_next,
                R.id.music_btn_menu, R.id.music_btn_alarm, R.id.music_back, R.id.music_top_collect}) {
            findViewById(id).setOnClickListener(clicks);
        }
        statusListener = new PlayerStatusListener(this);
        MusicPlayerService.listeners.add(statusListener);
        List list = new ArrayList();
        String json = getIntent().getStringExtra("KEY_MUSIC_LIST");
        if (!TextUtils.isEmpty(json)) {
            MusicParams params = new Gson().fromJson(json, MusicParams.class);
            if (params.getAudioInfos() != null) list = params.getAudioInfos();
        } else if (MusicPlayerService.audioList != null) {
            list = MusicPlayerService.audioList;
        }
        long id = getIntent().getLongExtra("KEY_MUSIC_ID", controller.currentId());
        int index = defaultIndex;
        for (int i = 0; i < list.size(); i++) {
            if (((AudioBean) list.get(i)).getAudioId() == id) index = i;
        }
        jukeBox.setPlayList(list, index);
        if (list.size() > index) {
            updateAudioInfo((AudioBean) list.get(index));
            // A track that is already preparing, playing or paused is shown as it is; only another or a stopped one starts.
            MusicPlayerService service = MusicPlayerService.service;
            if (controller.currentId() != id || service == null || service.playState == 0 || service.playState == 5) {
                controller.startPlayMusic(list, index);
            } else {
                MusicPlayerTask state = new MusicPlayerTask(3, this, 0, null);
                state.run();
            }
        }
    }

    public View getMainView() {
        return getWindow().getDecorView();
    }

    @Override
    public void onClickJukeBox(View view) {
        jukeBox.showLrcView(jukeBox.lrcView.getParent() == null);
    }

    /** The cover pager moved: the labels go back to zero until the new track reports. */
    public void onCoverPageChanged() {
        new MusicPlayerTask(0, this, 0, null).run();
    }

    /** Shows the track's name, favourite mark and cover, and loads its lyrics. */
    public void updateAudioInfo(AudioBean audio) {
        ((TextView) findViewById(R.id.music_title)).setText(audio.getAudioName());
        ((TextView) findViewById(R.id.music_anchor)).setText(audio.getNickname());
        collectButton.setSelected(LocalDataManager.getInstance().isCollected(audio.getAudioId()));
        jukeBox.backgroundLayout.setCover(audio.getAudioCover() != null ? audio.getAudioCover() : audio.getAudioPath());
        ActionHandler handler = new ActionHandler(0, String.valueOf(audio.getAudioId()), jukeBox.lrcView);
        String path = audio.getAudioPath();
        if (path != null && path.startsWith("http")) {
            lrcLoader.loadLyrics(ApiConstants.baseUrl + "/music/lrc?hash=" + Uri.encode(audio.getAudioHashKey()), handler);
        } else if (path != null) {
            File lrc = new File(path.substring(0, path.lastIndexOf('.') + 1) + "lrc");
            String text = null;
            try (Scanner scanner = new Scanner(lrc, "UTF-8")) {
                text = scanner.useDelimiter("\\A").hasNext() ? scanner.next() : null;
            } catch (Exception e) {
                // no lyrics beside the file
            }
            textLoader.loadLyrics(text, handler);
        }
    }

    /** The jukebox settled on item position: plays it unless it is the track already playing. */
    public void playAudio(int position, AudioBean audio, boolean fromUser) {
        if (audio.getAudioId() != controller.currentId()) {
            controller.startPlayMusic(jukeBox.audioList, position);
        }
    }

    /** Moves the jukebox (and so the player) to queue item index. */
    public static void playAt(MusicPlayerActivity activity, int index) {
        if (index > -1 && activity.jukeBox.audioList != null && index < activity.jukeBox.audioList.size()) {
            activity.jukeBox.viewPager.setCurrentItem(index, true);
            activity.controller.startPlayMusic(activity.jukeBox.audioList, index);
        }
    }

    /** The sleep-timer label after a timer choice (model 0: none). */
    public static void refreshProgress(MusicPlayerActivity activity, int alarmModel) {
        if (activity.alarmText == null) return;
        activity.alarmText.setCompoundDrawablesWithIntrinsicBounds(alarmModel > 0 ? R.drawable.ic_music_alarm_pre : R.drawable.ic_music_alarm_noimal, 0, 0, 0);
        activity.alarmText.setTextColor(Color.parseColor(alarmModel > 0 ? "#F8E71C" : "#FFFFFF"));
    }

    /** Seek bar: progress (skipped when -1 or while seeking) and buffered percent. */
    public static void refreshPlayState(MusicPlayerActivity activity, int progress, int buffered, boolean fromService) {
        if (progress > -1 && !activity.seeking) activity.progressBar.setProgress(progress);
        activity.progressBar.setSecondaryProgress(buffered);
    }

    /**
     * Leaves the player; while music plays the floating bubble takes over, once the overlay
     * permission is granted (asked for first: DialogActionCallback 2).
     */
    public void exitPlayer() {
        MusicPlayerService service = MusicPlayerService.service;
        if (service == null || !service.isPlaying() || Settings.canDrawOverlays(this)) {
            if (service != null && service.isPlaying()) {
                FloatWindowManager.getInstance().checkPermissionAndShow(getApplicationContext());
            }
            finish();
            return;
        }
        MusicMenus.confirm(this, R.string.text_sys_tips, R.string.music_overlay_tips, R.string.text_start_open,
                new DialogActionCallback(this, 2));
    }

    @Override
    public void onBackPressed() {
        exitPlayer();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 2001 && Settings.canDrawOverlays(this)) {
            exitPlayer();
        }
    }

    @Override
    protected void onDestroy() {
        MusicPlayerService.listeners.remove(statusListener);
        lrcLoader.release();
        textLoader.release();
        super.onDestroy();
    }
}
