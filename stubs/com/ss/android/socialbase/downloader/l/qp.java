// Plain stand-in for the ad download library (com.ss.android.socialbase / downloadlib, obfuscated names kept as called): nothing is downloaded or installed.
package com.ss.android.socialbase.downloader.l;

import java.util.HashMap;
import java.util.Map;

/**
 * One download record. The stand-in library never starts a download, so no record is handed out;
 * the members only keep what is set on them.
 */
public class qp {
    private int id;
    private String name;
    private String savePath;
    private String fileName;
    private String url;
    private String packageName;
    private String mimeType;
    private String extra;
    private String iconUrl;
    private int status;
    private int realStatus;
    private long curBytes;
    private long totalBytes;
    private int failedResumeCount;
    private int uninstallResumeCount;
    private int notificationResumeCount;
    private long lastFailedResumeTime;
    private long lastUninstallResumeTime;
    private long createTime;
    private long firstDownloadTime;
    private boolean onlyWifi;
    private boolean autoResumed;
    private boolean forceIgnoreRecommendSize;
    private int notificationVisibility;
    private final Map<String, Object> tempCache = new HashMap<>();

    /** Builder of a record; used for a placeholder record named after a file. */
    public static class b {
        private final String name;

        public b(String name) { this.name = name; }

        public qp b() {
            qp info = new qp();
            info.name = name;
            info.fileName = name;
            return info;
        }
    }

    public int l() { return id; }
    public String k() { return name; }
    public void k(long time) { lastFailedResumeTime = time; }
    public String g() { return savePath; }
    public void g(int count) { failedResumeCount = count; }
    public String am() { return fileName; }
    public String vt() { return url; }
    public void vt(long time) { lastUninstallResumeTime = time; }
    public String y() { return packageName; }
    public void qp(String packageName) { this.packageName = packageName; }
    public String vk() { return mimeType; }
    public String fm() { return extra; }
    public String fg() { return iconUrl; }
    public String u() { return savePath == null || fileName == null ? null : savePath + "/" + fileName; }
    public int ma() { return status; }
    public int yk() { return realStatus; }
    public void yk(int count) { notificationResumeCount = count; }
    public int hk() { return notificationResumeCount; }
    public long a() { return curBytes; }
    public long ig() { return totalBytes; }
    public int af() { return failedResumeCount; }
    public int ho() { return uninstallResumeCount; }
    public void v(int count) { uninstallResumeCount = count; }
    public long df() { return createTime; }
    public long gf() { return lastUninstallResumeTime; }
    public long kv() { return lastFailedResumeTime; }
    public long oq() { return firstDownloadTime; }
    public boolean vr() { return onlyWifi; }
    public void setOnlyWifi(boolean onlyWifi) { this.onlyWifi = onlyWifi; }
    public void nr(boolean resumed) { autoResumed = resumed; }
    public void yo(boolean ignore) { forceIgnoreRecommendSize = ignore; }
    public void yo(int visibility) { notificationVisibility = visibility; }
    public Map<String, Object> ex() { return tempCache; }
    /** A record is only ever complete, installable or valid once a download ran; none does here. */
    public boolean d() { return false; }
    public boolean hn() { return false; }
    public boolean xf() { return false; }
    public boolean xg() { return false; }
    public boolean hr() { return false; }
    public boolean m() { return false; }
    public boolean yv() { return false; }
    public boolean qz() { return false; }
    /** Saves the record: there is no download database, so nothing to write. */
    public void bf() {}
    public void pc() {}
}
