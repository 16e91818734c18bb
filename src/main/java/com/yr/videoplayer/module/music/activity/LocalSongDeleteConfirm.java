/*
 * Submit handler for removing a local song from the list: it drops the entry at the stored
 * position from the activity's adapter data and shows a success toast.
 */
package com.yr.videoplayer.module.music.activity;

import android.widget.Toast;

import com.tfq.localvideo.R;
import com.yr.videoplayer.module.music.adapter.MusicCommenListAdapter;
import com.yr.videoplayer.module.music.dialog.QuireDialog;

import ad.layout.EventReporter;

public final class LocalSongDeleteConfirm extends EventReporter {

    public final MusicLocalActivity activity;
    public final int position;


    public LocalSongDeleteConfirm(MusicLocalActivity activity, int position) {
        this.activity = activity; this.position = position;
    }

    @Override
    public final void onSubmit(QuireDialog dialog) {
        MusicLocalActivity localMusicActivity = this.activity;
        MusicCommenListAdapter adapter = localMusicActivity.adapter;
        // position must be below the list size; with 3 songs only 0 to 2 remove an entry, and only
        // the adapter's in-memory list is changed here.
        if (adapter.getData() != null && adapter.getData().size() > this.position) {
            adapter.getData().remove(this.position);
            adapter.notifyDataSetChanged();
        }

        // The toast is shown whether or not an entry was removed.
        Toast toast = Toast.makeText(localMusicActivity, localMusicActivity.getString(R.string.text_detele_succ), Toast.LENGTH_SHORT);
        toast.show();
    }
}
