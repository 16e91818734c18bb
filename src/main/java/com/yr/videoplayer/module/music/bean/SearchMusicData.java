package com.yr.videoplayer.module.music.bean;

import java.util.List;

/** The music API's play-URL answer for one song. */
public class SearchMusicData {
    private String play_url;
    private String img;
    private String audio_name;
    private String album_name;
    private String author_name;
    private long timelength;
    private long filesize;
    private String hash;
    private List<SearchMusicAnchor> authors;

    public String getPlay_url() { return play_url; }
    public String getImg() { return img; }
    public String getAudio_name() { return audio_name; }
    public String getAlbum_name() { return album_name; }
    public String getAuthor_name() { return author_name; }
    public long getTimelength() { return timelength; }
    public long getFilesize() { return filesize; }
    public String getHash() { return hash; }
    public List<SearchMusicAnchor> getAuthors() { return authors; }
}
