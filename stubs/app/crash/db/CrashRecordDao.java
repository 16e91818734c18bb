// Plain stand-in for ad download-SDK internals the tree names outside the SDK packages (only ad-download branches use them): nothing is downloaded or installed, no network.
package app.crash.db;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import app.crash.model.CrashRecord;

/** Table of handled crash files (crash_record: path, time). */
public class CrashRecordDao {
    private static void ensure(SQLiteDatabase db) {
        db.execSQL("CREATE TABLE IF NOT EXISTS crash_record (path TEXT PRIMARY KEY, time INTEGER)");
    }

    public boolean contains(SQLiteDatabase db, String path) {
        if (db == null) return false;
        ensure(db);
        try (Cursor c = db.rawQuery("SELECT 1 FROM crash_record WHERE path = ?", new String[]{path})) {
            return c.moveToFirst();
        }
    }

    public void insert(SQLiteDatabase db, CrashRecord record) {
        if (db == null || record == null) return;
        ensure(db);
        ContentValues v = new ContentValues();
        v.put("path", record.path);
        v.put("time", record.time);
        db.insertWithOnConflict("crash_record", null, v, SQLiteDatabase.CONFLICT_REPLACE);
    }
}
