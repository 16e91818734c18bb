package app.task.dispatch;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.database.sqlite.SQLiteDatabase;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** A wrong attempt stores the count left and keeps the password; a new pattern replaces it. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class GesturePasswordStoreTest {
    @Test
    public void countUpdateKeepsPasswordAndResetReplacesIt() {
        SQLiteDatabase db = new EncryptDatabaseHelper(RuntimeEnvironment.getApplication()).getWritableDatabase();
        assertFalse(EncryptDatabaseHelper.hasPassword(db));
        EncryptDatabaseHelper.insertPassword(db, "12369");
        EncryptDatabaseHelper.updatePassword(db, null, "6");
        assertEquals("12369", EncryptDatabaseHelper.queryPassword(db));
        assertEquals("6", EncryptDatabaseHelper.queryCount(db));
        EncryptDatabaseHelper.updatePassword(db, "7415", "8");
        assertTrue(EncryptDatabaseHelper.hasPassword(db));
        assertEquals("7415", EncryptDatabaseHelper.queryPassword(db));
        assertEquals("8", EncryptDatabaseHelper.queryCount(db));
    }
}
