package com.android.iplayer.controller;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Handler;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;

import com.tfq.localvideo.R;

import app.click.ClickDispatcher;
import app.click.UiHandler;

import java.util.ArrayList;

/**
 * Stand-in for the video-player library's default controller (com.android.iplayer), written from
 * the app's callers. It holds the control widgets added by e(..), shows them on a tap and hides
 * them again after A ms, and in full screen shows a locker icon (controller_locker_ic, with the word 锁屏) that keeps
 * the controls hidden while locked (a tap on it: app.click.ClickDispatcher 14). dispatchState(10 | 11)
 * posts the unlock / lock message to its handler (app.click.UiHandler 2).
 */
public class VideoController extends GestureController {
    /** How long the controls (and the locker) stay on screen, in ms. */
    public static int A = 5000;

    /** Screen mode of the player: 0 portrait, 1 full screen. */
    public int b;
    public boolean locked;
    public boolean controlsShown;
    public final ArrayList controlWidgets = d;
    public final ImageView lockerView;

    public final Runnable hideControls = new Runnable() {
        @Override
        public void run() {
            hideAllControls(true);
        }
    };

    public final Runnable hideLocker = new Runnable() {
        @Override
        public void run() {
            lockerView.setVisibility(View.GONE);
        }
    };

    public final Handler handler = new UiHandler(this, 2);

    public VideoController(Context context) {
        this(context, null);
    }

    public VideoController(Context context, AttributeSet attrs) {
        super(context, attrs);
        lockerView = new ImageView(context) {
            private final Paint wordPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

            /** Draws the word 锁屏 in white over the lock image. */
            @Override
            protected void onDraw(Canvas canvas) {
                super.onDraw(canvas);
                wordPaint.setColor(Color.WHITE);
                wordPaint.setTextAlign(Paint.Align.CENTER);
                wordPaint.setTextSize(getHeight() / 3f);
                canvas.drawText("\u9501\u5c4f", getWidth() / 2f, (getHeight() - wordPaint.ascent() - wordPaint.descent()) / 2f, wordPaint);
            }
        };
        lockerView.setId(R.id.controller_locker_ic);
        lockerView.setImageResource(R.mipmap.ic_player_locker_false);
        lockerView.setBackgroundColor(Color.parseColor("#66000000"));
        int size = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 40, getResources().getDisplayMetrics());
        LayoutParams params = new LayoutParams(size, size, Gravity.START | Gravity.CENTER_VERTICAL);
        params.leftMargin = size / 2;
        lockerView.setVisibility(View.GONE);
        lockerView.setOnClickListener(new ClickDispatcher(this, 14));
        addView(lockerView, params);
    }

    /** Adds the control widgets, in drawing order; the locker stays on top. */
    public void e(View... widgets) {
        for (View widget : widgets) {
            addWidget(widget);
        }
        lockerView.bringToFront();
    }

    @Override
    public boolean isLocked() {
        return locked;
    }

    @Override
    public void onSingleTap() {
        if (locked) {
            m();
        } else if (controlsShown) {
            hideAllControls(true);
        } else {
            showAllControls();
        }
    }

    public void showAllControls() {
        controlsShown = true;
        for (Object widget : d) {
            ((Widget) widget).showControl(true);
        }
        if (b == 1) {
            lockerView.setVisibility(View.VISIBLE);
        }
        f(true);
    }

    public void hideAllControls(boolean animate) {
        stopHideTimer();
        controlsShown = false;
        for (Object widget : d) {
            ((Widget) widget).hideControl(animate);
        }
        if (!locked) {
            lockerView.setVisibility(View.GONE);
        }
    }

    public void stopHideTimer() {
        removeCallbacks(hideControls);
    }

    /** Restarts the timer that hides the controls. */
    public void f(boolean restart) {
        stopHideTimer();
        if (restart) {
            postDelayed(hideControls, A);
        }
    }

    /** Shows the locker icon (full screen only) and hides it again after A ms. */
    public void m() {
        removeCallbacks(hideLocker);
        if (b == 1) {
            lockerView.setVisibility(View.VISIBLE);
            postDelayed(hideLocker, A);
        }
    }

    public void setLocker(boolean locked) {
        this.locked = locked;
        lockerView.setImageResource(locked ? R.mipmap.ic_player_locker_true : R.mipmap.ic_player_locker_false);
        for (Object widget : d) {
            ((Widget) widget).onLockChanged(locked);
        }
        if (player != null) {
            player.onLockChanged(locked);
        }
    }

    public void dispatchState(int what) {
        handler.sendEmptyMessage(what);
    }

    @Override
    public void d() {
        stopHideTimer();
    }

    @Override
    public void c() {
        f(true);
    }

    @Override
    public void onScreenMode(int screenMode) {
        b = screenMode;
        if (screenMode != 1) {
            lockerView.setVisibility(View.GONE);
            if (locked) {
                setLocker(false);
            }
        }
        super.onScreenMode(screenMode);
    }

    @Override
    public void a(int state, String message) {
        super.a(state, message);
        // the controls come up once playback starts and go away on their own
        if (state == 4 && !locked) {
            showAllControls();
        }
    }
}
