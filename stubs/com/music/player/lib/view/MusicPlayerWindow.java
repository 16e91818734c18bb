package com.music.player.lib.view;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.WindowManager;
import android.widget.FrameLayout;

import com.music.player.lib.service.MusicPlayerService;

import app.listener.ItemClickListener;
import app.listener2.GradientWindowUpdater;

/*
 * Stand-in for the music-player library: the floating music bubble (an overlay window holding a
 * MusicJukeBoxViewSmall). f is its WindowManager, g its window layout params. Dragging moves it
 * and shows the trash window; let go over the trash it stops the music and hides the disc,
 * elsewhere it slides to the nearer screen edge (the tree's GradientWindowUpdater moves the
 * window). A tap opens the player activity on the current audio.
 */
public class MusicPlayerWindow extends FrameLayout implements ItemClickListener {
    public WindowManager f;
    public WindowManager.LayoutParams g;
    public MusicWindowTrash trashWindow;
    public MusicJukeBoxViewSmall jukeBoxView;
    private final int touchSlop;
    private float downX, downY;
    private int startX, startY;
    private boolean dragging;
    private ValueAnimator slide;

    public MusicPlayerWindow(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        jukeBoxView = new MusicJukeBoxViewSmall(context);
        jukeBoxView.itemClickListener = this;
        addView(jukeBoxView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public void setWindowLayoutParams(WindowManager.LayoutParams params) {
        g = params;
    }

    public void setTrashWindow(MusicWindowTrash trash) {
        trashWindow = trash;
    }

    public void setWindowManager(WindowManager windowManager) {
        f = windowManager;
    }

    /** Shows a hidden view again with a short fade-in. */
    public static void showView(View view) {
        if (view != null && view.getVisibility() != VISIBLE) {
            view.setVisibility(VISIBLE);
            ObjectAnimator fade = ObjectAnimator.ofFloat(view, "alpha", 0f, 1f);
            fade.setDuration(160);
            fade.start();
        }
    }

    public void release() {
        if (slide != null) {
            slide.cancel();
            slide = null;
        }
        if (jukeBoxView != null) {
            jukeBoxView.stopRotate(true);
            MusicPlayerService.listeners.remove(jukeBoxView);
        }
    }

    @Override
    public void onItemClick(View view, int position, long audioId) {
        MusicPlayerService service = MusicPlayerService.service;
        String activityClass = service == null ? null : (service.d != null ? service.d : service.playerActivityClass);
        if (!TextUtils.isEmpty(activityClass)) {
            Intent intent = new Intent();
            intent.setClassName(getContext().getPackageName(), activityClass);
            intent.putExtra("KEY_MUSIC_ID", audioId);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            getContext().startActivity(intent);
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        track(event);
        return dragging;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        track(event);
        return true;
    }

    private void track(MotionEvent event) {
        if (g == null || f == null) {
            return;
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = event.getRawX();
                downY = event.getRawY();
                startX = g.x;
                startY = g.y;
                dragging = false;
                break;
            case MotionEvent.ACTION_MOVE:
                float dx = event.getRawX() - downX;
                float dy = event.getRawY() - downY;
                if (!dragging && Math.hypot(dx, dy) > touchSlop) {
                    dragging = true;
                    jukeBoxView.setExpanded(true);
                    if (trashWindow != null) {
                        trashWindow.show();
                    }
                }
                if (dragging) {
                    g.x = startX + (int) dx;
                    g.y = startY + (int) dy;
                    f.updateViewLayout(this, g);
                    if (trashWindow != null) {
                        trashWindow.setActive(overTrash());
                    }
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (dragging) {
                    dragging = false;
                    jukeBoxView.collapse();
                    boolean drop = overTrash();
                    if (trashWindow != null) {
                        trashWindow.hide();
                    }
                    if (drop) {
                        if (MusicPlayerService.service != null) {
                            MusicPlayerService.service.close();
                        }
                        jukeBoxView.setVisibility(GONE);
                    } else {
                        slideToEdge();
                    }
                }
                break;
            default:
                break;
        }
    }

    private boolean overTrash() {
        int screenWidth = getResources().getDisplayMetrics().widthPixels;
        int screenHeight = getResources().getDisplayMetrics().heightPixels;
        int trash = (int) (120 * getResources().getDisplayMetrics().density);
        int centerX = g.x + getWidth() / 2;
        int centerY = g.y + getHeight() / 2;
        return centerX > screenWidth - trash && centerY > screenHeight - trash;
    }

    private void slideToEdge() {
        int screenWidth = getResources().getDisplayMetrics().widthPixels;
        int target = g.x + getWidth() / 2 < screenWidth / 2 ? 0 : screenWidth - getWidth();
        slide = ValueAnimator.ofInt(g.x, target);
        slide.setDuration(200);
        slide.addUpdateListener(new GradientWindowUpdater(this, g.y, 1));
        slide.start();
    }
}
