package com.music.player.lib.view.dialog;

import android.app.Dialog;
import android.content.Context;

import com.music.player.lib.adapter.MusicAlarmAdapter;
import com.music.player.lib.listener.OnAlarmListener;

/*
 * Stand-in for the music-player library: the bottom dialog of sleep-timer choices. The caller
 * sets the layout, the adapter of choices and listener, which is told the timer model picked.
 */
public class MusicAlarmSettingDialog extends Dialog {
    public MusicAlarmAdapter adapter;
    public OnAlarmListener listener;

    public MusicAlarmSettingDialog(Context context, int themeResId) {
        super(context, themeResId);
    }
}
