package com.music.player.lib.bean;

/*
 * Stand-in for the music-player library (com.music.player.lib, not served by any registry):
 * the list-row base bean, under its obfuscated name; it carries the row's "selected" mark.
 */
public class a_2 {
    public boolean selected;

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
