// Plain stand-in for the crash-report SDK's context holder that the splash's unused start mode names under an app package: a context and a settings holder, nothing reported.
package app.runtime;

import android.content.Context;

public class AppContextHolder {
    public static Context context;
    public static AppContextHolder config = new AppContextHolder();
    public Object settings;
}
