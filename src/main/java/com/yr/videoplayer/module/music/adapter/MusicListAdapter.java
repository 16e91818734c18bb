package com.yr.videoplayer.module.music.adapter;

import android.view.ViewGroup;

import com.music.player.lib.adapter.base.BaseAdapter;
import com.yr.videoplayer.module.music.adapter.holder.MusicListViewHolder;

import java.util.List;

/** The music lists: one MusicListViewHolder row (title, artist, menu button) per item of the data. */
public abstract class MusicListAdapter extends BaseAdapter<MusicListViewHolder> {

    protected MusicListAdapter(List data) {
        this.dataList = data;
    }

    @Override
    public MusicListViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new MusicListViewHolder(parent);
    }
}
