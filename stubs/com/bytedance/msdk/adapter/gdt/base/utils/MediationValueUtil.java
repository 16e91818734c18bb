// Plain stand-in for the GroMore adapter's value helpers: objectValue gives the value when it has the
// wanted type, else the fallback; checkClassType gives the default value of a return type
// (false / 0 / null), the answer for a call the adapter does not serve.
package com.bytedance.msdk.adapter.gdt.base.utils;

public final class MediationValueUtil {
    private MediationValueUtil() {
    }

    @SuppressWarnings("unchecked")
    public static <T> T objectValue(Object value, Class<T> cls, T fallback) {
        if (value != null && cls != null && cls.isInstance(value)) {
            return (T) value;
        }
        return fallback;
    }

    public static Object checkClassType(Class<?> cls) {
        if (cls == boolean.class || cls == Boolean.class) {
            return Boolean.FALSE;
        }
        if (cls == int.class || cls == Integer.class) {
            return 0;
        }
        if (cls == long.class || cls == Long.class) {
            return 0L;
        }
        if (cls == double.class || cls == Double.class) {
            return 0d;
        }
        if (cls == float.class || cls == Float.class) {
            return 0f;
        }
        if (cls == short.class || cls == Short.class) {
            return (short) 0;
        }
        if (cls == byte.class || cls == Byte.class) {
            return (byte) 0;
        }
        if (cls == char.class || cls == Character.class) {
            return (char) 0;
        }
        return null;
    }
}
