// Plain stand-in for ad download-SDK internals the tree names outside the SDK packages (only ad-download branches use them): nothing is downloaded or installed, no network.
package device;

/** ROM version of the device (MIUI version name), read from the system properties. */
public class HttpUploader {
    public static String romVersion;

    public static void refreshRomInfo() {
        try {
            Class<?> sp = Class.forName("android.os.SystemProperties");
            romVersion = (String) sp.getMethod("get", String.class, String.class).invoke(null, "ro.miui.ui.version.name", "");
        } catch (Exception e) {
            romVersion = "";
        }
    }
}
