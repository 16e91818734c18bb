package app.rx;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * The favourites database (imusic_collect.db, table collect). Its columns are in the order
 * LocalDataManager.cursorToAudio reads them; audioId is unique so a second add replaces the row.
 */
public final class CollectDatabaseHelper extends SQLiteOpenHelper {

    public CollectDatabaseHelper(Context context, String name, SQLiteDatabase.CursorFactory factory, int version) {
        super(context, name, factory, version);
    }

    /** The table of audio rows shared by the collect and history databases. */
    public static String audioTable(String table) {
        return "CREATE TABLE IF NOT EXISTS " + table + " (id INTEGER PRIMARY KEY AUTOINCREMENT, audioId INTEGER UNIQUE,"
                + " audioDurtion INTEGER, audioName TEXT, audioCover TEXT, audioPath TEXT, nickname TEXT, userid TEXT,"
                + " avatar TEXT, audioSize INTEGER, audioAlbumName TEXT, audioType TEXT, audioDescribe TEXT,"
                + " audioHashKey TEXT, addtime INTEGER)";
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL(audioTable("collect"));
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }
}
