/*
 * Runs after the user confirms a row action in the video list: mode 0 deletes the row's video
 * file, and any other mode moves it into the folder given by FileUtil.getVideoDir. Both branches
 * then remove the row from the adapter and shift the activity's selected-title index, loadLimit,
 * to match. They then notify the adapter of the removal and of the rows after it. An exception in
 * the file step is printed and swallowed, and the list is left unchanged.
 */
package app.video;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.yr.videoplayer.module.photo.adapter.VideoListAdapter;
import com.yr.videoplayer.module.photo.bean.VideoInfo;
import com.yr.videoplayer.module.video.activity.Activity_VideoList;

import app.file.FileUtil;
import dialog.ConfirmListener;

import java.io.File;

public final class VideoDeleteCallback implements ConfirmListener {
    public final Activity_VideoList activity;
    public final VideoListAdapter adapter;
    /**
     * This adapter position was captured when the dialog was opened, and it is used unchanged at
     * confirm time.
     */
    public final int position;
    public final BaseQuickAdapter quickAdapter;

    // 0: delete the video, otherwise: move it into the encrypted folder
    public final int mode;

    public VideoDeleteCallback(Activity_VideoList activity, VideoListAdapter adapter, int position, BaseQuickAdapter quickAdapter,int mode) {
        this.mode = mode;
        this.activity = activity;
        this.adapter = adapter;
        this.position = position;
        this.quickAdapter = quickAdapter;
    }

    @Override
    public final void onConfirm() {
        switch (mode) {
            case 0:
                BaseQuickAdapter quickAdapter = this.quickAdapter;
                int position = this.position;

                VideoListAdapter adapter  = this.adapter;
                try {
                    FileUtil.deleteRecursively(this.activity, ((VideoInfo) adapter.getData().get(position)).getPath());
                    // The file is already deleted by this point; the row is removed only while
                    // quickAdapter still holds data.
                    if (quickAdapter.getData().size() > 0) {
                        adapter.remove(position);
                        // The selected title's position (loadLimit, 10000 for none) follows the
                        // rows that shift up, and is cleared when its own row goes.
                        if (this.activity.loadLimit == position) {
                            this.activity.loadLimit = 10000;
                        } else if (this.activity.loadLimit != 10000 && this.activity.loadLimit > position) {
                            this.activity.loadLimit--;
                        }
                        adapter.notifyItemRemoved(position);
                        // The range starts at the removed position and its count is the list size
                        // after removal, which covers every row that moved up.
                        adapter.notifyItemRangeChanged(position, quickAdapter.getData().size());
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            default:
                final int i = this.position;
                VideoListAdapter va = this.adapter;

                Activity_VideoList activity = this.activity;
                try {
                    // The path is read before remove, because after the removal index i points at
                    // the following row.
                    FileUtil.moveOrCopyFiles(new File((((VideoInfo) va.getData().get(i)).getPath())), new File(FileUtil.getVideoDir(activity)), activity, true);
                    va.remove(i);
                    if (activity.loadLimit == i) {
                        activity.loadLimit = 10000;
                    } else if (activity.loadLimit != 10000 && activity.loadLimit > i) {
                        activity.loadLimit--;
                    }
                    va.notifyItemRemoved(i);
                    va.notifyItemRangeChanged(i, this.quickAdapter.getData().size());
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
        }
    }
}
