package com.music.player.lib.adapter.base;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/*
 * Stand-in for the music-player library: the base of its list adapters, a RecyclerView adapter
 * over dataList. When loadMoreListener is set, binding the last row asks it for the next page
 * (once, until the listener's loading flag is cleared again).
 */
public abstract class BaseAdapter<VH extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<VH> {
    public List dataList;
    public OnLoadMoreListener loadMoreListener;

    public List getData() {
        return dataList;
    }

    public void setNewData(List data) {
        dataList = data == null ? new ArrayList() : data;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return dataList == null ? 0 : dataList.size();
    }

    /** Call from onBindViewHolder: the last row bound starts loading the next page. */
    protected void checkLoadMore(int position) {
        if (loadMoreListener != null && !loadMoreListener.loading && position == getItemCount() - 1) {
            loadMoreListener.loading = true;
            loadMoreListener.onLoadMore();
        }
    }
}
