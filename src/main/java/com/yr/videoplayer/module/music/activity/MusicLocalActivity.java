package com.yr.videoplayer.module.music.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.music.player.lib.bean.AudioBean;
import com.tfq.localvideo.R;
import com.yr.videoplayer.module.music.adapter.MusicCommenListAdapter;
import com.yr.videoplayer.module.music.base.BaseMusicActivity;
import com.yr.videoplayer.module.music.bean.MusicParams;
import com.yr.videoplayer.module.music.model.AudioListSubscriber;
import com.yr.videoplayer.module.music.model.LocalAudioLoader;
import com.yr.videoplayer.module.music.model.SubscriptionTask;

import java.util.ArrayList;

import app.ads.AdUiTask;
import app.listener.ItemClickListener;
import app.music.floating.MusicController;
import base.BasePresenter;
import music.presenter.LocalMusicPresenter;
import music.presenter.MusicResultCallback;
import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

/**
 * The local songs (MediaStore mp3/wma): a tap plays the song, the menu button opens the row menu,
 * "play all" plays from a random row.
 */
public class MusicLocalActivity extends BaseMusicActivity implements ItemClickListener, Action1 {
    public static int pageType;
    public MusicCommenListAdapter adapter;
    public LinearLayoutManager layoutManager;
    public TextView titleView;

    @Override
    public BasePresenter getPresenter() {
        return new LocalMusicPresenter();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.music_activity_list);
        titleView = findViewById(R.id.tv_title);
        findViewById(R.id.music_btn_back).setOnClickListener(new LocalMusicClickListener(this, 0));
        findViewById(R.id.btn_play_all).setOnClickListener(new LocalMusicClickListener(this, 1));
        findViewById(R.id.btn_play_model).setVisibility(View.GONE);
        findViewById(R.id.btn_clean).setVisibility(View.GONE);
        RecyclerView recyclerView = findViewById(R.id.recycler_view);
        layoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(layoutManager);
        adapter = new MusicCommenListAdapter(this, null);
        recyclerView.setAdapter(adapter);
        MusicController.observers.add(this);
        ((SubscriptionTask) presenter.task).subscription = Observable.just((Context) this).map(new LocalAudioLoader())
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new AudioListSubscriber(new MusicResultCallback(presenter, 0)));
    }

    /** A MediaEvent: the playing row's mark follows the player. */
    @Override
    public void call(Object event) {
        new AdUiTask(2, this, event).run();
    }

    /** id 0: play the row; id 1: its menu. */
    @Override
    public void onItemClick(View view, int position, long id) {
        AudioBean audio = (AudioBean) adapter.getData().get(position);
        if (id == 1L) {
            MusicMenus.show(this, audio, position, 3, true);
        } else {
            adapter.setCurrentPosition(position);
            MusicController.getInstance().startPlayMusic(adapter.getData(), position);
            onPlayStarted();
        }
    }

    /** Opens the player on the list's current row. */
    public void onPlayStarted() {
        MusicMenus.openPlayer(this, adapter.getData(), ((AudioBean) adapter.getData().get(adapter.selectedIndex)).getAudioId());
    }

    public void onMenuItemClick(int position, int itemId, AudioBean audio) {
        if (itemId == MusicMenus.DELETE) {
            MusicMenus.confirm(this, new LocalSongDeleteConfirm(this, position));
        } else {
            MusicMenus.onMenuItemClick(this, adapter.getData(), position, itemId, audio);
        }
    }

    @Override
    protected void onDestroy() {
        MusicController.observers.remove(this);
        super.onDestroy();
    }
}
