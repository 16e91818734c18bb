/*
 * Adapts a plugin-side implementation to the ActivityHooks interface by exchanging SparseArray
 * values keyed by integer codes. The constructor takes a function from the core init config, and
 * init sends it the adapter parameters, the extra map and this instance. A second function is
 * stored only when applyFunction receives code 8216. Until then, the version queries defer to the
 * superclass and getNetworkName returns null.
 */
package com.bytedance.msdk.plugin;

import android.content.Context;
import android.util.SparseArray;

import com.bykv.vk.openvk.api.proto.PluginValueSet;
import com.bytedance.msdk.api.custom.adapter.base.hooks.ActivityHooks;
import com.bytedance.msdk.api.custom.adapter.base.config.AdapterConfig;
import com.bytedance.msdk.core.CoreManager;
import com.bytedance.msdk.core.util.DefaultValues;
import com.bytedance.msdk.plugin.bridge.ParamsFiller;
import com.bytedance.msdk.plugin.bridge.PluginBridges;
import com.bytedance.sdk.openadsdk.yk.yo;

import java.util.Map;
import java.util.function.Function;

/**
 * Forwards adapter calls to a plugin implementation through numbered function calls.
 */
public class BridgePlugin extends ActivityHooks {

    /**
     * Set once in the constructor and applied only by init.
     */
    private final Function<SparseArray<Object>,Object> resultCallback;
    /**
     * Stays null until applyFunction sees code 8216, which reads it from key 8402; each name or
     * version method checks it before use.
     */
    private Function<SparseArray<Object>,Object> scriptCallback;

    public BridgePlugin() {
        resultCallback = PluginBridges.from(CoreManager.getInstance().getInitConfig()).getFunction();
    }

    @Override
    public <T> T applyFunction(int funCode_, PluginValueSet set, Class<T> cls) {
        // Codes that only store state, and any unlisted code, fall through to the type default for
        // cls.
        switch (funCode_){
            case 8216: scriptCallback = set.objectValue(8402, Function.class);break;
            case 8219: release();break;
            case 8220:return (T) (Boolean) isReady();
            // Reads key 8073 as a long into ecpm and key 8557 as an int into level, then returns
            // the default.
            case 8270: this.ecpm = set.longValue(8073);this.level = set.intValue(8557);break;
        }
        return DefaultValues.get(cls);
    }

    @Override
    public void init(Context context, AdapterConfig config, Map<String, Object> extra) {
        // With a null config nothing is sent, so the plugin never receives this instance.
        if (config == null) return;
        yo set = com.google.android.exoplayer2.extractor.b.h(8100, Void.class)
                .b(8089, CoreManager.getInstance().getInitConfig().sparseArray())
                .b(8545, com.bytedance.sdk.openadsdk.yk.qp.yo.b(config.getParams()))
                .b(8400, extra)
                .b(8401,BridgePlugin.this)
                .b(8098,Boolean.TRUE);
        // ParamsFiller gets the set before it is applied, so whatever it changes reaches
        // resultCallback.
        ParamsFiller.fill(set);
        resultCallback.apply(set.iz());
    }

    @Override
    public String getNetworkSdkVersion(Context context, Map<String, Object> extra) {
        if (scriptCallback != null) {
            SparseArray<Object> set = yo.b().b(8217)
                    .b(String.class).b(8009,context)
                    .b(8075,extra).iz();
            Object o = scriptCallback.apply(set);
            // Any non-String result, null included, yields an empty string rather than the
            // superclass value.
            if (o instanceof String) {
                return (String) o;
            }
            return "";
        }
        return super.getNetworkSdkVersion(context, extra);
    }

    @Override
    public String getAdapterVersion() {
        return "0.0";
    }

    @Override
    public String getSdkVersionName(Context context, Map<String, Object> extra) {
        // Same exchange as getNetworkSdkVersion, but with request code 8139.
        if (scriptCallback != null) {
            SparseArray<Object> set = yo.b().b(8139)
                    .b(String.class).b(8009,context)
                    .b(8075,extra).iz();
            Object o = scriptCallback.apply(set);
            if (o instanceof String) {
                return (String) o;
            }
            return "";
        }
        return super.getSdkVersionName(context, extra);
    }

    @Override
    public String getNetworkName() {
        if (scriptCallback != null) {
            SparseArray<Object> set = com.google.android.exoplayer2.extractor.b.f(8218,String.class);
            Object o = scriptCallback.apply(set);
            if (o instanceof String) {
                return (String) o;
            }
            return "";
        }
        // Unlike the two version methods, there is no superclass fallback here.
        return null;

    }
}
