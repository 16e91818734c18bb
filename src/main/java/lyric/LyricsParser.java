/*
 * Rx mapping function that turns a whole lyric text into a list of parsed entries. It reads the
 * text line by line and hands each line to parseLine. It then appends every entry returned,
 * keeping the order of the text.
 */
package lyric;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.StringReader;
import java.util.ArrayList;
import java.util.List;

import app.rx.RxTextLoader;

import rx.functions.Func1;

public final class LyricsParser implements Func1 {
    public final RxTextLoader lineReader;

    public LyricsParser(RxTextLoader rxTextLoader) {
        this.lineReader = rxTextLoader;
    }

    @Override
    public final Object call(Object value) {
        return call((String) value);
    }

    public final List<com.music.player.lib.bean.c> call(String text) {
        BaseLrcTask lrcTask = this.lineReader;
        StringReader stringReader = new StringReader(text);
        BufferedReader bufferedReader = new BufferedReader(stringReader);
        List<com.music.player.lib.bean.c> lines = new ArrayList<>();
        try {
            String readLine = null;
            do {
                try {
                    // When the text is exhausted, readLine returns null. parseLine is still called
                    // once with that null before the loop stops.
                    readLine = bufferedReader.readLine();
                    ArrayList rows = lrcTask.parseLine(readLine);
                    // Null or empty results are skipped. One line may yield several entries, and
                    // all of them are added.
                    if (rows != null && rows.size() > 0) {
                        for (int i = 0; i < rows.size(); i++) {
                            lines.add((com.music.player.lib.bean.c) rows.get(i));
                        }
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                    // the readers are only closed when reading fails
                    stringReader.close();
                    try {
                        bufferedReader.close();
                    } catch (IOException e2) {
                        e2.printStackTrace();
                    }
                }
            } while (readLine != null);
        } catch (RuntimeException e) {
            e.printStackTrace();
            stringReader.close();
            try {
                bufferedReader.close();
            } catch (IOException e2) {
                e2.printStackTrace();
            }
        }
        return lines;
    }
}
