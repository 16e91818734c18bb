/*
 * Turns id-tagged SparseArray events into calls on an ExpressAdInteractionListener, acting as the
 * Function that the sending side invokes. apply casts its argument to SparseArray and hands it to
 * handleEvent. handleEvent reads the id at key -99999987 and the arguments from key 0 upward
 * through ValueReader. Every path returns null.
 */
package com.bytedance.sdk.openadsdk.expressad.callback;

import android.util.SparseArray;
import android.view.View;


import com.bykv.vk.openvk.api.proto.ValueSet;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;

import java.util.function.Function;

import bridge.ValueReader;
import bridge.DefaultBridge;

public class ExpressAdInteractionHandler implements Function {
    private final ValueSet valueSet;
    private final TTNativeExpressAd.ExpressAdInteractionListener listener;

    public ExpressAdInteractionHandler(TTNativeExpressAd.ExpressAdInteractionListener listener) {
        this.listener = listener;
        this.valueSet = DefaultBridge.DEFAULT_VALUES;
    }

    @Override
    public Object apply(Object obj) {
        // An argument that is not a SparseArray fails here with ClassCastException.
        return handleEvent((SparseArray) obj);
    }

    public Object handleEvent(SparseArray<Object> array) {
        // With no listener, every event is dropped and null is returned.
        if (listener == null) return null;
        ValueReader r = new ValueReader(array);
        // key -99999987 carries the event id
        switch (r.intValue(-99999987, 0)) {
            case 151101: {
                View view = r.objectValue(0, View.class);
                int type = r.intValue(1, 0);
                listener.onAdClicked(view, type);
                break;
            }
            case 151102: {
                View view = r.objectValue(0, View.class);
                int type = r.intValue(1, 0);
                listener.onAdShow(view, type);
                break;
            }
            case 151103: {
                View view = r.objectValue(0, View.class);
                String msg = r.stringValue(1, null);
                int code = r.intValue(2, 0);
                listener.onRenderFail(view, msg, code);
                break;
            }
            case 151104: {
                View view = r.objectValue(0, View.class);
                // Width and height arrive as floats at keys 1 and 2, the same layout
                // ExpressRenderDispatcher uses for its render event.
                float width = r.floatValue(1, 0.0f);
                float height = r.floatValue(2, 0.0f);
                listener.onRenderSuccess(view, width, height);
                break;
            }
        }
        return null;
    }
}
