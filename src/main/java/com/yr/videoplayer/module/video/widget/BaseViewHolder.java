package com.yr.videoplayer.module.video.widget;

import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;

/**
 * RecycleView ViewHolder
 */
public class BaseViewHolder extends RecyclerView.ViewHolder {

    /**
     * Constructed with no item view, so getContext returns null until one exists.
     */
    protected BaseViewHolder(){
        super(null);
    }

    /**
     * Returns null when there is no item view, so callers must check the result.
     */
    public Context getContext() {
        if(itemView!=null){
            return itemView.getContext();
        }
        return null;
    }
}
