/*
 * Delivers native ad show, click and creative-click events to a TTNativeAd.AdInteractionListener.
 * handleEvent switches on the id at key -99999987. In each case it wraps the raw object at the
 * ad-info key in an AdInfoWrapper, built from BridgeUtils.toFunction, so the listener gets a
 * wrapper rather than the raw value. The array layout matches NativeAdEventDispatcher.
 */
package com.bytedance.sdk.openadsdk.nativead.callback;

import android.util.SparseArray;
import android.view.View;


import com.bykv.vk.openvk.api.proto.ValueSet;
import com.bytedance.sdk.openadsdk.TTNativeAd;
import com.bytedance.sdk.openadsdk.filter.bridge.adapter.AdInfoWrapper;
import com.bytedance.sdk.openadsdk.filter.bridge.BridgeUtils;

import java.util.function.Function;

import bridge.ValueReader;
import bridge.DefaultBridge;

public class NativeAdInteractionHandler implements Function {
    private final ValueSet valueSet;
    private final TTNativeAd.AdInteractionListener listener;

    public NativeAdInteractionHandler(TTNativeAd.AdInteractionListener adInteractionListener) {
        this.listener = adInteractionListener;
        this.valueSet = DefaultBridge.DEFAULT_VALUES;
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
            case 141103: {
                // Show has no view, so the ad info is read from key 0; for a 141103 event sent by
                // NativeAdEventDispatcher.sendShow, this is the ImageInfo.
                AdInfoWrapper adInfoWrapper = new AdInfoWrapper(BridgeUtils.toFunction(r.objectValue(0, Object.class)));
                listener.onAdShow(adInfoWrapper);
                return null;
            }
            case 141101: {
                View view = r.objectValue(0, View.class);
                // The click cases keep the view at key 0 and take the ad info from key 1, which is
                // how sendClick and sendCreativeClick store them.
                AdInfoWrapper adInfoWrapper = new AdInfoWrapper(BridgeUtils.toFunction(r.objectValue(1, Object.class)));
                listener.onAdClicked(view, adInfoWrapper);
                return null;
            }
            case 141102: {
                View view = r.objectValue(0, View.class);
                AdInfoWrapper adInfoWrapper = new AdInfoWrapper(BridgeUtils.toFunction(r.objectValue(1, Object.class)));
                listener.onAdCreativeClick(view, adInfoWrapper);
                return null;
            }
            default:
                return null;
        }
    }
}
