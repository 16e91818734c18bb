// Plain stand-in for ad download-SDK internals the tree names outside the SDK packages (only ad-download branches use them): nothing is downloaded or installed, no network.
package app.ad.model;

import android.util.Pair;
import java.util.ArrayList;
import java.util.List;

/** Compliance details of an ad app (developer, version, policy, permissions). */
public class ComplianceInfo {
    public long id;
    public long slotId;
    public String iconUrl;
    public String appName;
    public String versionName;
    public String developerName;
    public String policyUrl;
    public final List<Pair<String, String>> permissions = new ArrayList<>();
}
