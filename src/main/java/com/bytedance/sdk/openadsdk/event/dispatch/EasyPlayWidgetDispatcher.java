/*
 * Sends easy-play widget events through one callback function, each call packed into a SparseArray
 * with any JSONObject payload at key 0. The ids 144101 to 144105 are the ones
 * EasyPlayWidgetHandler switches on, so the receiving side tells the calls apart only by id. Only
 * getInfo uses the callback's return value.
 */
package com.bytedance.sdk.openadsdk.event.dispatch;

import android.util.SparseArray;

import java.util.function.Function;

import org.json.JSONObject;

import bridge.DefaultBridge;

public class EasyPlayWidgetDispatcher {
    private final Function<SparseArray<Object>, Object> callback;

    public EasyPlayWidgetDispatcher(Function<SparseArray<Object>, Object> function) {
        // A null function is replaced with DefaultBridge.FALLBACK_FUNCTION before it is stored in
        // the final field.
        this.callback = function != null ? function : DefaultBridge.FALLBACK_FUNCTION;
    }

    public void sendInfo(JSONObject data) {
        SparseArray array = new SparseArray(3);
        com.google.android.exoplayer2.extractor.b.w(144101, array, -99999987, -99999985, Void.class);
        array.put(0, data);
        callback.apply(array);
    }

    public void sendCanRenderSuccess(JSONObject data) {
        SparseArray array = new SparseArray(3);
        com.google.android.exoplayer2.extractor.b.w(144103, array, -99999987, -99999985, Void.class);
        array.put(0, data);
        callback.apply(array);
    }

    public void sendCanRenderFail(JSONObject data) {
        SparseArray array = new SparseArray(3);
        com.google.android.exoplayer2.extractor.b.w(144104, array, -99999987, -99999985, Void.class);
        array.put(0, data);
        callback.apply(array);
    }

    public JSONObject getInfo() {
        SparseArray array = new SparseArray(2);
        com.google.android.exoplayer2.extractor.b.w(144102, array, -99999987, -99999985, JSONObject.class);
        // The callback's result is cast straight to JSONObject. A null result is returned as null,
        // and a result of any other type throws ClassCastException.
        return (JSONObject) this.callback.apply(array);
    }

    public void sendClose() {
        SparseArray array = new SparseArray(2);
        com.google.android.exoplayer2.extractor.b.w(144105, array, -99999987, -99999985, Void.class);
        callback.apply(array);
    }

}
