// Plain stand-in for the GroMore adapter's base of a native ad: calls come in as call(id, values,
// type) and are served by applyFunction; show and click go to the mediation callback.
package com.bytedance.msdk.adapter.gdt.base.ad;

import android.util.SparseArray;

import com.bykv.vk.openvk.api.proto.ValueSet;
import com.bytedance.msdk.adapter.gdt.base.MediationAdLoaderBaseFunction;
import com.bytedance.msdk.adapter.gdt.base.proto.MediationBaseAdBridge;

import java.util.function.Function;

public abstract class MediationNativeAd extends MediationBaseAdBridge {
    static final int EVENT_SHOW = 60009;
    static final int EVENT_CLICK = 60004;
    protected final MediationAdLoaderBaseFunction loader;
    protected int imageMode;

    @SuppressWarnings("unchecked")
    public MediationNativeAd(MediationAdLoaderBaseFunction loader, Function callback) {
        super(callback);
        this.loader = loader;
    }

    public abstract <T> T call(int id, ValueSet values, Class<T> cls);

    public abstract Object applyFunction(int id, SparseArray args, Class cls);

    public boolean isServerBidding() {
        return loader != null && loader.isServerBidding();
    }

    public int getImageMode() {
        return imageMode;
    }

    /** Gives a ready status (2 = ready) in the form the caller asked for. */
    public Object isReadyStatusForProto2(int status, SparseArray args, Class cls) {
        if (cls == boolean.class || cls == Boolean.class) {
            return status == 2;
        }
        return status;
    }

    public void notifyOnShowAd() {
        notifyEvent(EVENT_SHOW);
    }

    public void notifyOnClickAd() {
        notifyEvent(EVENT_CLICK);
    }
}
