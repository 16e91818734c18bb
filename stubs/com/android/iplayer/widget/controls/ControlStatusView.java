package com.android.iplayer.widget.controls;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.android.iplayer.base.BaseController;

import app.click.ClickDispatcher;
import app.task.dispatch.ActionHandler;

/**
 * Stand-in for the video-player library's status view (com.android.iplayer): it covers the
 * picture when playback cannot go on - status 1 on a mobile network (state 11), 3 after an error
 * (state 12) - with the message and a button that plays again (app.click.ClickDispatcher 28).
 */
public class ControlStatusView extends LinearLayout implements ControlWidget {
    /** The library\'s player link (stopPlayback / onPlaybackCompleted) its click branches use. */
    public ActionHandler controller;
    public int status;
    public Object statusListener;
    public BaseController control;
    public final TextView messageView;
    public final TextView buttonView;

    public ControlStatusView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        setOrientation(VERTICAL);
        setGravity(Gravity.CENTER);
        setBackgroundColor(Color.parseColor("#CC000000"));
        messageView = new TextView(context);
        messageView.setTextColor(Color.WHITE);
        messageView.setGravity(Gravity.CENTER);
        addView(messageView);
        buttonView = new TextView(context);
        buttonView.setTextColor(Color.parseColor("#FF9800"));
        int pad = (int) (12 * context.getResources().getDisplayMetrics().density);
        buttonView.setPadding(pad, pad, pad, pad);
        buttonView.setOnClickListener(new ClickDispatcher(this, 28));
        addView(buttonView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        setVisibility(View.GONE);
    }

    @Override
    public void attach(BaseController control) {
        this.control = control;
        controller = new ActionHandler(0, control, control.player);
    }

    @Override
    public void onPlayerState(int state, String message) {
        if (state == 11) {
            status = 1;
            buttonView.setText("\u7ee7\u7eed\u64ad\u653e");
        } else if (state == 12) {
            status = 3;
            buttonView.setText("\u91cd\u8bd5");
        } else {
            status = 0;
            setVisibility(View.GONE);
            return;
        }
        messageView.setText(message);
        setVisibility(View.VISIBLE);
    }
}
