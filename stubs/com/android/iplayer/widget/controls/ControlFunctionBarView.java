package com.android.iplayer.widget.controls;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.SeekBar;
import android.widget.TextView;

import com.android.iplayer.base.BaseController;
import com.tfq.localvideo.R;

import app.task.dispatch.ActionHandler;
import com.yr.videoplayer.module.music.activity.ProgressChangeListener;

import app.download2.ScreenUtils;

/**
 * Stand-in for the video-player library's bottom function bar (com.android.iplayer), written from
 * the app's callers: play / pause, the position f, the seek bar, the duration and the full-screen
 * button (controller_btn_fullscreen). While the bar is hidden the thin progress line e shows the
 * position (after t()). i is true while the user drags the seek bar (ProgressChangeListener
 * seeks through a: data the controller, owner the player).
 */
public class ControlFunctionBarView extends FrameLayout implements BaseController.Widget, View.OnClickListener {
    public BaseController control;
    /** Read by the app's seek listener (ProgressChangeListener, control-bar kind): data BaseController, owner BasePlayer. */
    public ActionHandler a;
    public final LinearLayout bar;
    public final TextView playView;
    public final TextView f;
    public final SeekBar seekBar;
    public final TextView durationView;
    public final TextView fullScreenView;
    public final ProgressBar e;
    public boolean i;
    public boolean showBottomProgress;

    public ControlFunctionBarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        int pad = (int) (8 * context.getResources().getDisplayMetrics().density);
        bar = new LinearLayout(context);
        bar.setGravity(Gravity.CENTER_VERTICAL);
        bar.setBackgroundColor(Color.parseColor("#80000000"));
        addView(bar, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
        playView = text(context, "\u25b6", pad);
        playView.setOnClickListener(this);
        f = text(context, "00:00", pad);
        seekBar = new SeekBar(context);
        seekBar.setOnSeekBarChangeListener(new ProgressChangeListener(this, 3));
        bar.addView(seekBar, new LinearLayout.LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
        durationView = text(context, "00:00", pad);
        fullScreenView = text(context, "\u26f6", pad);
        fullScreenView.setId(R.id.controller_btn_fullscreen);
        fullScreenView.setOnClickListener(this);
        e = new ProgressBar(context, null, android.R.attr.progressBarStyleHorizontal);
        e.setVisibility(View.GONE);
        addView(e, new LayoutParams(LayoutParams.MATCH_PARENT, pad / 4, Gravity.BOTTOM));
        bar.setVisibility(View.GONE);
    }

    private TextView text(Context context, String text, int pad) {
        TextView view = new TextView(context);
        view.setText(text);
        view.setTextColor(Color.WHITE);
        view.setPadding(pad, pad, pad, pad);
        bar.addView(view);
        return view;
    }

    /** Shows the thin progress line while the bar is hidden. */
    public void t() {
        showBottomProgress = true;
        e.setVisibility(bar.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
    }

    @Override
    public void onClick(View v) {
        if (control == null || control.player == null) {
            return;
        }
        if (v == playView) {
            control.player.o();
        } else if (v == fullScreenView) {
            if (control.player.c == 1) {
                control.player.j();
            } else {
                control.player.startFullScreen();
            }
        }
        control.c();
    }

    @Override
    public void attach(BaseController control) {
        this.control = control;
        a = new ActionHandler(0, control, control.player);
    }

    @Override
    public void onPlayerState(int state, String message) {
        playView.setText(ControlWidget.playText(state));
        if (state == 1 || state == 9 || state == 13) {
            onProgress(0, 0);
        }
    }

    @Override
    public void onProgress(long position, long duration) {
        if (i) {
            return;
        }
        // The seek bar's listener (ProgressChangeListener) writes the position label and the thin line's progress.
        e.setMax((int) duration);
        seekBar.setMax((int) duration);
        seekBar.setProgress((int) position);
        durationView.setText(ScreenUtils.getInstance().formatTime(duration));
    }

    @Override
    public void showControl(boolean animate) {
        bar.setVisibility(View.VISIBLE);
        e.setVisibility(View.GONE);
    }

    @Override
    public void hideControl(boolean animate) {
        bar.setVisibility(View.GONE);
        e.setVisibility(showBottomProgress ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onLockChanged(boolean locked) {
        if (locked) {
            hideControl(false);
        }
    }

    @Override
    public void onScreenMode(int screenMode) {
        fullScreenView.setText(screenMode == 1 ? "\u2750" : "\u26f6");
    }

    @Override
    public void setTitle(String title) {
    }
}
