package com.android.iplayer.widget.view;

import android.content.Context;
import android.graphics.Outline;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewOutlineProvider;
import android.view.WindowManager;
import android.widget.FrameLayout;

import com.android.iplayer.widget.VideoPlayer;

import app.listener.FloatViewListener;
import app.window.WindowCallback;

/**
 * Stand-in for the video-player library's float-window view (com.android.iplayer), written from
 * the app's callers: a(player, radius, colour) puts the player c into it with rounded corners on
 * that background; dragging it moves the window (through moveListener when one is set). j, k hold
 * where the finger went down, a, b where the window was then, and d is 1 once the touch has become
 * a drag. i is told when the window is closed.
 */
public class WindowPlayerFloatView extends FrameLayout {
    public static float j;
    public static float k;
    public float a;
    public float b;
    public int d;
    public VideoPlayer c;
    public WindowCallback i;
    public FloatViewListener moveListener;
    public final int touchSlop;

    public WindowPlayerFloatView(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public void setOnWindowActionListener(WindowCallback listener) {
        i = listener;
        moveListener = listener instanceof FloatViewListener ? (FloatViewListener) listener : null;
    }

    public void a(VideoPlayer player, float radius, int bgColor) {
        c = player;
        setBackgroundColor(bgColor);
        int pad = (int) radius;
        setPadding(pad, pad, pad, pad);
        final float cornerRadius = radius;
        setOutlineProvider(new ViewOutlineProvider() {
            @Override
            public void getOutline(View view, Outline outline) {
                outline.setRoundRect(0, 0, view.getWidth(), view.getHeight(), cornerRadius);
            }
        });
        setClipToOutline(true);
        if (player.getParent() instanceof android.view.ViewGroup) {
            ((android.view.ViewGroup) player.getParent()).removeView(player);
        }
        addView(player, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                j = event.getRawX();
                k = event.getRawY();
                if (getLayoutParams() instanceof WindowManager.LayoutParams) {
                    a = ((WindowManager.LayoutParams) getLayoutParams()).x;
                    b = ((WindowManager.LayoutParams) getLayoutParams()).y;
                }
                d = 0;
                break;
            case MotionEvent.ACTION_MOVE:
                if (Math.abs(event.getRawX() - j) > touchSlop || Math.abs(event.getRawY() - k) > touchSlop) {
                    d = 1;
                }
                break;
            default:
                break;
        }
        return d == 1;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getActionMasked() == MotionEvent.ACTION_MOVE && getLayoutParams() instanceof WindowManager.LayoutParams) {
            float x = a + event.getRawX() - j;
            float y = b + event.getRawY() - k;
            if (moveListener != null) {
                moveListener.updatePosition(x, y);
            } else {
                WindowManager.LayoutParams params = (WindowManager.LayoutParams) getLayoutParams();
                params.x = (int) x;
                params.y = (int) y;
                ((WindowManager) getContext().getSystemService(Context.WINDOW_SERVICE)).updateViewLayout(this, params);
            }
        } else if (event.getActionMasked() == MotionEvent.ACTION_UP) {
            d = 0;
        }
        return true;
    }
}
