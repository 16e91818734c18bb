package app.player.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Environment;
import android.os.SystemClock;

import com.android.iplayer.controller.VideoController;
import com.android.iplayer.widget.controls.ControWindowView;
import com.android.iplayer.widget.controls.ControlCompletionView;
import com.android.iplayer.widget.controls.ControlFunctionBarView;
import com.android.iplayer.widget.controls.ControlGestureView;
import com.android.iplayer.widget.controls.ControlLoadingView;
import com.android.iplayer.widget.controls.ControlStatusView;
import com.android.iplayer.widget.controls.ControlToolBarView;

import java.io.ByteArrayOutputStream;
import java.io.Closeable;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.security.MessageDigest;

import util.DisplayUtils;

/**
 * Small helpers shared by the player, the file and the photo screens.
 */
public final class PlayerHelper {
    public static PlayerHelper instance;
    public static long lastClickTime;

    /**
     * Gives the controller the standard controls: tool bar (back and title shown in portrait as
     * asked), function bar, gestures, completion, status, loading and the float-window controls.
     * Returns the tool bar, for its action listener.
     */
    public static ControlToolBarView setup(VideoController controller, boolean showInPortrait) {
        Context context = controller.getContext();
        ControlToolBarView toolBarView = new ControlToolBarView(context, null);
        toolBarView.setTarget("toolBar");
        toolBarView.t(showInPortrait);
        toolBarView.u(showInPortrait);
        ControlFunctionBarView functionBarView = new ControlFunctionBarView(context, null);
        functionBarView.t();
        controller.e(toolBarView, functionBarView, new ControlGestureView(context, null),
                new ControlCompletionView(context, null), new ControlStatusView(context, null, 0, 0),
                new ControlLoadingView(context, null), new ControWindowView(context));
        return toolBarView;
    }

    /**
     * True when called again within 500 ms of the last accepted click.
     */
    public static boolean isFastClick() {
        long now = SystemClock.elapsedRealtime();
        if (lastClickTime != 0 && now - lastClickTime < 500) {
            return true;
        }
        lastClickTime = now;
        return false;
    }

    public static String md5Hex(String text) {
        try {
            byte[] hash = MessageDigest.getInstance("MD5").digest(text.getBytes("UTF-8"));
            StringBuilder hex = new StringBuilder();
            for (byte b : hash) {
                hex.append(Integer.toHexString((b & 0xff) | 0x100).substring(1));
            }
            return hex.toString();
        } catch (Exception e) {
            return "";
        }
    }

    public static String getExternalStoragePath() {
        return Environment.getExternalStorageDirectory().getAbsolutePath();
    }

    /**
     * Writes the bitmap as PNG into Pictures on the shared storage and returns its path.
     */
    public static String saveBitmapToGallery(Context context, Bitmap bitmap) throws IOException {
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, png);
        return saveImageToGallery(context, png.toByteArray(), ".png");
    }

    /**
     * Writes an encoded image, named IMG_<time><suffix>, into Pictures on the shared storage and
     * returns its path.
     */
    public static String saveImageToGallery(Context context, byte[] image, String suffix) throws IOException {
        File dir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
        if (!dir.exists() && !dir.mkdirs()) {
            throw new IOException("cannot create " + dir);
        }
        File file = new File(dir, "IMG_" + System.currentTimeMillis() + suffix);
        FileOutputStream out = new FileOutputStream(file);
        try {
            out.write(image);
        } finally {
            closeQuietly(out);
        }
        android.media.MediaScannerConnection.scanFile(context, new String[]{file.getAbsolutePath()}, null, null);
        return file.getAbsolutePath();
    }

    /**
     * Decodes the image at the uri, halved until neither side exceeds 2048 px.
     */
    public static Bitmap decodeSampledBitmap(Context context, Uri uri) throws IOException {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        InputStream in = context.getContentResolver().openInputStream(uri);
        try {
            BitmapFactory.decodeStream(in, null, options);
        } finally {
            closeQuietly(in);
        }
        int sample = 1;
        while (options.outWidth / sample > 2048 || options.outHeight / sample > 2048) {
            sample *= 2;
        }
        options.inJustDecodeBounds = false;
        options.inSampleSize = sample;
        in = context.getContentResolver().openInputStream(uri);
        try {
            return BitmapFactory.decodeStream(in, null, options);
        } finally {
            closeQuietly(in);
        }
    }

    public static int dpToPx(Context context, float dp) {
        return DisplayUtils.getInstance().dpToPx(context, dp);
    }

    public static int dp2px(Context context, float dp) {
        return dpToPx(context, dp);
    }

    public static void closeQuietly(Closeable closeable) {
        if (closeable != null) {
            try {
                closeable.close();
            } catch (IOException ignored) {
            }
        }
    }
}
