/*
 * Handles taps on the child views of a video list row. The title toggles a single-row highlight
 * tracked by the activity's loadLimit index, and the favorite icon flips the row's favorite flag.
 * The delete icon and the encrypt icon each open a confirmation dialog whose VideoDeleteCallback
 * runs with mode 0 and mode 1. The encrypt icon asks for confirmation only once a password exists.
 * Without a password or a saved user id that can stand in for one, it opens the gesture setup
 * screen instead.
 */
package app.video;

import android.content.Intent;
import android.database.sqlite.SQLiteDatabase;
import android.text.TextUtils;
import android.view.View;

import app.file.FileUtil;
import app.task.dispatch.EncryptDatabaseHelper;
import dialog.FileNameDialog;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.tfq.localvideo.R;
import com.yr.videoplayer.module.encrypt.activity.GestureEditActivity;
import com.yr.videoplayer.module.photo.adapter.VideoListAdapter;
import com.yr.videoplayer.module.photo.bean.VideoInfo;
import com.yr.videoplayer.module.video.activity.Activity_VideoList;

public final class VideoListChildClickListener implements BaseQuickAdapter.OnItemChildClickListener {
    public final Activity_VideoList activity;
    public final VideoListAdapter adapter;

    public VideoListChildClickListener(Activity_VideoList activity, VideoListAdapter adapter) {
        this.activity = activity;
        this.adapter = adapter;
    }

    @Override
    public final void onItemChildClick(BaseQuickAdapter adapter, View view, int i) {
        if (view.getId() == R.id.tv_title) {
            VideoInfo v = (VideoInfo) this.adapter.getData().get(i);
            // 10000 means no item has been clicked yet
            if (v.isOnClick()) {
                int lastClickPosition = activity.loadLimit;
                // With nothing recorded yet, this row becomes loadLimit.
                if (lastClickPosition == 10000) {
                    ((VideoInfo) this.adapter.getData().get(i)).setOnClick(false);
                    this.adapter.notifyItemChanged(i);
                    activity.loadLimit = i;
                } else if (lastClickPosition == i) {
                    ((VideoInfo) this.adapter.getData().get(i)).setOnClick(false);
                    this.adapter.notifyItemChanged(i);
                } else {
                    VideoInfo info = (VideoInfo) this.adapter.getData().get(i);
                    info.setOnClick(false);
                    VideoInfo previous = (VideoInfo) this.adapter.getData().get(activity.loadLimit);
                    previous.setOnClick(false);
                    this.adapter.notifyItemChanged(activity.loadLimit);
                    this.adapter.notifyItemChanged(i);
                    activity.loadLimit = i;
                }
            } else {
                // An unhighlighted title is turned on, and the previously recorded row, if
                // different, is turned off, so at most one row stays lit. Example: with loadLimit
                // 3, tapping row 5 turns row 5 on and row 3 off, and loadLimit becomes 5.
                int lastClickPosition = activity.loadLimit;
                if (lastClickPosition == 10000) {
                    ((VideoInfo) this.adapter.getData().get(i)).setOnClick(true);
                    this.adapter.notifyItemChanged(i);
                    activity.loadLimit = i;
                } else if (lastClickPosition == i) {
                    ((VideoInfo) this.adapter.getData().get(i)).setOnClick(true);
                    this.adapter.notifyItemChanged(i);
                } else {
                    VideoInfo current = (VideoInfo) this.adapter.getData().get(i);
                    current.setOnClick(true);
                    VideoInfo previous = (VideoInfo) this.adapter.getData().get(activity.loadLimit);
                    previous.setOnClick(false);
                    this.adapter.notifyItemChanged(activity.loadLimit);
                    this.adapter.notifyItemChanged(i);
                    activity.loadLimit = i;
                }
            }
        } else if (view.getId() != R.id.iv_del) {
            if (view.getId() == R.id.iv_encrypt) {
                // A writable database is opened on each tap and closed on every branch before
                // leaving.
                SQLiteDatabase db = new EncryptDatabaseHelper(this.activity).getWritableDatabase();
                if (EncryptDatabaseHelper.hasPassword(db)) {
                    db.close();
                    new FileNameDialog(this.activity, "del", "确认加密视频? ", new VideoDeleteCallback(this.activity, this.adapter, i, adapter, 1)).show();
                    return;
                }

                // If no password is stored, the saved user id is inserted as the password, and the
                // encrypt confirmation follows as if a password had existed.
                if (!TextUtils.isEmpty(FileUtil.loadSavedUserId(this.activity))) {
                    EncryptDatabaseHelper.insertPassword(db, FileUtil.loadSavedUserId(this.activity));
                    db.close();
                    new FileNameDialog(this.activity, "del", "确认加密视频? ", new VideoDeleteCallback(this.activity, this.adapter, i, adapter, 1)).show();
                    return;
                }

                db.close();
                // With neither a password nor a saved user id, the gesture edit screen opens with
                // type video_encryption, and nothing is encrypted on this tap.
                Intent intent = new Intent(this.activity, GestureEditActivity.class);
                intent.putExtra("type", "video_encryption");
                this.activity.startActivity(intent);
            } else if (view.getId() == R.id.iv_favorite) {
                VideoInfo v = (VideoInfo) this.adapter.getData().get(i);
                // Only the in-memory flag changes and the row is redrawn; this method saves
                // nothing.
                v.setFavorite(!v.isFavorite());
                this.adapter.notifyItemChanged(i);
            }
        } else {
            // Both adapters go to the callback: this.adapter is the source of rows, and the
            // adapter passed in gives the size used for the empty check and the range count.
            new FileNameDialog(activity, "del", "确认删除视频? ",new VideoDeleteCallback(activity, this.adapter, i, adapter, 0)).show();
        }
    }
}
