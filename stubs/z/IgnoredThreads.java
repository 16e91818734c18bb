// Plain stand-in for the crash-report SDK's list of threads left out of crash reports (crash-upload
// internals the tree names in z).
package z;

import java.util.HashSet;

public class IgnoredThreads {
    public static final HashSet<String> names = new HashSet<>();
}
