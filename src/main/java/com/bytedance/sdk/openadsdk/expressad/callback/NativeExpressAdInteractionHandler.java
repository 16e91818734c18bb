/*
 * Routes id-tagged SparseArray events to a TTNativeExpressAd.AdInteractionListener: apply casts
 * the argument, and handleEvent switches on the id at key -99999987. It handles the same four ids
 * as ExpressAdInteractionHandler, 151101 to 151104, with the same argument keys, and adds 151105
 * for dismissal. Each case returns null right after its listener call.
 */
package com.bytedance.sdk.openadsdk.expressad.callback;

import android.util.SparseArray;
import android.view.View;


import com.bytedance.sdk.openadsdk.TTNativeExpressAd;

import java.util.function.Function;

import bridge.ValueReader;

public class NativeExpressAdInteractionHandler implements Function {
    private final TTNativeExpressAd.AdInteractionListener listener;

    public NativeExpressAdInteractionHandler(TTNativeExpressAd.AdInteractionListener listener) {
        this.listener = listener;
    }

    @Override
    public Object apply(Object obj) {
        return handleEvent((SparseArray) obj);
    }

    public Object handleEvent(SparseArray<Object> array) {
        // Without a listener, nothing is read from the array.
        if (listener == null) return null;
        ValueReader r = new ValueReader(array);
        // key -99999987 carries the event id
        switch (r.intValue(-99999987, 0)) {
            case 151101: {
                View view = r.objectValue(0, View.class);
                int type = r.intValue(1, 0);
                listener.onAdClicked(view, type);
                return null;
            }
            case 151102: {
                View view = r.objectValue(0, View.class);
                int type = r.intValue(1, 0);
                listener.onAdShow(view, type);
                return null;
            }
            case 151103: {
                View view = r.objectValue(0, View.class);
                // The render-fail message sits at key 1 and the code at key 2. Both go to the
                // listener along with the view from key 0.
                String msg = r.stringValue(1, null);
                int code = r.intValue(2, 0);
                listener.onRenderFail(view, msg, code);
                return null;
            }
            case 151104: {
                View view = r.objectValue(0, View.class);
                float width = r.floatValue(1, 0.0f);
                float height = r.floatValue(2, 0.0f);
                listener.onRenderSuccess(view, width, height);
                return null;
            }
            case 151105: {
                // Dismissal carries no arguments, so only the id is read.
                listener.onAdDismiss();
                return null;
            }
            default:
                return null;
        }
    }

}
