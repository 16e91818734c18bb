package com.android.iplayer.widget.controls;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.android.iplayer.base.BaseController;

import app.click.ClickDispatcher;
import app.task.dispatch.ActionHandler;

/**
 * Stand-in for the video-player library's loading view (com.android.iplayer): a spinner while the
 * session opens the source or buffers (states 2, 3, 4), gone otherwise; a tap starts the source
 * again (app.click.ClickDispatcher 27).
 */
public class ControlLoadingView extends LinearLayout implements ControlWidget {
    /** The library\'s player link (stopPlayback / onPlaybackCompleted) its click branches use. */
    public ActionHandler controller;
    public static int defaultType;
    public BaseController control;
    public final TextView messageView;

    public ControlLoadingView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        setGravity(Gravity.CENTER);
        addView(new ProgressBar(context));
        messageView = new TextView(context);
        messageView.setTextColor(Color.WHITE);
        addView(messageView);
        setVisibility(View.GONE);
        setOnClickListener(new ClickDispatcher(this, 27));
    }

    @Override
    public void attach(BaseController control) {
        this.control = control;
        controller = new ActionHandler(0, control, control.player);
    }

    @Override
    public void onPlayerState(int state, String message) {
        boolean loading = state == 2 || state == 3 || state == 4;
        messageView.setText(loading && message != null ? message : "");
        setVisibility(loading ? View.VISIBLE : View.GONE);
    }
}
