// Plain stand-in for a GDT ad-adapter class the tree names in app.ads (only ad branches use it): no ad fills.
package app.ads;

/** Runs one call on the native ad of a GdtNativeAd on the thread it is posted to. */
public class AdActionRunnable implements Runnable {
    private final GdtNativeAd owner;
    private final int kind;

    public AdActionRunnable(GdtNativeAd owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (owner.nativeAd == null) return;
        switch (kind) {
            case 0: owner.nativeAd.resume(); break;
            case 1: owner.nativeAd.pauseVideo(); break;
            case 2: owner.nativeAd.destroy(); break;
            case 3: owner.nativeAd.pauseAppDownload(); break;
            case 4: owner.nativeAd.resumeAppDownload(); break;
            case 5: owner.nativeAd.sendWinNotification((int) owner.getCpm()); break;
            default: owner.nativeAd.negativeFeedback(); break;
        }
    }
}
