package com.yr.videoplayer.module.music.adapter;

import android.view.ViewGroup;

import com.music.player.lib.adapter.base.BaseAdapter;
import com.music.player.lib.bean.AudioBean;
import com.yr.videoplayer.module.music.adapter.holder.MusicListViewHolder;

import java.util.List;

import app.listener.ItemClickListener;

/**
 * The album's songs, one full-width row each (view type 0); a tap goes to the activity's
 * onItemClick with id 0, a tap on the row's menu button with id 1.
 */
public class MusicIndexDataAdapter extends BaseAdapter<MusicListViewHolder> {
    public ItemClickListener activity;

    public MusicIndexDataAdapter(ItemClickListener activity, List data) {
        this.activity = activity;
        this.dataList = data;
    }

    @Override
    public MusicListViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new MusicListViewHolder(parent);
    }

    @Override
    public void onBindViewHolder(final MusicListViewHolder holder, int position) {
        AudioBean audio = (AudioBean) dataList.get(position);
        holder.bind(audio.getAudioName(), audio.getNickname(), audio.isSelected());
        holder.itemView.setOnClickListener(v -> activity.onItemClick(v, holder.getAdapterPosition(), 0L));
        holder.menuButton.setOnClickListener(v -> activity.onItemClick(v, holder.getAdapterPosition(), 1L));
    }
}
