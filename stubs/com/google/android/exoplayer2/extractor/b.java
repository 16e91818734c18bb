// Plain stand-in for the ad SDK's bridge-call helper that sits under an ExoPlayer package name
// (obfuscated name extractor.b; not part of ExoPlayer): w writes a call's event code and expected
// result type into the argument array under the two given keys; D logs a message with a value.
package com.google.android.exoplayer2.extractor;

import android.util.Log;
import android.util.SparseArray;

public final class b {
    private b() {
    }

    @SuppressWarnings("unchecked")
    public static void w(int code, SparseArray args, int codeKey, int typeKey, Class<?> type) {
        args.put(codeKey, code);
        args.put(typeKey, type);
    }

    public static void D(String msg, Object value) {
        Log.d("TTMediationSDK", msg + value);
    }
}
