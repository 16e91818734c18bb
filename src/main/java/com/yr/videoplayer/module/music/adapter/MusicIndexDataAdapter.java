package com.yr.videoplayer.module.music.adapter;

import com.music.player.lib.bean.AudioBean;
import com.yr.videoplayer.module.music.adapter.holder.MusicListViewHolder;

import java.util.List;

import app.listener.ItemClickListener;

/**
 * The album's songs, one full-width row each (view type 0); a tap goes to the activity's
 * onItemClick with id 0, a tap on the row's menu button with id 1.
 */
public class MusicIndexDataAdapter extends MusicListAdapter {
    public ItemClickListener activity;

    public MusicIndexDataAdapter(ItemClickListener activity, List data) {
        super(data);
        this.activity = activity;
    }

    @Override
    public void onBindViewHolder(final MusicListViewHolder holder, int position) {
        AudioBean audio = (AudioBean) dataList.get(position);
        holder.bind(audio.getAudioName(), audio.getNickname(), audio.isSelected());
        holder.itemView.setOnClickListener(v -> activity.onItemClick(v, holder.getAdapterPosition(), 0L));
        holder.menuButton.setOnClickListener(v -> activity.onItemClick(v, holder.getAdapterPosition(), 1L));
    }
}
