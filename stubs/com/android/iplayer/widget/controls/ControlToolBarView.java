package com.android.iplayer.widget.controls;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.android.iplayer.base.BaseController;
import com.android.iplayer.widget.view.BatteryView;

import app.player.menu.PlayerMenuActions;

/**
 * Stand-in for the video-player library's top tool bar (com.android.iplayer), written from the
 * app's callers: back, title, battery and time (full screen), and the menu, TV and window buttons,
 * which report to the PlayerMenuActions set by setOnToolBarActionListener. t(..) / u(..) choose
 * whether back and title show in portrait too.
 */
public class ControlToolBarView extends FrameLayout implements BaseController.Widget, View.OnClickListener {
    public String target;
    public boolean showBackInPortrait;
    public boolean showTitleInPortrait;
    public int screenMode;
    public PlayerMenuActions listener;
    public BaseController control;
    public final LinearLayout bar;
    public final TextView backView;
    public final TextView titleView;
    public final BatteryView batteryView;
    public final TextView menuView;
    public final TextView tvView;
    public final TextView windowView;

    public ControlToolBarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        bar = new LinearLayout(context);
        bar.setGravity(Gravity.CENTER_VERTICAL);
        bar.setBackgroundColor(Color.parseColor("#80000000"));
        addView(bar, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.TOP));
        backView = button(context, "\u2190");
        titleView = button(context, "");
        titleView.setSingleLine(true);
        titleView.setOnClickListener(null);
        bar.removeView(titleView);
        bar.addView(titleView, new LinearLayout.LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
        batteryView = new BatteryView(context, null);
        bar.addView(batteryView);
        tvView = button(context, "TV");
        windowView = button(context, "\u7a97\u53e3");
        menuView = button(context, "\u22ee");
        setVisibility(View.GONE);
        applyScreenMode();
    }

    private TextView button(Context context, String text) {
        TextView view = new TextView(context);
        view.setText(text);
        view.setTextColor(Color.WHITE);
        view.setTextSize(16);
        int pad = (int) (10 * context.getResources().getDisplayMetrics().density);
        view.setPadding(pad, pad, pad, pad);
        view.setOnClickListener(this);
        bar.addView(view);
        return view;
    }

    public void setTarget(String target) {
        this.target = target;
        setTag(target);
    }

    /** Whether the back button shows in portrait. */
    public void t(boolean show) {
        showBackInPortrait = show;
        applyScreenMode();
    }

    /** Whether the title shows in portrait. */
    public void u(boolean show) {
        showTitleInPortrait = show;
        applyScreenMode();
    }

    public void setOnToolBarActionListener(PlayerMenuActions listener) {
        this.listener = listener;
    }

    private void applyScreenMode() {
        boolean full = screenMode == 1;
        backView.setVisibility(full || showBackInPortrait ? View.VISIBLE : View.INVISIBLE);
        titleView.setVisibility(full || showTitleInPortrait ? View.VISIBLE : View.INVISIBLE);
        batteryView.setVisibility(full ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onClick(View v) {
        if (v == backView) {
            // in full screen back leaves full screen; otherwise the screen decides
            if (screenMode == 1 && control != null && control.player != null) {
                control.player.j();
            } else if (listener != null) {
                listener.onBack();
            }
        } else if (listener == null) {
            return;
        } else if (v == menuView) {
            listener.onMenu();
        } else if (v == tvView) {
            listener.onTv();
        } else if (v == windowView) {
            listener.onWindow();
        }
    }

    @Override
    public void attach(BaseController control) {
        this.control = control;
    }

    @Override
    public void onPlayerState(int state, String message) {
        // the bar stays up when playback cannot go on, so the user can always leave
        if (state == 10 || state == 11 || state == 12) {
            setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onProgress(long position, long duration) {
    }

    @Override
    public void showControl(boolean animate) {
        setVisibility(View.VISIBLE);
        batteryView.updateTime();
    }

    @Override
    public void hideControl(boolean animate) {
        setVisibility(View.GONE);
    }

    @Override
    public void onLockChanged(boolean locked) {
        if (locked) {
            setVisibility(View.GONE);
        }
    }

    @Override
    public void onScreenMode(int screenMode) {
        this.screenMode = screenMode;
        applyScreenMode();
    }

    @Override
    public void setTitle(String title) {
        titleView.setText(title);
    }
}
