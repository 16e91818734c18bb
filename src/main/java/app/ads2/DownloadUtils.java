// Plain stand-in for the ad download SDK's download manager entry (internals the tree names in app.ads2;
// only ad branches use it): holds the context and the task registry.
package app.ads2;

import android.content.Context;

public class DownloadUtils {
    public static DownloadUtils instance;
    public final Context context;
    public final MainHandlerHolder holder;

    public DownloadUtils(Context context) {
        this.context = context;
        this.holder = MainHandlerHolder.getInstance();
    }
}
