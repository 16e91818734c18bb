package com.tfq.library.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.animation.DecelerateInterpolator;
import android.widget.FrameLayout;

import app.click.ClickDispatcher;

/**
 * A bar that slides down into view from above its place when it is laid out; a tap slides it
 * back up (ClickDispatcher 12). duration is the slide time in ms.
 */
public class SlideDownView extends FrameLayout {
    public int duration = 300;

    public SlideDownView(Context context) {
        this(context, null);
    }

    public SlideDownView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOnClickListener(new ClickDispatcher(this, 12));
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        post(() -> {
            setTranslationY(-getHeight() * 1.5F);
            animate().translationY(0).setDuration(duration).setInterpolator(new DecelerateInterpolator()).start();
        });
    }
}
