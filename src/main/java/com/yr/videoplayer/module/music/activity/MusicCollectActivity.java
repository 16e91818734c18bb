package com.yr.videoplayer.module.music.activity;

import android.os.Bundle;
import android.view.View;

import com.tfq.localvideo.R;

import app.ads.UiRunnable;
import app.click.ClickDispatcher;
import rx.functions.Action1;
import app.music.floating.MusicController;
import music.presenter.RecordPresenter;

/** The favourites (imusic_collect.db), newest first. */
public class MusicCollectActivity extends MusicRecordActivity implements Action1 {
    public static int pageType;

    public MusicCollectActivity() {
        super(R.string.music_title_collect, 1, 0);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        findViewById(R.id.music_btn_back).setOnClickListener(new ClickDispatcher(this, 2));
        findViewById(R.id.btn_clean).setVisibility(View.GONE);
        MusicController.observers.add(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        ((RecordPresenter) presenter).loadFavorites();
    }

    /** A MediaEvent: the playing row's mark follows the player. */
    @Override
    public void call(Object event) {
        new UiRunnable(1, this, event).run();
    }

    @Override
    protected void onDestroy() {
        MusicController.observers.remove(this);
        super.onDestroy();
    }
}
