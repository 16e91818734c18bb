package com.android.iplayer.widget.controls;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.android.iplayer.base.BaseController;

import app.click.ClickDispatcher;
import app.task.dispatch.ActionHandler;

/**
 * Stand-in for the video-player library's completion view (com.android.iplayer): shown when
 * playback has ended (state 10); its replay button plays the video again (app.click.ClickDispatcher 26).
 */
public class ControlCompletionView extends FrameLayout implements ControlWidget {
    /** The library\'s player link (stopPlayback / onPlaybackCompleted) its click branches use. */
    public ActionHandler controller;
    public static int defaultType;
    public BaseController control;
    public final TextView replayView;

    public ControlCompletionView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setBackgroundColor(Color.parseColor("#99000000"));
        replayView = new TextView(context);
        replayView.setText("\u21bb \u91cd\u64ad");
        replayView.setTextColor(Color.WHITE);
        replayView.setTextSize(18);
        replayView.setOnClickListener(new ClickDispatcher(this, 26));
        addView(replayView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        setVisibility(View.GONE);
    }

    @Override
    public void attach(BaseController control) {
        this.control = control;
        controller = new ActionHandler(0, control, control.player);
    }

    @Override
    public void onPlayerState(int state, String message) {
        setVisibility(state == 10 ? View.VISIBLE : View.GONE);
    }
}
