package com.yr.videoplayer.module.music.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.music.player.lib.bean.AudioBean;
import com.tfq.localvideo.R;
import com.yr.videoplayer.module.music.adapter.MusicIndexDataAdapter;
import com.yr.videoplayer.module.music.base.BaseMusicActivity;
import com.yr.videoplayer.module.music.bean.AlbumInfo;
import com.yr.videoplayer.module.music.bean.AudioInfo;
import com.yr.videoplayer.module.music.utils.AssetJsonReader;

import ads.DispatchRunnable;
import app.api.ApiConstants;
import app.click.ClickDispatcher;
import app.listener.ItemClickListener;
import base.BasePresenter;
import music.presenter.SongListPresenter;
import music.ui.IndexSpanSizeLookup;

/**
 * An album from the asset "<KEY_TAG>.json" (default "album"): its singer and songs; a tap plays
 * the album from that song, "play all" from the first; pull to reload.
 */
public class MusicAlbumActivity extends BaseMusicActivity implements ItemClickListener {
    public static int pageType;
    public MusicIndexDataAdapter adapter;
    public SwipeRefreshLayout refreshLayout;
    private String tag;

    @Override
    public BasePresenter getPresenter() {
        return new SongListPresenter();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.music_activity_album);
        tag = getIntent().getStringExtra("KEY_TAG");
        if (TextUtils.isEmpty(tag)) {
            tag = "album";
        }
        ClickDispatcher clicks = new ClickDispatcher(this, 1);
        for (int id : new int[]{R.id.music_btn_back, R.id.btn_play_all, R.id.btn_play_model}) {
            findViewById(id).setOnClickListener(clicks);
        }
        RecyclerView recyclerView = findViewById(R.id.recycler_view);
        GridLayoutManager layoutManager = new GridLayoutManager(this, 3);
        adapter = new MusicIndexDataAdapter(this, null);
        layoutManager.setSpanSizeLookup(new IndexSpanSizeLookup(adapter));
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);
        refreshLayout = findViewById(R.id.refresh_layout);
        refreshLayout.setOnRefreshListener(this::load);
        load();
    }

    private void load() {
        AlbumInfo album = AssetJsonReader.loadAlbumInfo(tag);
        if (album != null) {
            if (album.getSinger() != null) {
                ((TextView) findViewById(R.id.tv_title)).setText(album.getSinger().getName());
                ((TextView) findViewById(R.id.tv_album_desc)).setText(album.getSinger().getDesc());
            }
            // The asset gives each song's path on the music API, whose base is ApiConstants.baseUrl.
            for (AudioInfo audio : album.getList()) {
                audio.setAudioPath(ApiConstants.baseUrl + audio.getAudioPath());
            }
            adapter.setNewData(album.getList());
        }
        refreshLayout.post(new DispatchRunnable(this, 5));
    }

    /** id 0: play the album from the song; id 1: the song's menu. */
    @Override
    public void onItemClick(View view, int position, long id) {
        AudioBean audio = (AudioBean) adapter.getData().get(position);
        if (id == 1L) {
            MusicMenus.show(this, audio, position, 0, true);
        } else {
            MusicMenus.onMenuItemClick(this, adapter.getData(), position, MusicMenus.PLAY, audio);
        }
    }

    public void onMenuItemClick(int position, int itemId, AudioBean audio) {
        if (itemId == MusicMenus.DELETE) {
            adapter.getData().remove(position);
            adapter.notifyDataSetChanged();
        } else {
            MusicMenus.onMenuItemClick(this, adapter.getData(), position, itemId, audio);
        }
    }
}
