// Plain stand-in for ad-adapter / ad-download-SDK internals the tree names under app packages (only ad branches use them): no ad fills, nothing is downloaded.
package apm;

public class HttpUploader {
}
