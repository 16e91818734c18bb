package itemlisteners;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.yr.videoplayer.module.encrypt.adapter.EncryptPhotoAdapter;
import com.yr.videoplayer.module.encrypt.bean.PhotoBean;
import com.yr.videoplayer.module.encrypt.fragment.Fm_Encrypt_Photo;

import app.file.BigPhotoDialog;

/**
 * A tap on a hidden photo shows it full size.
 */
public final class PhotoItemClickListener implements BaseQuickAdapter.OnItemClickListener {
    public final Fm_Encrypt_Photo fragment;
    public final EncryptPhotoAdapter adapter;

    public PhotoItemClickListener(Fm_Encrypt_Photo fragment, EncryptPhotoAdapter adapter) {
        this.fragment = fragment;
        this.adapter = adapter;
    }

    @Override
    public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
        new BigPhotoDialog(fragment.getActivity(), ((PhotoBean) adapter.getData().get(position)).getPath()).show();
    }
}
