/*
 * Adapter for encrypted video rows. Each bind casts the item to VideoInfo, loads its path into
 * iv_photo, shows the display name and a duration, and registers export and delete as child click
 * targets. The duration comes from opening the file with MediaPlayer on every bind, on the thread
 * doing the binding.
 */
package com.yr.videoplayer.module.encrypt.adapter;

import android.media.MediaPlayer;
import android.net.Uri;
import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.tfq.localvideo.R;
import com.yr.videoplayer.app.App;
import com.yr.videoplayer.module.photo.bean.VideoInfo;

import app.file.Logger2;

import app.util.AppUtils;

import java.io.File;

public class EncryptVideoAdapter extends BaseQuickAdapter {
    public EncryptVideoAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    public void convert(BaseViewHolder helper, Object item) {
        VideoInfo photoInfo = (VideoInfo) item;
        if (!TextUtils.isEmpty(photoInfo.getPath())) {
            AppUtils.loadImageInto(App.getContext(),photoInfo.getPath(),helper.getView(R.id.iv_photo));
        }else {
            AppUtils.loadImageInto(App.getContext(),"",helper.getView(R.id.iv_photo));
        }

        if (!TextUtils.isEmpty(photoInfo.getDisplayName())) {
            helper.setText(R.id.tv_photo_name, photoInfo.getDisplayName());
        }else {
            helper.setText(R.id.tv_photo_name, "");
        }
        // Only a non-null path to an existing, non-empty file is probed; anything else shows the
        // fixed "00:00".
        if(photoInfo.getPath()!=null && new File(photoInfo.getPath()).exists() && new File(photoInfo.getPath()).length()>0) {
            Uri path = Uri.fromFile(new File(photoInfo.getPath()));
            MediaPlayer mp = MediaPlayer.create(App.getContext(), path);
            int duration = 0;
            try {
                // create() may return null; the duration then stays 0
                duration = mp.getDuration();
            }catch (Exception e){
                e.printStackTrace();
            } finally {
                if (mp != null) {
                    // Released in finally so the player is freed even when getDuration throws;
                    // getDuration reports milliseconds.
                    mp.release();
                }
            }
            helper.setText(R.id.tv_long_time, Logger2.formatDuration(duration));
        }else {
            helper.setText(R.id.tv_long_time, "00:00");
        }
        helper.addOnClickListener(R.id.tv_export);
        helper.addOnClickListener(R.id.tv_del);
    }

}
