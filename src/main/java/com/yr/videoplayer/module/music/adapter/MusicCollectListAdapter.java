package com.yr.videoplayer.module.music.adapter;

import com.music.player.lib.bean.AudioBean;
import com.yr.videoplayer.module.music.adapter.holder.MusicListViewHolder;

import java.util.List;

import music.ui.CollectClickListener;

/**
 * The rows of the favourites and history lists: a tap on a row goes to the activity's onItemClick with id 0, a tap on
 * its menu button with id 1.
 */
public class MusicCollectListAdapter extends MusicListAdapter {
    public Object activity;
    public int selectedPosition;

    public MusicCollectListAdapter(Object activity, List data) {
        super(data);
        this.activity = activity;
    }

    @Override
    public void onBindViewHolder(MusicListViewHolder holder, int position) {
        AudioBean audio = (AudioBean) dataList.get(position);
        holder.bind(audio.getAudioName(), audio.getNickname(), audio.isSelected());
        holder.itemView.setOnClickListener(new CollectClickListener(this, position, 1));
        holder.menuButton.setOnClickListener(new CollectClickListener(this, position, 0));
    }
}
