// Plain stand-in for the ad SDK's bridge defaults (the same role the bridges name bridge.Defaults,
// bridge/sdkbridge/shared/support.DefaultBridge; one class serves them all): FALLBACK_FUNCTION is the
// function a bridge uses when it is given none: it answers every call with the default value of the
// result type the call names under key -99999985 (false, 0 or null); DEFAULT_VALUES is an empty value set.
package bridge;

import android.util.SparseArray;

import com.bykv.vk.openvk.api.proto.ValueSet;
import com.bytedance.msdk.adapter.gdt.base.utils.MediationValueUtil;

import java.util.function.Function;

public final class DefaultBridge {
    public static final Function<SparseArray<Object>, Object> FALLBACK_FUNCTION =
            new Function<SparseArray<Object>, Object>() {
                @Override
                public Object apply(SparseArray<Object> args) {
                    Object type = args == null ? null : args.get(-99999985);
                    return type instanceof Class ? MediationValueUtil.checkClassType((Class<?>) type) : null;
                }
            };

    public static final ValueSet DEFAULT_VALUES = new ValueReader(new SparseArray<Object>());

    private DefaultBridge() {
    }
}
