/*
 * Loading panel that inflates its own layout and lets callers recolor its text and resize its
 * root. Clicks on the root go to a shared click dispatcher.
 */
package com.yr.videoplayer.module.video.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.tfq.localvideo.R;

import listener.ActivityHooks;

import app.ui.listeners.ClickDispatcher;

public class LoadingView extends LinearLayout {
    public static final int DEFAULT_STATE = 0;
    public final TextView contentText;

    public void setRefreshListener(ActivityHooks refreshListener) {

    }

    public void setTextColor(int color) {
        // contentText is looked up by id in the constructor and is null if the layout lacks it;
        // the color is then skipped.
        if (contentText != null) {
            contentText.setTextColor(color);
        }
    }

    public void setHeight(int height) {
        View rootView = findViewById(R.id.lv_root);
        // The height is written into the root's existing layout params, so the new size shows once
        // the view is next laid out.
        rootView.getLayoutParams().height = height;
    }


    public LoadingView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LoadingView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        inflate(context, R.layout.view_loading_view, this);
        ProgressBar loadingAnimView = findViewById(R.id.pb_loading);
        ImageView imageView = findViewById(R.id.iv_loading);
        contentText = findViewById(R.id.tv_content);
        findViewById(R.id.lv_root).setOnClickListener(new ClickDispatcher(this, 6));
    }
}
