// Plain stand-in for the ad SDK's click-event store the tree names in app.click2 (only ad branches use it).
package app.click2;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/** The "click_event" table: ad clicks by ad id and request id, with their time. */
public class ClickEventDbHelper extends SQLiteOpenHelper {
    public static final String[] columns = {"_id", "ad_id", "req_id", "time"};

    public ClickEventDbHelper(Context context, String name, SQLiteDatabase.CursorFactory factory, int version) {
        super(context, name, factory, version);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL("CREATE TABLE IF NOT EXISTS click_event (_id INTEGER PRIMARY KEY AUTOINCREMENT, ad_id TEXT, req_id TEXT, time INTEGER)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }
}
