/*
 * Loads the next page of search results: onLoadMore advances the activity's page counter before
 * calling performSearch with true, so the search reads the new page.
 */
package com.yr.videoplayer.module.music.activity;

import com.music.player.lib.adapter.base.OnLoadMoreListener;

public final class SearchLoadMoreListener extends OnLoadMoreListener {
    public final MusicSearchActivity activity;

    public SearchLoadMoreListener(MusicSearchActivity musicSearchActivity) {
        this.activity = musicSearchActivity;
    }

    @Override // com.music.player.lib.adapter.base.OnLoadMoreListener
    public final void onLoadMore() {
        MusicSearchActivity musicSearchActivity = this.activity;
        musicSearchActivity.page++;
        MusicSearchActivity.performSearch(musicSearchActivity, true);
    }
}
