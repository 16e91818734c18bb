/*
 * Gson type token capturing ResultData<ResultList<AudioInfo>>, so getType() yields the full nested
 * generic type.
 */
package com.yr.videoplayer.module.music.utils;

import com.google.gson.reflect.TypeToken;
import com.yr.videoplayer.module.music.bean.AudioInfo;
import com.yr.videoplayer.module.music.bean.ResultData;
import com.yr.videoplayer.module.music.bean.ResultList;

class AudioResultListType extends TypeToken<ResultData<ResultList<AudioInfo>>> {
}
