package app.file;

import android.content.Context;
import android.os.Build;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.Log;

import com.hjq.toast.Toaster;

/**
 * App and user facts for the file code: the user id names the user's folder "_<id>" on the
 * shared storage (the device's ANDROID_ID, so the folder and its pwd file outlive a reinstall).
 */
public final class InstallFinishHelper {

    public static String getUserId(Context context) {
        String id = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        return TextUtils.isEmpty(id) ? "0" : id;
    }

    public static String getUserName(Context context) {
        return Build.MODEL;
    }

    public static void log(String message) {
        Log.d("FileUtil", String.valueOf(message));
    }

    public static String getAppVersion(Context context) {
        return Logger2.getVersionName(context);
    }

    public static String getAppPackageName(Context context) {
        return context.getPackageName();
    }

    public static void showToast(String message) {
        Toaster.show(message);
    }
}
