package android.support.v4.media;

import java.util.List;

/**
 * The app's shared small helpers, kept under the name its callers use: string building and
 * one line of arithmetic.
 */
public final class a_2 {
    /** (bottom - top) * ratio + left: the right edge of a box of the given aspect ratio. */
    public static float a(float bottom, float top, float ratio, float left) {
        return (bottom - top) * ratio + left;
    }

    /** The n-th element counted from the end (1 = last). */
    public static Object d(List list, int n) {
        return list.get(list.size() - n);
    }

    public static String j(String a, String b) {
        return a + b;
    }

    public static String p(String a, String b, String c) {
        return a + b + c;
    }

    public static StringBuilder u(String a) {
        return new StringBuilder(a);
    }

    public static StringBuilder x(String a, String b) {
        return new StringBuilder(a).append(b);
    }

    public static StringBuilder y(String a, String b, String c) {
        return new StringBuilder(a).append(b).append(c);
    }

    public static String z(String a, String b, String c, String d, String e) {
        return a + b + c + d + e;
    }

    public static String C(String a, String b) {
        return a + b;
    }

    public static String D(String a, String b, String c) {
        return a + b + c;
    }
}
