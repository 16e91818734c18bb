package com.yr.videoplayer.module.music.bean;

/** One entry of a song's row menu (MusicMusicDetailsDialog): its id, icon and title. */
public class MusicDetails {
    private int itemID;
    private int icon;
    private String title;

    public MusicDetails(int itemID, int icon, String title) {
        this.itemID = itemID;
        this.icon = icon;
        this.title = title;
    }

    public int getItemID() { return itemID; }
    public int getIcon() { return icon; }
    public String getTitle() { return title; }
}
