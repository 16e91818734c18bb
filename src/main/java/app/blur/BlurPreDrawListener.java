/*
 * Before each frame, draws the part of a decor view that lies under a blur view into a downscaled
 * bitmap, runs a blur engine on it, and invalidates the blur view when its output bitmap was
 * replaced or its l or n flag is set. The action code picks the view type: 0 casts to
 * ShapeBlurView, and any other value casts to RuntimeBlurView. Both branches follow the same
 * order: derive scale and radius, rebuild both bitmaps when their size no longer matches, prepare
 * the engine, draw the decor into the canvas, then blur. The ShapeBlurView branch returns early on
 * failure, while the RuntimeBlurView branch carries a success flag. Each branch returns true, so
 * this listener never cancels a frame.
 */
package app.blur;

import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Shader;
import android.view.View;
import android.view.ViewTreeObserver;

import com.music.player.lib.view.blur.widget.RuntimeBlurView;

import blur.BlurEngine;

import net.center.blurview.ShapeBlurView;

import releasable.ReleasableBlur;

public final class BlurPreDrawListener implements ViewTreeObserver.OnPreDrawListener {

    /**
     * 0 selects the ShapeBlurView branch and any other value selects RuntimeBlurView; view must
     * have the matching type or the cast throws ClassCastException.
     */
    public final int action;
    public final View view;

    public BlurPreDrawListener(View view, int action) {
        this.action = action;
        this.view = view;
    }

    @Override
    public final boolean onPreDraw() {
        switch (this.action) {
            case 0: {
                int[] locations = new int[2];
                final ShapeBlurView shapeBlurView = ((ShapeBlurView) view);
                // Kept to compare with f after a possible rebuild, so a replaced bitmap marks the
                // frame dirty.
                final Bitmap oldBmp = shapeBlurView.f;
                final View decor = shapeBlurView.k;
                // With no decor, or with the view not shown, nothing is drawn and the frame goes
                // ahead unchanged.
                if (decor != null) {
                    if (shapeBlurView.isShown()) {
                        // A zero c skips capture and takes the else branch at the end, which calls
                        // b().
                        if (shapeBlurView.c != 0.0f) {
                            float scaleFactor = shapeBlurView.a;
                            // Worked example: c = 100 and a = 2 give radius 50, which is above the
                            // cap, so scaleFactor becomes 2 * 50 / 25 = 4 and radius becomes 25.
                            float radius = shapeBlurView.c / scaleFactor;
                            // the radius is capped at 25, the rest goes into the downsample factor
                            if (radius > 25.0f) {
                                scaleFactor = scaleFactor * radius / 25.0f;
                                radius = 25.0f;
                            }
                            final int width = shapeBlurView.getWidth();
                            final int height = shapeBlurView.getHeight();
                            // Continuing the example, a width of 1080 at scale 4 gives 270; the
                            // max keeps each side at least 1 even for a zero-sized view or a very
                            // large factor.
                            final int scaledWidth = Math.max(1, (int) (width / scaleFactor));
                            final int scaledHeight = Math.max(1, (int) (height / scaleFactor));
                            ReleasableBlur bkg = shapeBlurView.d;
                            // A rebuild happens on the first frame, after a release has cleared g
                            // or f, and whenever the view size or scale changes the target size.
                            if (shapeBlurView.g == null || shapeBlurView.f == null || shapeBlurView.f.getWidth() != scaledWidth || shapeBlurView.f.getHeight() != scaledHeight) {
                                shapeBlurView.c();
                                try{
                                    // createBitmap can throw, for example when out of memory or
                                    // for a bad size; any Throwable or null result leads to b()
                                    // and the frame is skipped.
                                    shapeBlurView.e = Bitmap.createBitmap(scaledWidth, scaledHeight, Bitmap.Config.ARGB_8888);
                                    if(shapeBlurView.e == null){
                                        shapeBlurView.b();
                                        return true;
                                    }

                                    // Canvas g draws into e; f is given the same size so both
                                    // bitmaps stay in step for the blur call.
                                    shapeBlurView.g =new Canvas(shapeBlurView.e);
                                    shapeBlurView.f = Bitmap.createBitmap(scaledWidth, scaledHeight, Bitmap.Config.ARGB_8888);
                                    if(shapeBlurView.f == null){
                                        shapeBlurView.b();
                                        return true;
                                    }
                                }catch (Throwable e){
                                    shapeBlurView.b();
                                    return true;
                                }

                                // prepare runs only after the bitmaps are rebuilt. If it fails,
                                // the bitmaps are released, this frame is skipped and the next
                                // frame rebuilds them and tries again.
                                boolean success = bkg.prepare(shapeBlurView.getContext(), shapeBlurView.e, radius);
                                if(!success){
                                    shapeBlurView.b();
                                    return true;
                                }
                            }
                            // True only when f was rebuilt in this frame.
                            final boolean dirty = (shapeBlurView.f != oldBmp);

                            View newgroundView = decor;
                            // x and y become the blur view's screen position minus the decor's;
                            // for a decor at (0, 0) and the view at (100, 300), the canvas is
                            // translated by (-100, -300) so the decor area under the view lands at
                            // the bitmap origin.
                            decor.getLocationOnScreen(locations);
                            int x = -locations[0];
                            int y = -locations[1];

                            shapeBlurView.getLocationOnScreen(locations);
                            x += locations[0];
                            y += locations[1];

                            // just erase transparent
                            shapeBlurView.e.eraseColor(shapeBlurView.b & 0xffffff);

                            // The save count is restored in finally, so the scale and translate
                            // below never carry over into later frames.
                            int rc = shapeBlurView.g.save();
                            // h is set and the static counter B is raised only while the decor
                            // draws into g; finally undoes both even if drawing throws, which
                            // keeps B balanced across all instances.
                            shapeBlurView.h = true;
                            ShapeBlurView.B++;
                            try {
                                // Maps view coordinates onto the bitmap; in the example, 270 /
                                // 1080 gives a scale of 0.25 on each axis.
                                shapeBlurView.g.scale(1.0f * shapeBlurView.e.getWidth() / shapeBlurView.getWidth(), 1.0f * shapeBlurView.e.getHeight() / shapeBlurView.getHeight());
                                shapeBlurView.g.translate(-x, -y);
                                // The decor background is drawn into the canvas first, then the
                                // decor itself.
                                if (newgroundView.getBackground() != null) {
                                    newgroundView.getBackground().draw(shapeBlurView.g);
                                }
                                newgroundView.draw(shapeBlurView.g);
                            } catch (BlurAbortException e) {
                                // drawing was stopped on purpose; keep what was drawn
                            }  finally {
                                shapeBlurView.h = false;
                                ShapeBlurView.B--;
                                shapeBlurView.g.restoreToCount(rc);
                            }
                            // A new CLAMP shader over f is built every frame, after any rebuild,
                            // so it wraps the current bitmap.
                            shapeBlurView.z = new BitmapShader(shapeBlurView.f, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP);
                            // The blur runs after the capture, with captured bitmap e and output
                            // bitmap f, using the engine that was prepared on e.
                            bkg.blur(shapeBlurView.e, shapeBlurView.f);

                            // If neither condition holds, this listener requests no redraw.
                            if (dirty || shapeBlurView.l) {
                                shapeBlurView.invalidate();
                            }
                        } else {
                            shapeBlurView.b();
                        }
                    }
                }
                return true;
            }
            default: {
                int[] locations = new int[2];
                // Same steps as the ShapeBlurView branch, but with bitmap f, canvas h, output g,
                // engine d and static counter p; failures clear s instead of returning.
                final RuntimeBlurView runtimeBlurView = ((RuntimeBlurView) view);
                final Bitmap oldBmp = runtimeBlurView.g;
                final View decor = runtimeBlurView.m;
                // s is cleared by an allocation failure, a failed prepare or a zero c; capture and
                // blur run only while s stays true.
                boolean s = true;
                if (decor != null && runtimeBlurView.isShown()) {
                    if (runtimeBlurView.c != 0.0f) {
                        BlurEngine bkg = runtimeBlurView.d;
                        float scaleFactor = runtimeBlurView.a;
                        float radius = runtimeBlurView.c / scaleFactor;
                        // the radius is capped at 25, the rest goes into the downsample factor
                        if (radius > 25.f) {
                            scaleFactor = (scaleFactor * radius) / 25f;
                            radius = 25f;
                        }

                        final int width = runtimeBlurView.getWidth();
                        final int height = runtimeBlurView.getHeight();
                        final int scaledWidth = Math.max(1, (int) (width / scaleFactor));
                        final int scaledHeight = Math.max(1, (int) (height / scaleFactor));

                        // Starts from e so that a prepare failure from an earlier frame forces
                        // prepare again even when no rebuild happens.
                        boolean created = runtimeBlurView.e;

                        if (runtimeBlurView.h == null || runtimeBlurView.g == null || runtimeBlurView.g.getWidth() != scaledWidth || runtimeBlurView.g.getHeight() != scaledHeight) {
                            runtimeBlurView.b();
                            // Set only when both bitmaps exist and nothing threw; any other
                            // outcome clears s and calls a().
                            boolean allocated = false;
                            try {
                                runtimeBlurView.f = Bitmap.createBitmap(scaledWidth, scaledHeight, Bitmap.Config.ARGB_8888);
                                if (runtimeBlurView.f != null) {
                                    runtimeBlurView.h = new Canvas(runtimeBlurView.f);
                                    runtimeBlurView.g = Bitmap.createBitmap(scaledWidth, scaledHeight, Bitmap.Config.ARGB_8888);
                                    if (runtimeBlurView.g != null) {
                                        allocated = true;
                                    }
                                }
                            } catch (Throwable e) {
                                // allocation failure is handled below
                            }
                            if (allocated) {
                                created = true;
                            } else {
                                s = false;
                                runtimeBlurView.a();
                            }
                        }

                        // prepare runs only after a fresh rebuild or a pending retry; after
                        // success e is cleared so later frames skip it until the next rebuild.
                        if (s && created) {
                            if (bkg.prepare(runtimeBlurView.getContext(), runtimeBlurView.f, radius)) {
                                s = true;
                                runtimeBlurView.e = false;
                            } else {
                                s = false;
                                // Setting e makes the next frame prepare again.
                                runtimeBlurView.e = true;
                            }
                        }

                    } else {
                        // A zero c skips capture entirely and calls a().
                        s = false;
                        runtimeBlurView.a();
                    }

                    if (s) {
                        // True only when g was rebuilt in this frame.
                        final boolean dirty = (runtimeBlurView.g != oldBmp);
                        decor.getLocationOnScreen(locations);
                        int x = -locations[0];
                        int y = -locations[1];

                        runtimeBlurView.getLocationOnScreen(locations);
                        x += locations[0];
                        y += locations[1];

                        // just erase transparent
                        runtimeBlurView.f.eraseColor(runtimeBlurView.b & 0xffffff);

                        int rc = runtimeBlurView.h.save();
                        runtimeBlurView.i = true;
                        // Raised for the duration of the draw and lowered in finally, so the
                        // static count stays balanced if drawing throws.
                        RuntimeBlurView.p++;
                        try {
                            runtimeBlurView.h.scale(1.f * runtimeBlurView.f.getWidth() / runtimeBlurView.getWidth(), 1.f * runtimeBlurView.f.getHeight() / runtimeBlurView.getHeight());
                            runtimeBlurView.h.translate(-x, -y);
                            if (decor.getBackground() != null) {
                                decor.getBackground().draw(runtimeBlurView.h);
                            }
                            decor.draw(runtimeBlurView.h);
                        } catch (BlurAbortException ignored) {
                            // drawing was stopped on purpose; keep what was drawn
                        } finally {
                            runtimeBlurView.i = false;
                            RuntimeBlurView.p--;
                            runtimeBlurView.h.restoreToCount(rc);
                        }

                        // Same engine as bkg, called with the captured bitmap f and output g.
                        runtimeBlurView.d.blur(runtimeBlurView.f,runtimeBlurView.g);

                        if (dirty || runtimeBlurView.n) {
                            runtimeBlurView.invalidate();
                        }
                    }
                }
                return true;
            }
        }
    }
}
