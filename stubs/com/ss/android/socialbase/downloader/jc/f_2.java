// Plain stand-in for the ad download library (com.ss.android.socialbase / downloadlib, obfuscated names kept as called): nothing is downloaded or installed.
package com.ss.android.socialbase.downloader.jc;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import com.ss.android.socialbase.downloader.l.qp;
import java.io.Closeable;
import java.security.MessageDigest;

/** Utilities of the download library. */
public class f_2 {
    /** Whether the caller runs on the main thread. */
    public static boolean yo() { return Looper.myLooper() == Looper.getMainLooper(); }

    /** Whether a network is connected. */
    public static boolean iz(Context context) {
        try {
            ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo info = cm == null ? null : cm.getActiveNetworkInfo();
            return info != null && info.isConnected();
        } catch (Exception e) {
            return false;
        }
    }

    /** Hex MD5 of a string, null for an empty one. */
    public static String nr(String s) {
        if (s == null || s.isEmpty()) return null;
        try {
            byte[] d = MessageDigest.getInstance("MD5").digest(s.getBytes("UTF-8"));
            StringBuilder sb = new StringBuilder();
            for (byte x : d) sb.append(String.format("%02x", x & 0xff));
            return sb.toString();
        } catch (Exception e) {
            return null;
        }
    }

    /** Server payload transform of the library; the stand-in hands the text on unchanged. */
    public static String b(String s) { return s; }

    public static String b(Object value, String def) { return value instanceof String ? (String) value : def; }

    public static int b(Object value, int def) { return value instanceof Number ? ((Number) value).intValue() : def; }

    public static boolean b(Object value, boolean def) { return value instanceof Boolean ? (Boolean) value : def; }

    /** Whether the downloaded file of a record can be resumed; no record has a file here. */
    public static boolean b(qp info, boolean checkFile, long firstDownloadTime) { return false; }

    /** Whether a download status is a final one (-3 success, -1 failed, -4 cancelled). */
    public static boolean f(int status) { return status == -3 || status == -1 || status == -4; }

    /** Deletes the files of a record; a record here never has any. */
    public static void iz(qp info) {}

    public static void b(Closeable... items) {
        for (Closeable c : items) {
            if (c != null) {
                try { c.close(); } catch (Exception ignored) {}
            }
        }
    }
}
