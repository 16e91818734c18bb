// Plain stand-in for the crash-report SDK's source of custom data (crash-upload internals the tree names
// in app.crashsdk).
package app.crashsdk;

import java.util.Map;

public interface ExtraInfoSource {
    Map<String, String> getExtraInfo();
}
