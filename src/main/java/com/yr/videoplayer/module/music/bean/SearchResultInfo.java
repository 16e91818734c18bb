package com.yr.videoplayer.module.music.bean;

/** One search hit: the song, its singer, cover and (once looked up) its play URL in source. */
public class SearchResultInfo {
    private long audio_id;
    private String songname;
    private String singername;
    private String album_img;
    private String source;

    public long getAudio_id() { return audio_id; }
    public String getSongname() { return songname; }
    public String getSingername() { return singername; }
    public String getAlbum_img() { return album_img; }
    public void setAlbum_img(String album_img) { this.album_img = album_img; }
    public String getSource() { return source; }
    public void setSource(String source) { this.source = source; }
}
