package com.music.player.lib.adapter.base;

/*
 * Stand-in for the music-player library: asked by BaseAdapter for the next page when the last
 * row shows; loading stays true until the page has arrived and the caller clears it.
 */
public abstract class OnLoadMoreListener {
    public boolean loading;

    public abstract void onLoadMore();
}
