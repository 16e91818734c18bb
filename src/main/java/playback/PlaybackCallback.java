package playback;

import android.content.ContentValues;
import android.database.sqlite.SQLiteDatabase;

import com.music.player.lib.bean.AudioBean;
import com.music.player.lib.listener.OnPlayInfoListener;
import com.music.player.lib.service.MusicPlayerService;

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
        ContentValues values = new ContentValues();
        values.put("audioId", audio.getAudioId());
        values.put("audioDurtion", audio.getAudioDurtion());
        values.put("audioName", audio.getAudioName());
        values.put("audioCover", audio.getAudioCover());
        values.put("audioPath", audio.getAudioPath());
        values.put("nickname", audio.getNickname());
        values.put("userid", audio.getUserid());
        values.put("avatar", audio.getAvatar());
        values.put("audioSize", audio.getAudioSize());
        values.put("audioAlbumName", audio.getAudioAlbumName());
        values.put("audioType", audio.getAudioType());
        values.put("audioDescribe", audio.getAudioDescribe());
        values.put("audioHashKey", audio.getAudioHashKey());
        values.put("addtime", System.currentTimeMillis());
        HistoryDbHelper helper = new HistoryDbHelper(MusicPlayerService.service, "imusic_histroy.db", null, 1);
        SQLiteDatabase database = helper.getWritableDatabase();
        database.insertWithOnConflict("histroy", null, values, SQLiteDatabase.CONFLICT_REPLACE);
        database.close();
    }
}
