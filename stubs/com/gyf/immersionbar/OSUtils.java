// Stand-in for com.gyf.immersionbar (ImmersionBar, not served by any registry), written from this app's callers; short names are the ones the callers use.
package com.gyf.immersionbar;

/** Tells which vendor system the device runs. */
public final class OSUtils {
    private OSUtils() {
    }

    /** True on Huawei EMUI 3.0 / 3.1 (ro.build.version.emui). */
    public static boolean isEMUI3_x() {
        String emui = systemProperty("ro.build.version.emui");
        return emui.contains("EmotionUI_3.0") || emui.contains("EmotionUI_3.1") || emui.contains("EmotionUI 3");
    }

    private static String systemProperty(String key) {
        try {
            Object value = Class.forName("android.os.SystemProperties").getMethod("get", String.class, String.class).invoke(null, key, "");
            return value == null ? "" : value.toString();
        } catch (ReflectiveOperationException | RuntimeException e) {
            return "";
        }
    }
}
