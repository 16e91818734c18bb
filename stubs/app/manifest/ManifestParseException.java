// Plain stand-in for the ad download-SDK's APK manifest reader internals the tree names in app.manifest (only AppUtils.readApkManifestInfo, which nothing calls, uses them).
package app.manifest;

/** An APK's binary manifest could not be read. */
public class ManifestParseException extends RuntimeException {
    public ManifestParseException(String message) {
        super(message);
    }
}
