/*
 * Unpacks the render-success event 142101 built by ExpressRenderDispatcher and passes the view,
 * width, height and boolean flag from keys 0 to 3 to the ExpressRenderListener. Any other id, or a
 * missing listener, is ignored, and every path returns null.
 */
package com.bytedance.sdk.openadsdk.nativead.callback;

import android.util.SparseArray;
import android.view.View;


import com.bytedance.sdk.openadsdk.TTNativeAd;

import java.util.function.Function;

import bridge.ValueReader;

public class ExpressRenderHandler implements Function {
    private final TTNativeAd.ExpressRenderListener listener;

    public ExpressRenderHandler(TTNativeAd.ExpressRenderListener listener) {
        this.listener = listener;
    }

    @Override
    public Object apply(Object obj) {
        return handleEvent((SparseArray) obj);
    }

    public Object handleEvent(SparseArray<Object> array) {
        if (listener == null) return null;
        ValueReader r = new ValueReader(array);
        // key -99999987 carries the event id
        switch (r.intValue(-99999987, 0)) {
            case 142101: {
                View view = r.objectValue(0, View.class);
                float width = r.floatValue(1, 0.0f);
                float height = r.floatValue(2, 0.0f);
                // The boolean at key 3 becomes the listener's fourth argument; the dispatcher
                // stores it with Boolean.valueOf.
                boolean isExpress = r.booleanValue(3, false);
                listener.onRenderSuccess(view, width, height, isExpress);
                return null;
            }
            default:
                return null;
        }
    }
}
