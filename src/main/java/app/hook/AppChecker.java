package app.hook;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import app.ad.config.AppContext;

public abstract class AppChecker {
    public static final Map cache = Collections.synchronizedMap(new HashMap());

    /**
     * Passes the app context and the permission name to the checker from AppContext.
     */
    public static boolean checkPermission(String permission) {
        return AppContext.getChecker().hasPermission(AppContext.getContext(), permission);
    }
}
