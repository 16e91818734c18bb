package net.center.blurview;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import app.blur.BlurAbortException;
import app.blur.BlurPreDrawListener;
import blur.RenderScriptBlur;
import releasable.ReleasableBlur;

/**
 * Stand-in for net.center.blurview.ShapeBlurView (ShapeBlurView library, not served by any
 * registry), written from its callers; short names are the ones they use. Shows a blurred copy of
 * what the window draws behind it: before each frame BlurPreDrawListener draws the window into e
 * (scaled down by a), blurs it with d into f (radius c), and this view paints f through z, tinted
 * with b.
 */
public class ShapeBlurView extends View {
    /** How many blur views are drawing the window right now. */
    public static int B;
    public float a = 4f;
    public int b;
    public float c = 10f;
    public ReleasableBlur d = new RenderScriptBlur(0);
    public Bitmap e;
    public Bitmap f;
    public Canvas g;
    /** True while this view draws the window into g. */
    public boolean h;
    public View k;
    /** True when the window drawn is not the one this view sits in. */
    public boolean l;
    public BitmapShader z;
    private final BlurPreDrawListener preDraw = new BlurPreDrawListener(this, 0);
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG);
    private final Matrix matrix = new Matrix();

    public ShapeBlurView(Context context) {
        super(context);
    }

    public ShapeBlurView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        Context context = getContext();
        while (context instanceof ContextWrapper && !(context instanceof Activity)) {
            context = ((ContextWrapper) context).getBaseContext();
        }
        k = context instanceof Activity ? ((Activity) context).getWindow().getDecorView() : getRootView();
        k.getViewTreeObserver().addOnPreDrawListener(preDraw);
        l = k.getRootView() != getRootView();
        if (l) {
            k.postInvalidate();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        if (k != null) {
            k.getViewTreeObserver().removeOnPreDrawListener(preDraw);
        }
        b();
        super.onDetachedFromWindow();
    }

    /** Frees the bitmaps and the blur backend. */
    public void b() {
        c();
        d.release();
    }

    /** Frees the bitmaps. */
    public void c() {
        if (e != null) {
            e.recycle();
            e = null;
        }
        if (f != null) {
            f.recycle();
            f = null;
        }
        g = null;
        z = null;
    }

    @Override
    public void draw(Canvas canvas) {
        if (h) {
            // reached itself while drawing the window behind it: stop there
            throw new BlurAbortException();
        }
        if (B > 0) {
            // another blur view is drawing the window; blur views stay out of it
            return;
        }
        super.draw(canvas);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (z != null && f != null) {
            matrix.setScale((float) getWidth() / f.getWidth(), (float) getHeight() / f.getHeight());
            z.setLocalMatrix(matrix);
            paint.setShader(z);
            canvas.drawRect(0, 0, getWidth(), getHeight(), paint);
            paint.setShader(null);
        }
        if (b != 0) {
            canvas.drawColor(b);
        }
    }
}
