/*
 * Opens Activity_VideoFilesList when a folder row is tapped, passing "files_list" as intent_type
 * and the row's folder name as fileName.
 */
package video.files.listeners;

import android.content.Intent;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.yr.videoplayer.main.adapter.MyFileAdapter;
import com.yr.videoplayer.main.fragment.Fm_Page_Video;
import com.yr.videoplayer.module.video.activity.Activity_VideoFilesList;

public final class FileItemClickListener implements BaseQuickAdapter.OnItemClickListener {
    public final Fm_Page_Video fragment;
    public final MyFileAdapter adapter;

    public FileItemClickListener(Fm_Page_Video fm_Page_Video, MyFileAdapter myFileAdapter) {
        this.fragment = fm_Page_Video;
        this.adapter = myFileAdapter;
    }

    @Override // BaseQuickAdapter.OnItemClickListener
    public final void onItemClick(BaseQuickAdapter adapter, View view, int i) {
        Intent intent = new Intent(this.fragment.getActivity(), Activity_VideoFilesList.class);
        intent.putExtra("intent_type", "files_list");
        // The name is read from the stored MyFileAdapter at the clicked position, not from the
        // adapter argument of onItemClick.
        intent.putExtra("fileName", (String) this.adapter.getData().get(i));
        this.fragment.startActivity(intent);
    }
}
