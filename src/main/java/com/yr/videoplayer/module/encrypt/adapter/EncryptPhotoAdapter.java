/*
 * RecyclerView adapter for encrypted photo rows. Each bind casts the item to PhotoBean, loads its
 * path into iv_photo, shows its name, and registers the export and delete buttons as child click
 * targets.
 */
package com.yr.videoplayer.module.encrypt.adapter;

import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.tfq.localvideo.R;
import com.yr.videoplayer.app.App;
import com.yr.videoplayer.module.encrypt.bean.PhotoBean;

import app.util.AppUtils;

public class EncryptPhotoAdapter extends BaseQuickAdapter {
    public EncryptPhotoAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    public void convert(BaseViewHolder helper, Object item) {
        PhotoBean photoInfo = (PhotoBean) item;
        if (!TextUtils.isEmpty(photoInfo.getPath())) {
            AppUtils.loadImageInto(App.getContext(),photoInfo.getPath(),helper.getView(R.id.iv_photo));
        }else {
            AppUtils.loadImageInto(App.getContext(),"",helper.getView(R.id.iv_photo));
        }

        if (!TextUtils.isEmpty(photoInfo.getName())) {
            helper.setText(R.id.tv_photo_name, photoInfo.getName());
        }else {
            // Clearing the text matters because rows are recycled; without it a nameless photo
            // would show the previous row's name.
            helper.setText(R.id.tv_photo_name, "");
        }

        helper.addOnClickListener(R.id.tv_export);
        helper.addOnClickListener(R.id.tv_del);
    }

}
