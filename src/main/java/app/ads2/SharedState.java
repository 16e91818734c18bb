/*
 * Holds one BannerHost, created at class load and shared statically.
 */
package app.ads2;

import app.download.notification.BannerHost;

public abstract class SharedState {

    public static final BannerHost shared = new BannerHost();

}
