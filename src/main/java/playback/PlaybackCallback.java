package playback;

import android.database.sqlite.SQLiteDatabase;

import com.music.player.lib.bean.AudioBean;
import com.music.player.lib.listener.OnPlayInfoListener;

import java.lang.ref.WeakReference;

import app.music.floating.LocalDataManager;
import app.rx.HistoryDbHelper;

/**
 * The app's listener on the music player service (MusicPlayerService.s): each track that starts
 * playing goes into the play history (one row per audioId, the newest addtime).
 */
public final class PlaybackCallback implements OnPlayInfoListener {
    @Override
    public void onPlayInfo(AudioBean audio, int position) {
        if (audio == null) {
            return;
        }
        WeakReference ref = LocalDataManager.getInstance().getHistoryDbRef();
        SQLiteDatabase database = ((HistoryDbHelper) ref.get()).getWritableDatabase();
        database.insertWithOnConflict("histroy", null, LocalDataManager.toContentValues(audio), SQLiteDatabase.CONFLICT_REPLACE);
        database.close();
    }
}
