/*
 * Handles taps on the two buttons inside a folder row of the video-folder list. The tv_export
 * button opens a FileNameDialog for renaming the folder, with a ClickEventTracker wrapping this
 * listener as its callback. The tv_del button opens a confirmation dialog whose DevicePlanResult
 * deletes the folder and removes the row when confirmed.
 */
package video.files.listeners;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.tfq.localvideo.R;
import com.yr.videoplayer.main.adapter.MyFileAdapter;
import com.yr.videoplayer.main.fragment.Fm_Page_Video;

import java.io.File;

import app.click2.ClickEventTracker;
import app.file.FileUtil;
import dialog.FileNameDialog;

public final class FileItemChildClickListener implements BaseQuickAdapter.OnItemChildClickListener {
    public final Fm_Page_Video fragment;
    public final MyFileAdapter adapter;

    public FileItemChildClickListener(Fm_Page_Video fm_Page_Video, MyFileAdapter myFileAdapter) {
        this.fragment = fm_Page_Video;
        this.adapter = myFileAdapter;
    }

    @Override // BaseQuickAdapter.OnItemChildClickListener
    public final void onItemChildClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
        if (view.getId() == R.id.tv_export) {
            FileNameDialog fileNameDialog = new FileNameDialog(this.fragment.getActivity(), "updateFileName", "修改文件夹名称", (String) this.adapter.getData().get(i), new ClickEventTracker(this));
            fileNameDialog.show();
        } else if (view.getId() == R.id.tv_del) {
            // Each adapter item is a folder name, and getUserSubDir turns it into the directory
            // path.
            String str = (String) this.adapter.getData().get(i);
            String userSubDir = FileUtil.getUserSubDir(this.fragment.getActivity(), str);
            // listFiles returns null when the path is not a readable directory, and that case gets
            // the same empty-folder prompt.
            File[] listFiles = new File(userSubDir).listFiles();
            if (listFiles != null && listFiles.length > 0) {
                // Both branches pass identical DevicePlanResult state, including the position i
                // captured now; only the warning text differs, with a stronger
                // irreversible-deletion warning for non-empty folders.
                FileNameDialog fileNameDialog2 = new FileNameDialog(this.fragment.getActivity(), "非空文件夹", "谨慎删除,删除后不可恢复?", new DevicePlanResult(this.fragment, str, baseQuickAdapter, this.adapter, i), 0);
                fileNameDialog2.show();
            } else {
                FileNameDialog fileNameDialog3 = new FileNameDialog(this.fragment.getActivity(), "温馨提示", "删除空文件夹", new DevicePlanResult(this.fragment, str, baseQuickAdapter, this.adapter, i), 0);
                fileNameDialog3.show();
            }
        }
    }
}
