package com.yr.videoplayer.module.music.bean;

import java.util.List;

/** The play list handed to MusicPlayerActivity as JSON (KEY_MUSIC_LIST). */
public class MusicParams {
    private List<AudioInfo> audioInfos;

    public List<AudioInfo> getAudioInfos() { return audioInfos; }
    public void setAudioInfos(List<AudioInfo> audioInfos) { this.audioInfos = audioInfos; }
}
