package net.center.blurview;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.view.View;

import blur.RenderScriptBlur;
import releasable.ReleasableBlur;

/**
 * Stand-in for net.center.blurview.ShapeBlurView (ShapeBlurView library, not served by any
 * registry), written from its callers; short names are the ones they use. Only the app's
 * BlurPreDrawListener (action 0) reads it: it draws the window into e (scaled down by a), blurs it
 * with d into f (radius c) through the canvas g and shader z, tinted with b; h and B mark that
 * drawing, k is the window's view and l whether it is another window than this view's.
 */
public class ShapeBlurView extends View {
    public static int B;
    public float a = 4f;
    public int b;
    public float c = 10f;
    public ReleasableBlur d = new RenderScriptBlur(0);
    public Bitmap e;
    public Bitmap f;
    public Canvas g;
    public boolean h;
    public View k;
    public boolean l;
    public BitmapShader z;

    public ShapeBlurView(Context context) {
        super(context);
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
}
