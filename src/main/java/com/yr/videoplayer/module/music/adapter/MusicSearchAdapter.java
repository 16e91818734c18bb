package com.yr.videoplayer.module.music.adapter;

import com.yr.videoplayer.module.music.activity.MusicSearchActivity;
import com.yr.videoplayer.module.music.adapter.holder.MusicListViewHolder;
import com.yr.videoplayer.module.music.bean.SearchResultInfo;

import java.util.List;

import music.ui.SearchClickListener;

/**
 * The search hits; a tap on a row goes to the activity with id 0 (play), on its menu button with
 * id 1; the last row bound asks for the next page.
 */
public class MusicSearchAdapter extends MusicListAdapter {
    public MusicSearchActivity activity;

    public MusicSearchAdapter(MusicSearchActivity activity, List data) {
        super(data);
        this.activity = activity;
    }

    @Override
    public void onBindViewHolder(MusicListViewHolder holder, int position) {
        SearchResultInfo info = (SearchResultInfo) dataList.get(position);
        holder.bind(info.getSongname(), info.getSingername(), false);
        holder.itemView.setOnClickListener(new SearchClickListener(this, holder, 1));
        holder.menuButton.setOnClickListener(new SearchClickListener(this, holder, 0));
        checkLoadMore(position);
    }
}
