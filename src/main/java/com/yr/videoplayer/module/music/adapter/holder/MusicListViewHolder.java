package com.yr.videoplayer.module.music.adapter.holder;

import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.tfq.localvideo.R;

/** One song row: name, singer line and the row's menu button; the playing row in red. */
public class MusicListViewHolder extends RecyclerView.ViewHolder {
    public final TextView nameView;
    public final TextView anchorView;
    public final View menuButton;

    public MusicListViewHolder(ViewGroup parent) {
        super(LayoutInflater.from(parent.getContext()).inflate(R.layout.music_item_list, parent, false));
        nameView = itemView.findViewById(R.id.tv_item_name);
        anchorView = itemView.findViewById(R.id.tv_item_anchor);
        menuButton = itemView.findViewById(R.id.btn_item_menu);
    }

    public void bind(String name, String anchor, boolean selected) {
        nameView.setText(name);
        anchorView.setText(anchor);
        nameView.setTextColor(selected ? Color.parseColor("#FFE53935") : Color.parseColor("#FF333333"));
    }
}
