/*
 * Base RecyclerView holder that adds a getter for its item view's Context, which returns null when
 * no item view is set.
 */
package com.yr.videoplayer.module.video.widget;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * RecycleView ViewHolder
 */
public class BaseViewHolder extends RecyclerView.ViewHolder {

    protected BaseViewHolder(View itemView){
        super(itemView);
    }

    public Context getContext() {
        if(itemView!=null){
            return itemView.getContext();
        }
        return null;
    }
}
