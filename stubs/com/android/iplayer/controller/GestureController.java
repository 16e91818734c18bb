package com.android.iplayer.controller;

import android.content.Context;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;

import com.android.iplayer.base.BaseController;
import com.android.iplayer.widget.controls.ControlGestureView;

/**
 * Stand-in for the video-player library's gesture controller (com.android.iplayer), written from
 * the app's callers: a single tap toggles the controls, a double tap plays or pauses, and a
 * horizontal drag seeks (shown by ControlGestureView). In portrait the drag works only when
 * setCanTouchInPortrait(true) was called.
 */
public class GestureController extends BaseController {
    public boolean canTouchInPortrait = true;
    public long seekTarget = -1;
    public final GestureDetector detector;

    public GestureController(Context context, AttributeSet attrs) {
        super(context, attrs);
        detector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
                return true;
            }

            @Override
            public boolean onSingleTapConfirmed(MotionEvent e) {
                onSingleTap();
                return true;
            }

            @Override
            public boolean onDoubleTap(MotionEvent e) {
                if (player != null && !isLocked()) {
                    player.o();
                }
                return true;
            }

            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float dx, float dy) {
                if (e1 == null || player == null || isLocked() || getWidth() == 0) {
                    return false;
                }
                if (player.c == 0 && !canTouchInPortrait) {
                    return false;
                }
                long duration = player.getDuration();
                if (duration <= 0 || Math.abs(e2.getX() - e1.getX()) < Math.abs(e2.getY() - e1.getY())) {
                    return false;
                }
                // a drag across the whole width moves by the whole duration
                long start = seekTarget >= 0 ? seekTarget : player.getCurrentPosition();
                seekTarget = Math.max(0, Math.min(duration, start - (long) (dx / getWidth() * duration)));
                for (Object widget : d) {
                    if (widget instanceof ControlGestureView) {
                        ((ControlGestureView) widget).showSeek(seekTarget, duration);
                    }
                }
                return true;
            }
        });
    }

    public void setCanTouchInPortrait(boolean canTouchInPortrait) {
        this.canTouchInPortrait = canTouchInPortrait;
    }

    public boolean isLocked() {
        return false;
    }

    public void onSingleTap() {
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        boolean handled = detector.onTouchEvent(event);
        int action = event.getActionMasked();
        if ((action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) && seekTarget >= 0) {
            for (Object widget : d) {
                if (widget instanceof ControlGestureView) {
                    ((ControlGestureView) widget).hideControl(true);
                }
            }
            if (action == MotionEvent.ACTION_UP && player != null) {
                player.k(seekTarget);
            }
            seekTarget = -1;
        }
        return handled || super.onTouchEvent(event);
    }
}
