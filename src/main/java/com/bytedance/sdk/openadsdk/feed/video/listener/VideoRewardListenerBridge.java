/*
 * Receives SparseArray events through apply and forwards code 163101 to a
 * TTFeedAd.VideoRewardListener as a countdown call. The single int argument is read from key 0. A
 * null listener means nothing is dispatched, and null is always returned.
 */
package com.bytedance.sdk.openadsdk.feed.video.listener;

import android.util.SparseArray;


import com.bytedance.sdk.openadsdk.TTFeedAd;

import java.util.function.Function;

import bridge.ValueReader;

public class VideoRewardListenerBridge implements Function {

    private final TTFeedAd.VideoRewardListener listener;

    public VideoRewardListenerBridge(TTFeedAd.VideoRewardListener listener) {
        this.listener = listener;
    }


    @Override
    public Object apply(Object o) {
        return handle((SparseArray<Object>) o);
    }


    public Object handle(SparseArray<Object> args) {


        if (listener != null) {

            ValueReader reader = new ValueReader(args);
            // A missing action reads as 0 and, like any code other than 163101, is ignored. The
            // count at key 0 also defaults to 0.
            int action = reader.intValue(-99999987 , 0);

            switch (action) {
                case 163101: {
                    int i1 = reader.intValue(0 , 0);

                    listener.onFeedRewardCountDown(i1);
                    break;
                }
                default:
                    break;
            }

        }
        return null;
    }
}
