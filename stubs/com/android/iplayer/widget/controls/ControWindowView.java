package com.android.iplayer.widget.controls;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.android.iplayer.base.BaseController;

import app.click.UiHandler;
import app.task.dispatch.ActionHandler;

/**
 * Stand-in for the video-player library's float-window controls (com.android.iplayer): active
 * only while the player is in the float window (screen mode 2). A tap shows play / pause and
 * close; g(true) hides them again, which happens on its own after a few seconds (message 20 to
 * app.click.UiHandler 5).
 */
public class ControWindowView extends FrameLayout implements ControlWidget, View.OnClickListener {
    /** The library\'s player link (stopPlayback / onPlaybackCompleted) its click branches use. */
    public ActionHandler controller;
    public static int defaultType;
    public BaseController control;
    public final TextView playView;
    public final TextView closeView;
    public final Handler handler = new UiHandler(this, 5);

    public ControWindowView(Context context) {
        super(context);
        int pad = (int) (8 * context.getResources().getDisplayMetrics().density);
        playView = new TextView(context);
        playView.setTextColor(Color.WHITE);
        playView.setTextSize(22);
        playView.setText("\u2016");
        playView.setOnClickListener(this);
        addView(playView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        closeView = new TextView(context);
        closeView.setTextColor(Color.WHITE);
        closeView.setTextSize(18);
        closeView.setText("\u2715");
        closeView.setPadding(pad, pad, pad, pad);
        closeView.setOnClickListener(this);
        addView(closeView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.END | Gravity.TOP));
        setVisibility(View.GONE);
        g(false);
    }

    /** Hides the buttons. */
    public void g(boolean animate) {
        handler.removeMessages(20);
        playView.setVisibility(View.GONE);
        closeView.setVisibility(View.GONE);
    }

    public void showButtons() {
        playView.setVisibility(View.VISIBLE);
        closeView.setVisibility(View.VISIBLE);
        handler.removeMessages(20);
        handler.sendEmptyMessageDelayed(20, 3000);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getActionMasked() == MotionEvent.ACTION_UP) {
            if (playView.getVisibility() == View.VISIBLE) {
                g(true);
            } else {
                showButtons();
            }
        }
        return true;
    }

    @Override
    public void onClick(View v) {
        if (control == null || control.player == null) {
            return;
        }
        if (v == closeView) {
            control.player.closeWindow();
        } else {
            control.player.o();
            showButtons();
        }
    }

    @Override
    public void attach(BaseController control) {
        this.control = control;
        controller = new ActionHandler(0, control, control.player);
    }

    @Override
    public void onPlayerState(int state, String message) {
        playView.setText(ControlWidget.playText(state));
    }

    @Override
    public void onScreenMode(int screenMode) {
        setVisibility(screenMode == 2 ? View.VISIBLE : View.GONE);
        g(false);
    }
}
