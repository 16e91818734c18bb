/*
 * Click handler for the local music screen. Kind 0 closes the activity, kind 1 starts random-mode
 * playback of the whole list at a random song, and any other kind shows a dialog whose submit
 * opens the app details settings through DialogActionCallback code 1.
 */
package com.yr.videoplayer.module.music.activity;

import android.view.View;

import com.music.player.lib.adapter.base.BaseAdapter;
import com.tfq.localvideo.R;
import com.yr.videoplayer.module.music.dialog.QuireDialog;

import app.music.floating.MusicController;
import com.yr.videoplayer.module.music.utils.MusicUtils;

import java.util.List;

public final class LocalMusicClickListener implements View.OnClickListener {
    public final int kind;
    public final MusicLocalActivity activity;


    public LocalMusicClickListener(MusicLocalActivity host, int kind) {
        this.kind = kind; this.activity = host;
    }

    @Override
    public final void onClick(View view) {
        int customEventType = this.kind;
        MusicLocalActivity host = this.activity;
        switch (customEventType) {
            case 0:
                host.finish();
                return;
            case 1: {
                BaseAdapter adapter = host.adapter;
                // Guards against a missing adapter, missing data and an empty list; with nothing
                // to play the click does nothing.
                if (adapter != null && adapter.getData() != null && host.adapter.getData().size() > 0) {
                    // Random mode (3) is set before playback starts.
                    MusicController.getInstance().setPlayMode(3);
                    MusicUtils.getInstance();
                    // The last valid index is passed as the bound; with 10 songs randomIndex
                    // receives 9.
                    int position = host.adapter.getData().size() - 1;
                    int position2 = MusicUtils.randomIndex(position);

                    List data = host.adapter.getData();
                    // The chosen row is highlighted and scrolled to the top, then the full list
                    // and that index go to the controller, and onPlayStarted runs last.
                    host.adapter.setCurrentPosition(position2);
                    host.layoutManager.scrollToPositionWithOffset(position2, 0);
                    MusicController.getInstance().startPlayMusic(data, position2);
                    host.onPlayStarted();
                }
                return;
            }
            default:
                int pageType = MusicLocalActivity.pageType;
                QuireDialog localQuireDialog = new QuireDialog(host);
                localQuireDialog.setTitleText(host.getString(R.string.text_sys_tips));
                localQuireDialog.setContentText(host.getString(R.string.text_tips_notice));
                localQuireDialog.setSubmitText(host.getString(R.string.text_start_open));
                localQuireDialog.setCancelText(host.getString(R.string.music_text_cancel));
                localQuireDialog.setTopIcon(R.drawable.ic_setting_tips4);
                // Host and code 1 match the MusicLocalActivity cast in DialogActionCallback's
                // submit branch.
                localQuireDialog.dialogListener = new DialogActionCallback(host, 1);
                localQuireDialog.show();
                return;
        }
    }
}
