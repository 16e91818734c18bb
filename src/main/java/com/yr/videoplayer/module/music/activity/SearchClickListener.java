/*
 * Handles clicks on the music search screen. Mode 0 dispatches by view id to the back, search,
 * clear and delete buttons; any other mode treats the clicked view as a suggestion and searches
 * its tag string.
 */
package com.yr.videoplayer.module.music.activity;

import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Toast;

import com.tfq.localvideo.R;
import com.yr.videoplayer.module.music.dialog.QuireDialog;
import app.download.notification.AudioUrlResolver;

public final class SearchClickListener implements View.OnClickListener {
    public final int mode;
    public final MusicSearchActivity owner;

    public SearchClickListener(MusicSearchActivity musicSearchActivity, int mode) {
        this.mode = mode;
        this.owner = musicSearchActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (mode) {
            case 0:
                int id = view.getId();
                MusicSearchActivity musicSearchActivity = this.owner;
                if (id == R.id.music_btn_back) {
                    musicSearchActivity.onBackPressed();
                    return;
                }
                if (id == R.id.music_btn_search) {
                    // Passes false for a fresh search, unlike the load-more listener, which passes
                    // true after advancing page.
                    MusicSearchActivity.performSearch(musicSearchActivity, false);
                    return;
                }
                if (id == R.id.music_btn_clean) {
                    musicSearchActivity.searchInput.setText("");
                    return;
                }
                if (id == R.id.music_btn_remove) {
                    // With no results there is nothing to delete, so a toast is shown instead of
                    // the dialog.
                    if (musicSearchActivity.resultCount <= 0) {
                        Toast.makeText(musicSearchActivity, musicSearchActivity.getString(R.string.text_detele_empty), Toast.LENGTH_SHORT).show();
                        return;
                    }
                    AudioUrlResolver resolver = AudioUrlResolver.getInstance();
                    View view2 = musicSearchActivity.searchInput;
                    resolver.getClass();
                    ((InputMethodManager) musicSearchActivity.getSystemService("input_method")).hideSoftInputFromWindow(view2.getWindowToken(), 0);
                    QuireDialog dialog = new QuireDialog(musicSearchActivity);
                    dialog.setTitleText(musicSearchActivity.getString(R.string.text_detele_tips));
                    dialog.setContentText(musicSearchActivity.getString(R.string.text_detele_content));
                    dialog.setSubmitText(musicSearchActivity.getString(R.string.text_detele_continue));
                    dialog.setCancelText(musicSearchActivity.getString(R.string.music_text_cancel));
                    dialog.setTopIcon(R.drawable.ic_setting_tips4);
                    // Dialog button responses go to a DialogActionCallback built with this
                    // listener and code 3.
                    dialog.dialogListener = new DialogActionCallback(this, 3);
                    dialog.show();
                    return;
                }
                return;
            default:
                // The tag must be a non-null String, since its length is read below.
                String tag = (String) view.getTag();
                MusicSearchActivity musicSearchActivity2 = this.owner;
                musicSearchActivity2.searchInput.setText(tag);
                // Places the cursor at the end of the inserted text before searching it.
                musicSearchActivity2.searchInput.setSelection(tag.length());
                musicSearchActivity2.startSearch(tag, false);
                return;
        }
    }
}
