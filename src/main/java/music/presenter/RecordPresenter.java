/*
 * Loads the favourite and history song lists from local SQLite tables and delivers them through
 * RecordCallback. Each loader shows the view's loading state, asks LocalDataManager to prepare the
 * database helper, reads every row into an audio object with cursorToAudio, sorts the rows, and
 * then reports either success with the list or an error when the list is empty. The work runs
 * synchronously on the calling thread, and nothing happens when the presenter has no view.
 */
package music.presenter;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.yr.videoplayer.module.music.model.MusicListTask;
import com.yr.videoplayer.module.video.net.BaseNetTask;

import base.BasePresenter;
import contract.RecordView;
import app.music.floating.LocalDataManager;
import app.music.floating.SortComparator;
import app.rx.CollectDatabaseHelper;
import app.rx.HistoryDbHelper;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Collections;

public final class RecordPresenter extends BasePresenter {

    @Override
    public final BaseNetTask createTask() {
        return new MusicListTask();
    }

    public final void loadFavorites() {
        if (view != null && view.get() != null) {
            ((RecordView) view.get()).showLoading();
            // Mode 1 here and mode 0 in loadHistory are passed to RecordCallback, which treats
            // both alike.
            RecordCallback callback = new RecordCallback(this, 1);
            LocalDataManager dataManager = LocalDataManager.getInstance();
            dataManager.getCollectDbRef();
            // getCollectDbRef must run first so that the weak reference holds a helper when it
            // is read here.
            SQLiteDatabase database = ((CollectDatabaseHelper) ((WeakReference) dataManager.prefs).get()).getWritableDatabase();
            Cursor cursor = database.rawQuery("SELECT * FROM collect", null);
            ArrayList list = new ArrayList<>();
            if (cursor != null) {
                while (cursor.moveToNext()) {
                    list.add(LocalDataManager.cursorToAudio(cursor));
                }
                cursor.close();
            }
            // The database is closed after the cursor, once all rows have been copied into the
            // list.
            database.close();
            Collections.sort(list, new SortComparator(0));
            // An empty table or a null cursor ends in onError with code 3002 and a fixed message,
            // not in an empty list.
            if (list.size() > 0) {
                callback.onSuccess(list);
                return;
            }
            callback.onError(3002, "\u6536\u85cf\u8bb0\u5f55\u7a7a\u7a7a\u5982\u4e5f");
        }
    }

    public final void loadHistory() {
        if (view != null && view.get() != null) {
            ((RecordView) view.get()).showLoading();
            RecordCallback callback = new RecordCallback(this, 0);
            LocalDataManager dataManager = LocalDataManager.getInstance();
            // As in loadFavorites, this call must come before viewSizes is read, because the
            // helper is taken from that weak reference.
            dataManager.getHistoryDbRef();
            SQLiteDatabase database = ((HistoryDbHelper) ((WeakReference) dataManager.viewSizes).get()).getWritableDatabase();
            // the table name is spelled this way in the database
            Cursor cursor = database.rawQuery("SELECT * FROM histroy", null);
            ArrayList list = new ArrayList<>();
            if (cursor != null) {
                while (cursor.moveToNext()) {
                    list.add(LocalDataManager.cursorToAudio(cursor));
                }
                cursor.close();
            }
            database.close();
            Collections.sort(list, new SortComparator(1));
            if (list.size() > 0) {
                callback.onSuccess(list);
                return;
            }
            callback.onError(3002, "\u64ad\u653e\u8bb0\u5f55\u7a7a\u7a7a\u5982\u4e5f");
        }
    }
}
