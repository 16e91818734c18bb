// Plain stand-in for ad download-SDK internals the tree names outside the SDK packages (only ad-download branches use them): nothing is downloaded or installed, no network.
package downloadutil;

import android.content.pm.PackageInfo;
import com.ss.android.socialbase.downloader.downloader.qp;
import java.io.File;

public class DownloadInfoUtils {
    /** The package info inside a downloaded APK file. */
    public static PackageInfo getPackageInfo(com.ss.android.socialbase.downloader.l.qp info, File file) {
        if (file == null || qp.nt() == null) return null;
        return qp.nt().getPackageManager().getPackageArchiveInfo(file.getPath(), 0);
    }
}
