package itemlisteners;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.tfq.localvideo.R;
import com.yr.videoplayer.module.encrypt.adapter.EncryptVideoAdapter;
import com.yr.videoplayer.module.encrypt.fragment.Fm_Encrypt_Video;
import com.yr.videoplayer.module.music.activity.ItemActionHandler;

import app.ActionHandler;
import dialog.FileNameDialog;

/**
 * tv_export moves the hidden video back out (ItemActionHandler's video branch), tv_del deletes it
 * (ActionHandler's video branch); both after a confirm.
 */
public final class VideoItemChildClickListener implements BaseQuickAdapter.OnItemChildClickListener {
    public final Fm_Encrypt_Video fragment;
    public final EncryptVideoAdapter adapter;

    public VideoItemChildClickListener(Fm_Encrypt_Video fragment, EncryptVideoAdapter adapter) {
        this.fragment = fragment;
        this.adapter = adapter;
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
        if (view.getId() == R.id.tv_export) {
            new FileNameDialog(fragment.getActivity(), "移出加密", "确认将视频移出加密?", new ItemActionHandler(fragment, adapter, position, 6), 0).show();
        } else if (view.getId() == R.id.tv_del) {
            new FileNameDialog(fragment.getActivity(), "删除文件", "请注意删除后不可恢复", new ActionHandler(fragment, adapter, position, baseQuickAdapter, 6), 0).show();
        }
    }
}
