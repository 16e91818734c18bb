/*
 * Blurs bitmaps with RenderScript's built-in Gaussian blur intrinsic, in three stages a caller
 * runs in order: prepare, then blur as often as needed, then release. prepare creates one
 * RenderScript context and blur script per instance on first use. It then sets the radius, builds
 * an input allocation from the given bitmap and builds an output allocation of the same type. blur
 * pushes a bitmap through those two allocations, and release destroys everything and nulls the
 * fields so a later prepare starts from scratch. If the runtime cannot be created, prepare
 * rethrows in a debuggable app, and otherwise cleans up and returns false.
 */
package blur;

import android.content.Context;
import android.graphics.Bitmap;
import android.renderscript.Allocation;
import android.renderscript.BaseObj;
import android.renderscript.Element;
import android.renderscript.RSRuntimeException;
import android.renderscript.RenderScript;
import android.renderscript.ScriptIntrinsicBlur;
import releasable.ReleasableBlur;

/**
 * Every instance holds its own context, script and allocations; the mode only picks which static
 * debuggable flag a failed prepare consults, since all branches otherwise run the same steps.
 */
public final class RenderScriptBlur implements BlurEngine, ReleasableBlur {
    // Cached FLAG_DEBUGGABLE state per mode; when true, RenderScript failures are rethrown.
    public static Boolean fallbackFlag0;
    /**
     * There is one flag per mode value from 1 to 4, plus one for any other mode. They are static,
     * so instances sharing a mode share the cached answer, and this class never recomputes it once
     * it is set.
     */
    public static Boolean fallbackFlag1;
    public static Boolean fallbackFlag2;
    public static Boolean fallbackFlag3;
    public static Boolean fallbackFlag4;
    public static Boolean fallbackFlagDefault;
    /**
     * These four fields are null until prepare succeeds and go back to null in release. blur
     * dereferences them without checks, so calling it before a successful prepare throws
     * NullPointerException.
     */
    public Allocation inputAllocation;
    public RenderScript renderScript;
    public Allocation outputAllocation;
    public ScriptIntrinsicBlur blurScript;

    @Override
    public final void blur(Bitmap input, Bitmap output) {
        this.inputAllocation.copyFrom(input);
        // The input is set again on every call; forEach then runs the blur over each cell of the
        // output allocation, reading from that input.
        this.blurScript.setInput(this.inputAllocation);
        this.blurScript.forEach(this.outputAllocation);
        // Copies the blurred pixels back into the caller's bitmap; input is left unchanged.
        this.outputAllocation.copyTo(output);
    }

    /**
     * Any value other than 0 to 4 takes the default branch; it is fixed at construction, so
     * prepare and release always take matching branches.
     */
    public final int mode;

    /**
     * Creates no RenderScript objects; all native resources are made by prepare.
     */
    public RenderScriptBlur(int mode) {
        this.mode = mode;
    }

    @Override
    public final boolean prepare(Context context, Bitmap bitmap, float radius) {
        boolean result;

        // All six branches run identical steps; they differ only in which static flag the failure
        // path reads and writes.
        switch (this.mode) {
            case 0:
                RenderScript renderScript2 = this.renderScript;
                // The context and script are created once and kept across calls; when a context
                // already exists only the radius and allocations are redone.
                if (renderScript2 == null) {
                    try {
                        renderScript2 = RenderScript.create(context);
                        // Assigned before the script is created, so if ScriptIntrinsicBlur.create
                        // throws, release in the catch block still destroys this context.
                        this.renderScript = renderScript2;
                        // U8_4 means four unsigned 8-bit channels per pixel, the element that
                        // ARGB_8888 bitmaps map to.
                        this.blurScript = ScriptIntrinsicBlur.create(renderScript2, Element.U8_4(renderScript2));
                        result = true;
                    } catch (RSRuntimeException e) {
                        boolean debuggable = false;
                        // The debuggable check runs only while the flag is unset and a context is
                        // present; with a null context the flag stays null and the failure is
                        // swallowed. Example: the first failure in a debuggable app sets the flag
                        // to true and rethrows, and every later failure in mode 0 rethrows without
                        // reading ApplicationInfo again.
                        if (fallbackFlag0 == null && context != null) {
                            // ApplicationInfo.FLAG_DEBUGGABLE
                            if ((context.getApplicationInfo().flags & 2) != 0) {
                                debuggable = true;
                            }
                            fallbackFlag0 = debuggable;
                        }
                        // Autoboxing at the assignment above yields the shared Boolean.TRUE
                        // instance, so this identity test matches a cached true; null or false
                        // falls through to cleanup.
                        if (fallbackFlag0 == Boolean.TRUE) {
                            throw e;
                        }
                        // Frees whatever was created before the throw and nulls the fields, so the
                        // next prepare tries to create the context again.
                        release();
                        return false;
                    }
                } else {
                    // The context is reused, so success is already known; execution still
                    // continues to refresh the radius and allocations.
                    result = true;
                }
                // Runs on both the new and reused paths, so each prepare may change the radius.
                this.blurScript.setRadius(radius);
                // No mipmaps, and usage 1 is Allocation.USAGE_SCRIPT; the allocation takes its
                // size and element from bitmap, which later calls to blur must match.
                Allocation createFromBitmap = Allocation.createFromBitmap(this.renderScript, bitmap, Allocation.MipmapControl.MIPMAP_NONE, 1);
                this.inputAllocation = createFromBitmap;
                // Output takes the exact type of the input, so both have equal dimensions and
                // element, and copyTo in blur fits a bitmap shaped like the prepared one.
                this.outputAllocation = Allocation.createTyped(this.renderScript, createFromBitmap.getType());
                return result;
            // Modes 1 to 4 repeat the steps of mode 0, each with its own numbered flag.
            case 1:
                RenderScript renderScript3 = this.renderScript;
                if (renderScript3 == null) {
                    try {
                        renderScript3 = RenderScript.create(context);
                        this.renderScript = renderScript3;
                        this.blurScript = ScriptIntrinsicBlur.create(renderScript3, Element.U8_4(renderScript3));
                        result = true;
                    } catch (RSRuntimeException e) {
                        boolean debuggable = false;
                        if (fallbackFlag1 == null && context != null) {
                            if ((context.getApplicationInfo().flags & 2) != 0) {
                                debuggable = true;
                            }
                            fallbackFlag1 = debuggable;
                        }
                        if (fallbackFlag1 == Boolean.TRUE) {
                            throw e;
                        }
                        release();
                        return false;
                    }
                } else {
                    result = true;
                }
                this.blurScript.setRadius(radius);
                Allocation createFromBitmap2 = Allocation.createFromBitmap(this.renderScript, bitmap, Allocation.MipmapControl.MIPMAP_NONE, 1);
                this.inputAllocation = createFromBitmap2;
                this.outputAllocation = Allocation.createTyped(this.renderScript, createFromBitmap2.getType());
                return result;
            case 2:
                RenderScript renderScript4 = this.renderScript;
                if (renderScript4 == null) {
                    try {
                        renderScript4 = RenderScript.create(context);
                        this.renderScript = renderScript4;
                        this.blurScript = ScriptIntrinsicBlur.create(renderScript4, Element.U8_4(renderScript4));
                        result = true;
                    } catch (RSRuntimeException e) {
                        boolean debuggable = false;
                        if (fallbackFlag2 == null && context != null) {
                            if ((context.getApplicationInfo().flags & 2) != 0) {
                                debuggable = true;
                            }
                            fallbackFlag2 = debuggable;
                        }
                        if (fallbackFlag2 == Boolean.TRUE) {
                            throw e;
                        }
                        release();
                        return false;
                    }
                } else {
                    result = true;
                }
                this.blurScript.setRadius(radius);
                Allocation createFromBitmap3 = Allocation.createFromBitmap(this.renderScript, bitmap, Allocation.MipmapControl.MIPMAP_NONE, 1);
                this.inputAllocation = createFromBitmap3;
                this.outputAllocation = Allocation.createTyped(this.renderScript, createFromBitmap3.getType());
                return result;
            case 3:
                RenderScript renderScript5 = this.renderScript;
                if (renderScript5 == null) {
                    try {
                        renderScript5 = RenderScript.create(context);
                        this.renderScript = renderScript5;
                        this.blurScript = ScriptIntrinsicBlur.create(renderScript5, Element.U8_4(renderScript5));
                        result = true;
                    } catch (RSRuntimeException e) {
                        boolean debuggable = false;
                        if (fallbackFlag3 == null && context != null) {
                            if ((context.getApplicationInfo().flags & 2) != 0) {
                                debuggable = true;
                            }
                            fallbackFlag3 = debuggable;
                        }
                        if (fallbackFlag3 == Boolean.TRUE) {
                            throw e;
                        }
                        release();
                        return false;
                    }
                } else {
                    result = true;
                }
                this.blurScript.setRadius(radius);
                Allocation createFromBitmap4 = Allocation.createFromBitmap(this.renderScript, bitmap, Allocation.MipmapControl.MIPMAP_NONE, 1);
                this.inputAllocation = createFromBitmap4;
                this.outputAllocation = Allocation.createTyped(this.renderScript, createFromBitmap4.getType());
                return result;
            case 4:
                RenderScript renderScript6 = this.renderScript;
                if (renderScript6 == null) {
                    try {
                        renderScript6 = RenderScript.create(context);
                        this.renderScript = renderScript6;
                        this.blurScript = ScriptIntrinsicBlur.create(renderScript6, Element.U8_4(renderScript6));
                        result = true;
                    } catch (RSRuntimeException e) {
                        boolean debuggable = false;
                        if (fallbackFlag4 == null && context != null) {
                            if ((context.getApplicationInfo().flags & 2) != 0) {
                                debuggable = true;
                            }
                            fallbackFlag4 = debuggable;
                        }
                        if (fallbackFlag4 == Boolean.TRUE) {
                            throw e;
                        }
                        release();
                        return false;
                    }
                } else {
                    result = true;
                }
                this.blurScript.setRadius(radius);
                Allocation createFromBitmap5 = Allocation.createFromBitmap(this.renderScript, bitmap, Allocation.MipmapControl.MIPMAP_NONE, 1);
                this.inputAllocation = createFromBitmap5;
                this.outputAllocation = Allocation.createTyped(this.renderScript, createFromBitmap5.getType());
                return result;
            // Any mode outside 0 to 4 lands here and caches its debuggable state in
            // fallbackFlagDefault.
            default:
                RenderScript renderScript7 = this.renderScript;
                if (renderScript7 == null) {
                    try {
                        renderScript7 = RenderScript.create(context);
                        this.renderScript = renderScript7;
                        this.blurScript = ScriptIntrinsicBlur.create(renderScript7, Element.U8_4(renderScript7));
                        result = true;
                    } catch (RSRuntimeException e) {
                        boolean debuggable = false;
                        if (fallbackFlagDefault == null && context != null) {
                            if ((context.getApplicationInfo().flags & 2) != 0) {
                                debuggable = true;
                            }
                            fallbackFlagDefault = debuggable;
                        }
                        if (fallbackFlagDefault == Boolean.TRUE) {
                            throw e;
                        }
                        release();
                        return false;
                    }
                } else {
                    result = true;
                }
                this.blurScript.setRadius(radius);
                Allocation createFromBitmap6 = Allocation.createFromBitmap(this.renderScript, bitmap, Allocation.MipmapControl.MIPMAP_NONE, 1);
                this.inputAllocation = createFromBitmap6;
                this.outputAllocation = Allocation.createTyped(this.renderScript, createFromBitmap6.getType());
                return result;
        }
    }

    @Override
    public final void release() {
        Allocation allocation;
        BaseObj baseObj;
        RenderScript renderScript2;
        switch (this.mode) {
            case 0:
                allocation = this.inputAllocation;
                if (allocation != null) {
                    allocation.destroy();
                    this.inputAllocation = null;
                }
                allocation = this.outputAllocation;
                if (allocation != null) {
                    allocation.destroy();
                    this.outputAllocation = null;
                }
                // Held as BaseObj because only destroy is needed here.
                baseObj = this.blurScript;
                if (baseObj != null) {
                    baseObj.destroy();
                    this.blurScript = null;
                }
                // The context goes last because the allocations and script were created from it.
                renderScript2 = this.renderScript;
                if (renderScript2 != null) {
                    renderScript2.destroy();
                    this.renderScript = null;
                }
                return;
            case 1:
                allocation = this.inputAllocation;
                if (allocation != null) {
                    allocation.destroy();
                    this.inputAllocation = null;
                }
                allocation = this.outputAllocation;
                if (allocation != null) {
                    allocation.destroy();
                    this.outputAllocation = null;
                }
                baseObj = this.blurScript;
                if (baseObj != null) {
                    baseObj.destroy();
                    this.blurScript = null;
                }
                renderScript2 = this.renderScript;
                if (renderScript2 != null) {
                    renderScript2.destroy();
                    this.renderScript = null;
                }
                return;
            case 2:
                allocation = this.inputAllocation;
                if (allocation != null) {
                    allocation.destroy();
                    this.inputAllocation = null;
                }
                allocation = this.outputAllocation;
                if (allocation != null) {
                    allocation.destroy();
                    this.outputAllocation = null;
                }
                baseObj = this.blurScript;
                if (baseObj != null) {
                    baseObj.destroy();
                    this.blurScript = null;
                }
                renderScript2 = this.renderScript;
                if (renderScript2 != null) {
                    renderScript2.destroy();
                    this.renderScript = null;
                }
                return;
            case 3:
                allocation = this.inputAllocation;
                if (allocation != null) {
                    allocation.destroy();
                    this.inputAllocation = null;
                }
                allocation = this.outputAllocation;
                if (allocation != null) {
                    allocation.destroy();
                    this.outputAllocation = null;
                }
                baseObj = this.blurScript;
                if (baseObj != null) {
                    baseObj.destroy();
                    this.blurScript = null;
                }
                renderScript2 = this.renderScript;
                if (renderScript2 != null) {
                    renderScript2.destroy();
                    this.renderScript = null;
                }
                return;
            case 4:
                allocation = this.inputAllocation;
                if (allocation != null) {
                    allocation.destroy();
                    this.inputAllocation = null;
                }
                allocation = this.outputAllocation;
                if (allocation != null) {
                    allocation.destroy();
                    this.outputAllocation = null;
                }
                baseObj = this.blurScript;
                if (baseObj != null) {
                    baseObj.destroy();
                    this.blurScript = null;
                }
                renderScript2 = this.renderScript;
                if (renderScript2 != null) {
                    renderScript2.destroy();
                    this.renderScript = null;
                }
                return;
            default:
                allocation = this.inputAllocation;
                if (allocation != null) {
                    allocation.destroy();
                    this.inputAllocation = null;
                }
                allocation = this.outputAllocation;
                if (allocation != null) {
                    allocation.destroy();
                    this.outputAllocation = null;
                }
                baseObj = this.blurScript;
                if (baseObj != null) {
                    baseObj.destroy();
                    this.blurScript = null;
                }
                renderScript2 = this.renderScript;
                if (renderScript2 != null) {
                    renderScript2.destroy();
                    this.renderScript = null;
                }
                return;
        }
    }
}
