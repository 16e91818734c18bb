/*
 * Gson type token capturing ResultData<SearchMusicData>, so getType() gives the full generic type
 * for deserialization.
 */
package com.yr.videoplayer.module.music.model;

import com.google.gson.reflect.TypeToken;
import com.yr.videoplayer.module.music.bean.ResultData;
import com.yr.videoplayer.module.music.bean.SearchMusicData;

class SearchMusicResultType extends TypeToken<ResultData<SearchMusicData>> {
    public SearchMusicResultType() {
    }
}
