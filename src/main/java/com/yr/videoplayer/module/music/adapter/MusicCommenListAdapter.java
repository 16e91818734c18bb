package com.yr.videoplayer.module.music.adapter;

import com.music.player.lib.bean.AudioBean;
import com.yr.videoplayer.module.music.adapter.holder.MusicListViewHolder;

import java.util.List;

import music.ui.CommentClickListener;

/**
 * The rows of the local song list (MusicLocalActivity): a tap on a row goes to the activity's onItemClick with id 0, a tap on
 * its menu button with id 1.
 */
public class MusicCommenListAdapter extends MusicListAdapter {
    public Object activity;
    public int selectedIndex;

    public MusicCommenListAdapter(Object activity, List data) {
        super(data);
        this.activity = activity;
    }

    @Override
    public void onBindViewHolder(MusicListViewHolder holder, int position) {
        AudioBean audio = (AudioBean) dataList.get(position);
        holder.bind(audio.getAudioName(), audio.getNickname(), audio.isSelected());
        holder.itemView.setOnClickListener(new CommentClickListener(this, position, 1));
        holder.menuButton.setOnClickListener(new CommentClickListener(this, position, 0));
    }

    /** Marks row position as the playing one. */
    public void setCurrentPosition(int position) {
        for (int i = 0; i < getItemCount(); i++) {
            ((AudioBean) dataList.get(i)).setSelected(i == position);
        }
        selectedIndex = position;
        notifyDataSetChanged();
    }
}
