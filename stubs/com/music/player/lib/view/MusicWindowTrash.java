package com.music.player.lib.view;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/*
 * Stand-in for the music-player library: the trash corner of the floating music bubble. While
 * the bubble is dragged it shows a quarter disc in the bottom-right corner (fanLayout) that grows
 * in with animation / listener and turns red while the bubble is over it.
 */
public class MusicWindowTrash extends FrameLayout {

    /** The quarter disc: progress 0..100 is how far it has grown in. */
    public static class FanView extends android.view.View {
        public Path path = new Path();
        public Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        public int progress;

        private final RectF arc = new RectF();
        private final Paint text = new Paint(Paint.ANTI_ALIAS_FLAG);

        public FanView(Context context) {
            super(context);
            text.setColor(Color.WHITE);
            text.setTextAlign(Paint.Align.CENTER);
        }

        @Override
        protected void onDraw(Canvas canvas) {
            if (path == null || paint == null) {
                return;
            }
            float radius = getWidth() * progress / 100f;
            path.reset();
            path.moveTo(getWidth(), getHeight());
            arc.set(getWidth() - radius, getHeight() - radius, getWidth() + radius, getHeight() + radius);
            path.arcTo(arc, 180f, 90f);
            path.close();
            canvas.drawPath(path, paint);
            text.setTextSize(getWidth() / 8f);
            canvas.drawText("移除", getWidth() * 0.7f, getHeight() * 0.78f, text);
        }
    }

    public Animator animation;
    public FanView fanLayout;
    public ValueAnimator.AnimatorUpdateListener listener;
    public boolean active;

    public MusicWindowTrash(Context context) {
        this(context, null);
    }

    public MusicWindowTrash(Context context, AttributeSet attrs) {
        super(context, attrs);
        fanLayout = new FanView(context);
        fanLayout.paint.setColor(Color.parseColor("#CC666666"));
        addView(fanLayout, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        listener = new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animator) {
                if (fanLayout != null) {
                    fanLayout.progress = (Integer) animator.getAnimatedValue();
                    fanLayout.invalidate();
                }
            }
        };
    }

    public void show() {
        if (getVisibility() == VISIBLE || fanLayout == null) {
            return;
        }
        setVisibility(VISIBLE);
        ValueAnimator grow = ValueAnimator.ofInt(0, 100);
        grow.setDuration(200);
        grow.addUpdateListener(listener);
        animation = grow;
        grow.start();
    }

    public void hide() {
        if (animation != null) {
            animation.cancel();
        }
        setActive(false);
        setVisibility(GONE);
    }

    /** The bubble is (not) over the trash. */
    public void setActive(boolean active) {
        if (this.active != active && fanLayout != null) {
            this.active = active;
            fanLayout.paint.setColor(active ? Color.parseColor("#CCE53935") : Color.parseColor("#CC666666"));
            fanLayout.invalidate();
        }
    }
}
