// Plain stand-in for ad download-SDK internals the tree names outside the SDK packages (only ad-download branches use them): nothing is downloaded or installed, no network.
package app.compliance;

import app.ad.model.ComplianceInfo;
import java.util.concurrent.ConcurrentHashMap;

public class ComplianceCache {
    public static final ConcurrentHashMap<Long, ComplianceInfo> infos = new ConcurrentHashMap<>();
}
