/*
 * A quick adapter that binds VideoInfo rows for a video list, in which some entries are ad
 * placeholders instead of videos. convert hides the content row for ad entries. For real videos it
 * shows the row, hides the ad container and fills in the thumbnail, name, duration and date. It
 * also registers child clicks for the encrypt, favorite and delete buttons, which the adapter's
 * child-click listener receives.
 */
package com.yr.videoplayer.module.photo.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.tfq.localvideo.R;
import com.yr.videoplayer.app.App;
import com.yr.videoplayer.module.photo.bean.VideoInfo;

import app.file.Logger2;

import app.util.AppUtils;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Date;

public class VideoListAdapter extends BaseQuickAdapter<VideoInfo, BaseViewHolder> {

    public VideoListAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    public final int getItemViewType(int viewType) {
        // The row position itself is returned as the view type, so every position gets its own
        // type.
        return viewType;
    }

    @Override
    public final void convert(BaseViewHolder baseViewHolder, VideoInfo videoInfo) {
        FrameLayout adRoot = baseViewHolder.getView(R.id.m_feed_container);
        LinearLayout itemRoot = baseViewHolder.getView(R.id.ll_content);
        // For ad entries only the content row is hidden and the ad container's visibility is left
        // as it was.
        if ("f_ad".equals(videoInfo.getType())) {  //原生广告数据
            itemRoot.setVisibility(View.GONE);
            return;
        }

        if ("ad".equals(videoInfo.getType())) { //自定义广告数据
            itemRoot.setVisibility(View.GONE);
            return;
        }
        itemRoot.setVisibility(View.VISIBLE);
        adRoot.setVisibility(View.GONE);

        // A row whose path is null or no longer names a file is hidden, but binding continues.
        if(videoInfo.getPath() != null && new File(videoInfo.getPath()).isFile()) {
        }else{
            itemRoot.setVisibility(View.GONE);  //视频文件已经不存在
        }

        //图片引入
        if (!TextUtils.isEmpty(videoInfo.getThumbPath())) {
            AppUtils.loadImageInto(App.getContext(), videoInfo.getPath(),
                    baseViewHolder.getView(R.id.iv_thumbPath));
        } else {
            AppUtils.loadImageInto(App.getContext(), videoInfo.getPath(),
                    baseViewHolder.getView(R.id.iv_thumbPath));
        }

        //名称
        if (!TextUtils.isEmpty(videoInfo.getDisplayName())) {
            // A trailing ".mp4" is cut off, so "clip.mp4" shows as "clip". A name that is exactly
            // ".mp4" is kept whole so it does not become empty.
            if (!videoInfo.getDisplayName().equals(".mp4") && videoInfo.getDisplayName().endsWith(".mp4")) {
                String temp = videoInfo.getDisplayName().substring(0, videoInfo.getDisplayName().length() - 4);
                baseViewHolder.setText(R.id.tv_file_name, temp);
            } else {
                baseViewHolder.setText(R.id.tv_file_name, videoInfo.getDisplayName());
            }
        } else {
            baseViewHolder.setText(R.id.tv_file_name, "");
        }

        //视频时长
        if (!TextUtils.isEmpty(videoInfo.getDuration()) && videoInfo.getDuration().matches("[0-9]*")) {
            baseViewHolder.setText(R.id.tv_long_time, Logger2.formatDuration(Integer.parseInt(videoInfo.getDuration())));
        } else {
            baseViewHolder.setText(R.id.tv_long_time, "00:00");
        }

        //时间
        if (!TextUtils.isEmpty(videoInfo.getDate())) {
            String time = videoInfo.getDate();
            String displayTime;
            if (time != null && !time.isEmpty() && !time.equals("null")) {
                SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
                // The stored value is treated as seconds: appending "000" multiplies it by 1000,
                // so "1600000000" becomes 1600000000000 ms for Date.
                String temp = time.concat("000");
                displayTime = format.format(new Date(Long.valueOf(temp)));
            } else {
                displayTime = "";
            }

            baseViewHolder.setText(R.id.tv_file_time, displayTime);
        } else {
            baseViewHolder.setText(R.id.tv_file_time, "2000-01-01");
        }

        baseViewHolder.addOnClickListener(R.id.iv_encrypt);//加密
        baseViewHolder.addOnClickListener(R.id.iv_favorite);//加收藏
        // The favorite icon's selected state mirrors isFavorite each time the row is bound.
        baseViewHolder.getView(R.id.iv_favorite).setSelected(videoInfo.isFavorite());
        baseViewHolder.addOnClickListener(R.id.iv_del); //删除
    }
}
