package app.music.floating;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.music.player.lib.bean.AudioBean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.rx.CollectDatabaseHelper;

/** A favourite is one row per audioId (a second add replaces it) and reads back field for field. */
@RunWith(RobolectricTestRunner.class)
public class MusicRowsRulesTest {
    @Test
    public void oneRowPerAudioIdReadBackInColumnOrder() {
        LocalDataManager.instance = null;
        LocalDataManager manager = LocalDataManager.getInstance();
        AudioBean audio = new AudioBean();
        audio.setAudioId(7);
        audio.setAudioName("first");
        manager.addCollect(audio);
        audio.setAudioName("second");
        audio.setAudioPath("/music/b.mp3");
        audio.setAudioSize(42);
        audio.setAudioHashKey("h");
        manager.addCollect(audio);

        SQLiteDatabase db = ((CollectDatabaseHelper) manager.getCollectDbRef().get()).getReadableDatabase();
        Cursor cursor = db.rawQuery("SELECT * FROM collect", null);
        assertEquals(1, cursor.getCount());
        cursor.moveToFirst();
        AudioBean row = LocalDataManager.cursorToAudio(cursor);
        cursor.close();
        assertEquals(7, row.getAudioId());
        assertEquals("second", row.getAudioName());
        assertEquals("/music/b.mp3", row.getAudioPath());
        assertEquals(42, row.getAudioSize());
        assertEquals("h", row.getAudioHashKey());
        assertTrue(manager.isCollected(7));
        assertTrue(manager.removeCollect(7));
        assertFalse(manager.isCollected(7));
    }
}
