package app.sd;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.tfq.localvideo.R;
import com.yr.videoplayer.module.music.activity.ItemActionHandler;
import com.yr.videoplayer.module.sd.activity.SDCardActivity;
import com.yr.videoplayer.module.sd.bean.FileInfo;

import ads.AdEventListener;
import app.ActionHandler;
import dialog.FileNameDialog;

public final class SdCardChildClickListener implements BaseQuickAdapter.OnItemChildClickListener {
    public final SDCardActivity activity;

    public SdCardChildClickListener(SDCardActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onItemChildClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
        // iv_update opens a rename dialog. View type 2 is treated as a file and any other type as
        // a folder.
        if (view.getId() == R.id.iv_update) {
            if (baseQuickAdapter.getItemViewType(position) == 2) {
                FileInfo info = (FileInfo) activity.adapter.getData().get((int) position);
                // name and path both hold the item's full path. Only dispalyName differs.
                String dispalyName = info.getDisplayName();
                String name = info.getPath();

                String path = ((FileInfo) activity.adapter.getData().get((int) position)).getPath();
                ActionHandler actionHandler = new ActionHandler(this, position, name, dispalyName, 2);
                FileNameDialog fileNameDialog = new FileNameDialog(activity, "file_manager_rename", "文件重命名", path, actionHandler);
                fileNameDialog.show();
            } else {
                String foldName = ((FileInfo) activity.adapter.getData().get((int) position)).getPath();
                AdEventListener adEventListener = new AdEventListener(this,6);
                FileNameDialog fileNameDialog = new FileNameDialog(activity, "fold_rename", "文件夹重命名", foldName, adEventListener);
                fileNameDialog.show();

            }
        } else if (view.getId() == R.id.iv_more) {
            // iv_more asks to confirm an unrecoverable delete. The position and adapter go to the
            // handler.
            ItemActionHandler itemActionHandler = new ItemActionHandler(position, this,4, baseQuickAdapter);
            FileNameDialog fileNameDialog = new FileNameDialog(activity, "删除文件", "请注意删除后不可恢复", itemActionHandler,0);
            fileNameDialog.show();
        }
    }
}
