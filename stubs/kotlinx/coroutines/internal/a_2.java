// Plain stand-in for the int stack the ad download-SDK's manifest reader keeps (obfuscated name in a library package; only AppUtils.readApkManifestInfo uses it).
package kotlinx.coroutines.internal;

/** Namespace depth stack of the manifest reader. */
public final class a_2 {
    public int[] c;
}
