/*
 * Listens for a finished media scan and only writes the scanned file path to the debug log under
 * the tag ImageSpliceUtils.
 */
package app.widget;

import android.media.MediaScannerConnection;
import android.net.Uri;
import android.util.Log;

/**
 * 媒体扫描完成后输出日志
 */
public final class ScanCompletedLogger implements MediaScannerConnection.OnScanCompletedListener {

    @Override
    public void onScanCompleted(String savePath, Uri uri) {
        Log.d("ImageSpliceUtils", "媒体扫描完成: " + savePath);
    }

}
