/*
 * Receives SparseArray events through apply and dispatches them to a TTFeedAd.VideoAdListener.
 * handle reads the action code from key -99999987 and then, per code, reads its arguments from
 * keys 0 and 1 through a ValueReader. Object arguments are converted with BridgeUtils.toFunction
 * and wrapped in a VideoAdWrapper before they reach the listener. Codes 161101 to 161107 each map
 * to one listener method, and every other code is ignored.
 */
package com.bytedance.sdk.openadsdk.feed.video.listener;

import android.util.SparseArray;


import com.bykv.vk.openvk.api.proto.ValueSet;
import com.bytedance.sdk.openadsdk.TTFeedAd;
import com.bytedance.sdk.openadsdk.filter.bridge.BridgeUtils;
import com.bytedance.sdk.openadsdk.filter.bridge.VideoAdWrapper;

import java.util.function.Function;

import bridge.DefaultBridge;
import bridge.ValueReader;

public class VideoAdListenerBridge implements Function {

    private final TTFeedAd.VideoAdListener listener;
    private ValueSet valueSet;

    public VideoAdListenerBridge(TTFeedAd.VideoAdListener listener) {
        this.listener = listener;
        this.valueSet = DefaultBridge.DEFAULT_VALUES;
    }


    @Override
    public Object apply(Object o) {
        // The unchecked cast throws ClassCastException if the caller passes anything other than a
        // SparseArray.
        return handle((SparseArray<Object>) o);
    }

    public Object handle(SparseArray<Object> args) {
        // With no listener every event is dropped, and handle returns null on every path.
        if (listener != null) {

            ValueReader reader = new ValueReader(args);
            // A missing action reads as 0, which falls to the default branch and is ignored like
            // any unknown code.
            int action = reader.intValue(-99999987 , 0);

            switch (action) {
                case 161101: {
                    Object extra = reader.objectValue(0 , Object.class);
                    // The object at key 0 becomes a Function wrapped in a fresh VideoAdWrapper for
                    // each event. The paused, start, continue and complete cases repeat this
                    // pattern.
                    Function handler = BridgeUtils.toFunction(extra);

                    VideoAdWrapper wrap = new VideoAdWrapper(handler);

                    listener.onVideoLoad(wrap);
                    break;
                }
                case 161102: {
                    // Both error values come from keys 0 and 1, and each defaults to 0 when
                    // absent.
                    int i1 = reader.intValue(0 , 0);
                    int i2 = reader.intValue(1 , 0);

                    listener.onVideoError(i1 , i2);
                    break;
                }
                case 161103: {
                    Object extra = reader.objectValue(0 , Object.class);
                    Function handler = BridgeUtils.toFunction(extra);

                    VideoAdWrapper wrap = new VideoAdWrapper(handler);

                    listener.onVideoAdPaused(wrap);
                    break;
                }
                case 161104: {
                    Object extra = reader.objectValue(0 , Object.class);
                    Function handler = BridgeUtils.toFunction(extra);

                    VideoAdWrapper wrap = new VideoAdWrapper(handler);

                    listener.onVideoAdStartPlay(wrap);
                    break;
                }
                case 161105: {
                    Object extra = reader.objectValue(0 , Object.class);
                    Function handler = BridgeUtils.toFunction(extra);

                    VideoAdWrapper wrap = new VideoAdWrapper(handler);

                    listener.onVideoAdContinuePlay(wrap);
                    break;
                }
                case 161106: {
                    // Keys 0 and 1 are passed to onProgressUpdate in that order, and each defaults
                    // to 0L.
                    long l1 = reader.longValue(0 , 0L);
                    long l2 = reader.longValue(1 , 0L);

                    listener.onProgressUpdate(l1 , l2);
                    break;
                }
                case 161107: {
                    Object extra = reader.objectValue(0 , Object.class);
                    Function handler = BridgeUtils.toFunction(extra);

                    VideoAdWrapper wrap = new VideoAdWrapper(handler);

                    listener.onVideoAdComplete(wrap);
                    break;
                }
                default:
                    break;
            }

        }
        return null;
    }
}
