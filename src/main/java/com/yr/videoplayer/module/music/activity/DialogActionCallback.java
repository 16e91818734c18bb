/*
 * Routes the submit and cancel buttons of a QuireDialog to one of several actions chosen by an
 * integer code, casting the stored host object to the type that action expects. Click listeners
 * build it with themselves or their activity as host and assign it as the dialog's dialogListener,
 * and the dialog then calls onSubmit or onCancel. Host and code are fixed at construction, so the
 * host passed in must match the cast used by that code's branch, or a ClassCastException is thrown
 * when the button is pressed.
 */
package com.yr.videoplayer.module.music.activity;

import android.content.Context;
import android.content.Intent;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;
import android.widget.Toast;

import com.music.player.lib.bean.MediaEvent;
import com.tfq.localvideo.R;
import com.yr.videoplayer.module.music.base.BaseMusicActivity;
import com.yr.videoplayer.module.music.dialog.QuireDialog;

import app.rx.HistoryDbHelper;
import app.rx.SearchDbHelper;
import ad.layout.EventReporter;
import app.music.floating.LocalDataManager;
import app.music.floating.MusicController;
import com.yr.videoplayer.module.music.utils.MusicUtils;

import java.lang.ref.WeakReference;

/**
 * Dialog callback; the type of {@code host} depends on the action:
 * <ul>
 *   <li>0: HistoryClearClickListener, clears the play history</li>
 *   <li>1: MusicLocalActivity, opens the app details settings</li>
 *   <li>2: MusicPlayerActivity, asks for the overlay permission</li>
 *   <li>3: SearchClickListener, clears the search history</li>
 *   <li>other: BaseMusicActivity, asks for the overlay permission</li>
 * </ul>
 */
public final class DialogActionCallback extends EventReporter {
    /**
     * Concrete type depends on action; each branch casts it without checking.
     */
    public final Object host;

    /**
     * Selects the branch in both onSubmit and onCancel.
     */
    public final int action;


    public DialogActionCallback(Object host, int action) {
        this.action = action; this.host = host;
    }

    /**
     * Only codes 4 and 2 react to cancel; for any other code this method does nothing, not even
     * dismiss the dialog.
     */
    @Override
    public void onCancel(QuireDialog paramQuireDialog) {
        Object object = this.host;
        switch (this.action) {
            case 4:
                paramQuireDialog.dismiss();
                return;

            case 2:
                paramQuireDialog.dismiss();
                // For code 2 the shared player is released before the player activity is finished,
                // so refusing this dialog ends playback and closes the player screen.
                MusicController.getInstance().release();
                MusicPlayerActivity playerActivity = (MusicPlayerActivity) object;
                playerActivity.finish();
                return;
        }
    }

    @Override
    public final void onSubmit(QuireDialog dialog) {
        Object host = this.host;
        switch (action) {

            case 0: {
                LocalDataManager localDataManager = LocalDataManager.getInstance();
                // Called for its side effect of filling viewSizes, which is then read as a
                // WeakReference holding the HistoryDbHelper.
                localDataManager.getHistoryDbRef();
                SQLiteDatabase sqLiteDatabase = ((HistoryDbHelper) ((WeakReference) localDataManager.viewSizes).get()).getWritableDatabase();
                // A null where clause removes every row and returns how many were removed; a count
                // of 0, such as on an already empty table, skips the toast and the screen reset.
                int i = sqLiteDatabase.delete("histroy", null, null);
                sqLiteDatabase.close();
                if (i > 0) {
                    MusicHistroyActivity histroyActivity = ((HistoryClearClickListener) host).activity;
                    Toast.makeText(histroyActivity, histroyActivity.getString(R.string.text_remove_succ), Toast.LENGTH_SHORT).show();
                    // Clears the shown list and the count text, then posts a MediaEvent through
                    // MusicController.
                    histroyActivity.adapter.setNewData(null);
                    histroyActivity.countView.setText("");
                    MusicController.getInstance();
                    MusicController.sendEvent(new MediaEvent());
                }
                return;
            }

            // Opens the system app details screen for this package; a RuntimeException from the
            // launch is printed and swallowed, and the dialog is not dismissed here.
            case 1: {
                Context context = (MusicLocalActivity) host;
                try {
                    Intent intent = new Intent();
                    intent.setAction("android.settings.APPLICATION_DETAILS_SETTINGS");
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    intent.setData(Uri.fromParts("package", context.getPackageName(), null));
                    context.startActivity(intent);
                } catch (RuntimeException runtimeException) {
                    runtimeException.printStackTrace();
                }
                return;
            }

            // Dismisses first, then asks for the overlay permission with request code 2001, so the
            // player activity gets the answer in its activity result under that code.
            case 2: {
                MusicPlayerActivity playerActivity1 = (MusicPlayerActivity) host;
                dialog.dismiss();
                try {
                    Intent intent = new Intent("android.settings.action.MANAGE_OVERLAY_PERMISSION");
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    MusicUtils.getInstance();
                    intent.setData(Uri.parse("package:" + MusicUtils.getPackageName(playerActivity1)));
                    playerActivity1.startActivityForResult(intent, 2001);
                } catch (RuntimeException runtimeException) {
                    runtimeException.printStackTrace();
                }
                break;
            }

            case 3: {
                LocalDataManager localDataManager1 = LocalDataManager.getInstance();
                // This call comes before extra is read, so the reference is set up first.
                localDataManager1.ensureSearchDb();

                SearchDbHelper searchDbHelper = (SearchDbHelper) ((WeakReference) localDataManager1.extra).get();

                SQLiteDatabase sQLiteDatabase1 = searchDbHelper.getWritableDatabase();
                int i1 = sQLiteDatabase1.delete("search", null, null);
                sQLiteDatabase1.close();
                // The search activity refreshes its history only when at least one row was
                // removed.
                boolean bool1 = (i1 > 0);
                if (bool1) {
                    SearchClickListener listener = (SearchClickListener) host;
                    MusicSearchActivity searchActivity = listener.owner;
                    int pageType = MusicSearchActivity.pageType;
                    searchActivity.refreshSearchHistory();
                }
                break;
            }

            // Any other code, including 4 on submit, takes the same overlay permission path with
            // request code 2001 for a BaseMusicActivity host.
            default: {
                dialog.dismiss();
                Intent localIntent7 = new Intent("android.settings.action.MANAGE_OVERLAY_PERMISSION");
                localIntent7.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                MusicUtils.getInstance();
                BaseMusicActivity activity7 = (BaseMusicActivity) host;
                localIntent7.setData(Uri.parse("package:" + MusicUtils.getPackageName(activity7)));
                activity7.startActivityForResult(localIntent7, 2001);
                break;
            }
        }
    }
}
