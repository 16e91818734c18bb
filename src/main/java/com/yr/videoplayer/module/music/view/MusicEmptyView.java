/*
 * A placeholder view for an empty music list that inflates its own layout, then shows a default
 * message and icon. It registers itself as click listener but turns clickability off, and its
 * refresh and function listener setters keep nothing.
 */
package com.yr.videoplayer.module.music.view;

import listeners.FunctionListener;
import listeners.RefreshListener;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.tfq.localvideo.R;

public class MusicEmptyView extends RelativeLayout implements View.OnClickListener {
    public final ImageView iconView;
    public final TextView contentView;

    public MusicEmptyView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The layout is inflated with this view as parent, so its children become direct children
        // here.
        View.inflate(context, R.layout.music_view_list_empty, this);
        iconView = findViewById(R.id.iv_view_icon);
        contentView = findViewById(R.id.tv_view_content);
        setOnClickListener(this);
        setClickable(false);
        setClickable(false);
        // 默认显示无数据状态
        if (contentView != null) {
            contentView.setText("暂无数据");
        }
        if (iconView != null) {
            iconView.setImageResource(R.drawable.ic_music_empty_default_img);
        }
    }

    @Override
    public final void onClick(View v) {

    }

    public void setOnRefreshListener(RefreshListener refreshListener) {
    }

    public void setOnFuctionListener(FunctionListener functionListener) {
    }

}
