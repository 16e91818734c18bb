package com.yr.videoplayer.module.music.bean;

import java.util.List;

/** One page of the music API's search answer. */
public class SearchResult {
    private List<SearchResultInfo> info;

    public List<SearchResultInfo> getInfo() {
        return info;
    }
}
