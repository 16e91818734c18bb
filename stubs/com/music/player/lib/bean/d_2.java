package com.music.player.lib.bean;

/*
 * Stand-in for the music-player library: the player-state event, under its obfuscated name;
 * b is the state code the screens read (-1 and 0 clear the list selection, others select the
 * current track). MediaEvent is the same event under its full name.
 */
public class d_2 {
    public int b;

    public d_2() {
    }

    public d_2(int b) {
        this.b = b;
    }
}
