/*
 * Reports a finished express render by placing the view, width, height and flag at keys 0 to 3,
 * the order in which ExpressRenderHandler reads them back, and then calling the callback once.
 */
package com.bytedance.sdk.openadsdk.event.dispatch;

import android.util.SparseArray;
import android.view.View;

import java.util.function.Function;

import bridge.DefaultBridge;

public class ExpressRenderDispatcher {
    private final Function<SparseArray<Object>, Object> callback;

    public ExpressRenderDispatcher(Function<SparseArray<Object>, Object> function) {
        this.callback = function != null ? function : DefaultBridge.FALLBACK_FUNCTION;
    }

    public void sendRenderSuccess(View view, float f, float f2, boolean z) {
        SparseArray array = new SparseArray(6);
        array.put(0, view);
        array.put(1, Float.valueOf(f));
        array.put(2, Float.valueOf(f2));
        array.put(3, Boolean.valueOf(z));
        // event id and expected return type
        array.put(-99999987, 142101);
        array.put(-99999985, Void.class);
        // The return value is dropped, which matches the Void.class return type stored above.
        this.callback.apply(array);
    }
}
