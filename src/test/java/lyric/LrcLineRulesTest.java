package lyric;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.music.player.lib.bean.LrcRow;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import app.rx.RxTextLoader;

/** An LRC line gives one row per time tag (minutes, seconds with fractions); tag lines without a time give none. */
@RunWith(RobolectricTestRunner.class)
public class LrcLineRulesTest {
    @Test
    public void timeTagsBecomeRowsAndOtherLinesDoNot() {
        BaseLrcTask task = new RxTextLoader();
        List<LrcRow> rows = task.parseLine("[00:01.50][01:00.00] refrain");
        assertEquals(2, rows.size());
        assertEquals(1500, rows.get(0).time);
        assertEquals(60000, rows.get(1).time);
        assertEquals("refrain", rows.get(1).text);
        assertEquals("Song [Live]", task.parseLine("[00:01.00]Song [Live]").get(0).text);
        assertTrue(task.parseLine("[ti:Song]").isEmpty());
        assertNull(task.parseLine("plain text"));
    }
}
