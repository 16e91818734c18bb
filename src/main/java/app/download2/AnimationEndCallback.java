package app.download2;

/**
 * Told when a view animation of DownloadInstallTracker (fadeOutView, slideInView) has ended.
 */
public interface AnimationEndCallback {
    void onAnimationEnd();
}
