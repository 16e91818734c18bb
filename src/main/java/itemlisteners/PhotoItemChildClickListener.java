package itemlisteners;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.tfq.localvideo.R;
import com.yr.videoplayer.module.encrypt.adapter.EncryptPhotoAdapter;
import com.yr.videoplayer.module.encrypt.fragment.Fm_Encrypt_Photo;
import com.yr.videoplayer.module.music.activity.ItemActionHandler;

import app.ActionHandler;
import dialog.FileNameDialog;

/**
 * tv_export moves the hidden photo back out (ItemActionHandler 5), tv_del deletes it
 * (ActionHandler 4); both after a confirm.
 */
public final class PhotoItemChildClickListener implements BaseQuickAdapter.OnItemChildClickListener {
    public final Fm_Encrypt_Photo fragment;
    public final EncryptPhotoAdapter adapter;

    public PhotoItemChildClickListener(Fm_Encrypt_Photo fragment, EncryptPhotoAdapter adapter) {
        this.fragment = fragment;
        this.adapter = adapter;
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
        if (view.getId() == R.id.tv_export) {
            new FileNameDialog(fragment.getActivity(), "移出加密", "确认将图片移出加密?", new ItemActionHandler(fragment, adapter, position, 5), 0).show();
        } else if (view.getId() == R.id.tv_del) {
            new FileNameDialog(fragment.getActivity(), "删除文件", "请注意删除后不可恢复", new ActionHandler(fragment, adapter, position, baseQuickAdapter, 4), 0).show();
        }
    }
}
