package androidx.constraintlayout.core.widgets.analyzer;

import android.util.Log;
import android.util.SparseArray;

import bridge.ValueReader;

/**
 * Small helpers under the name their callers use: r reads a bridge call's argument array, s logs
 * a value after its label under a tag, h cuts a fixed number of characters off both ends.
 */
public final class a_2 {
    private a_2() {
    }

    public static ValueReader r(SparseArray<Object> args) {
        return new ValueReader(args);
    }

    public static void s(int value, String label, String tag) {
        Log.d(tag, label + value);
    }

    /** Drops {@code leading} characters at the start and {@code trailing} at the end. */
    public static String h(int trailing, int leading, String text) {
        return text.substring(leading, text.length() - trailing);
    }
}
