// Plain stand-in for a device-id SDK internal the tree names in app.openid (only the device-id branch uses it).
package app.openid;

import android.os.IBinder;

/** The bound vendor OpenID service. */
public class OpenIdProxy {
    public IBinder remote;
}
