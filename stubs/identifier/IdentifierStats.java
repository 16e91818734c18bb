// Plain stand-in for ad download-SDK internals the tree names outside the SDK packages (only ad-download branches use them): nothing is downloaded or installed, no network.
package identifier;

import ads.IdProviderClient;

/** Call counts of the vendor device-id provider, reported once and then reset. */
public class IdentifierStats {
    public static int oaidCalls, oaidSuccesses, oaidFailures, oaidErrors;
    public static int vaidCalls, vaidSuccesses, vaidFailures, vaidErrors;
    public static int aaidCalls, aaidSuccesses, aaidFailures, aaidErrors;
    public static IdProviderClient providerClient;

    /** "calls,successes,failures,errors" */
    public static String formatStats(IdentifierStats stats, int calls, int successes, int failures, int errors) {
        return calls + "," + successes + "," + failures + "," + errors;
    }
}
