// Plain stand-in for the crash-report SDK's context holder (crash-upload internals the tree names in
// monitor; only crash and ad branches use it): nothing is collected or sent.
package monitor;

import android.content.Context;

public class AppContextHolder {
    /** Device parameters the crash SDK reports. */
    public static class Params {
        public String getDeviceId() { return ""; }
    }

    /** The app context the crash SDK was started with; it is never started here. */
    public static Context context;
    public static final AppContextHolder instance = new AppContextHolder();
    /** Controller of the custom data attached to crash reports. */
    public static Object customDataController;
    private static final Params PARAMS = new Params();
    private boolean prepared;

    public static Params getParams() { return PARAMS; }

    /** Makes the crash monitor ready before a report is written. */
    public void prepare() {
        prepared = true;
    }

    public boolean isPrepared() { return prepared; }
}
