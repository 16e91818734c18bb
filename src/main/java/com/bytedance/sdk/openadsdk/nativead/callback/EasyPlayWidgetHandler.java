/*
 * Receives the events EasyPlayWidgetDispatcher sends and calls the matching EasyPlayWidgetListener
 * method. handleEvent reads the id at key -99999987 and, for the info and can-render events, the
 * JSONObject at key 0. Only 144102, the id getInfo sends, returns something: the listener's
 * estimated interaction area.
 */
package com.bytedance.sdk.openadsdk.nativead.callback;

import android.util.SparseArray;


import com.bytedance.sdk.openadsdk.TTNativeAd;

import java.util.function.Function;

import org.json.JSONObject;

import bridge.ValueReader;

public class EasyPlayWidgetHandler implements Function {
    private final TTNativeAd.EasyPlayWidgetListener listener;

    public EasyPlayWidgetHandler(TTNativeAd.EasyPlayWidgetListener listener) {
        this.listener = listener;
    }

    @Override
    public Object apply(Object obj) {
        return handleEvent((SparseArray) obj);
    }

    public Object handleEvent(SparseArray<Object> array) {
        // A null listener returns null for every id, including the 144102 query.
        if (listener == null) return null;
        ValueReader r = new ValueReader(array);
        // key -99999987 carries the event id
        switch (r.intValue(-99999987, 0)) {
            case 144101: {
                JSONObject data = r.objectValue(0, JSONObject.class);
                listener.onInfo(data);
                return null;
            }
            case 144102: {
                return listener.getEstimatedInteractionArea();
            }
            case 144103: {
                JSONObject data = r.objectValue(0, JSONObject.class);
                listener.onCanRenderSuccess(data);
                return null;
            }
            case 144104: {
                JSONObject data = r.objectValue(0, JSONObject.class);
                listener.onCanRenderFail(data);
                return null;
            }
            case 144105: {
                // Close carries no payload, matching sendClose, which puts nothing at key 0.
                listener.onClose();
                return null;
            }
            default:
                return null;
        }
    }
}
