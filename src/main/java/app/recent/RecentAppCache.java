/*
 * Keeps a time-ordered list of apps recently seen as installed and matches an ad's app details
 * against it. recordPackage reads a package's version and label from the PackageManager and
 * appends an entry stamped with the current time; removePackage deletes an entry by name.
 * Recording, removing and matching each first call removeExpired, which drops entries older than
 * 30 minutes from the head of the list. findBestMatch scans entries inside the ad's install
 * window, fills one candidate slot per kind of match, and returns the highest-priority filled slot
 * with its code. The list is guarded by synchronizing on itself, and one instance is shared
 * through getInstance.
 */
package app.recent;

import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.text.TextUtils;
import android.util.Pair;

import com.bytedance.sdk.component.utils.v_2;

import java.util.Iterator;
import java.util.LinkedList;

import app.ad.config.AppContext;
import app.data.AdModel;
import app.hook.AppLinkUtils;

public final class RecentAppCache {
  /**
   * Segments that isSimilarPackage skips over rather than counting as shared parts.
   */
  public static final String[] PACKAGE_PREFIXES = {"com", "android", "ss"};
  // 匹配码：应用名相同/应用名包含/包名包含/相似包名/版本名相同/版本号相同
  public static final int[] MATCH_CODES =
      new int[] {3101, 3102, 3103, 3201, 3202, 3203};
  /**
   * Volatile is needed for the double-checked locking in getInstance to publish a fully built
   * instance.
   */
  public static volatile RecentAppCache instance;

  public static RecentAppCache getInstance() {
    if (instance == null) {
      synchronized (RecentAppCache.class) {
        if (instance == null) {
          instance = new RecentAppCache();
        }
      }
    }
    return instance;
  }

  /**
   * Entries are appended in the order they are recorded, so the oldest sit at the head;
   * removeExpired relies on that order.
   */
  public final LinkedList<InstalledAppInfo> entries = new LinkedList<InstalledAppInfo>();

  // 忽略通用前缀后，包名至少有两段相同即视为相似
  public static boolean isSimilarPackage(String pkg1, String pkg2) {
    try {
      // Walks pkg1's segments, keeping j as the next expected position in pkg2 and m as the count
      // of equal segments. For "com.foo.bar" against "com.foo.bar.lite": com is skipped and j
      // becomes 1, foo matches at 1 (m=1), bar matches at 2 (m=2), giving true. A null argument
      // throws inside the try and ends as false.
      String[] f1 = pkg1.split("\\.");
      String[] f2 = pkg2.split("\\.");
      if (f1.length == 0 || f2.length == 0) return false;
      int j = 0;
      int m = 0;
      for (String part1 : f1) {
        boolean skip = false;
        for (String element : PACKAGE_PREFIXES) {
          if (element.equals(part1)) {
            if (j < f2.length && element.equals(f2[j])) {
              ++j;
            }
            skip = true;
            break;
          }
        }
        if (!skip) {
          int k = j;
          while (k < f2.length) {
            String part2 = f2[k];
            if (part1.equals(part2)) {
              if (k == j) {
                ++j;
              }
              ++m;
              if (m >= 2) {
                return true;
              }
            }
            ++k;
          }
        }
      }
    } catch (Throwable e) {
      v_2.b(e);
    }
    return false;
  }

  /**
   * An empty name, or a lookup that throws because the package is not installed, adds nothing.
   * Recording the same package twice adds two entries.
   */
  public final void recordPackage(final String packageName) {
    removeExpired();
    if (TextUtils.isEmpty(packageName)) {
      return;
    }
    InstalledAppInfo installedAppInfo = null;
    try {
      PackageManager pm = AppContext.getContext().getPackageManager();
      PackageInfo pi = pm.getPackageInfo(packageName, 0);
      if (pi != null) {
        int versionCode = pi.versionCode;
        String versionName = pi.versionName;
        String appName = (String) pm.getApplicationLabel(pi.applicationInfo);
        installedAppInfo =
            new InstalledAppInfo(
                versionCode, packageName, versionName, System.currentTimeMillis(), appName);
      }
    } catch (Throwable e) {
      v_2.b(e);
    }

    if (installedAppInfo == null) {
      return;
    }
    synchronized (entries) {
      entries.add(installedAppInfo);
    }
  }

  /**
   * Returns null for an empty list, when no entry matches, or when anything throws.
   */
  public final Pair<InstalledAppInfo, Integer> findBestMatch(final AdModel adInfo) {
    try {
      removeExpired();
      if (entries.isEmpty()) {
        return null;
      }
      // The ad's fields are copied into locals because missing ones are filled in from the package
      // info and lowercased during the scan.
      String appName = adInfo.appName;
      String packageName = adInfo.packageName;
      String versionName = adInfo.versionName;
      int versionCode = adInfo.versionCode;
      InstalledAppInfo[] candidates = new InstalledAppInfo[MATCH_CODES.length];
      // Fetched from AppLinkUtils only when a field is empty, and reused once non-null across all
      // entries.
      PackageInfo packageInfo = null;
      synchronized (entries) {
        for (InstalledAppInfo installedAppInfo : entries) {
          if (installedAppInfo.installTime < adInfo.minInstallTime) {
            // 不在匹配窗口 skip
            continue;
          }
          if (TextUtils.isEmpty(appName)) {
            if (packageInfo == null) {
              packageInfo = AppLinkUtils.getPackageInfo(adInfo);
            }
            if (packageInfo != null) {
              try {
                appName =
                    (String)
                        AppContext.getContext()
                            .getPackageManager()
                            .getApplicationLabel(packageInfo.applicationInfo);
              } catch (Throwable ignored) {
                // 取不到应用名时继续用其他条件匹配
              }
            }
          }
          if (!TextUtils.isEmpty(appName) && !TextUtils.isEmpty(installedAppInfo.appName)) {
            // Only the ad's name is lowercased; the stored name is compared exactly as recorded.
            appName = appName.toLowerCase();
            // 1、应用名完全匹配
            if (appName.equals(installedAppInfo.appName)) {
              candidates[0] = installedAppInfo;
              // An exact name match, a name containment or a package containment ends the whole
              // scan at once, so later entries are never examined.
              break;
            }
            // 2、应用名包含关系
            if (appName.contains(installedAppInfo.appName)
                || installedAppInfo.appName.contains(appName)) {
              candidates[1] = installedAppInfo;
              break;
            }
          }
          if (TextUtils.isEmpty(packageName)) {
            if (packageInfo == null) {
              packageInfo = AppLinkUtils.getPackageInfo(adInfo);
            }
            if (packageInfo != null) {
              packageName = packageInfo.packageName;
            }
          }
          if (!TextUtils.isEmpty(packageName) && !TextUtils.isEmpty(installedAppInfo.packageName)) {
            packageName = packageName.toLowerCase();
            // 3、包名互相包含
            if (packageName.contains(installedAppInfo.packageName)
                || installedAppInfo.packageName.contains(packageName)) {
              candidates[2] = installedAppInfo;
              break;
            }
            // Once slot 3 is filled, later entries that reach this point skip the version checks
            // as well.
            if (candidates[3] != null) {
              continue;
            }
            // 4、相似包名
            if (isSimilarPackage(packageName, installedAppInfo.packageName)) {
              candidates[3] = installedAppInfo;
              continue;
            }
          }
          // The version checks run only while slot 4 is empty. After a versionName match fills it,
          // versionCode is no longer compared for later entries.
          if (candidates[4] == null) {
            if (TextUtils.isEmpty(versionName)) {
              if (packageInfo == null) {
                packageInfo = AppLinkUtils.getPackageInfo(adInfo);
              }
              if (packageInfo != null) {
                versionName = packageInfo.versionName;
              }
            }
            if (!TextUtils.isEmpty(versionName) && !TextUtils.isEmpty(installedAppInfo.versionName)) {
              versionName = versionName.toLowerCase();
              // 5、安装版本对上
              if (versionName.equals(installedAppInfo.versionName)) {
                candidates[4] = installedAppInfo;
                continue;
              }
            }
            if (candidates[5] == null) {
              // A version code of zero or less counts as missing and is replaced from the package
              // info when available.
              if (versionCode <= 0) {
                if (packageInfo == null) {
                  packageInfo = AppLinkUtils.getPackageInfo(adInfo);
                }
                if (packageInfo != null) {
                  versionCode = packageInfo.versionCode;
                }
              }
              // 6、版本号对上
              if (versionCode == installedAppInfo.versionCode) {
                candidates[5] = installedAppInfo;
              }
            }
          }
        }
      }
      // If slots 3 and 5 are both filled, slot 3 wins and the result carries code 3201.
      for (int i = 0; i < MATCH_CODES.length; ++i) {
        if (candidates[i] != null) {
          // 按优先级返回第一个候选项
          return new Pair<InstalledAppInfo, Integer>(candidates[i], MATCH_CODES[i]);
        }
      }
    } catch (Throwable e) {
      v_2.b(e);
    }
    return null;
  }

  /**
   * Removes only the first entry whose package name is exactly equal, case-sensitively; an empty
   * name returns after expiry.
   */
  public final void removePackage(final String packageName) {
    removeExpired();
    if (TextUtils.isEmpty(packageName)) {
      return;
    }
    synchronized (entries) {
      Iterator<InstalledAppInfo> iterator = entries.iterator();
      while (iterator.hasNext()) {
        InstalledAppInfo installedAppInfo = iterator.next();
        if (packageName.equals(installedAppInfo.packageName)) {
          iterator.remove();
          return;
        }
      }
    }
  }

  public final void removeExpired() {
    long currentTime = System.currentTimeMillis();
    synchronized (entries) {
      Iterator<InstalledAppInfo> iterator = entries.iterator();
      while (iterator.hasNext()) {
        InstalledAppInfo installedAppInfo = iterator.next();
        // 1800000 ms is 30 minutes; the loop stops at the first entry that is still fresh.
        if (currentTime - installedAppInfo.installTime > 1800000L) {
          iterator.remove();
        } else {
          // 按加入时间排序，后面的不会过期
          break;
        }
      }
    }
  }
}
