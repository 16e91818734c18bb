/*
 * Contract through which a player reports errors, readiness, playback and buffering progress, seek
 * results, status text and video dimensions with orientation.
 */
package app.listener;

public interface PlayerCallback {
    void onError(int errorCode);
    void onPrepared();
    void onProgressUpdate(long currentPosition, long duration, long bufferedPosition, int percentage);
    void onSeekComplete(long position);
    void onStatusChanged(int status, String message);
    void onVideoSizeChanged(int videoWidth, int videoHeight, boolean isLandscape);
}
