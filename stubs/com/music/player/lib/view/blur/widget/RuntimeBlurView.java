package com.music.player.lib.view.blur.widget;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;

import app.blur.BlurAbortException;
import app.blur.BlurPreDrawListener;
import blur.BlurEngine;
import blur.RenderScriptBlur;

/**
 * Stand-in for the music library's RuntimeBlurView (not served by any registry), written from its
 * callers; short names are the ones they use. Shows a blurred copy of what the window draws
 * behind it: before each frame BlurPreDrawListener draws the window into f (scaled down by a),
 * blurs it with d into g (radius c), and this view paints g tinted with b.
 */
public class RuntimeBlurView extends View {
    /** How many blur views are drawing the window right now. */
    public static int p;
    public float a = 4f;
    public int b;
    public float c = 10f;
    public BlurEngine d = new RenderScriptBlur(1);
    /** True when d must be prepared again before the next blur. */
    public boolean e;
    public Bitmap f;
    public Bitmap g;
    public Canvas h;
    /** True while this view draws the window into h. */
    public boolean i;
    public View m;
    /** True when the window drawn is not the one this view sits in. */
    public boolean n;
    private final BlurPreDrawListener preDraw = new BlurPreDrawListener(this, 1);
    private final Paint paint = new Paint(Paint.FILTER_BITMAP_FLAG);
    private final Rect src = new Rect();
    private final Rect dst = new Rect();

    public RuntimeBlurView(Context context) {
        super(context);
    }

    public RuntimeBlurView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        Context context = getContext();
        while (context instanceof ContextWrapper && !(context instanceof Activity)) {
            context = ((ContextWrapper) context).getBaseContext();
        }
        m = context instanceof Activity ? ((Activity) context).getWindow().getDecorView() : getRootView();
        m.getViewTreeObserver().addOnPreDrawListener(preDraw);
        n = m.getRootView() != getRootView();
        if (n) {
            m.postInvalidate();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        if (m != null) {
            m.getViewTreeObserver().removeOnPreDrawListener(preDraw);
        }
        a();
        super.onDetachedFromWindow();
    }

    /** Frees the bitmaps and the blur backend. */
    public void a() {
        b();
        d.release();
    }

    /** Frees the bitmaps. */
    public void b() {
        if (f != null) {
            f.recycle();
            f = null;
        }
        if (g != null) {
            g.recycle();
            g = null;
        }
        h = null;
    }

    @Override
    public void draw(Canvas canvas) {
        if (i) {
            // reached itself while drawing the window behind it: stop there
            throw new BlurAbortException();
        }
        if (p > 0) {
            // another blur view is drawing the window; blur views stay out of it
            return;
        }
        super.draw(canvas);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (g != null) {
            src.set(0, 0, g.getWidth(), g.getHeight());
            dst.set(0, 0, getWidth(), getHeight());
            canvas.drawBitmap(g, src, dst, paint);
        }
        if (b != 0) {
            canvas.drawColor(b);
        }
    }
}
