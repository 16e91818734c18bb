package app.task.dispatch;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * Keeps the vault's gesture password in one row, with the count of wrong attempts still allowed
 * ("8" after each save).
 */
public class EncryptDatabaseHelper extends SQLiteOpenHelper {
    public static final String TABLE = "gesture_pwd";

    public EncryptDatabaseHelper(Context context) {
        this(context, "encrypt.db", null, 1);
    }

    public EncryptDatabaseHelper(Context context, String name, SQLiteDatabase.CursorFactory factory, int version) {
        super(context, name, factory, version);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL("CREATE TABLE IF NOT EXISTS " + TABLE + " (_id INTEGER PRIMARY KEY AUTOINCREMENT, pwd TEXT, count TEXT)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    public static boolean hasPassword(SQLiteDatabase db) {
        return queryPassword(db) != null;
    }

    public static String queryPassword(SQLiteDatabase db) {
        return queryColumn(db, "pwd");
    }

    public static String queryCount(SQLiteDatabase db) {
        return queryColumn(db, "count");
    }

    private static String queryColumn(SQLiteDatabase db, String column) {
        Cursor cursor = db.rawQuery("SELECT " + column + " FROM " + TABLE + " WHERE pwd IS NOT NULL ORDER BY _id DESC LIMIT 1", null);
        try {
            return cursor.moveToFirst() ? cursor.getString(0) : null;
        } finally {
            cursor.close();
        }
    }

    public static void insertPassword(SQLiteDatabase db, String pwd) {
        db.execSQL("INSERT INTO " + TABLE + " (pwd, count) VALUES (?, ?)", new Object[]{pwd, "8"});
    }

    /** A null pwd keeps the stored password and only sets the count. */
    public static void updatePassword(SQLiteDatabase db, String pwd, String count) {
        if (pwd == null) {
            db.execSQL("UPDATE " + TABLE + " SET count = ?", new Object[]{count});
        } else {
            db.execSQL("UPDATE " + TABLE + " SET pwd = ?, count = ?", new Object[]{pwd, count});
        }
    }
}
