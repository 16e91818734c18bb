// Plain stand-in for an ad download-SDK internal the tree names in app.dialogdata (only the SDK's permission dialog calls it).
package app.dialogdata;

/** Asked to open the system permission page. */
public interface Receiver {
    void startPermissionPage();
}
