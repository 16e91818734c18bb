/*
 * Dispatches video lifecycle events for an express ad to an ExpressVideoAdListener. apply casts
 * its argument to SparseArray, and handleEvent reads the event id at key -99999987 and calls one
 * listener method for each id from 152101 to 152108. Most ids carry no arguments; only the error
 * and progress events read values at keys 0 and 1. The result is always null.
 */
package com.bytedance.sdk.openadsdk.expressad.callback;

import android.util.SparseArray;


import com.bykv.vk.openvk.api.proto.ValueSet;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;

import java.util.function.Function;

import bridge.ValueReader;
import bridge.DefaultBridge;

public class ExpressVideoAdHandler implements Function {
    private final ValueSet valueSet;
    private final TTNativeExpressAd.ExpressVideoAdListener listener;

    public ExpressVideoAdHandler(TTNativeExpressAd.ExpressVideoAdListener listener) {
        this.listener = listener;
        this.valueSet = DefaultBridge.DEFAULT_VALUES;
    }

    @Override
    public Object apply(Object obj) {
        return handleEvent((SparseArray) obj);
    }

    public Object handleEvent(SparseArray<Object> array) {
        // A null listener turns every event into a no-op.
        if (listener == null) return null;
        ValueReader r = new ValueReader(array);
        // key -99999987 carries the event id
        switch (r.intValue(-99999987, 0)) {
            case 152101: {
                listener.onVideoLoad();
                break;
            }
            case 152102: {
                int code = r.intValue(0, 0);
                int extra = r.intValue(1, 0);
                listener.onVideoError(code, extra);
                // Returning here instead of breaking gives the same null result as the shared
                // return below.
                return null;
            }
            case 152103: {
                listener.onVideoAdStartPlay();
                break;
            }
            case 152104: {
                listener.onVideoAdPaused();
                break;
            }
            case 152105: {
                listener.onVideoAdContinuePlay();
                break;
            }
            case 152106: {
                // Position and duration are read as longs, so both keep their full range rather
                // than being narrowed to int.
                long current = r.longValue(0, 0);
                long duration = r.longValue(1, 0);
                listener.onProgressUpdate(current, duration);
                break;
            }
            case 152107: {
                listener.onVideoAdComplete();
                break;
            }
            case 152108: {
                listener.onClickRetry();
                return null;
            }
        }
        return null;
    }
}
