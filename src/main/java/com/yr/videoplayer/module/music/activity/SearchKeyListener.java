/*
 * Runs a fresh search when Enter goes down in the search field, so one press searches once. It
 * returns false either way, so the key event is not consumed.
 */
package com.yr.videoplayer.module.music.activity;

import android.view.KeyEvent;
import android.view.View;

public final class SearchKeyListener implements View.OnKeyListener {
    public final MusicSearchActivity activity;

    public SearchKeyListener(MusicSearchActivity musicSearchActivity) {
        this.activity = musicSearchActivity;
    }

    @Override // android.view.View.OnKeyListener
    public final boolean onKey(View view, int keyCode, KeyEvent keyEvent) {
        // 66 is the Enter key, 0 is ACTION_DOWN
        if (keyCode == 66 && keyEvent.getAction() == 0) {
            MusicSearchActivity.performSearch(this.activity, false);
            return false;
        }
        return false;
    }
}
