/*
 * Permission contract: it checks one permission, requests several and reports the outcome through
 * a ResultCallback, and receives the activity's request results by request code.
 */
package app.download.api;

import android.app.Activity;
import android.content.Context;

public interface PermissionRequester {
    boolean hasPermission(Context context, String permission);

    void onRequestResult(Activity activity, int requestCode, String[] permissions, int[] grantResults);

    void requestPermissions(Activity activity, String[] permissions, ResultCallback resultCallback);
}
