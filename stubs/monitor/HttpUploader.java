// Plain stand-in for the crash-report SDK's uploader (crash-upload internals the tree names in monitor;
// only crash and ad branches use it): crash files are written locally, nothing is sent.
package monitor;

import android.content.Context;
import app.crash.log.CrashLog;
import java.io.FileInputStream;
import java.io.File;
import java.io.FileOutputStream;
import org.json.JSONObject;

public class HttpUploader {
    /** Result of an upload: code 0 means accepted. */
    public static class Response {
        public final int code;

        public Response(int code) { this.code = code; }
    }

    /** No network is used: every upload is refused with code -1. */
    public static Response post(String url, String body, boolean compress) {
        return new Response(-1);
    }

    /** Writes a crash report into dir/name; returns the file path, or null when writing fails. */
    public static String saveToFile(File dir, String name, JSONObject json) {
        if (dir == null || json == null) return null;
        try {
            if (!dir.exists() && !dir.mkdirs()) return null;
            File f = new File(dir, name);
            try (FileOutputStream out = new FileOutputStream(f)) {
                out.write(json.toString().getBytes("UTF-8"));
            }
            return f.getAbsolutePath();
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * Reads a crash file back. A file holding {"url", "body"} gives both; any other JSON is the
     * body itself, with no upload address. Null when the file is unreadable.
     */
    public static CrashLog loadCrashLog(String path) {
        try (FileInputStream in = new FileInputStream(path)) {
            byte[] buf = new byte[(int) new File(path).length()];
            int off = 0;
            while (off < buf.length) {
                int r = in.read(buf, off, buf.length - off);
                if (r < 0) break;
                off += r;
            }
            JSONObject json = new JSONObject(new String(buf, 0, off, "UTF-8"));
            CrashLog log = new CrashLog();
            JSONObject body = json.optJSONObject("body");
            log.url = body != null ? json.optString("url", null) : null;
            log.content = body != null ? body : json;
            log.extra = json.optBoolean("encrypt", true);
            return log;
        } catch (Exception e) {
            return null;
        }
    }

    /** Counts crashes of a kind and thread in the app's preferences. */
    public static void recordCrash(Context context, String type, String threadName) {
        if (context == null) return;
        android.content.SharedPreferences sp = context.getSharedPreferences("npth", Context.MODE_PRIVATE);
        String key = "crash_count_" + type;
        sp.edit().putInt(key, sp.getInt(key, 0) + 1).putString("last_crash_thread", threadName).apply();
    }

    /** A list for the log, one tab-indented item per line. */
    public static String formatList(java.util.List list) {
        if (list == null) return "list is null";
        if (list.isEmpty()) return "list is empty";
        StringBuilder b = new StringBuilder("\n[\n");
        for (Object item : list) b.append('\t').append(item).append('\n');
        return b.append(']').toString();
    }
}
