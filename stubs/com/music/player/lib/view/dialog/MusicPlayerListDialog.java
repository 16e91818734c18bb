package com.music.player.lib.view.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.music.player.lib.adapter.MusicPlayerListAdapter;
import com.music.player.lib.bean.AudioBean;
import com.music.player.lib.service.MusicPlayerService;
import com.tfq.localvideo.R;

import java.util.ArrayList;

import app.listener.ItemClickListener;
import ads.DispatchRunnable;

/*
 * Stand-in for the music-player library: the bottom dialog listing the play queue. The caller
 * sets the layout, adapter and layoutManager; on show the queue is filled in (the tree's
 * ads.DispatchRunnable type 24, or straight from MusicPlayerService's queue) with the playing
 * row selected (c) and scrolled to. a is the adapter under its short name, d the listener a
 * tapped row goes to; by default it plays that row.
 */
public class MusicPlayerListDialog extends Dialog {
    public MusicPlayerListAdapter adapter;
    public MusicPlayerListAdapter a;
    public LinearLayoutManager layoutManager;
    public DialogInterface.OnDismissListener dismissListener;
    public int initialPosition;
    public int currentPosition;
    public int c;
    public ItemClickListener d;

    public MusicPlayerListDialog(Context context, int themeResId) {
        super(context, themeResId);
        d = new ItemClickListener() {
            @Override
            public void onItemClick(View view, int position, long id) {
                MusicPlayerService service = MusicPlayerService.service;
                if (service != null) {
                    service.startPlay(position);
                }
            }
        };
        setOnDismissListener(new OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                if (dismissListener != null) {
                    dismissListener.onDismiss(dialog);
                }
            }
        });
    }

    @Override
    public void show() {
        a = adapter;
        currentPosition = initialPosition;
        new DispatchRunnable(this, 24).run();
        c = currentPosition;
        super.show();
    }
}
