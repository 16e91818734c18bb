package app.click;

import android.view.View;

import com.hjq.toast.Toaster;
import com.yr.videoplayer.module.music.utils.AudioInfoCache;
import com.yr.videoplayer.module.photo.Activity_PhotoList;
import com.yr.videoplayer.module.photo.bean.PhotoInfo;

import java.io.File;

import dialog.ConfirmListener;

/**
 * Confirmed delete of one item of the photo list: the file goes, its MediaStore row goes, and the
 * grid drops the item (the no-data view shows when none is left).
 */
public final class PhotoDeleteListener implements ConfirmListener {
    public final AudioInfoCache host;
    public final int position;

    public PhotoDeleteListener(AudioInfoCache host, int position) {
        this.host = host;
        this.position = position;
    }

    @Override
    public final void onConfirm() {
        Activity_PhotoList activity = (Activity_PhotoList) ((UiHandler) host.target).target;
        String path = ((PhotoInfo) activity.dataList.get(position)).getPath();
        File file = new File(path);
        if (file.exists() && !file.delete()) {
            Toaster.show("删除失败");
            return;
        }
        activity.getContentResolver().delete(activity.mediaUri, "_data=?", new String[]{path});
        activity.dataList.remove(position);
        activity.adapter.notifyDataSetChanged();
        if (activity.dataList.isEmpty()) {
            activity.noDataLayout.setVisibility(View.VISIBLE);
        }
        Toaster.show("删除成功");
    }

    /**
     * The callers also use this name for the ad SDK's market-link lookup (ActionHolder.onMessage),
     * which reports the found URL here; a photo delete has nothing to do with it.
     */
    public void onSuccess(String url) {
    }

    /** The market-link lookup failed (see onSuccess). */
    public void onFailure() {
    }
}
