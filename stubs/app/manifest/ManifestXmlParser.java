// Plain stand-in for the ad download-SDK's APK manifest reader internals the tree names in app.manifest (only AppUtils.readApkManifestInfo, which nothing calls, uses them).
package app.manifest;

/**
 * Binary-manifest event reader. The stand-in decodes nothing: next() reports the end of the
 * document (event 1), so a caller ends in its "no start tag" error.
 */
public class ManifestXmlParser {
    public boolean opened;
    public Object stack;
    public int event = -1;
    public int nameIndex = -1;
    public int[] attributes;
    public Object reader;
    public StringPool stringPool = new StringPool();

    public int next() {
        event = 1;
        return event;
    }

    public void close() {
        opened = false;
        reader = null;
    }

    public String getAttributeName(int index) {
        return null;
    }

    /** Start of attribute index in attributes (five ints each). */
    public int getAttributeOffset(int index) {
        return index * 5;
    }

    /** The manifest's string table. */
    public static class StringPool {
        public String getString(int index) {
            return null;
        }
    }
}
