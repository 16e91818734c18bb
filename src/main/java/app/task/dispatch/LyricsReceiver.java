package app.task.dispatch;

import java.util.List;

/** Takes the parsed lyric rows of a track. */
public interface LyricsReceiver {
    void setLyrics(List rows);
}
