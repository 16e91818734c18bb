// Plain stand-in for the ad download SDK's install-finish checker (ad internals the tree names in
// app.ads2; only ad branches use it): with nothing downloaded, no install is ever waited for.
package app.ads2;

public class InstallFinishHelper {
    private static final InstallFinishHelper INSTANCE = new InstallFinishHelper();

    public static InstallFinishHelper getInstance() { return INSTANCE; }
}
