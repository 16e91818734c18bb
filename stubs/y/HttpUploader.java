// Plain stand-in for ad-adapter / ad-download-SDK internals the tree names under app packages (only ad branches use them): no ad fills, nothing is downloaded.
package y;

public class HttpUploader {
}
