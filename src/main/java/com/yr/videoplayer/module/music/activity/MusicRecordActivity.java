package com.yr.videoplayer.module.music.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.music.player.lib.bean.AudioBean;
import com.tfq.localvideo.R;
import com.yr.videoplayer.module.music.adapter.MusicCollectListAdapter;
import com.yr.videoplayer.module.music.base.BaseMusicActivity;
import com.yr.videoplayer.module.music.view.MusicEmptyView;

import java.util.List;

import app.download.notification.AudioUrlResolver;
import app.listener.ItemClickListener;
import app.music.floating.MusicController;
import base.BasePresenter;
import contract.RecordView;
import music.presenter.RecordPresenter;

/**
 * A list of song records (favourites or play history) from RecordPresenter: a tap plays the list from that row, the menu
 * button opens the row menu (delete asks first).
 */
public abstract class MusicRecordActivity extends BaseMusicActivity implements RecordView, ItemClickListener {
    public MusicCollectListAdapter adapter;
    public TextView countView;
    public MusicEmptyView emptyView;
    /** The title, the row menu's page (1 favourites, 2 history) and SongDeleteConfirm's action (0 favourites, 1 history). */
    private final int titleRes;
    private final int menuPage;
    private final int deleteAction;

    protected MusicRecordActivity(int titleRes, int menuPage, int deleteAction) {
        this.titleRes = titleRes;
        this.menuPage = menuPage;
        this.deleteAction = deleteAction;
    }

    @Override
    public BasePresenter getPresenter() {
        return new RecordPresenter();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.music_activity_list);
        ((TextView) findViewById(R.id.tv_title)).setText(titleRes);
        countView = findViewById(R.id.tv_count);
        emptyView = findViewById(R.id.empty_view);
        findViewById(R.id.btn_play_all).setVisibility(View.GONE);
        findViewById(R.id.btn_play_model).setVisibility(View.GONE);
        RecyclerView recyclerView = findViewById(R.id.recycler_view);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new MusicCollectListAdapter(this, null);
        recyclerView.setAdapter(adapter);
    }

    @Override
    public void showLoading() {
        emptyView.setVisibility(View.GONE);
    }

    @Override
    public void showError(String message) {
        adapter.setNewData(null);
        countView.setText("");
        emptyView.contentView.setText(message);
        emptyView.setVisibility(View.VISIBLE);
    }

    @Override
    public void showList(List list) {
        adapter.setNewData(list);
        adapter.selectedPosition = AudioUrlResolver.getInstance().getPlayPosition(list, MusicController.getInstance().currentId());
        countView.setText(String.valueOf(list.size()));
        emptyView.setVisibility(View.GONE);
    }

    /** id 0: play the list from the row; id 1: the row's menu. */
    @Override
    public void onItemClick(View view, int position, long id) {
        AudioBean audio = (AudioBean) adapter.getData().get(position);
        if (id == 1L) {
            MusicMenus.show(this, audio, position, menuPage, menuPage == 2);
        } else {
            MusicMenus.onMenuItemClick(this, adapter.getData(), position, MusicMenus.PLAY, audio);
        }
    }

    public void onMenuItemClick(int position, int itemId, AudioBean audio) {
        if (itemId == MusicMenus.DELETE) {
            MusicMenus.confirm(this, new SongDeleteConfirm(this, audio, deleteAction));
        } else {
            MusicMenus.onMenuItemClick(this, adapter.getData(), position, itemId, audio);
        }
    }
}
