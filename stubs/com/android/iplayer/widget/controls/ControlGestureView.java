package com.android.iplayer.widget.controls;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.android.iplayer.base.BaseController;

import app.download2.ScreenUtils;

/**
 * Stand-in for the video-player library's gesture feedback view (com.android.iplayer): while the
 * user drags across the picture it shows the position the drag will seek to.
 */
public class ControlGestureView extends FrameLayout implements ControlWidget {
    public final TextView label;

    public ControlGestureView(Context context, AttributeSet attrs) {
        super(context, attrs);
        label = new TextView(context);
        label.setTextColor(Color.WHITE);
        label.setTextSize(18);
        label.setBackgroundColor(Color.parseColor("#99000000"));
        int pad = (int) (12 * context.getResources().getDisplayMetrics().density);
        label.setPadding(pad, pad / 2, pad, pad / 2);
        addView(label, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        setVisibility(View.GONE);
    }

    public void showSeek(long position, long duration) {
        label.setText(ScreenUtils.getInstance().formatTime(position) + " / " + ScreenUtils.getInstance().formatTime(duration));
        setVisibility(View.VISIBLE);
    }

    @Override
    public void attach(BaseController controller) {
    }

    @Override
    public void onPlayerState(int state, String message) {
    }

    @Override
    public void hideControl(boolean animate) {
        setVisibility(View.GONE);
    }
}
