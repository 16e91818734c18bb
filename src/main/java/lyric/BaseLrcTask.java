package lyric;

import com.music.player.lib.bean.LrcRow;

import java.util.ArrayList;

import app.task.dispatch.ActionHandler;
import rx.Subscription;

/**
 * A lyric loader: loadLyrics gets the LRC of a track and hands its rows to the handler;
 * parseLine turns one LRC line ("[mm:ss.xx][mm:ss.xx]text") into its timed rows.
 */
public abstract class BaseLrcTask {
    public Subscription subscription;

    public abstract void loadLyrics(String source, ActionHandler callback);

    /** Rows of one line (one per time tag), or null for a line without a time tag. */
    public ArrayList<LrcRow> parseLine(String line) {
        if (line == null || !line.startsWith("[")) {
            return null;
        }
        int end = line.indexOf(']');
        while (end + 1 < line.length() && line.charAt(end + 1) == '[' && line.indexOf(']', end + 1) > 0) {
            end = line.indexOf(']', end + 1);
        }
        String text = line.substring(end + 1).trim();
        ArrayList<LrcRow> rows = new ArrayList<>();
        int start = 0;
        while (start < end && line.charAt(start) == '[') {
            int close = line.indexOf(']', start);
            String[] parts = line.substring(start + 1, close).split(":");
            try {
                long time = (long) ((Long.parseLong(parts[0].trim()) * 60 + Double.parseDouble(parts[1].trim())) * 1000);
                rows.add(new LrcRow(time, text));
            } catch (NumberFormatException | ArrayIndexOutOfBoundsException e) {
                // a tag such as [ti:title] carries no time
            }
            start = close + 1;
        }
        return rows;
    }

    public void release() {
        if (subscription != null) {
            subscription.unsubscribe();
            subscription = null;
        }
    }
}
