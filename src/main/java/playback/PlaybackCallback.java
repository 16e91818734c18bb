package playback;

import android.database.sqlite.SQLiteDatabase;

import com.music.player.lib.bean.AudioBean;
import com.music.player.lib.listener.OnPlayInfoListener;
import com.music.player.lib.service.MusicPlayerService;

import app.music.floating.LocalDataManager;
import app.rx.HistoryDbHelper;

/**
 * The app's listener on the music player service (MusicPlayerService.s): each track that starts
 * playing goes into the play history (imusic_histroy.db, one row per audioId, addtime now).
 */
public final class PlaybackCallback implements OnPlayInfoListener {
    @Override
    public void onPlayInfo(AudioBean audio, int position) {
        if (audio == null || MusicPlayerService.service == null) {
            return;
        }
        HistoryDbHelper helper = (HistoryDbHelper) LocalDataManager.getInstance().getHistoryDbRef().get();
        SQLiteDatabase database = helper.getWritableDatabase();
        database.insertWithOnConflict("histroy", null, LocalDataManager.toContentValues(audio), SQLiteDatabase.CONFLICT_REPLACE);
        database.close();
    }
}
