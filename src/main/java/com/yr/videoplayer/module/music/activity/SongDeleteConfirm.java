/*
 * Submit handler that deletes one song from either the favorites (action 0) or the play history
 * (any other action) and then reloads that list through the activity's RecordPresenter. The host
 * must be a MusicCollectActivity for action 0 and a MusicHistroyActivity otherwise, since each
 * branch casts it once a deletion succeeds. Both branches show a toast and reload only when
 * something was actually removed.
 */
package com.yr.videoplayer.module.music.activity;

import android.database.sqlite.SQLiteDatabase;
import android.widget.Toast;

import com.music.player.lib.bean.AudioBean;
import com.music.player.lib.bean.MediaEvent;
import com.tfq.localvideo.R;
import com.yr.videoplayer.module.music.base.BaseMusicActivity;
import com.yr.videoplayer.module.music.dialog.QuireDialog;

import app.rx.HistoryDbHelper;
import ad.layout.EventReporter;
import app.music.floating.LocalDataManager;
import app.music.floating.MusicController;
import base.BasePresenter;
import music.presenter.RecordPresenter;

import java.lang.ref.WeakReference;

public final class SongDeleteConfirm extends EventReporter {
    public final int action;
    public final BaseMusicActivity activity;
    public final AudioBean song;


    public SongDeleteConfirm(BaseMusicActivity host, AudioBean audioBean, int action) {
        this.action = action; this.activity = host; this.song = audioBean;
    }

    @Override
    public final void onSubmit(QuireDialog quireDialog) {
        BaseMusicActivity host = this.activity;
        AudioBean audio = this.song;
        switch (action) {
            case 0: {
                MusicController controller = MusicController.getInstance();
                long audioId = audio.getAudioId();
                // removeCollect reports whether the song was in the favorites; controller.refresh
                // runs in either case.
                boolean removed = LocalDataManager.getInstance().removeCollect(audioId);
                controller.refresh();
                if (removed) {
                    MusicController.getInstance();
                    // A MediaEvent is posted before the toast and reload, only when a favorite was
                    // removed.
                    MusicController.sendEvent(new MediaEvent());
                    MusicCollectActivity collectActivity = (MusicCollectActivity) host;

                    Toast toast = Toast.makeText(collectActivity, collectActivity.getString(R.string.text_detele_succ), Toast.LENGTH_SHORT);
                    toast.show();
                    int pageType = MusicCollectActivity.pageType;
                    BasePresenter presenter = collectActivity.presenter;
                    // With no presenter attached, the toast still shows but the list is not
                    // reloaded.
                    if (presenter != null) {
                        RecordPresenter recordPresenter = (RecordPresenter) presenter;
                        recordPresenter.loadFavorites();
                    }
                }
                break;
            }

            default: {
                LocalDataManager manager = LocalDataManager.getInstance();
                // This call comes before viewSizes is read, so the reference is set up first.
                manager.getHistoryDbRef();
                HistoryDbHelper historyDbHelper = (HistoryDbHelper) ((WeakReference) manager.viewSizes).get();
                SQLiteDatabase db = historyDbHelper.getWritableDatabase();
                // Removes every history row whose audioId matches, bound as a string argument; an
                // id of 42 deletes all rows with audioId 42, and duplicates all count toward
                // changeCount.
                int changeCount = db.delete("histroy", "audioId=?", new String[]{String.valueOf(audio.getAudioId())});
                // The database is closed right after the delete, before any UI work.
                db.close();
                boolean success = (changeCount > 0);
                if (success) {

                    MusicHistroyActivity histroyActivity = (MusicHistroyActivity) host;

                    Toast toast = Toast.makeText(histroyActivity, histroyActivity.getString(R.string.text_detele_succ), Toast.LENGTH_SHORT);
                    toast.show();
                    int pageType = MusicHistroyActivity.pageType;
                    BasePresenter presenter = histroyActivity.presenter;
                    // The history list reloads only when a presenter is attached, as in the
                    // favorites branch.
                    if (presenter != null) {
                        RecordPresenter recordPresenter = (RecordPresenter) presenter;
                        recordPresenter.loadHistory();
                    }
                }
                break;
            }
        }
    }
}
