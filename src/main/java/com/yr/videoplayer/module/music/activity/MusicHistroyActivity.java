package com.yr.videoplayer.module.music.activity;

import android.os.Bundle;

import com.tfq.localvideo.R;

import music.presenter.RecordPresenter;

/** The play history (imusic_histroy.db), last played first; "clear" empties it. */
public class MusicHistroyActivity extends MusicRecordActivity {
    public static int pageType;

    public MusicHistroyActivity() {
        super(R.string.music_title_histroy, 2, 1);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        findViewById(R.id.music_btn_back).setOnClickListener(new HistoryClearClickListener(this, 0));
        findViewById(R.id.btn_clean).setOnClickListener(new HistoryClearClickListener(this, 1));
    }

    @Override
    protected void onResume() {
        super.onResume();
        ((RecordPresenter) presenter).loadHistory();
    }
}
